/*
 * Binds the item_my_weltanix_voucher_redeem_more layout, a lone TextView that serves as both the
 * root and the textViewAddVoucher field. The inflate overloads produce the view, and bind checks
 * and casts it, with no id lookups involved.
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
public final class ItemMyWeltanixVoucherRedeemMoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewAddVoucher;

  private ItemMyWeltanixVoucherRedeemMoreBinding(@NonNull TextView rootView,
      @NonNull TextView textViewAddVoucher) {
    this.rootView = rootView;
    this.textViewAddVoucher = textViewAddVoucher;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWeltanixVoucherRedeemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached; the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWeltanixVoucherRedeemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_weltanix_voucher_redeem_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWeltanixVoucherRedeemMoreBinding bind(@NonNull View rootView) {
    // This null check replaces the per-id lookups and fails fast with the message rootView.
    if (rootView == null) {
      throw new NullPointerException(
          "rootView");
    }

    // This is the same object as the root: getRoot() and textViewAddVoucher return one TextView,
    // so changes made through either are visible through both.
    TextView textViewAddVoucher = (TextView) rootView;

    return new ItemMyWeltanixVoucherRedeemMoreBinding((TextView) rootView, textViewAddVoucher);
  }
}
