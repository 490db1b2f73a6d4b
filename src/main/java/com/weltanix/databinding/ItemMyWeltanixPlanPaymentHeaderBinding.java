/*
 * Wraps an inflated item_my_weltanix_plan_payment_header view so that callers get its text views
 * as typed final fields. Instances are made only in bind, which finds each text view by id in a
 * fixed order and throws on the first one missing. Both inflate overloads inflate the layout and
 * delegate to bind, so both paths check the same things.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

/**
 * Holds the five TextViews of item_my_weltanix_plan_payment_header under a ConstraintLayout root.
 * Every field is non-null once an instance exists.
 */
public final class ItemMyWeltanixPlanPaymentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other four text views, it is required; bind throws if the layout has no view with
   * this id.
   */
  @NonNull
  public final TextView creditCardLabelMyCNK;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewMyWeltanixPlanPaymentName;

  @NonNull
  public final TextView textViewMyWeltanixPlanPaymentPrice;

  @NonNull
  public final TextView textViewWelcome;

  private ItemMyWeltanixPlanPaymentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView creditCardLabelMyCNK, @NonNull TextView textViewDescription,
      @NonNull TextView textViewMyWeltanixPlanPaymentName,
      @NonNull TextView textViewMyWeltanixPlanPaymentPrice, @NonNull TextView textViewWelcome) {
    this.rootView = rootView;
    this.creditCardLabelMyCNK = creditCardLabelMyCNK;
    this.textViewDescription = textViewDescription;
    this.textViewMyWeltanixPlanPaymentName = textViewMyWeltanixPlanPaymentName;
    this.textViewMyWeltanixPlanPaymentPrice = textViewMyWeltanixPlanPaymentPrice;
    this.textViewWelcome = textViewWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWeltanixPlanPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWeltanixPlanPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the header root for bind; when attachToParent is true,
    // the root is added to parent afterward, which then must be non-null.
    View root = inflater.inflate(R.layout.item_my_weltanix_plan_payment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWeltanixPlanPaymentHeaderBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      id = R.id.creditCardLabelMyCNK;
      // Looked up first, so a layout missing several of these ids reports this one, if it is among
      // them.
      TextView creditCardLabelMyCNK = ViewBindings.findChildViewById(rootView, id);
      if (creditCardLabelMyCNK == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewMyWeltanixPlanPaymentName;
      TextView textViewMyWeltanixPlanPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (textViewMyWeltanixPlanPaymentName == null) {
        break missingId;
      }

      id = R.id.textViewMyWeltanixPlanPaymentPrice;
      TextView textViewMyWeltanixPlanPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewMyWeltanixPlanPaymentPrice == null) {
        break missingId;
      }

      id = R.id.textViewWelcome;
      TextView textViewWelcome = ViewBindings.findChildViewById(rootView, id);
      if (textViewWelcome == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five lookups succeed; another root type
      // throws a ClassCastException here.
      return new ItemMyWeltanixPlanPaymentHeaderBinding((ConstraintLayout) rootView,
          creditCardLabelMyCNK, textViewDescription, textViewMyWeltanixPlanPaymentName,
          textViewMyWeltanixPlanPaymentPrice, textViewWelcome);
    }
    // Example: if textViewMyWeltanixPlanPaymentPrice were absent, three lookups pass, id holds
    // that view's resource id, and textViewWelcome is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
