/*
 * Holds typed references into the coupons list page layout: a looping pager and its page indicator
 * under a ConstraintLayout root. Callers inflate the layout, optionally attaching it to a parent,
 * and bind resolves each child by id. bind fails as soon as one is absent. The fields are final
 * and set once, so each binding describes one inflated tree.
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

public final class CouponsListPageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoopingViewPager couponViewPager;

  @NonNull
  public final PageIndicatorView couponsBannerPagerIndicator;

  private CouponsListPageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoopingViewPager couponViewPager,
      @NonNull PageIndicatorView couponsBannerPagerIndicator) {
    this.rootView = rootView;
    this.couponViewPager = couponViewPager;
    this.couponsBannerPagerIndicator = couponsBannerPagerIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponsListPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponsListPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupons_list_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponsListPageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump to one error path. id always holds the id last
    // searched, so the exception names the view that was absent.
    missingId: {
      id = R.id.couponViewPager;
      LoopingViewPager couponViewPager = ViewBindings.findChildViewById(rootView, id);
      if (couponViewPager == null) {
        break missingId;
      }

      id = R.id.couponsBannerPagerIndicator;
      PageIndicatorView couponsBannerPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (couponsBannerPagerIndicator == null) {
        break missingId;
      }

      // The root cast happens only after both children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new CouponsListPageLayoutBinding((ConstraintLayout) rootView, couponViewPager,
          couponsBannerPagerIndicator);
    }
    // If the indicator is missing, id is R.id.couponsBannerPagerIndicator. The message then ends
    // with its resource name, in the package:type/entry form, ending in
    // id/couponsBannerPagerIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
