/*
 * Wraps the item_voucher_payment_footer layout, binding only its LinearLayout root and no child
 * views. inflate builds the layout and can attach it; bind checks the root for null and casts it.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltanix.R;

public final class ItemVoucherPaymentFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemVoucherPaymentFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherPaymentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherPaymentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voucher_payment_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherPaymentFooterBinding bind(@NonNull View rootView) {
    // With no child ids to look up there is no missing-id path. The only failures are a null root,
    // reported under the name rootView, and a root that is not a LinearLayout, which fails the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemVoucherPaymentFooterBinding((LinearLayout) rootView);
  }
}
