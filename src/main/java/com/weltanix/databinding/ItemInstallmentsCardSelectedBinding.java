/*
 * Binds the three required views of the installments layout to typed final fields: a
 * TextInputLayout, an AutoCompleteTextView and a TextView. inflate builds
 * R.layout.item_installments_card_selected and passes the root to bind. bind looks up each ID in
 * turn and either returns a fully populated binding or throws a NullPointerException naming the
 * first absent ID. The root view must be a LinearLayout, and getRoot returns it.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemInstallmentsCardSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout installmentsCardSelectedInputLayout;

  @NonNull
  public final AutoCompleteTextView installmentsSCardSelectedEditText;

  @NonNull
  public final TextView msgPaymentInformationClubCardSelected;

  private ItemInstallmentsCardSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout installmentsCardSelectedInputLayout,
      @NonNull AutoCompleteTextView installmentsSCardSelectedEditText,
      @NonNull TextView msgPaymentInformationClubCardSelected) {
    this.rootView = rootView;
    this.installmentsCardSelectedInputLayout = installmentsCardSelectedInputLayout;
    this.installmentsSCardSelectedEditText = installmentsSCardSelectedEditText;
    this.msgPaymentInformationClubCardSelected = msgPaymentInformationClubCardSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallmentsCardSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned unattached and its XML layout parameters are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallmentsCardSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape layout params. Attachment happens in the next step, so
    // the inflated root rather than the parent reaches bind, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_installments_card_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallmentsCardSelectedBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order. For example, if the first two views are present and the
      // third is absent, id holds R.id.msgPaymentInformationClubCardSelected when the block is
      // left.
      id = R.id.installmentsCardSelectedInputLayout;
      TextInputLayout installmentsCardSelectedInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (installmentsCardSelectedInputLayout == null) {
        break missingId;
      }

      id = R.id.installmentsSCardSelectedEditText;
      AutoCompleteTextView installmentsSCardSelectedEditText = ViewBindings.findChildViewById(rootView, id);
      if (installmentsSCardSelectedEditText == null) {
        break missingId;
      }

      id = R.id.msgPaymentInformationClubCardSelected;
      TextView msgPaymentInformationClubCardSelected = ViewBindings.findChildViewById(rootView, id);
      if (msgPaymentInformationClubCardSelected == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if rootView is some other type, even
      // when all three children were found.
      return new ItemInstallmentsCardSelectedBinding((LinearLayout) rootView,
          installmentsCardSelectedInputLayout, installmentsSCardSelectedEditText,
          msgPaymentInformationClubCardSelected);
    }
    // Runs only after a break, converting the failing ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
