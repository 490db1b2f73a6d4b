/*
 * Holds typed references to three child views of the item_voucher_tickets_list layout: a
 * FrameLayout, a RecyclerView and a SwipeRevealLayout, all under a ConstraintLayout root. inflate
 * creates the layout and delegates to bind. bind looks the children up in field order and throws
 * with the name of the first missing id.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.weltanix.presentation.common.custom.SwipeRevealLayout;

public final class ItemVoucherTicketsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutVoucherValidate;

  @NonNull
  public final RecyclerView recyclerViewVoucherTickets;

  /**
   * SwipeRevealLayout is resolved by the same generic id lookup as the platform views. The view
   * under this id must be that class or a subclass, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final SwipeRevealLayout swipeRevealLayoutTicketList;

  private ItemVoucherTicketsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutVoucherValidate,
      @NonNull RecyclerView recyclerViewVoucherTickets,
      @NonNull SwipeRevealLayout swipeRevealLayoutTicketList) {
    this.rootView = rootView;
    this.frameLayoutVoucherValidate = frameLayoutVoucherValidate;
    this.recyclerViewVoucherTickets = recyclerViewVoucherTickets;
    this.swipeRevealLayoutTicketList = swipeRevealLayoutTicketList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherTicketsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherTicketsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView does the attaching, so bind receives the
    // inflated root. attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_voucher_tickets_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherTicketsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Three lookups in field order; the first one that returns null breaks out, leaving id set to
    // that view's id.
    missingId: {
      id = R.id.frameLayoutVoucherValidate;
      FrameLayout frameLayoutVoucherValidate = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutVoucherValidate == null) {
        break missingId;
      }

      id = R.id.recyclerViewVoucherTickets;
      RecyclerView recyclerViewVoucherTickets = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVoucherTickets == null) {
        break missingId;
      }

      id = R.id.swipeRevealLayoutTicketList;
      SwipeRevealLayout swipeRevealLayoutTicketList = ViewBindings.findChildViewById(rootView, id);
      if (swipeRevealLayoutTicketList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children were found, so a wrong
      // root type surfaces as ClassCastException here rather than as a missing-id message.
      return new ItemVoucherTicketsListBinding((ConstraintLayout) rootView,
          frameLayoutVoucherValidate, recyclerViewVoucherTickets, swipeRevealLayoutTicketList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
