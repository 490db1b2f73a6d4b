/*
 * Wraps my_coupons_list_page_layout and exposes only its ConstraintLayout root, with no child
 * views. inflate builds the tree and passes the root to bind, which just checks it and casts it.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weltanix.R;

public final class MyCouponsListPageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MyCouponsListPageLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCouponsListPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCouponsListPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_coupons_list_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCouponsListPageLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is caught here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no ids to look up, no view can be reported missing. Only a root that is not a
    // ConstraintLayout fails, with ClassCastException.
    return new MyCouponsListPageLayoutBinding((ConstraintLayout) rootView);
  }
}
