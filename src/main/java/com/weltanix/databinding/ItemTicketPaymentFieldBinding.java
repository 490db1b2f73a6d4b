/*
 * Binds item_ticket_payment_field, rooted at a RelativeLayout, to five views: two TextViews, a
 * Material TextInputLayout, a MaskEditText and a plain View. Both inflate overloads inflate the
 * layout and route the root through bind. bind resolves the five ids one after another and
 * constructs the binding only when every lookup succeeds. The first id not found ends the lookups
 * and is reported in a NullPointerException by its resource name, so each field of a returned
 * binding is non-null.
 */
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
import com.weltanix.common.validator.MaskEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemTicketPaymentFieldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtBradescoEloInfo;

  @NonNull
  public final TextView txtDebitMessage;

  @NonNull
  public final TextInputLayout txtInputLayoutPaymentMethodField;

  @NonNull
  public final MaskEditText txtInputMaskedEditTextPaymentMethodField;

  @NonNull
  public final View viewTicketTypeSpace;

  private ItemTicketPaymentFieldBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtBradescoEloInfo, @NonNull TextView txtDebitMessage,
      @NonNull TextInputLayout txtInputLayoutPaymentMethodField,
      @NonNull MaskEditText txtInputMaskedEditTextPaymentMethodField,
      @NonNull View viewTicketTypeSpace) {
    this.rootView = rootView;
    this.txtBradescoEloInfo = txtBradescoEloInfo;
    this.txtDebitMessage = txtDebitMessage;
    this.txtInputLayoutPaymentMethodField = txtInputLayoutPaymentMethodField;
    this.txtInputMaskedEditTextPaymentMethodField = txtInputMaskedEditTextPaymentMethodField;
    this.viewTicketTypeSpace = viewTicketTypeSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketPaymentFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketPaymentFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. With attach false, inflate returns the layout's
    // own root, which is added to the parent afterwards when asked; that step requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_ticket_payment_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketPaymentFieldBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was not found.
    // For example, if only txtDebitMessage is missing, the first lookup succeeds, the second
    // breaks, and the message names txtDebitMessage.
    missingId: {
      id = R.id.txtBradescoEloInfo;
      TextView txtBradescoEloInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtBradescoEloInfo == null) {
        break missingId;
      }

      id = R.id.txtDebitMessage;
      TextView txtDebitMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtDebitMessage == null) {
        break missingId;
      }

      id = R.id.txtInputLayoutPaymentMethodField;
      TextInputLayout txtInputLayoutPaymentMethodField = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutPaymentMethodField == null) {
        break missingId;
      }

      id = R.id.txtInputMaskedEditTextPaymentMethodField;
      // The found view is assigned as a MaskEditText, so a view of another class under this id
      // throws ClassCastException here rather than producing null.
      MaskEditText txtInputMaskedEditTextPaymentMethodField = ViewBindings.findChildViewById(rootView, id);
      if (txtInputMaskedEditTextPaymentMethodField == null) {
        break missingId;
      }

      id = R.id.viewTicketTypeSpace;
      View viewTicketTypeSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewTicketTypeSpace == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemTicketPaymentFieldBinding((RelativeLayout) rootView, txtBradescoEloInfo,
          txtDebitMessage, txtInputLayoutPaymentMethodField, txtInputMaskedEditTextPaymentMethodField,
          viewTicketTypeSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
