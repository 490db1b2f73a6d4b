/*
 * Binds the item_my_weltanix_voucher_redeem_button layout, whose root is itself an
 * AppCompatButton, so no child lookup is needed. inflate loads the layout and calls bind. bind
 * casts the root and stores it both in the field getRoot returns and in buttonRedeem.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.weltanix.R;

/**
 * A view Binding object can inflate xml layout files into the corresponding binding objects.
 */
public final class ItemMyWeltanixVoucherRedeemButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton buttonRedeem;

  private ItemMyWeltanixVoucherRedeemButtonBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton buttonRedeem) {
    this.rootView = rootView;
    this.buttonRedeem = buttonRedeem;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWeltanixVoucherRedeemButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWeltanixVoucherRedeemButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_weltanix_voucher_redeem_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWeltanixVoucherRedeemButtonBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the id lookups other bindings perform. A null
    // root fails here with the message rootView rather than later.
    if (rootView == null) {
      throw new NullPointerException(
          "rootView");
    }

    // The root must be an AppCompatButton or this cast throws ClassCastException. buttonRedeem and
    // rootView then reference the same object.
    AppCompatButton buttonRedeem = (AppCompatButton) rootView;

    return new ItemMyWeltanixVoucherRedeemButtonBinding((AppCompatButton) rootView, buttonRedeem);
  }
}
