/*
 * Binds the coupons list layout, whose LinearLayout root holds a BannerLayout. bind takes the root
 * itself as layoutCoupons and searches for viewPagerCoupons by id; if that child is absent an
 * exception naming its id is thrown.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.example.moeidbannerlibrary.banner.BannerLayout;

public final class ItemCouponsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, not a separate child.
   */
  @NonNull
  public final LinearLayout layoutCoupons;

  @NonNull
  public final BannerLayout viewPagerCoupons;

  private ItemCouponsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCoupons, @NonNull BannerLayout viewPagerCoupons) {
    this.rootView = rootView;
    this.layoutCoupons = layoutCoupons;
    this.viewPagerCoupons = viewPagerCoupons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupons_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast, so it needs no null check; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout layoutCoupons = (LinearLayout) rootView;

      // The only id looked up, so it is also the only id the exception below can name.
      id = R.id.viewPagerCoupons;
      BannerLayout viewPagerCoupons = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCoupons == null) {
        break missingId;
      }

      // layoutCoupons and rootView are passed as the same object.
      return new ItemCouponsListBinding((LinearLayout) rootView, layoutCoupons, viewPagerCoupons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
