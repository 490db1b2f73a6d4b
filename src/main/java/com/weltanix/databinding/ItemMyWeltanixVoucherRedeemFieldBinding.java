/*
 * Wraps the item_my_weltanix_voucher_redeem_field layout: a ConstraintLayout root with a plain
 * View, a TextInputEditText and a TextInputLayout. Either inflate overload builds the view tree
 * and defers to bind. bind resolves all three children by id, in the order they appear as fields,
 * before the holder exists. Any absent child stops the lookups and produces a NullPointerException
 * naming that child's id.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A view Binding object can inflate xml layout files into the corresponding binding objects.
 */
public final class ItemMyWeltanixVoucherRedeemFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View snackVoucherItemDivider;

  @NonNull
  public final TextInputEditText voucherEditText;

  @NonNull
  public final TextInputLayout voucherInputLayout;

  private ItemMyWeltanixVoucherRedeemFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull View snackVoucherItemDivider, @NonNull TextInputEditText voucherEditText,
      @NonNull TextInputLayout voucherInputLayout) {
    this.rootView = rootView;
    this.snackVoucherItemDivider = snackVoucherItemDivider;
    this.voucherEditText = voucherEditText;
    this.voucherInputLayout = voucherInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWeltanixVoucherRedeemFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWeltanixVoucherRedeemFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching manually after inflation keeps root as this layout's ConstraintLayout, which the
    // cast in bind requires.
    View root = inflater.inflate(R.layout.item_my_weltanix_voucher_redeem_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWeltanixVoucherRedeemFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.snackVoucherItemDivider;
      // Typed only as View, so any widget with this id satisfies the lookup.
      View snackVoucherItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (snackVoucherItemDivider == null) {
        break missingId;
      }

      id = R.id.voucherEditText;
      // The lookup is generic, so the declared type is the cast target. An id that matches a view
      // of another class fails with ClassCastException rather than the missing-id message.
      TextInputEditText voucherEditText = ViewBindings.findChildViewById(rootView, id);
      if (voucherEditText == null) {
        break missingId;
      }

      // Reached only if the divider and the edit text were found. If the layout then lacks this
      // id, id is R.id.voucherInputLayout when the break jumps to the error path.
      id = R.id.voucherInputLayout;
      TextInputLayout voucherInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherInputLayout == null) {
        break missingId;
      }

      return new ItemMyWeltanixVoucherRedeemFieldBinding((ConstraintLayout) rootView,
          snackVoucherItemDivider, voucherEditText, voucherInputLayout);
    }
    // Yields a name like "com.weltanix:id/voucherEditText" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
