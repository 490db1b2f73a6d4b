/*
 * Binds the coupon banner layout, a ConstraintLayout holding a LoopingViewPager and a
 * PageIndicatorView, to typed fields. inflate creates the views from R.layout.item_coupon_banner
 * and passes the root to bind, which finds both children by id; the first one absent ends binding
 * with an exception that names it.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.weltanix.common.looping.LoopingViewPager;
import com.rd.PageIndicatorView;

public final class ItemCouponBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoopingViewPager couponViewPager;

  @NonNull
  public final PageIndicatorView couponsBannerItemPagerIndicator;

  private ItemCouponBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoopingViewPager couponViewPager,
      @NonNull PageIndicatorView couponsBannerItemPagerIndicator) {
    this.rootView = rootView;
    this.couponViewPager = couponViewPager;
    this.couponsBannerItemPagerIndicator = couponsBannerItemPagerIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent, if any, only provides layout params, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.item_coupon_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBannerBinding bind(@NonNull View rootView) {
    int id;
    // The view pager is looked up first, so if both children are absent the exception names
    // couponViewPager.
    missingId: {
      id = R.id.couponViewPager;
      LoopingViewPager couponViewPager = ViewBindings.findChildViewById(rootView, id);
      if (couponViewPager == null) {
        break missingId;
      }

      id = R.id.couponsBannerItemPagerIndicator;
      PageIndicatorView couponsBannerItemPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (couponsBannerItemPagerIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemCouponBannerBinding((ConstraintLayout) rootView, couponViewPager,
          couponsBannerItemPagerIndicator);
    }
    // Reached only by a break, with id set to the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
