/*
 * Binds the fragment_promotion_detail layout, whose root is a FrameLayout. bind resolves six child
 * ids in order and wraps two of the children, the toolbar and the error view, in their own
 * ToolbarSimpleBinding and LayoutTryAgainErrorBinding. It builds the object only when all six are
 * found. inflate creates the view tree and delegates to bind, and a missing id becomes a
 * NullPointerException carrying that id's resource name.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class FragmentPromotionDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToolbarSimpleBinding fragmentToolbar;

  @NonNull
  public final ImageView imgviewPromotionDetail;

  /**
   * A nested binding for the error child, so its inner views are reached through this field rather
   * than directly.
   */
  @NonNull
  public final LayoutTryAgainErrorBinding layoutError;

  /**
   * Found by id as a child of the FrameLayout root, not taken from the root itself.
   */
  @NonNull
  public final RelativeLayout layoutProductCategories;

  @NonNull
  public final TextView promotionName;

  @NonNull
  public final TextView textViewPromotionDetail;

  private FragmentPromotionDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ToolbarSimpleBinding fragmentToolbar,
      @NonNull ImageView imgviewPromotionDetail, @NonNull LayoutTryAgainErrorBinding layoutError,
      @NonNull RelativeLayout layoutProductCategories, @NonNull TextView promotionName,
      @NonNull TextView textViewPromotionDetail) {
    this.rootView = rootView;
    this.fragmentToolbar = fragmentToolbar;
    this.imgviewPromotionDetail = imgviewPromotionDetail;
    this.layoutError = layoutError;
    this.layoutProductCategories = layoutProductCategories;
    this.promotionName = promotionName;
    this.textViewPromotionDetail = textViewPromotionDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. With attachToParent true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_promotion_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionDetailBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved so the throw below reports the view that failed.
    int id;
    missingId: {
      id = R.id.fragmentToolbar;
      View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }
      ToolbarSimpleBinding binding_fragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

      id = R.id.imgviewPromotionDetail;
      ImageView imgviewPromotionDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgviewPromotionDetail == null) {
        break missingId;
      }

      id = R.id.layoutError;
      // Looked up as a plain View, since only the binding built from it by
      // LayoutTryAgainErrorBinding.bind is kept.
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

      id = R.id.promotionName;
      TextView promotionName = ViewBindings.findChildViewById(rootView, id);
      if (promotionName == null) {
        break missingId;
      }

      id = R.id.textViewPromotionDetail;
      TextView textViewPromotionDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromotionDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a FrameLayout.
      return new FragmentPromotionDetailBinding((FrameLayout) rootView, binding_fragmentToolbar,
          imgviewPromotionDetail, binding_layoutError, layoutProductCategories, promotionName,
          textViewPromotionDetail);
    }
    // For example, a missing promotionName leaves id at R.id.promotionName, the message names that
    // resource, and textViewPromotionDetail is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
