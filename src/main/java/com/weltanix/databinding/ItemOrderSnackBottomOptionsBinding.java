/*
 * Wraps the item_order_snack_bottom_options layout, a RelativeLayout root with one TextView.
 * inflate creates the tree, and bind finds the TextView once, returning the binding or throwing
 * with the missing id's resource name.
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

public final class ItemOrderSnackBottomOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtviewOrderKeepBuying;

  /**
   * Private, so instances come only from bind, after its null check on the TextView.
   */
  private ItemOrderSnackBottomOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtviewOrderKeepBuying) {
    this.rootView = rootView;
    this.txtviewOrderKeepBuying = txtviewOrderKeepBuying;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSnackBottomOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSnackBottomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_snack_bottom_options, parent, false);
    // Done here rather than by the inflater so that the value passed to bind is the new root, not
    // the parent; requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSnackBottomOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txtviewOrderKeepBuying;
      TextView txtviewOrderKeepBuying = ViewBindings.findChildViewById(rootView, id);
      if (txtviewOrderKeepBuying == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout root and otherwise throws ClassCastException.
      return new ItemOrderSnackBottomOptionsBinding((RelativeLayout) rootView,
          txtviewOrderKeepBuying);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
