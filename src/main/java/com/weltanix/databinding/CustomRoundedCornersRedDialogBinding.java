/*
 * Binds the views of the custom_rounded_corners_red_dialog layout to typed fields. inflate creates
 * the view tree, bind finds nine required children by ID and passes them to the private
 * constructor, and getRoot returns the ConstraintLayout at the top. Both inflate overloads end in
 * bind, so a layout missing any of these IDs fails at once instead of yielding a partial binding.
 * Callers then reach the three buttons, three texts, the image and the two divider views as
 * fields.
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

public final class CustomRoundedCornersRedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonDialogCenter;

  @NonNull
  public final TextView buttonDialogLeft;

  @NonNull
  public final TextView buttonDialogRight;

  @NonNull
  public final ImageView imgviewDialog;

  @NonNull
  public final TextView txtviewDialogBottomText;

  @NonNull
  public final TextView txtviewDialogMiddleText;

  @NonNull
  public final TextView txtviewDialogUpperText;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewVerticalLine;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private CustomRoundedCornersRedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonDialogCenter, @NonNull TextView buttonDialogLeft,
      @NonNull TextView buttonDialogRight, @NonNull ImageView imgviewDialog,
      @NonNull TextView txtviewDialogBottomText, @NonNull TextView txtviewDialogMiddleText,
      @NonNull TextView txtviewDialogUpperText, @NonNull View viewLine,
      @NonNull View viewVerticalLine) {
    this.rootView = rootView;
    this.buttonDialogCenter = buttonDialogCenter;
    this.buttonDialogLeft = buttonDialogLeft;
    this.buttonDialogRight = buttonDialogRight;
    this.imgviewDialog = imgviewDialog;
    this.txtviewDialogBottomText = txtviewDialogBottomText;
    this.txtviewDialogMiddleText = txtviewDialogMiddleText;
    this.txtviewDialogUpperText = txtviewDialogUpperText;
    this.viewLine = viewLine;
    this.viewVerticalLine = viewVerticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRoundedCornersRedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRoundedCornersRedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and the add
    // is done by hand below. With attachToParent true the parent must be non-null, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.custom_rounded_corners_red_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRoundedCornersRedDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is set before every lookup, so at the break it holds the ID that failed. For example, if
    // only imgviewDialog is absent, the first three checks pass, the fourth breaks, and id is
    // R.id.imgviewDialog when the message is built.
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

      id = R.id.txtviewDialogBottomText;
      TextView txtviewDialogBottomText = ViewBindings.findChildViewById(rootView, id);
      if (txtviewDialogBottomText == null) {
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

      id = R.id.viewVerticalLine;
      View viewVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new CustomRoundedCornersRedDialogBinding((ConstraintLayout) rootView,
          buttonDialogCenter, buttonDialogLeft, buttonDialogRight, imgviewDialog,
          txtviewDialogBottomText, txtviewDialogMiddleText, txtviewDialogUpperText, viewLine,
          viewVerticalLine);
    }
    // The resource name has the form package:id/entry, for example "com.weltanix:id/viewLine".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
