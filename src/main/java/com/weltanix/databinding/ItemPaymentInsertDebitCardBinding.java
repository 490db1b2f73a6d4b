/*
 * Binds the item_payment_insert_debit_card layout, whose LinearLayout root holds one
 * InsertCreditCardCustomView stored as insertDebitCardPayment. It uses the same inflate-then-bind
 * flow as the other item bindings. With only one child to find, bind checks it directly instead of
 * through a labeled block.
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

public final class ItemPaymentInsertDebitCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InsertCreditCardCustomView insertDebitCardPayment;

  private ItemPaymentInsertDebitCardBinding(@NonNull LinearLayout rootView,
      @NonNull InsertCreditCardCustomView insertDebitCardPayment) {
    this.rootView = rootView;
    this.insertDebitCardPayment = insertDebitCardPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentInsertDebitCardBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemPaymentInsertDebitCardBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentInsertDebitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below so that bind gets the
    // layout root, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_payment_insert_debit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemPaymentInsertDebitCardBinding.bind(root);
  }

  @NonNull
  public static ItemPaymentInsertDebitCardBinding bind(@NonNull View rootView) {
    // With a single lookup, the failure branch can use this id directly, with no break-out block.
    int id = R.id.insertDebitCardPayment;
    InsertCreditCardCustomView insertDebitCardPayment = ViewBindings.findChildViewById(rootView, id);
    if (insertDebitCardPayment == null) {
      // The id is turned into its full resource name so the exception says which view the layout
      // lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the inflated root is not a LinearLayout.
    return new ItemPaymentInsertDebitCardBinding((LinearLayout) rootView, insertDebitCardPayment);
  }
}
