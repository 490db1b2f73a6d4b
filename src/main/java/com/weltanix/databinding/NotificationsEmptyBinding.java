/*
 * Wraps notifications_empty, whose LinearLayout root is the only view it exposes. inflate creates
 * the tree, and bind checks the root and casts it.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltanix.R;

public final class NotificationsEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NotificationsEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true; the following addView attaches
    // instead, so parent must then be non-null.
    View root = inflater.inflate(R.layout.notifications_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are made, so the only failures are a null root above or a root that is not
    // a LinearLayout, which throws ClassCastException here.
    return new NotificationsEmptyBinding((LinearLayout) rootView);
  }
}
