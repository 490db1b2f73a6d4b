/*
 * Binds the coupon banner pager page layout, whose ConstraintLayout root carries an ImageView.
 * bind casts the root, then searches for couponImageView and builds the binding, or throws naming
 * that id.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemCouponBannerPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view; it is not searched for by id.
   */
  @NonNull
  public final ConstraintLayout bannerParentLayout;

  @NonNull
  public final ImageView couponImageView;

  private ItemCouponBannerPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerParentLayout, @NonNull ImageView couponImageView) {
    this.rootView = rootView;
    this.bannerParentLayout = bannerParentLayout;
    this.couponImageView = couponImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBannerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBannerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon_banner_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBannerPagerBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // before the image view is checked.
    ConstraintLayout parent = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.couponImageView;
      ImageView couponImageView = ViewBindings.findChildViewById(rootView, id);
      if (couponImageView == null) {
        break missingId;
      }

      // rootView and parent are the same object, so getRoot() and bannerParentLayout return one
      // view.
      return new ItemCouponBannerPagerBinding((ConstraintLayout) rootView, parent, couponImageView);
    }
    // id can only be R.id.couponImageView here, as it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
