/*
 * Binds the card-entry form layout. It either inflates R.layout.custom_insert_credit_card or takes
 * a root that is already inflated, looks up each required child view by id, and hands them to a
 * private constructor that stores them in public final fields. Both inflate overloads end in bind,
 * so bind is the one place where the presence of views is checked. A caller gets either a binding
 * whose references are all non-null or a NullPointerException naming the first missing id. bind
 * casts the root to RelativeLayout without checking its type.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.weltanix.common.validator.MaskEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CustomInsertCreditCardBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot. bind sets it to the same object as
   * rltlayoutInsertCreditCard.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxCreditCardSave;

  /**
   * Credit Member cpf
   */
  @NonNull
  public final MaskEditText edittxtCreditCardCpf;

  /**
   * Credit Member pin
   */
  @NonNull
  public final TextInputEditText edittxtCreditCardCvv;

  /**
   * Credit Member deadline
   */
  @NonNull
  public final MaskEditText edittxtCreditCardDate;

  /**
   * Credit Member name
   */
  @NonNull
  public final TextInputEditText edittxtCreditCardName;

  /**
   * Member card number
   */
  @NonNull
  public final MaskEditText edittxtCreditCardNumber;

  @NonNull
  public final AutoCompleteTextView installmentsSelectorEditText;

  @NonNull
  public final TextInputLayout installmentsSelectorInputLayout;

  @NonNull
  public final TextView msgPaymentInformationClub;

  /**
   * Not looked up by id: bind fills it with the root view itself. It and getRoot() therefore
   * return the same RelativeLayout, and it can never cause a missing-view error.
   */
  @NonNull
  public final RelativeLayout rltlayoutInsertCreditCard;

  /**
   * Credit Member cpf
   */
  @NonNull
  public final TextInputLayout txtlayoutCreditCardCpf;

  /**
   * Credit Member pin
   */
  @NonNull
  public final TextInputLayout txtlayoutCreditCardCvv;

  /**
   * Credit Member deadline
   */
  @NonNull
  public final TextInputLayout txtlayoutCreditCardDate;

  /**
   * Credit Member name
   */
  @NonNull
  public final TextInputLayout txtlayoutCreditCardName;

  /**
   * Member card number
   */
  @NonNull
  public final TextInputLayout txtlayoutCreditCardNumber;

  @NonNull
  public final TextView txtviewCreditCardReader;

  /**
   * Private, so bind is the only way to build a binding and every argument has been found before
   * the object exists. The constructor only stores references and does no checking of its own.
   */
  private CustomInsertCreditCardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checkboxCreditCardSave, @NonNull MaskEditText edittxtCreditCardCpf,
      @NonNull TextInputEditText edittxtCreditCardCvv, @NonNull MaskEditText edittxtCreditCardDate,
      @NonNull TextInputEditText edittxtCreditCardName,
      @NonNull MaskEditText edittxtCreditCardNumber,
      @NonNull AutoCompleteTextView installmentsSelectorEditText,
      @NonNull TextInputLayout installmentsSelectorInputLayout,
      @NonNull TextView msgPaymentInformationClub,
      @NonNull RelativeLayout rltlayoutInsertCreditCard,
      @NonNull TextInputLayout txtlayoutCreditCardCpf, @NonNull TextInputLayout txtlayoutCreditCardCvv,
      @NonNull TextInputLayout txtlayoutCreditCardDate,
      @NonNull TextInputLayout txtlayoutCreditCardName,
      @NonNull TextInputLayout txtlayoutCreditCardNumber, @NonNull TextView txtviewCreditCardReader) {
    this.rootView = rootView;
    this.checkboxCreditCardSave = checkboxCreditCardSave;
    this.edittxtCreditCardCpf = edittxtCreditCardCpf;
    this.edittxtCreditCardCvv = edittxtCreditCardCvv;
    this.edittxtCreditCardDate = edittxtCreditCardDate;
    this.edittxtCreditCardName = edittxtCreditCardName;
    this.edittxtCreditCardNumber = edittxtCreditCardNumber;
    this.installmentsSelectorEditText = installmentsSelectorEditText;
    this.installmentsSelectorInputLayout = installmentsSelectorInputLayout;
    this.msgPaymentInformationClub = msgPaymentInformationClub;
    this.rltlayoutInsertCreditCard = rltlayoutInsertCreditCard;
    this.txtlayoutCreditCardCpf = txtlayoutCreditCardCpf;
    this.txtlayoutCreditCardCvv = txtlayoutCreditCardCvv;
    this.txtlayoutCreditCardDate = txtlayoutCreditCardDate;
    this.txtlayoutCreditCardName = txtlayoutCreditCardName;
    this.txtlayoutCreditCardNumber = txtlayoutCreditCardNumber;
    this.txtviewCreditCardReader = txtviewCreditCardReader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static CustomInsertCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInsertCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so that LayoutInflater returns the inflated root rather
    // than the parent. The parent, if one is given, still supplies layout params, and attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.custom_insert_credit_card, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it. A
    // null parent with true throws a NullPointerException here, before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if bind throws for a missing view, the inflated root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static CustomInsertCreditCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labelled block: each failed lookup breaks out with id still holding the id that failed, so
    // control skips the return and reaches the throw below. Only the first missing view in this
    // order is reported. For example, if edittxtCreditCardDate is absent, the checks for Cpf and
    // Cvv pass, id is left as R.id.edittxtCreditCardDate, and no later id is tried.
    missingId: {
      id = R.id.checkboxCreditCardSave;
      AppCompatCheckBox checkboxCreditCardSave = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCreditCardSave == null) {
        break missingId;
      }

      id = R.id.edittxtCreditCardCpf;
      MaskEditText edittxtCreditCardCpf = ViewBindings.findChildViewById(rootView, id);
      if (edittxtCreditCardCpf == null) {
        break missingId;
      }

      id = R.id.edittxtCreditCardCvv;
      TextInputEditText edittxtCreditCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (edittxtCreditCardCvv == null) {
        break missingId;
      }

      id = R.id.edittxtCreditCardDate;
      MaskEditText edittxtCreditCardDate = ViewBindings.findChildViewById(rootView, id);
      if (edittxtCreditCardDate == null) {
        break missingId;
      }

      id = R.id.edittxtCreditCardName;
      TextInputEditText edittxtCreditCardName = ViewBindings.findChildViewById(rootView, id);
      if (edittxtCreditCardName == null) {
        break missingId;
      }

      id = R.id.edittxtCreditCardNumber;
      MaskEditText edittxtCreditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (edittxtCreditCardNumber == null) {
        break missingId;
      }

      id = R.id.installmentsSelectorEditText;
      AutoCompleteTextView installmentsSelectorEditText = ViewBindings.findChildViewById(rootView, id);
      if (installmentsSelectorEditText == null) {
        break missingId;
      }

      id = R.id.installmentsSelectorInputLayout;
      TextInputLayout installmentsSelectorInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (installmentsSelectorInputLayout == null) {
        break missingId;
      }

      id = R.id.msgPaymentInformationClub;
      TextView msgPaymentInformationClub = ViewBindings.findChildViewById(rootView, id);
      if (msgPaymentInformationClub == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root of any other type fails here with a
      // ClassCastException instead of the missing-view message.
      RelativeLayout rltlayoutInsertCreditCard = (RelativeLayout) rootView;

      id = R.id.txtlayoutCreditCardCpf;
      TextInputLayout txtlayoutCreditCardCpf = ViewBindings.findChildViewById(rootView, id);
      if (txtlayoutCreditCardCpf == null) {
        break missingId;
      }

      id = R.id.txtlayoutCreditCardCvv;
      TextInputLayout txtlayoutCreditCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (txtlayoutCreditCardCvv == null) {
        break missingId;
      }

      id = R.id.txtlayoutCreditCardDate;
      TextInputLayout txtlayoutCreditCardDate = ViewBindings.findChildViewById(rootView, id);
      if (txtlayoutCreditCardDate == null) {
        break missingId;
      }

      id = R.id.txtlayoutCreditCardName;
      TextInputLayout txtlayoutCreditCardName = ViewBindings.findChildViewById(rootView, id);
      if (txtlayoutCreditCardName == null) {
        break missingId;
      }

      id = R.id.txtlayoutCreditCardNumber;
      TextInputLayout txtlayoutCreditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtlayoutCreditCardNumber == null) {
        break missingId;
      }

      id = R.id.txtviewCreditCardReader;
      TextView txtviewCreditCardReader = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCreditCardReader == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. rootView is cast again for the private
      // root field, which gives the same object as rltlayoutInsertCreditCard.
      return new CustomInsertCreditCardBinding((RelativeLayout) rootView, checkboxCreditCardSave,
          edittxtCreditCardCpf, edittxtCreditCardCvv, edittxtCreditCardDate, edittxtCreditCardName,
          edittxtCreditCardNumber, installmentsSelectorEditText, installmentsSelectorInputLayout,
          msgPaymentInformationClub, rltlayoutInsertCreditCard, txtlayoutCreditCardCpf,
          txtlayoutCreditCardCvv, txtlayoutCreditCardDate, txtlayoutCreditCardName,
          txtlayoutCreditCardNumber, txtviewCreditCardReader);
    }
    // getResourceName returns package:type/entry, for example
    // "com.weltanix:id/edittxtCreditCardCvv".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message is the fixed prefix
    // followed by the resource name. Callers cannot tell it apart from other NullPointerExceptions
    // by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
