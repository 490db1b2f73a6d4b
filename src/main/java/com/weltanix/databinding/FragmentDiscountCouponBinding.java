/*
 * Binds the fragment_discount_coupon layout: a ConstraintLayout root with a coupon RecyclerView, a
 * container, a linear list and three included sections. inflate creates the layout and hands its
 * root to bind. bind finds six views by ID in order and wraps the toolbar, the no-cine section and
 * the error section in their own binding classes. It throws a NullPointerException naming the
 * first view it cannot find.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class FragmentDiscountCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cineSelectBarContainer;

  @NonNull
  public final RecyclerView couponsContentRecyclerView;

  /**
   * Typed as ToolbarCitySelectBinding, so the view with ID fragmentToolbar is bound with that
   * class's bind rather than ToolbarSimpleBinding.bind.
   */
  @NonNull
  public final ToolbarCitySelectBinding fragmentToolbar;

  /**
   * Holds the LayoutCouponNoCineBinding made from the view with ID
   * layoutCouponsCategoriesNoCineOrCoupon.
   */
  @NonNull
  public final LayoutCouponNoCineBinding layoutCouponsCategoriesNoCineOrCoupon;

  @NonNull
  public final LayoutTryAgainErrorBinding layoutError;

  @NonNull
  public final LinearLayout llCouponList;

  /**
   * Every argument must be non-null; only bind calls it.
   */
  private FragmentDiscountCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cineSelectBarContainer,
      @NonNull RecyclerView couponsContentRecyclerView, @NonNull ToolbarCitySelectBinding fragmentToolbar,
      @NonNull LayoutCouponNoCineBinding layoutCouponsCategoriesNoCineOrCoupon,
      @NonNull LayoutTryAgainErrorBinding layoutError, @NonNull LinearLayout llCouponList) {
    this.rootView = rootView;
    this.cineSelectBarContainer = cineSelectBarContainer;
    this.couponsContentRecyclerView = couponsContentRecyclerView;
    this.fragmentToolbar = fragmentToolbar;
    this.layoutCouponsCategoriesNoCineOrCoupon = layoutCouponsCategoriesNoCineOrCoupon;
    this.layoutError = layoutError;
    this.llCouponList = llCouponList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_discount_coupon, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountCouponBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.cineSelectBarContainer;
      FrameLayout cineSelectBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (cineSelectBarContainer == null) {
        break missingId;
      }

      id = R.id.couponsContentRecyclerView;
      RecyclerView couponsContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (couponsContentRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragmentToolbar;
      View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }
      ToolbarCitySelectBinding binding_fragmentToolbar = ToolbarCitySelectBinding.bind(fragmentToolbar);

      id = R.id.layoutCouponsCategoriesNoCineOrCoupon;
      View layoutCouponsCategoriesNoCineOrCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponsCategoriesNoCineOrCoupon == null) {
        break missingId;
      }
      // Only reached when the lookup above found a view, so LayoutCouponNoCineBinding.bind never
      // receives null here.
      LayoutCouponNoCineBinding binding_layoutCouponsCategoriesNoCineOrCoupon = LayoutCouponNoCineBinding.bind(layoutCouponsCategoriesNoCineOrCoupon);

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      LayoutTryAgainErrorBinding binding_layoutError = LayoutTryAgainErrorBinding.bind(layoutError);

      // The resource ID is ll_coupon_list while the field is llCouponList; renaming the ID in the
      // layout requires changing this reference too.
      id = R.id.ll_coupon_list;
      LinearLayout llCouponList = ViewBindings.findChildViewById(rootView, id);
      if (llCouponList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after all six lookups; a root of
      // another type throws ClassCastException here.
      return new FragmentDiscountCouponBinding((ConstraintLayout) rootView, cineSelectBarContainer,
          couponsContentRecyclerView, binding_fragmentToolbar, binding_layoutCouponsCategoriesNoCineOrCoupon,
          binding_layoutError, llCouponList);
    }
    // If only llCouponList is missing, id is R.id.ll_coupon_list at the break and the message ends
    // with a name of the form package:id/ll_coupon_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
