/*
 * Binds the six views of the dialog_confirm_red_button layout to public fields under a
 * RelativeLayout root. Callers either inflate the layout through one of the inflate methods, which
 * then call bind, or call bind on a root they already have. bind searches for the views in a fixed
 * order. Only when every view is present does it build the instance through the private
 * constructor; otherwise it throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class DialogConfirmRedButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, not a button class, so it exposes only TextView members even though the
   * name says button.
   */
  @NonNull
  public final TextView buttonConfirmButtonRed;

  @NonNull
  public final ImageView imgviewDialogButtonRed;

  @NonNull
  public final ImageView ivDialogButtonRedExit;

  @NonNull
  public final TextView txtviewDialogBottomText;

  @NonNull
  public final TextView txtviewDialogUpperText;

  /**
   * Held as a plain View, so any class of view carrying this id is accepted.
   */
  @NonNull
  public final View viewVerticalLine;

  /**
   * Private, so instances exist only through bind, which has already checked every argument for
   * null.
   */
  private DialogConfirmRedButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonConfirmButtonRed, @NonNull ImageView imgviewDialogButtonRed,
      @NonNull ImageView ivDialogButtonRedExit, @NonNull TextView txtviewDialogBottomText,
      @NonNull TextView txtviewDialogUpperText, @NonNull View viewVerticalLine) {
    this.rootView = rootView;
    this.buttonConfirmButtonRed = buttonConfirmButtonRed;
    this.imgviewDialogButtonRed = imgviewDialogButtonRed;
    this.ivDialogButtonRedExit = ivDialogButtonRedExit;
    this.txtviewDialogBottomText = txtviewDialogBottomText;
    this.txtviewDialogUpperText = txtviewDialogUpperText;
    this.viewVerticalLine = viewVerticalLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmRedButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root returned by getRoot has no parent
    // and no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmRedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_red_button, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmRedButtonBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.buttonConfirmButtonRed;
      TextView buttonConfirmButtonRed = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmButtonRed == null) {
        break missingId;
      }

      id = R.id.imgviewDialogButtonRed;
      ImageView imgviewDialogButtonRed = ViewBindings.findChildViewById(rootView, id);
      if (imgviewDialogButtonRed == null) {
        break missingId;
      }

      id = R.id.ivDialogButtonRedExit;
      ImageView ivDialogButtonRedExit = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogButtonRedExit == null) {
        break missingId;
      }

      id = R.id.txtviewDialogBottomText;
      TextView txtviewDialogBottomText = ViewBindings.findChildViewById(rootView, id);
      if (txtviewDialogBottomText == null) {
        break missingId;
      }

      id = R.id.txtviewDialogUpperText;
      TextView txtviewDialogUpperText = ViewBindings.findChildViewById(rootView, id);
      if (txtviewDialogUpperText == null) {
        break missingId;
      }

      id = R.id.viewVerticalLine;
      // Because the target type is View, this lookup can fail only by returning null, never by a
      // class mismatch.
      View viewVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalLine == null) {
        break missingId;
      }

      // All six lookups succeeded. The arguments are passed in the same order as the constructor's
      // parameters, which the compiler checks only by type, and three of them are TextView and two
      // are ImageView.
      return new DialogConfirmRedButtonBinding((RelativeLayout) rootView, buttonConfirmButtonRed,
          imgviewDialogButtonRed, ivDialogButtonRedExit, txtviewDialogBottomText,
          txtviewDialogUpperText, viewVerticalLine);
    }
    // Reports only the first id missing in lookup order. For example, if both
    // imgviewDialogButtonRed and viewVerticalLine are absent, only the former is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
