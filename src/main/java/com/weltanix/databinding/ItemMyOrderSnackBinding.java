/*
 * Binds the item_my_order_snack layout: a RelativeLayout root holding a RecyclerView and two
 * TextViews, exposed as final public fields. Callers reach it through either inflate overload,
 * which loads the layout and passes the root to bind, or by calling bind directly on an existing
 * view. bind checks the three children in a fixed order and stops at the first absent one.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

/**
 * A view Binding object can inflate xml layout files into the corresponding binding objects.
 */
public final class ItemMyOrderSnackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rclviewMyOrderSnackItemAccompaniments;

  @NonNull
  public final TextView txtviewMyOrderSnackItemPrice;

  @NonNull
  public final TextView txtviewMyOrderSnackItemType;

  private ItemMyOrderSnackBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rclviewMyOrderSnackItemAccompaniments,
      @NonNull TextView txtviewMyOrderSnackItemPrice,
      @NonNull TextView txtviewMyOrderSnackItemType) {
    this.rootView = rootView;
    this.rclviewMyOrderSnackItemAccompaniments = rclviewMyOrderSnackItemAccompaniments;
    this.txtviewMyOrderSnackItemPrice = txtviewMyOrderSnackItemPrice;
    this.txtviewMyOrderSnackItemType = txtviewMyOrderSnackItemType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderSnackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderSnackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by hand below, so the returned
    // root is the inflated view and not parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_my_order_snack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderSnackBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the most recent lookup, so a break carries the failing id out of
    // the block. Example: if the RecyclerView and the price view exist but the type view does not,
    // id ends as R.id.txtviewMyOrderSnackItemType, and that name goes into the exception.
    missingId: {
      id = R.id.rclviewMyOrderSnackItemAccompaniments;
      RecyclerView rclviewMyOrderSnackItemAccompaniments = ViewBindings.findChildViewById(rootView, id);
      if (rclviewMyOrderSnackItemAccompaniments == null) {
        break missingId;
      }

      id = R.id.txtviewMyOrderSnackItemPrice;
      TextView txtviewMyOrderSnackItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtviewMyOrderSnackItemPrice == null) {
        break missingId;
      }

      id = R.id.txtviewMyOrderSnackItemType;
      TextView txtviewMyOrderSnackItemType = ViewBindings.findChildViewById(rootView, id);
      if (txtviewMyOrderSnackItemType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ItemMyOrderSnackBinding((RelativeLayout) rootView,
          rclviewMyOrderSnackItemAccompaniments, txtviewMyOrderSnackItemPrice,
          txtviewMyOrderSnackItemType);
    }
    // Yields a name like "com.weltanix:id/txtviewMyOrderSnackItemPrice" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
