/*
 * Collects the views of the fragment_coupon_detail layout into final public fields: a
 * ConstraintLayout root holding text, image, button and scroll views plus two included sections.
 * inflate creates the layout and passes its root to bind, and bind can also be called on a root
 * built elsewhere. bind finds fourteen child views by ID in a fixed order and turns the toolbar
 * and error views into their own binding objects. It then either builds the instance or throws a
 * NullPointerException naming the first absent view. Fields are set once in the private
 * constructor and never change afterward.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class FragmentCouponDetailBinding implements ViewBinding {
  /**
   * The root as passed to bind; getRoot returns it and layoutProductCategories points to the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cineSelectBarContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutCouponProductId;

  @NonNull
  public final ConstraintLayout contentScrollView;

  @NonNull
  public final TextView couponIdHeader;

  @NonNull
  public final TextView couponIdTextView;

  @NonNull
  public final TextView couponProductDescription;

  @NonNull
  public final TextView couponProductName;

  @NonNull
  public final TextView couponProductPrice;

  @NonNull
  public final ToolbarSimpleBinding fragmentToolbar;

  @NonNull
  public final ImageView imgViewCouponProduct;

  @NonNull
  public final ImageView imgViewCouponProductId;

  /**
   * Holds the LayoutTryAgainErrorBinding that bind built from the view with ID layoutError, not
   * that view itself.
   */
  @NonNull
  public final LayoutTryAgainErrorBinding layoutError;

  @NonNull
  public final ConstraintLayout layoutProductCategories;

  @NonNull
  public final AppCompatButton proceedToCartButton;

  @NonNull
  public final ScrollView scrollViewDetail;

  /**
   * Every argument must be non-null; bind only calls this after all fourteen lookups succeeded.
   */
  private FragmentCouponDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cineSelectBarContainer,
      @NonNull ConstraintLayout constraintLayoutCouponProductId,
      @NonNull ConstraintLayout contentScrollView, @NonNull TextView couponIdHeader,
      @NonNull TextView couponIdTextView, @NonNull TextView couponProductDescription,
      @NonNull TextView couponProductName, @NonNull TextView couponProductPrice,
      @NonNull ToolbarSimpleBinding fragmentToolbar, @NonNull ImageView imgViewCouponProduct,
      @NonNull ImageView imgViewCouponProductId, @NonNull LayoutTryAgainErrorBinding layoutError,
      @NonNull ConstraintLayout layoutProductCategories,
      @NonNull AppCompatButton proceedToCartButton, @NonNull ScrollView scrollViewDetail) {
    this.rootView = rootView;
    this.cineSelectBarContainer = cineSelectBarContainer;
    this.constraintLayoutCouponProductId = constraintLayoutCouponProductId;
    this.contentScrollView = contentScrollView;
    this.couponIdHeader = couponIdHeader;
    this.couponIdTextView = couponIdTextView;
    this.couponProductDescription = couponProductDescription;
    this.couponProductName = couponProductName;
    this.couponProductPrice = couponProductPrice;
    this.fragmentToolbar = fragmentToolbar;
    this.imgViewCouponProduct = imgViewCouponProduct;
    this.imgViewCouponProductId = imgViewCouponProductId;
    this.layoutError = layoutError;
    this.layoutProductCategories = layoutProductCategories;
    this.proceedToCartButton = proceedToCartButton;
    this.scrollViewDetail = scrollViewDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for inflating with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, which bind needs; with
    // true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_coupon_detail, parent, false);
    // Adds the root to the parent only on request; a null parent with attachToParent true throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      // Because the lookups run in this order, a layout missing both cineSelectBarContainer and
      // scrollViewDetail reports only cineSelectBarContainer.
      id = R.id.cineSelectBarContainer;
      FrameLayout cineSelectBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (cineSelectBarContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCouponProductId;
      ConstraintLayout constraintLayoutCouponProductId = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCouponProductId == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      ConstraintLayout contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.couponIdHeader;
      TextView couponIdHeader = ViewBindings.findChildViewById(rootView, id);
      if (couponIdHeader == null) {
        break missingId;
      }

      id = R.id.couponIdTextView;
      TextView couponIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponIdTextView == null) {
        break missingId;
      }

      id = R.id.couponProductDescription;
      TextView couponProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (couponProductDescription == null) {
        break missingId;
      }

      id = R.id.couponProductName;
      TextView couponProductName = ViewBindings.findChildViewById(rootView, id);
      if (couponProductName == null) {
        break missingId;
      }

      id = R.id.couponProductPrice;
      TextView couponProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponProductPrice == null) {
        break missingId;
      }

      id = R.id.fragmentToolbar;
      View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }
      // The toolbar view is found like any other child, then handed to ToolbarSimpleBinding.bind;
      // the stored field is the resulting binding.
      ToolbarSimpleBinding binding_fragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

      id = R.id.imgViewCouponProduct;
      ImageView imgViewCouponProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCouponProduct == null) {
        break missingId;
      }

      id = R.id.imgViewCouponProductId;
      ImageView imgViewCouponProductId = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCouponProductId == null) {
        break missingId;
      }

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // Same pattern as the toolbar: the included error view becomes a LayoutTryAgainErrorBinding
      // before construction.
      LayoutTryAgainErrorBinding binding_layoutError = LayoutTryAgainErrorBinding.bind(layoutError);

      // The root is reused here without a lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException rather than the missing-view message.
      ConstraintLayout layoutProductCategories = (ConstraintLayout) rootView;

      id = R.id.proceedToCartButton;
      AppCompatButton proceedToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedToCartButton == null) {
        break missingId;
      }

      id = R.id.scrollViewDetail;
      ScrollView scrollViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewDetail == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so both fields refer to the same object.
      return new FragmentCouponDetailBinding((ConstraintLayout) rootView, cineSelectBarContainer,
          constraintLayoutCouponProductId, contentScrollView, couponIdHeader, couponIdTextView,
          couponProductDescription, couponProductName, couponProductPrice, binding_fragmentToolbar,
          imgViewCouponProduct, imgViewCouponProductId, binding_layoutError, layoutProductCategories,
          proceedToCartButton, scrollViewDetail);
    }
    // The label and this local share the name missingId but live in separate Java namespaces; this
    // one holds the readable resource name, such as package:id/proceedToCartButton when that
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
