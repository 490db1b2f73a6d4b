/*
 * Binds the dialog_censored_forgot_email layout, which has eleven required child views under a
 * ConstraintLayout root. inflate creates the tree from the layout and passes its root to bind.
 * bind resolves each ID in declaration order and either builds an immutable instance holding all
 * of them or throws for the first one absent. getRoot exposes that root.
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
 * All twelve references, root included, are fixed at construction; nothing here reassigns or
 * clears them.
 */
public final class DialogCensoredForgotEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bgEmailTextValue, viewLine and viewVerticalLine are typed as bare View, so only View methods
   * apply to them without a cast.
   */
  @NonNull
  public final View bgEmailTextValue;

  @NonNull
  public final TextView btnDialogForgotEmailNot;

  @NonNull
  public final TextView btnDialogForgotEmailYes;

  @NonNull
  public final ImageView ivAlertEmail;

  @NonNull
  public final TextView txtAlertValue;

  @NonNull
  public final TextView txtChangeEmail;

  @NonNull
  public final TextView txtEmailValue;

  @NonNull
  public final TextView txtLabelMissing;

  @NonNull
  public final TextView txtObs;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewVerticalLine;

  /**
   * Private so that bind, which checks every view first, is the only way to create an instance.
   */
  private DialogCensoredForgotEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgEmailTextValue, @NonNull TextView btnDialogForgotEmailNot,
      @NonNull TextView btnDialogForgotEmailYes, @NonNull ImageView ivAlertEmail,
      @NonNull TextView txtAlertValue, @NonNull TextView txtChangeEmail,
      @NonNull TextView txtEmailValue, @NonNull TextView txtLabelMissing,
      @NonNull TextView txtObs, @NonNull View viewLine, @NonNull View viewVerticalLine) {
    this.rootView = rootView;
    this.bgEmailTextValue = bgEmailTextValue;
    this.btnDialogForgotEmailNot = btnDialogForgotEmailNot;
    this.btnDialogForgotEmailYes = btnDialogForgotEmailYes;
    this.ivAlertEmail = ivAlertEmail;
    this.txtAlertValue = txtAlertValue;
    this.txtChangeEmail = txtChangeEmail;
    this.txtEmailValue = txtEmailValue;
    this.txtLabelMissing = txtLabelMissing;
    this.txtObs = txtObs;
    this.viewLine = viewLine;
    this.viewVerticalLine = viewVerticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCensoredForgotEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCensoredForgotEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root's layout attributes be resolved
    // against the parent type without adding it. The optional addView below then attaches that
    // same root.
    View root = inflater.inflate(R.layout.dialog_censored_forgot_email, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers must pass a parent
      // whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCensoredForgotEmailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just tried, which is
    // what the code after the block reports.
    missingId: {
      id = R.id.bgEmailTextValue;
      // findChildViewById searches the root's children, so a view with this ID is found only below
      // the root, never as the root itself.
      View bgEmailTextValue = ViewBindings.findChildViewById(rootView, id);
      if (bgEmailTextValue == null) {
        break missingId;
      }

      id = R.id.btnDialogForgotEmailNot;
      TextView btnDialogForgotEmailNot = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogForgotEmailNot == null) {
        break missingId;
      }

      id = R.id.btnDialogForgotEmailYes;
      TextView btnDialogForgotEmailYes = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogForgotEmailYes == null) {
        break missingId;
      }

      id = R.id.ivAlertEmail;
      ImageView ivAlertEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertEmail == null) {
        break missingId;
      }

      id = R.id.txtAlertValue;
      TextView txtAlertValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertValue == null) {
        break missingId;
      }

      id = R.id.txtChangeEmail;
      TextView txtChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeEmail == null) {
        break missingId;
      }

      id = R.id.txtEmailValue;
      TextView txtEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailValue == null) {
        break missingId;
      }

      id = R.id.txtLabelMissing;
      TextView txtLabelMissing = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelMissing == null) {
        break missingId;
      }

      id = R.id.txtObs;
      TextView txtObs = ViewBindings.findChildViewById(rootView, id);
      if (txtObs == null) {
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

      // Reached only after all eleven lookups succeed; the cast requires the layout's root element
      // to be a ConstraintLayout.
      return new DialogCensoredForgotEmailBinding((ConstraintLayout) rootView, bgEmailTextValue,
          btnDialogForgotEmailNot, btnDialogForgotEmailYes, ivAlertEmail, txtAlertValue,
          txtChangeEmail, txtEmailValue, txtLabelMissing, txtObs, viewLine, viewVerticalLine);
    }
    // Converts the numeric ID into its resource name; for example, a missing txtObs gives a
    // message ending in :id/txtObs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
