/*
 * Gives field access to the item_my_weltanix_voucher_redeem_snack layout: a ConstraintLayout root,
 * an ImageView and a TextView. inflate builds the tree, optionally attaches it to parent, and
 * passes the root to bind. bind resolves both children by id, fails on the first absent one, and
 * only then constructs the holder.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

/**
 * A view Binding object can inflate xml layout files into the corresponding binding objects.
 */
public final class ItemMyWeltanixVoucherRedeemSnackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewProduct;

  @NonNull
  public final TextView textViewProductName;

  private ItemMyWeltanixVoucherRedeemSnackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewProduct, @NonNull TextView textViewProductName) {
    this.rootView = rootView;
    this.imageViewProduct = imageViewProduct;
    this.textViewProductName = textViewProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWeltanixVoucherRedeemSnackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWeltanixVoucherRedeemSnackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding by hand keeps root as the inflated
    // ConstraintLayout instead of parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_weltanix_voucher_redeem_snack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWeltanixVoucherRedeemSnackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked first, so if both children are absent the exception names
      // R.id.imageViewProduct, never textViewProductName.
      id = R.id.imageViewProduct;
      ImageView imageViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProduct == null) {
        break missingId;
      }

      id = R.id.textViewProductName;
      TextView textViewProductName = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductName == null) {
        break missingId;
      }

      // The ConstraintLayout cast holds only if the layout's root is that class; otherwise
      // ClassCastException is thrown here.
      return new ItemMyWeltanixVoucherRedeemSnackBinding((ConstraintLayout) rootView, imageViewProduct,
          textViewProductName);
    }
    // Yields a name like "com.weltanix:id/textViewProductName" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
