/*
 * Binds the item_payment_insert_credit_card layout, a LinearLayout root holding two
 * InsertCreditCardCustomView children stored as insertCreditCardPayment and
 * insertDebitCardPayment. inflate builds the tree and passes its root to bind, which resolves both
 * children by id and fails with a NullPointerException naming the first one absent.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.weltanix.presentation.common.custom.insertcreditcard.InsertCreditCardCustomView;

public final class ItemPaymentInsertCreditCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both fields share the same custom view type, so only their ids tell them apart.
   */
  @NonNull
  public final InsertCreditCardCustomView insertCreditCardPayment;

  @NonNull
  public final InsertCreditCardCustomView insertDebitCardPayment;

  private ItemPaymentInsertCreditCardBinding(@NonNull LinearLayout rootView,
      @NonNull InsertCreditCardCustomView insertCreditCardPayment,
      @NonNull InsertCreditCardCustomView insertDebitCardPayment) {
    this.rootView = rootView;
    this.insertCreditCardPayment = insertCreditCardPayment;
    this.insertDebitCardPayment = insertDebitCardPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentInsertCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemPaymentInsertCreditCardBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentInsertCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view for bind. parent must be non-null when
    // attachToParent is true, or addView below throws.
    View root = inflater.inflate(R.layout.item_payment_insert_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemPaymentInsertCreditCardBinding.bind(root);
  }

  @NonNull
  public static ItemPaymentInsertCreditCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // insertCreditCardPayment is checked before insertDebitCardPayment, so if both are missing,
    // the message names the credit-card id.
    missingId: {
      id = R.id.insertCreditCardPayment;
      InsertCreditCardCustomView insertCreditCardPayment = ViewBindings.findChildViewById(rootView, id);
      if (insertCreditCardPayment == null) {
        break missingId;
      }

      id = R.id.insertDebitCardPayment;
      InsertCreditCardCustomView insertDebitCardPayment = ViewBindings.findChildViewById(rootView, id);
      if (insertDebitCardPayment == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemPaymentInsertCreditCardBinding((LinearLayout) rootView,
          insertCreditCardPayment, insertDebitCardPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
