/*
 * Binds the dialog_club_cancel layout to six required child views under a ConstraintLayout root:
 * four TextViews, an ImageView and a plain View. inflate creates the tree and passes its root to
 * bind, which resolves the IDs in order and either builds an immutable binding or throws naming
 * the first absent one.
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

/**
 * Every public field is final and non-null once bind returns, so callers can use them without
 * checks.
 */
public final class DialogClubCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonDialogLeftClub;

  @NonNull
  public final TextView buttonDialogRightClub;

  @NonNull
  public final ImageView imgviewDialog;

  @NonNull
  public final TextView txtViewDialogTitle;

  @NonNull
  public final TextView txtviewDialogMiddleText;

  /**
   * Typed as plain View; only generic View operations apply to it.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after confirming every view exists.
   */
  private DialogClubCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonDialogLeftClub, @NonNull TextView buttonDialogRightClub,
      @NonNull ImageView imgviewDialog, @NonNull TextView txtViewDialogTitle,
      @NonNull TextView txtviewDialogMiddleText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.buttonDialogLeftClub = buttonDialogLeftClub;
    this.buttonDialogRightClub = buttonDialogRightClub;
    this.imgviewDialog = imgviewDialog;
    this.txtViewDialogTitle = txtViewDialogTitle;
    this.txtviewDialogMiddleText = txtviewDialogMiddleText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClubCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClubCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. inflate with attaching on would return the parent, so
    // attaching is deferred to addView.
    View root = inflater.inflate(R.layout.dialog_club_cancel, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClubCancelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported by name.
    int id;
    // Any break jumps to the error path below. Falling through is impossible because the block
    // ends with a return.
    missingId: {
      id = R.id.buttonDialogLeftClub;
      TextView buttonDialogLeftClub = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogLeftClub == null) {
        break missingId;
      }

      id = R.id.buttonDialogRightClub;
      TextView buttonDialogRightClub = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogRightClub == null) {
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

      // The last lookup: a missing viewLine is reported only if the five views before it were all
      // found.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogClubCancelBinding((ConstraintLayout) rootView, buttonDialogLeftClub,
          buttonDialogRightClub, imgviewDialog, txtViewDialogTitle, txtviewDialogMiddleText,
          viewLine);
    }
    // Runs only after a break, with id naming the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
