/*
 * Holds typed references to the six child views of the item_voucher_order_cancel layout, under a
 * ConstraintLayout root. inflate builds the layout and hands its root to bind. bind finds each
 * child by id in field order and either returns a complete binding or throws with the name of the
 * first id that was absent.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemVoucherOrderCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDecretoFozVoucher;

  @NonNull
  public final TextView textViewOrderCancel;

  @NonNull
  public final TextView textviewOrderCancelRules;

  @NonNull
  public final TextView tvAgeLaw;

  @NonNull
  public final TextView tvUnderAgeTitle;

  /**
   * Typed as plain View, so any view class declared under this id binds without a narrowing cast.
   */
  @NonNull
  public final View viewLineDecreto;

  private ItemVoucherOrderCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDecretoFozVoucher, @NonNull TextView textViewOrderCancel,
      @NonNull TextView textviewOrderCancelRules, @NonNull TextView tvAgeLaw,
      @NonNull TextView tvUnderAgeTitle, @NonNull View viewLineDecreto) {
    this.rootView = rootView;
    this.llDecretoFozVoucher = llDecretoFozVoucher;
    this.textViewOrderCancel = textViewOrderCancel;
    this.textviewOrderCancelRules = textviewOrderCancelRules;
    this.tvAgeLaw = tvAgeLaw;
    this.tvUnderAgeTitle = tvUnderAgeTitle;
    this.viewLineDecreto = viewLineDecreto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches the root afterwards. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_voucher_order_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherOrderCancelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // No field here aliases the root, so all six fields come from child lookups, and the first
    // null among them breaks out with id naming that view.
    missingId: {
      id = R.id.llDecretoFozVoucher;
      LinearLayout llDecretoFozVoucher = ViewBindings.findChildViewById(rootView, id);
      if (llDecretoFozVoucher == null) {
        break missingId;
      }

      id = R.id.textViewOrderCancel;
      TextView textViewOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderCancel == null) {
        break missingId;
      }

      id = R.id.textviewOrderCancelRules;
      TextView textviewOrderCancelRules = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrderCancelRules == null) {
        break missingId;
      }

      id = R.id.tvAgeLaw;
      TextView tvAgeLaw = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeLaw == null) {
        break missingId;
      }

      id = R.id.tvUnderAgeTitle;
      TextView tvUnderAgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderAgeTitle == null) {
        break missingId;
      }

      id = R.id.viewLineDecreto;
      View viewLineDecreto = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDecreto == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes all six lookups and fails only here, with
      // ClassCastException instead of the missing-id message.
      return new ItemVoucherOrderCancelBinding((ConstraintLayout) rootView, llDecretoFozVoucher,
          textViewOrderCancel, textviewOrderCancelRules, tvAgeLaw, tvUnderAgeTitle,
          viewLineDecreto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tvAgeLaw is absent, the first three lookups succeed, the block breaks at
    // tvAgeLaw, and id still holds R.id.tvAgeLaw for this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
