/*
 * Binds item_payment_card_save_header, a LinearLayout root with one TextView. bind looks the
 * TextView up directly and, if it is absent, names it by resource name in a NullPointerException.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemPaymentCardSaveHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCreditCardSaveLabel;

  private ItemPaymentCardSaveHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCreditCardSaveLabel) {
    this.rootView = rootView;
    this.txtCreditCardSaveLabel = txtCreditCardSaveLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentCardSaveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is dereferenced only when attachToParent is true, so a null parent is allowed with
   * false.
   */
  @NonNull
  public static ItemPaymentCardSaveHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.item_payment_card_save_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentCardSaveHeaderBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain if does the check and throws from inside its body, with
    // no shared error path needed.
    int id = R.id.txtCreditCardSaveLabel;
    TextView txtCreditCardSaveLabel = ViewBindings.findChildViewById(rootView, id);
    if (txtCreditCardSaveLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout. Any other root type fails here with
    // ClassCastException even though the label was found.
    return new ItemPaymentCardSaveHeaderBinding((LinearLayout) rootView, txtCreditCardSaveLabel);
  }
}
