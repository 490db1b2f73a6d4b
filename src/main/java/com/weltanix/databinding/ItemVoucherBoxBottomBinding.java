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
 * The type Item voucher box bottom binding.
 */
public final class ItemVoucherBoxBottomBinding implements ViewBinding {
  /**
   * The Line div.
   */
  @NonNull
  public final View lineDiv;
  /**
   * The Txt label voucher total.
   */
  @NonNull
  public final TextView txtLabelVoucherTotal;
  /**
   * The Txtview voucher expiration date.
   */
  @NonNull
  public final TextView txtviewVoucherExpirationDate;
  /**
   * The Txtview voucher total.
   */
  @NonNull
  public final TextView txtviewVoucherTotal;
  /**
   * The View line.
   */
  @NonNull
  public final View viewLine;
  @NonNull
  private final RelativeLayout rootView;

  private ItemVoucherBoxBottomBinding(@NonNull RelativeLayout rootView, @NonNull View lineDiv, @NonNull TextView txtLabelVoucherTotal, @NonNull TextView txtviewVoucherExpirationDate, @NonNull TextView txtviewVoucherTotal, @NonNull View viewLine) {
    this.rootView = rootView;
    this.lineDiv = lineDiv;
    this.txtLabelVoucherTotal = txtLabelVoucherTotal;
    this.txtviewVoucherExpirationDate = txtviewVoucherExpirationDate;
    this.txtviewVoucherTotal = txtviewVoucherTotal;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item voucher box bottom binding.
   *
   * @param inflater the inflater
   *
   * @return the item voucher box bottom binding
   */
  @NonNull
  public static ItemVoucherBoxBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item voucher box bottom binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent   the attach to parent
   *
   * @return the item voucher box bottom binding
   */
  @NonNull
  public static ItemVoucherBoxBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so inflate returns the item root; the parent only supplies layout
    // params. If attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.item_voucher_box_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item voucher box bottom binding.
   *
   * @param rootView the root view
   *
   * @return the item voucher box bottom binding
   */
  @NonNull
  public static ItemVoucherBoxBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id tracks the lookup in progress. A break leaves it naming the first missing view in this
    // order, so with both lineDiv and viewLine absent only lineDiv is reported.
    missingId: {
      id = R.id.lineDiv;
      View lineDiv = ViewBindings.findChildViewById(rootView, id);
      if (lineDiv == null) {
        break missingId;
      }

      id = R.id.txtLabelVoucherTotal;
      TextView txtLabelVoucherTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelVoucherTotal == null) {
        break missingId;
      }

      id = R.id.txtviewVoucherExpirationDate;
      TextView txtviewVoucherExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (txtviewVoucherExpirationDate == null) {
        break missingId;
      }

      id = R.id.txtviewVoucherTotal;
      TextView txtviewVoucherTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtviewVoucherTotal == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // If the layout root is not a RelativeLayout, this cast throws ClassCastException after all
      // lookups passed.
      return new ItemVoucherBoxBottomBinding((RelativeLayout) rootView, lineDiv,
          txtLabelVoucherTotal, txtviewVoucherExpirationDate, txtviewVoucherTotal, viewLine);
    }
    // Resolves to the "package:id/name" form, for example "package:id/viewLine", so the message
    // shows the view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
