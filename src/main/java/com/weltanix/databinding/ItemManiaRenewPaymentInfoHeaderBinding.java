/*
 * Binds the item_mania_renew_payment_info_header layout, which has a ConstraintLayout root, a
 * LinearLayout that groups the name label, and TextViews for the name, number and value labels and
 * values. bind casts the root first, then checks six child views in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The inflate overloads only create the
 * view and delegate to bind, so all lookup rules live there.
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

public final class ItemManiaRenewPaymentInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout layoutRenewCardPayment;

  @NonNull
  public final LinearLayout renewCardNameLabelLayout;

  @NonNull
  public final TextView renewCardNameTextView;

  @NonNull
  public final TextView renewCardNumberLabelTextView;

  @NonNull
  public final TextView renewCardNumberTextView;

  @NonNull
  public final TextView renewCardValueLabelTextView;

  @NonNull
  public final TextView renewCardValueTextView;

  private ItemManiaRenewPaymentInfoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRenewCardPayment,
      @NonNull LinearLayout renewCardNameLabelLayout, @NonNull TextView renewCardNameTextView,
      @NonNull TextView renewCardNumberLabelTextView, @NonNull TextView renewCardNumberTextView,
      @NonNull TextView renewCardValueLabelTextView, @NonNull TextView renewCardValueTextView) {
    this.rootView = rootView;
    this.layoutRenewCardPayment = layoutRenewCardPayment;
    this.renewCardNameLabelLayout = renewCardNameLabelLayout;
    this.renewCardNameTextView = renewCardNameTextView;
    this.renewCardNumberLabelTextView = renewCardNumberLabelTextView;
    this.renewCardNumberTextView = renewCardNumberTextView;
    this.renewCardValueLabelTextView = renewCardValueLabelTextView;
    this.renewCardValueTextView = renewCardValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManiaRenewPaymentInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManiaRenewPaymentInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent set the layout params; attaching is done below and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mania_renew_payment_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManiaRenewPaymentInfoHeaderBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves it pointing at the view that failed.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is searched for.
      ConstraintLayout layoutRenewCardPayment = (ConstraintLayout) rootView;

      id = R.id.renewCardNameLabelLayout;
      // A view with this id that is not a LinearLayout fails at this typed assignment with
      // ClassCastException, not at the null check.
      LinearLayout renewCardNameLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (renewCardNameLabelLayout == null) {
        break missingId;
      }

      id = R.id.renewCardNameTextView;
      TextView renewCardNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (renewCardNameTextView == null) {
        break missingId;
      }

      // If only this label is absent, id is left as R.id.renewCardNumberLabelTextView, and the
      // number value and both value views are never searched.
      id = R.id.renewCardNumberLabelTextView;
      TextView renewCardNumberLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (renewCardNumberLabelTextView == null) {
        break missingId;
      }

      id = R.id.renewCardNumberTextView;
      TextView renewCardNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (renewCardNumberTextView == null) {
        break missingId;
      }

      id = R.id.renewCardValueLabelTextView;
      TextView renewCardValueLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (renewCardValueLabelTextView == null) {
        break missingId;
      }

      id = R.id.renewCardValueTextView;
      TextView renewCardValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (renewCardValueTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is passed twice, as rootView and as
      // layoutRenewCardPayment.
      return new ItemManiaRenewPaymentInfoHeaderBinding((ConstraintLayout) rootView,
          layoutRenewCardPayment, renewCardNameLabelLayout, renewCardNameTextView,
          renewCardNumberLabelTextView, renewCardNumberTextView, renewCardValueLabelTextView,
          renewCardValueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
