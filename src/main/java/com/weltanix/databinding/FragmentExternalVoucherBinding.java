/*
 * Binds the fragment_external_voucher layout, a RelativeLayout root holding a toolbar section and
 * a RecyclerView. inflate creates the layout and passes its root to bind. bind finds the toolbar
 * and the list by ID, wraps the toolbar in a ToolbarSimpleBinding, and throws a
 * NullPointerException naming the first one missing.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class FragmentExternalVoucherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarSimpleBinding fragmentToolbarExt;

  /**
   * The same object as the root; bind fills it with a cast of rootView, not a lookup.
   */
  @NonNull
  public final RelativeLayout layoutViewExternal;

  @NonNull
  public final RecyclerView rclviewExternal;

  private FragmentExternalVoucherBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarSimpleBinding fragmentToolbarExt,
      @NonNull RelativeLayout layoutViewExternal, @NonNull RecyclerView rclviewExternal) {
    this.rootView = rootView;
    this.fragmentToolbarExt = fragmentToolbarExt;
    this.layoutViewExternal = layoutViewExternal;
    this.rclviewExternal = rclviewExternal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExternalVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExternalVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_external_voucher, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExternalVoucherBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.fragmentToolbarExt;
      View fragmentToolbarExt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbarExt == null) {
        break missingId;
      }
      ToolbarSimpleBinding binding_fragmentToolbarExt = ToolbarSimpleBinding.bind(fragmentToolbarExt);

      // This step cannot fail on a missing view, so id keeps R.id.fragmentToolbarExt until the
      // list lookup replaces it; a root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout layoutViewExternal = (RelativeLayout) rootView;

      id = R.id.rclviewExternal;
      RecyclerView rclviewExternal = ViewBindings.findChildViewById(rootView, id);
      if (rclviewExternal == null) {
        break missingId;
      }

      return new FragmentExternalVoucherBinding((RelativeLayout) rootView,
          binding_fragmentToolbarExt, layoutViewExternal, rclviewExternal);
    }
    // A missing rclviewExternal yields a message ending with a name of the form
    // package:id/rclviewExternal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
