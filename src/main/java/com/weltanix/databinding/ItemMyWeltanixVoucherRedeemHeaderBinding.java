/*
 * Binds the item_my_weltanix_voucher_redeem_header layout, whose root is a single TextView with no
 * children to look up, so the holder keeps only the root. inflate loads the layout and hands it to
 * bind, which checks for null and casts.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltanix.R;

/**
 * A view Binding object can inflate xml layout files into the corresponding binding objects.
 */
public final class ItemMyWeltanixVoucherRedeemHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemMyWeltanixVoucherRedeemHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWeltanixVoucherRedeemHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWeltanixVoucherRedeemHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_weltanix_voucher_redeem_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWeltanixVoucherRedeemHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only validation; a null root throws with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException(
          "rootView");
    }

    // The root must be a TextView; any other view class makes this cast throw ClassCastException.
    return new ItemMyWeltanixVoucherRedeemHeaderBinding((TextView) rootView);
  }
}
