/*
 * Wraps the session-time empty-state layout, which exposes no child views, so bind only checks for
 * a root view and casts it to LinearLayout.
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

public final class ItemSessionTimeEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSessionTimeEmptyStateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionTimeEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionTimeEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_session_time_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionTimeEmptyStateBinding bind(@NonNull View rootView) {
    // There are no children to verify here, so there are only two failure paths. A null root is
    // reported as a NullPointerException naming rootView, and a root that is not a LinearLayout
    // throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSessionTimeEmptyStateBinding((LinearLayout) rootView);
  }
}
