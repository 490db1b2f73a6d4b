/*
 * Exposes the item_my_weltanix_voucher_redeem_banner layout as a ConstraintLayout root plus one
 * ImageView field. Inflation and binding are split, so a caller may either inflate fresh views or
 * bind a root it already holds. Both paths end in bind, which checks that the ImageView is present
 * before the holder is built.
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

/**
 * A view Binding object can inflate xml layout files into the corresponding binding objects.
 */
public final class ItemMyWeltanixVoucherRedeemBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final and assigned once in the constructor, so it always refers to the view found in bind.
   */
  @NonNull
  public final ImageView imageViewBanner;

  private ItemMyWeltanixVoucherRedeemBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewBanner) {
    this.rootView = rootView;
    this.imageViewBanner = imageViewBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWeltanixVoucherRedeemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWeltanixVoucherRedeemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards keeps root pointing at the
    // ConstraintLayout rather than at parent, which the cast in bind depends on.
    View root = inflater.inflate(R.layout.item_my_weltanix_voucher_redeem_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWeltanixVoucherRedeemBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one child is required, so a missing ImageView is the single failure case, reported
      // with this id's resource name.
      id = R.id.imageViewBanner;
      ImageView imageViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBanner == null) {
        break missingId;
      }

      return new ItemMyWeltanixVoucherRedeemBannerBinding((ConstraintLayout) rootView,
          imageViewBanner);
    }
    // Yields a name like "com.weltanix:id/imageViewBanner" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
