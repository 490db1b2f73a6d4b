/*
 * Holds the children of the item_snackbar_prime_categories_header layout, a RelativeLayout root
 * with a PageIndicatorView and a LoopingViewPager. inflate creates the views and passes the root
 * to bind, which looks up both children. bind either returns a binding holding all three views or
 * throws naming the first absent id.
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

public final class ItemSnackbarPrimeCategoriesHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageIndicatorView snackBannerPagerIndicatorPrime;

  @NonNull
  public final LoopingViewPager snackBannerViewPagerPrime;

  private ItemSnackbarPrimeCategoriesHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull PageIndicatorView snackBannerPagerIndicatorPrime,
      @NonNull LoopingViewPager snackBannerViewPagerPrime) {
    this.rootView = rootView;
    this.snackBannerPagerIndicatorPrime = snackBannerPagerIndicatorPrime;
    this.snackBannerViewPagerPrime = snackBannerViewPagerPrime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSnackbarPrimeCategoriesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back without a parent, for callers that add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSnackbarPrimeCategoriesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets its layout parameters apply. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_snackbar_prime_categories_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSnackbarPrimeCategoriesHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.snackBannerPagerIndicatorPrime;
      PageIndicatorView snackBannerPagerIndicatorPrime = ViewBindings.findChildViewById(rootView, id);
      if (snackBannerPagerIndicatorPrime == null) {
        break missingId;
      }

      // Reached only after the indicator was found, so a missing pager overwrites id with its own
      // value before breaking out.
      id = R.id.snackBannerViewPagerPrime;
      LoopingViewPager snackBannerViewPagerPrime = ViewBindings.findChildViewById(rootView, id);
      if (snackBannerViewPagerPrime == null) {
        break missingId;
      }

      // The RelativeLayout cast happens last, after both lookups. A root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ItemSnackbarPrimeCategoriesHeaderBinding((RelativeLayout) rootView,
          snackBannerPagerIndicatorPrime, snackBannerViewPagerPrime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
