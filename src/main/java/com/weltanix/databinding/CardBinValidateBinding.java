/*
 * Binds the card_bin_validate layout, a LinearLayout root with eight children. They include an
 * AppCompatButton, an ImageView, a ProgressBar and three TextViews, plus a TextInputLayout and a
 * MaskEditText from the app's validator package. inflate creates the tree and passes it to bind.
 * bind resolves the children in a fixed order and throws a NullPointerException naming the first
 * id it cannot find. Callers read the public fields once bind has returned.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.weltanix.common.validator.MaskEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CardBinValidateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonBinValidateOk;

  @NonNull
  public final ImageView ivBinValidate;

  @NonNull
  public final ProgressBar progressBin;

  @NonNull
  public final TextView txtBinValidateBack;

  @NonNull
  public final TextView txtBinValidateMessage;

  @NonNull
  public final TextView txtBinValidateTitle;

  @NonNull
  public final TextInputLayout txtInputLayoutBinCardValidate;

  /**
   * Typed as the app's MaskEditText, so the view with this id must be that class or a subclass;
   * otherwise bind fails with ClassCastException on assignment.
   */
  @NonNull
  public final MaskEditText txtInputMaskedEditTextBinCardValidate;

  private CardBinValidateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonBinValidateOk, @NonNull ImageView ivBinValidate,
      @NonNull ProgressBar progressBin, @NonNull TextView txtBinValidateBack,
      @NonNull TextView txtBinValidateMessage, @NonNull TextView txtBinValidateTitle,
      @NonNull TextInputLayout txtInputLayoutBinCardValidate,
      @NonNull MaskEditText txtInputMaskedEditTextBinCardValidate) {
    this.rootView = rootView;
    this.buttonBinValidateOk = buttonBinValidateOk;
    this.ivBinValidate = ivBinValidate;
    this.progressBin = progressBin;
    this.txtBinValidateBack = txtBinValidateBack;
    this.txtBinValidateMessage = txtBinValidateMessage;
    this.txtBinValidateTitle = txtBinValidateTitle;
    this.txtInputLayoutBinCardValidate = txtInputLayoutBinCardValidate;
    this.txtInputMaskedEditTextBinCardValidate = txtInputMaskedEditTextBinCardValidate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBinValidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBinValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching while still taking layout params from
    // parent. Attaching happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_bin_validate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBinValidateBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Ids mix camel case and snake case, as with iv_bin_validate, txt_bin_validate_message and
      // txt_bin_validate_title, while the fields are all camel case. To trace a view, search the
      // layout by the id strings shown here.
      id = R.id.buttonBinValidateOk;
      AppCompatButton buttonBinValidateOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonBinValidateOk == null) {
        break missingId;
      }

      id = R.id.iv_bin_validate;
      ImageView ivBinValidate = ViewBindings.findChildViewById(rootView, id);
      if (ivBinValidate == null) {
        break missingId;
      }

      id = R.id.progressBin;
      ProgressBar progressBin = ViewBindings.findChildViewById(rootView, id);
      if (progressBin == null) {
        break missingId;
      }

      id = R.id.txtBinValidateBack;
      TextView txtBinValidateBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBinValidateBack == null) {
        break missingId;
      }

      id = R.id.txt_bin_validate_message;
      TextView txtBinValidateMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtBinValidateMessage == null) {
        break missingId;
      }

      id = R.id.txt_bin_validate_title;
      TextView txtBinValidateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBinValidateTitle == null) {
        break missingId;
      }

      // The TextInputLayout and the MaskEditText are both found by searching the root's
      // descendants, so either can be nested inside another child and still be found.
      id = R.id.txtInputLayoutBinCardValidate;
      TextInputLayout txtInputLayoutBinCardValidate = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutBinCardValidate == null) {
        break missingId;
      }

      id = R.id.txtInputMaskedEditTextBinCardValidate;
      MaskEditText txtInputMaskedEditTextBinCardValidate = ViewBindings.findChildViewById(rootView, id);
      if (txtInputMaskedEditTextBinCardValidate == null) {
        break missingId;
      }

      // The binding is built only after all eight lookups succeed. A root of the wrong type
      // therefore shows up as ClassCastException at this cast, not as a missing-id error.
      return new CardBinValidateBinding((LinearLayout) rootView, buttonBinValidateOk, ivBinValidate,
          progressBin, txtBinValidateBack, txtBinValidateMessage, txtBinValidateTitle,
          txtInputLayoutBinCardValidate, txtInputMaskedEditTextBinCardValidate);
    }
    // Example: with progressBin absent, the first three lookups pass and id holds
    // R.id.progressBin. The message is then the fixed prefix followed by that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
