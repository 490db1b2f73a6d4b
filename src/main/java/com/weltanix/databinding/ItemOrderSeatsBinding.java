/*
 * Holds the item_order_seats layout, a RelativeLayout root with one TextView child. bind resolves
 * that child once, so the inflate overloads return a ready binding or fail with the missing view's
 * name.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemOrderSeatsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtviewOrderSeats;

  private ItemOrderSeatsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtviewOrderSeats) {
    this.rootView = rootView;
    this.txtviewOrderSeats = txtviewOrderSeats;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSeatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_seats, parent, false);
    // Attaching here rather than in the inflater keeps root as the inflated view; parent must be
    // non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSeatsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txtviewOrderSeats;
      TextView txtviewOrderSeats = ViewBindings.findChildViewById(rootView, id);
      if (txtviewOrderSeats == null) {
        break missingId;
      }

      // Reached only when the lookup found the TextView, so the constructor never receives null.
      return new ItemOrderSeatsBinding((RelativeLayout) rootView, txtviewOrderSeats);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
