/*
 * Wraps the item_order_tickets layout so callers get its ConstraintLayout root and two TextViews
 * as typed final fields instead of repeated findViewById calls. Either inflate overload builds the
 * view tree and passes its root to bind, which finds each child once and fails at once if one is
 * absent. bind can also be called alone on a view inflated elsewhere.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemOrderTicketsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtviewOrderTicket;

  @NonNull
  public final TextView txtviewOrderTicketTotalPrice;

  /**
   * Private, so every instance comes through bind, which has already checked that each view is
   * present.
   */
  private ItemOrderTicketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtviewOrderTicket, @NonNull TextView txtviewOrderTicketTotalPrice) {
    this.rootView = rootView;
    this.txtviewOrderTicket = txtviewOrderTicket;
    this.txtviewOrderTicketTotalPrice = txtviewOrderTicketTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the layout's root get no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, so bind
    // searches the right tree. Attaching, if requested, is done separately below, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_order_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTicketsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If either lookup returns null, control leaves this block with id still holding that view's
    // id, skips the return and reaches the throw below.
    missingId: {
      id = R.id.txtviewOrderTicket;
      TextView txtviewOrderTicket = ViewBindings.findChildViewById(rootView, id);
      if (txtviewOrderTicket == null) {
        break missingId;
      }

      id = R.id.txtviewOrderTicketTotalPrice;
      TextView txtviewOrderTicketTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtviewOrderTicketTotalPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ItemOrderTicketsBinding((ConstraintLayout) rootView, txtviewOrderTicket,
          txtviewOrderTicketTotalPrice);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, e.g. ending
    // in id/txtviewOrderTicketTotalPrice when only the price view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
