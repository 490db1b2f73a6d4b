/*
 * Binds the dialog_alert_normal_bold layout's eight required child views to final fields behind a
 * ConstraintLayout root: one image, a divider view and six text views. Callers get an instance
 * only through inflate or bind. inflate always creates a fresh tree and then delegates to bind, so
 * both paths run the same checks. bind looks up the views in a fixed order and throws on the first
 * one missing, so a binding never holds a null field.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class DialogAlertNormalBoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so only TextView methods are available on it without a cast, even though
   * it serves as a button.
   */
  @NonNull
  public final TextView buttonDialogCenter;

  @NonNull
  public final TextView buttonDialogLeft;

  @NonNull
  public final TextView buttonDialogRight;

  @NonNull
  public final ImageView imgviewDialog;

  @NonNull
  public final TextView txtViewDialogTitle;

  @NonNull
  public final TextView txtviewDialogMiddleText;

  @NonNull
  public final TextView txtviewDialogUpperText;

  /**
   * Plain View; bind accepts any view class under this ID.
   */
  @NonNull
  public final View viewLine;

  private DialogAlertNormalBoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonDialogCenter, @NonNull TextView buttonDialogLeft,
      @NonNull TextView buttonDialogRight, @NonNull ImageView imgviewDialog,
      @NonNull TextView txtViewDialogTitle, @NonNull TextView txtviewDialogMiddleText,
      @NonNull TextView txtviewDialogUpperText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.buttonDialogCenter = buttonDialogCenter;
    this.buttonDialogLeft = buttonDialogLeft;
    this.buttonDialogRight = buttonDialogRight;
    this.imgviewDialog = imgviewDialog;
    this.txtViewDialogTitle = txtViewDialogTitle;
    this.txtviewDialogMiddleText = txtviewDialogMiddleText;
    this.txtviewDialogUpperText = txtviewDialogUpperText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertNormalBoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertNormalBoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alert_normal_bold, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child, keeping the layout params built from
      // parent during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertNormalBoldBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; if several IDs are missing, only the first one in this order is
    // reported.
    missingId: {
      id = R.id.buttonDialogCenter;
      TextView buttonDialogCenter = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogCenter == null) {
        break missingId;
      }

      id = R.id.buttonDialogLeft;
      TextView buttonDialogLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogLeft == null) {
        break missingId;
      }

      id = R.id.buttonDialogRight;
      TextView buttonDialogRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogRight == null) {
        break missingId;
      }

      id = R.id.imgviewDialog;
      ImageView imgviewDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgviewDialog == null) {
        break missingId;
      }

      id = R.id.txtViewDialogTitle;
      TextView txtViewDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDialogTitle == null) {
        break missingId;
      }

      id = R.id.txtviewDialogMiddleText;
      TextView txtviewDialogMiddleText = ViewBindings.findChildViewById(rootView, id);
      if (txtviewDialogMiddleText == null) {
        break missingId;
      }

      id = R.id.txtviewDialogUpperText;
      TextView txtviewDialogUpperText = ViewBindings.findChildViewById(rootView, id);
      if (txtviewDialogUpperText == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogAlertNormalBoldBinding((ConstraintLayout) rootView, buttonDialogCenter,
          buttonDialogLeft, buttonDialogRight, imgviewDialog, txtViewDialogTitle,
          txtviewDialogMiddleText, txtviewDialogUpperText, viewLine);
    }
    // getResourceName turns the numeric ID back into its readable resource name, so the message
    // shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view ends binding with this exception; the caller never receives a
    // partially filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
