/*
 * Wraps the gradient_reverse_ticket_layout tree, whose RelativeLayout root is the only view it
 * exposes. Both inflate overloads hand the new tree to bind, which rejects null and casts the
 * root, so there is no per-child lookup and no missing-view error.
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

public final class GradientReverseTicketLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private GradientReverseTicketLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradientReverseTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradientReverseTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gradient_reverse_ticket_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradientReverseTicketLayoutBinding bind(@NonNull View rootView) {
    // Fails early with the message rootView, since the cast below would let null through
    // unchanged.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a RelativeLayout, otherwise this cast throws ClassCastException.
    return new GradientReverseTicketLayoutBinding((RelativeLayout) rootView);
  }
}
