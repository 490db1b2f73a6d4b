/*
 * Binds the rounded-corner dialog layout under a ConstraintLayout root. The layout holds three
 * text views used as left, centre and right buttons, a logo image, three stacked message texts, an
 * image-and-text row in its own LinearLayout, and two divider views. Both inflate overloads hand
 * the new root to bind, which checks each id in declaration order and constructs the binding only
 * once all are present. Nothing here sets text, visibility or listeners; the code only stores the
 * references for other code to drive.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class CustomRoundedCornersDialogBinding implements ViewBinding {
  /**
   * The dialog's top view, returned by getRoot. It is the cast root passed to bind and is not
   * itself looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonDialogCenter;

  @NonNull
  public final TextView buttonDialogLeft;

  @NonNull
  public final TextView buttonDialogRight;

  /**
   * Dialog's logo
   */
  @NonNull
  public final ImageView imgviewDialog;

  @NonNull
  public final ImageView ivBradescoText;

  /**
   * Holds the image-and-text pair declared beside it. The three views are looked up separately, so
   * each must carry its own id in the layout.
   */
  @NonNull
  public final LinearLayout llBradescoText;

  @NonNull
  public final TextView txtBradescoText;

  @NonNull
  public final TextView txtviewDialogBottomText;

  @NonNull
  public final TextView txtviewDialogMiddleText;

  /**
   * First dialog's message
   */
  @NonNull
  public final TextView txtviewDialogUpperText;

  /**
   * Both divider views are typed as plain View, so any view class with these ids satisfies bind.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewVerticalLine;

  /**
   * Private: only bind creates an instance, and only after every argument has been found non-null.
   */
  private CustomRoundedCornersDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonDialogCenter, @NonNull TextView buttonDialogLeft,
      @NonNull TextView buttonDialogRight, @NonNull ImageView imgviewDialog,
      @NonNull ImageView ivBradescoText, @NonNull LinearLayout llBradescoText,
      @NonNull TextView txtBradescoText, @NonNull TextView txtviewDialogBottomText,
      @NonNull TextView txtviewDialogMiddleText, @NonNull TextView txtviewDialogUpperText,
      @NonNull View viewLine, @NonNull View viewVerticalLine) {
    this.rootView = rootView;
    this.buttonDialogCenter = buttonDialogCenter;
    this.buttonDialogLeft = buttonDialogLeft;
    this.buttonDialogRight = buttonDialogRight;
    this.imgviewDialog = imgviewDialog;
    this.ivBradescoText = ivBradescoText;
    this.llBradescoText = llBradescoText;
    this.txtBradescoText = txtBradescoText;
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

  /**
   * No parent, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static CustomRoundedCornersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRoundedCornersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the dialog root instead of the parent. The explicit
    // addView below then attaches it only on request, and a true flag with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.custom_rounded_corners_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRoundedCornersDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each check that fails breaks out with id unchanged, so the throw after the block names the
    // first absent view. For example, a layout lacking both viewLine and imgviewDialog is reported
    // as missing imgviewDialog, because that view is checked fourth and viewLine eleventh.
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

      id = R.id.ivBradescoText;
      ImageView ivBradescoText = ViewBindings.findChildViewById(rootView, id);
      if (ivBradescoText == null) {
        break missingId;
      }

      id = R.id.llBradescoText;
      LinearLayout llBradescoText = ViewBindings.findChildViewById(rootView, id);
      if (llBradescoText == null) {
        break missingId;
      }

      id = R.id.txtBradescoText;
      TextView txtBradescoText = ViewBindings.findChildViewById(rootView, id);
      if (txtBradescoText == null) {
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

      // Reached only after all twelve lookups succeed. The cast to ConstraintLayout throws
      // ClassCastException if the layout's root is another type.
      return new CustomRoundedCornersDialogBinding((ConstraintLayout) rootView, buttonDialogCenter,
          buttonDialogLeft, buttonDialogRight, imgviewDialog, ivBradescoText, llBradescoText,
          txtBradescoText, txtviewDialogBottomText, txtviewDialogMiddleText,
          txtviewDialogUpperText, viewLine, viewVerticalLine);
    }
    // Reported as package:type/entry, for example "com.weltanix:id/viewLine".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
