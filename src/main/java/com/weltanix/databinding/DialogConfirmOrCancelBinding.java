/*
 * Binds the five views of the dialog_confirm_or_cancel layout, a RelativeLayout root, to public
 * fields. The inflate overloads inflate the layout and then call bind. bind either returns an
 * instance whose fields all hold views, or throws NullPointerException naming the first id it
 * could not find.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class DialogConfirmOrCancelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnDialogAlertConfirm;

  @NonNull
  public final ImageView ivAlertPayment;

  @NonNull
  public final TextView txtAlertUpperText;

  @NonNull
  public final TextView txtAlertValue;

  @NonNull
  public final TextView txtDialogAlertCancel;

  private DialogConfirmOrCancelBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnDialogAlertConfirm, @NonNull ImageView ivAlertPayment,
      @NonNull TextView txtAlertUpperText, @NonNull TextView txtAlertValue,
      @NonNull TextView txtDialogAlertCancel) {
    this.rootView = rootView;
    this.btnDialogAlertConfirm = btnDialogAlertConfirm;
    this.ivAlertPayment = ivAlertPayment;
    this.txtAlertUpperText = txtAlertUpperText;
    this.txtAlertValue = txtAlertValue;
    this.txtDialogAlertCancel = txtDialogAlertCancel;
  }

  /**
   * Returns the RelativeLayout type instead of ViewBinding's plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmOrCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmOrCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so that inflate returns the layout root for bind
    // rather than the parent. The root is then added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_confirm_or_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmOrCancelBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnDialogAlertConfirm;
      // btnDialogAlertConfirm is an AppCompatButton, but the cancel control below is a plain
      // TextView. Changing either view's class in the layout without changing it here makes the
      // cast at assignment throw ClassCastException.
      AppCompatButton btnDialogAlertConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogAlertConfirm == null) {
        break missingId;
      }

      id = R.id.ivAlertPayment;
      ImageView ivAlertPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertPayment == null) {
        break missingId;
      }

      id = R.id.txtAlertUpperText;
      TextView txtAlertUpperText = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertUpperText == null) {
        break missingId;
      }

      id = R.id.txtAlertValue;
      TextView txtAlertValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertValue == null) {
        break missingId;
      }

      id = R.id.txtDialogAlertCancel;
      TextView txtDialogAlertCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogAlertCancel == null) {
        break missingId;
      }

      // Reached only after all five lookups return views. The cast of rootView happens here, after
      // the children were found, so a root of the wrong class fails only at this step.
      return new DialogConfirmOrCancelBinding((RelativeLayout) rootView, btnDialogAlertConfirm,
          ivAlertPayment, txtAlertUpperText, txtAlertValue, txtDialogAlertCancel);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // exception is thrown instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
