/*
 * Gives typed access to the item_my_order_ticket layout, whose LinearLayout root holds one
 * required TextView. inflate loads the layout and defers to bind. bind finds the TextView by id
 * and returns a holder, or throws if it is absent.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

/**
 * A view Binding object can inflate xml layout files into the corresponding binding objects.
 */
public final class ItemMyOrderTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtviewMyOrderTicketItemType;

  private ItemMyOrderTicketBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtviewMyOrderTicketItemType) {
    this.rootView = rootView;
    this.txtviewMyOrderTicketItemType = txtviewMyOrderTicketItemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Loads the layout with no parent, so nothing is attached and the root's layout_ attributes
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated LinearLayout. With true, inflate would return
    // parent instead, and the LinearLayout cast in bind would fail unless parent happened to be
    // one.
    View root = inflater.inflate(R.layout.item_my_order_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtviewMyOrderTicketItemType;
      TextView txtviewMyOrderTicketItemType = ViewBindings.findChildViewById(rootView, id);
      if (txtviewMyOrderTicketItemType == null) {
        break missingId;
      }

      // Reached only after the lookup succeeded. The root itself must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ItemMyOrderTicketBinding((LinearLayout) rootView, txtviewMyOrderTicketItemType);
    }
    // Yields a name like "com.weltanix:id/txtviewMyOrderTicketItemType" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
