/*
 * Inflates or wraps the badge_layout view tree and hands back typed references to its views. Both
 * inflate overloads end in bind. bind casts the root to RelativeLayout and finds the badge count
 * text and the cart icon among its children. If either is absent it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class BadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout object as rootView, because bind sets both from the one cast
   * of the root.
   */
  @NonNull
  public final RelativeLayout shoppingCart;

  @NonNull
  public final TextView textBadgeCount;

  @NonNull
  public final ImageView toolbarCartIcon;

  private BadgeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout shoppingCart, @NonNull TextView textBadgeCount,
      @NonNull ImageView toolbarCartIcon) {
    this.rootView = rootView;
    this.shoppingCart = shoppingCart;
    this.textBadgeCount = textBadgeCount;
    this.toolbarCartIcon = toolbarCartIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to that parent without
    // attaching it. Attaching is done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeLayoutBinding bind(@NonNull View rootView) {
    // A root that is not a RelativeLayout fails here with ClassCastException before any child
    // lookup runs.
    RelativeLayout shoppingCart = (RelativeLayout) rootView;

    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.textBadgeCount;
      TextView textBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (textBadgeCount == null) {
        break missingId;
      }

      id = R.id.toolbarCartIcon;
      ImageView toolbarCartIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCartIcon == null) {
        break missingId;
      }

      return new BadgeLayoutBinding((RelativeLayout) rootView, shoppingCart, textBadgeCount,
          toolbarCartIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
