/*
 * Wraps the gradient_purple_ticket_layout tree, a RelativeLayout root with no children exposed by
 * id. Both inflate overloads build the tree and pass it to bind, which only checks for null and
 * casts, so the binding offers nothing beyond getRoot.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltanix.R;

public final class GradientPurpleTicketLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private GradientPurpleTicketLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradientPurpleTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradientPurpleTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gradient_purple_ticket_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradientPurpleTicketLayoutBinding bind(@NonNull View rootView) {
    // Casting null does not throw in Java, so without this check bind would produce a binding
    // whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    return new GradientPurpleTicketLayoutBinding((RelativeLayout) rootView);
  }
}
