package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

/**
 * The type Item voucher box product binding.
 */
public final class ItemVoucherBoxProductBinding implements ViewBinding {
  /**
   * This is the same instance bind received, and getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Txtview voucher product name.
   */
  @NonNull
  public final TextView txtviewVoucherProductName;
  /**
   * The Txtview voucher product price.
   */
  @NonNull
  public final TextView txtviewVoucherProductPrice;
  /**
   * The Txtview voucher product quantity.
   */
  @NonNull
  public final TextView txtviewVoucherProductQuantity;

  private ItemVoucherBoxProductBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtviewVoucherProductName, @NonNull TextView txtviewVoucherProductPrice,
      @NonNull TextView txtviewVoucherProductQuantity) {
    this.rootView = rootView;
    this.txtviewVoucherProductName = txtviewVoucherProductName;
    this.txtviewVoucherProductPrice = txtviewVoucherProductPrice;
    this.txtviewVoucherProductQuantity = txtviewVoucherProductQuantity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item voucher box product binding.
   *
   * @param inflater the inflater
   *
   * @return the item voucher box product binding
   */
  @NonNull
  public static ItemVoucherBoxProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item voucher box product binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent   the attach to parent
   *
   * @return the item voucher box product binding
   */
  @NonNull
  public static ItemVoucherBoxProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null only when attachToParent is false. The parent supplies layout params,
    // while attaching is done by addView below, so inflate returns the item root.
    View root = inflater.inflate(R.layout.item_voucher_box_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item voucher box product binding.
   *
   * @param rootView the root view
   *
   * @return the item voucher box product binding
   */
  @NonNull
  public static ItemVoucherBoxProductBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // A break jumps past the return with id set to the first missing ID. If both the name and
    // price views are absent, only the name view is reported.
    missingId: {
      id = R.id.txtviewVoucherProductName;
      TextView txtviewVoucherProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtviewVoucherProductName == null) {
        break missingId;
      }

      id = R.id.txtviewVoucherProductPrice;
      TextView txtviewVoucherProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtviewVoucherProductPrice == null) {
        break missingId;
      }

      id = R.id.txtviewVoucherProductQuantity;
      TextView txtviewVoucherProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtviewVoucherProductQuantity == null) {
        break missingId;
      }

      // A root other than a RelativeLayout fails here with ClassCastException, after the lookups.
      return new ItemVoucherBoxProductBinding((RelativeLayout) rootView, txtviewVoucherProductName,
          txtviewVoucherProductPrice, txtviewVoucherProductQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever holds a partly bound item.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
