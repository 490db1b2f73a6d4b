/*
 * Inflates the dialog_new_experience layout or binds an existing root, keeping a RelativeLayout
 * root and five child views as final fields. Both inflate overloads lead to bind. bind finds every
 * child by id and either builds the binding or throws an exception naming the first child it could
 * not find.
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

public final class DialogNewExperienceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonDialogCenter;

  @NonNull
  public final ImageView imgviewDialog;

  @NonNull
  public final TextView txtviewDialogMiddleText;

  @NonNull
  public final TextView txtviewDialogUpperText;

  /**
   * This field is typed as plain View, so the lookup accepts a child of any view class that has
   * this id.
   */
  @NonNull
  public final View viewLine;

  private DialogNewExperienceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonDialogCenter, @NonNull ImageView imgviewDialog,
      @NonNull TextView txtviewDialogMiddleText, @NonNull TextView txtviewDialogUpperText,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.buttonDialogCenter = buttonDialogCenter;
    this.imgviewDialog = imgviewDialog;
    this.txtviewDialogMiddleText = txtviewDialogMiddleText;
    this.txtviewDialogUpperText = txtviewDialogUpperText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, as bind needs; when
    // attachToParent is true the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.dialog_new_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewExperienceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check writes id before its lookup so that a break leaves the failing id behind; the
    // order of these checks decides which view is reported when several are missing.
    missingId: {
      id = R.id.buttonDialogCenter;
      TextView buttonDialogCenter = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogCenter == null) {
        break missingId;
      }

      id = R.id.imgviewDialog;
      ImageView imgviewDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgviewDialog == null) {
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

      // This is the last check: if only viewLine is absent, the four earlier lookups succeed and
      // the error names viewLine's resource.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogNewExperienceBinding((RelativeLayout) rootView, buttonDialogCenter,
          imgviewDialog, txtviewDialogMiddleText, txtviewDialogUpperText, viewLine);
    }
    // getResourceName resolves the id against the root's resources to produce a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
