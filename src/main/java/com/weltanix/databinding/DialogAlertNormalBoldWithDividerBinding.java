/*
 * Binds the dialog_alert_normal_bold_with_divider layout under a ConstraintLayout root: four
 * TextView buttons, an image, three text views and a divider view, nine in all, held in final
 * fields. inflate creates the tree without attaching it, adds it to the given parent if asked, and
 * hands the root to bind. bind finds each view under the root and builds the binding only when all
 * nine exist; otherwise it throws with the name of the first one missing.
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

public final class DialogAlertNormalBoldWithDividerBinding implements ViewBinding {
  /**
   * Private; other code reaches it only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonDialogLeft;

  @NonNull
  public final TextView buttonDialogLeftBottom;

  @NonNull
  public final TextView buttonDialogRight;

  @NonNull
  public final TextView buttonDialogRightBottom;

  @NonNull
  public final ImageView imgviewDialog;

  @NonNull
  public final TextView txtViewDialogTitle;

  @NonNull
  public final TextView txtviewDialogMiddleText;

  @NonNull
  public final TextView txtviewDialogUpperText;

  @NonNull
  public final View viewLine;

  private DialogAlertNormalBoldWithDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonDialogLeft, @NonNull TextView buttonDialogLeftBottom,
      @NonNull TextView buttonDialogRight, @NonNull TextView buttonDialogRightBottom,
      @NonNull ImageView imgviewDialog, @NonNull TextView txtViewDialogTitle,
      @NonNull TextView txtviewDialogMiddleText, @NonNull TextView txtviewDialogUpperText,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.buttonDialogLeft = buttonDialogLeft;
    this.buttonDialogLeftBottom = buttonDialogLeftBottom;
    this.buttonDialogRight = buttonDialogRight;
    this.buttonDialogRightBottom = buttonDialogRightBottom;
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
  public static DialogAlertNormalBoldWithDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false; the result is not
    // attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertNormalBoldWithDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is passed, because inflating with true would
    // return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_alert_normal_bold_with_divider, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null; callers must
      // pass a parent whenever they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertNormalBoldWithDividerBinding bind(@NonNull View rootView) {
    // Records which ID is being searched; after a break it still holds the failing one, which the
    // message below reports.
    int id;
    missingId: {
      id = R.id.buttonDialogLeft;
      TextView buttonDialogLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogLeft == null) {
        break missingId;
      }

      id = R.id.buttonDialogLeftBottom;
      TextView buttonDialogLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogLeftBottom == null) {
        break missingId;
      }

      id = R.id.buttonDialogRight;
      TextView buttonDialogRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogRight == null) {
        break missingId;
      }

      id = R.id.buttonDialogRightBottom;
      TextView buttonDialogRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogRightBottom == null) {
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

      // viewLine is typed as View, so the lookup accepts whatever view class the layout uses for
      // it.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast fails with ClassCastException if
      // the root view is not a ConstraintLayout.
      return new DialogAlertNormalBoldWithDividerBinding((ConstraintLayout) rootView,
          buttonDialogLeft, buttonDialogLeftBottom, buttonDialogRight, buttonDialogRightBottom,
          imgviewDialog, txtViewDialogTitle, txtviewDialogMiddleText, txtviewDialogUpperText,
          viewLine);
    }
    // Example: with every view present except viewLine, the eight earlier checks pass, id equals
    // R.id.viewLine, and the message ends in id/viewLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
