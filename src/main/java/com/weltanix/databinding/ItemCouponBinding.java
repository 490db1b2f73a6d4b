/*
 * Binds the single coupon layout, a RelativeLayout root with one ImageView, so callers reach the
 * image through imageViewCoupon instead of searching by id. inflate always inflates unattached and
 * hands the root to bind.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewCoupon;

  private ItemCouponBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageViewCoupon) {
    this.rootView = rootView;
    this.imageViewCoupon = imageViewCoupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater does not attach; parent is used for layout params, then addView
    // attaches when attachToParent is set.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    int id;
    // The one lookup either returns from inside this block or breaks out to the exception below.
    missingId: {
      id = R.id.imageViewCoupon;
      ImageView imageViewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCoupon == null) {
        break missingId;
      }

      return new ItemCouponBinding((RelativeLayout) rootView, imageViewCoupon);
    }
    // Builds the message from the id's resource name, e.g. one ending in id/imageViewCoupon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
