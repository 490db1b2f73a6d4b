/*
 * Holds typed references to the item_snackbar_categories_header layout: a RelativeLayout root
 * containing a PageIndicatorView and a LoopingViewPager. Callers inflate it, optionally into a
 * parent, or bind an existing root. Both routes pass through bind, which resolves the two children
 * in a fixed order and fails on the first one absent.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.weltanix.common.looping.LoopingViewPager;
import com.rd.PageIndicatorView;

public final class ItemSnackbarCategoriesHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageIndicatorView snackBannerPagerIndicator;

  @NonNull
  public final LoopingViewPager snackBannerViewPager;

  private ItemSnackbarCategoriesHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull PageIndicatorView snackBannerPagerIndicator,
      @NonNull LoopingViewPager snackBannerViewPager) {
    this.rootView = rootView;
    this.snackBannerPagerIndicator = snackBannerPagerIndicator;
    this.snackBannerViewPager = snackBannerViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSnackbarCategoriesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout parameters are taken from a container, and the view is returned
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSnackbarCategoriesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_snackbar_categories_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSnackbarCategoriesHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run indicator first, then pager. If both are missing, only the indicator's id
    // reaches the exception and the pager is never searched.
    missingId: {
      id = R.id.snackBannerPagerIndicator;
      PageIndicatorView snackBannerPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (snackBannerPagerIndicator == null) {
        break missingId;
      }

      id = R.id.snackBannerViewPager;
      LoopingViewPager snackBannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (snackBannerViewPager == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new ItemSnackbarCategoriesHeaderBinding((RelativeLayout) rootView,
          snackBannerPagerIndicator, snackBannerViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
