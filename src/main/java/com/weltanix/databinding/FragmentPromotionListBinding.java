/*
 * Binds the fragment_promotion_list layout: a FrameLayout root holding a toolbar, an error view, a
 * RelativeLayout and a RecyclerView. bind looks the four children up by id in that order, wraps
 * the toolbar and error view in their own bindings, and returns an instance only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing id. Both inflate
 * overloads feed the inflated root to bind.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class FragmentPromotionListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToolbarSimpleBinding fragmentToolbar;

  @NonNull
  public final LayoutTryAgainErrorBinding layoutError;

  @NonNull
  public final RelativeLayout layoutProductCategories;

  /**
   * Only the view reference is held here. This class does not set its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rclviewPromotionList;

  private FragmentPromotionListBinding(@NonNull FrameLayout rootView,
      @NonNull ToolbarSimpleBinding fragmentToolbar,
      @NonNull LayoutTryAgainErrorBinding layoutError,
      @NonNull RelativeLayout layoutProductCategories,
      @NonNull RecyclerView rclviewPromotionList) {
    this.rootView = rootView;
    this.fragmentToolbar = fragmentToolbar;
    this.layoutError = layoutError;
    this.layoutProductCategories = layoutProductCategories;
    this.rclviewPromotionList = rclviewPromotionList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and without attaching, so the returned root is not yet in any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null for the addView call below. The parent
    // is passed here only so the inflater can build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_promotion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks from this block to the throw, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.fragmentToolbar;
      View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }
      ToolbarSimpleBinding binding_fragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      LayoutTryAgainErrorBinding binding_layoutError = LayoutTryAgainErrorBinding.bind(layoutError);

      id = R.id.layoutProductCategories;
      RelativeLayout layoutProductCategories = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductCategories == null) {
        break missingId;
      }

      id = R.id.rclviewPromotionList;
      RecyclerView rclviewPromotionList = ViewBindings.findChildViewById(rootView, id);
      if (rclviewPromotionList == null) {
        break missingId;
      }

      return new FragmentPromotionListBinding((FrameLayout) rootView, binding_fragmentToolbar,
          binding_layoutError, layoutProductCategories, rclviewPromotionList);
    }
    // If rclviewPromotionList is missing, the first three lookups succeed and the message names
    // the resource for R.id.rclviewPromotionList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
