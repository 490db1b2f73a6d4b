/*
 * Holds the item_my_orders_empty layout's ConstraintLayout root together with its ImageView and
 * TextView, looked up once so callers can read them as fields. The three-argument inflate loads
 * the layout, optionally adds it to a parent, and hands the root to bind. bind checks that both
 * children are present before it constructs the holder.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

/**
 * A view Binding object can inflate xml layout files into the corresponding binding objects.
 */
public final class ItemMyOrdersEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgviewErrorIcon;

  @NonNull
  public final TextView txtviewErrorMessage;

  private ItemMyOrdersEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgviewErrorIcon, @NonNull TextView txtviewErrorMessage) {
    this.rootView = rootView;
    this.imgviewErrorIcon = imgviewErrorIcon;
    this.txtviewErrorMessage = txtviewErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrdersEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrdersEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_orders_empty, parent, false);
    if (attachToParent) {
      // addView is the only attach step, so parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrdersEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null breaks out. If the icon is missing, id is
    // still R.id.imgviewErrorIcon and the message TextView is never looked up.
    missingId: {
      id = R.id.imgviewErrorIcon;
      ImageView imgviewErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgviewErrorIcon == null) {
        break missingId;
      }

      id = R.id.txtviewErrorMessage;
      TextView txtviewErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtviewErrorMessage == null) {
        break missingId;
      }

      // Both children are known non-null here, so the holder's @NonNull fields hold.
      return new ItemMyOrdersEmptyBinding((ConstraintLayout) rootView, imgviewErrorIcon,
          txtviewErrorMessage);
    }
    // Yields a name like "com.weltanix:id/imgviewErrorIcon" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
