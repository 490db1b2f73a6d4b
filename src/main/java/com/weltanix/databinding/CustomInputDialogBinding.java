/*
 * Wraps the custom_input_dialog layout, whose FrameLayout root holds two buttons, a text field
 * inside its input layout, a progress bar, a title, a description and a LinearLayout container.
 * Both inflate overloads end in bind, so every binding, however it was created, has all eight
 * child views present. bind checks the views in a fixed order and throws on the first one not
 * found, naming its resource id. Callers reach the views through the public final fields and the
 * root through getRoot, and the binding does no further lookups after construction.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CustomInputDialogBinding implements ViewBinding {
  /**
   * Unlike the other child views, the root is not looked up; bind casts the view passed in, so it
   * must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton buttonNegativeCustomInputDialog;

  @NonNull
  public final AppCompatButton buttonPositiveCustomInputDialog;

  @NonNull
  public final TextInputEditText edittxtCustomInputDialog;

  @NonNull
  public final LinearLayout layoutProductCategories;

  @NonNull
  public final ProgressBar loadingCustomInputDialog;

  @NonNull
  public final TextInputLayout txtlayoutCustomInputDialog;

  @NonNull
  public final TextView txtviewCustomInputDialogDescription;

  @NonNull
  public final TextView txtviewCustomInputDialogTitle;

  /**
   * Private so instances come only from bind, which guarantees none of the eight references is
   * null.
   */
  private CustomInputDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonNegativeCustomInputDialog,
      @NonNull AppCompatButton buttonPositiveCustomInputDialog,
      @NonNull TextInputEditText edittxtCustomInputDialog,
      @NonNull LinearLayout layoutProductCategories, @NonNull ProgressBar loadingCustomInputDialog,
      @NonNull TextInputLayout txtlayoutCustomInputDialog,
      @NonNull TextView txtviewCustomInputDialogDescription,
      @NonNull TextView txtviewCustomInputDialogTitle) {
    this.rootView = rootView;
    this.buttonNegativeCustomInputDialog = buttonNegativeCustomInputDialog;
    this.buttonPositiveCustomInputDialog = buttonPositiveCustomInputDialog;
    this.edittxtCustomInputDialog = edittxtCustomInputDialog;
    this.layoutProductCategories = layoutProductCategories;
    this.loadingCustomInputDialog = loadingCustomInputDialog;
    this.txtlayoutCustomInputDialog = txtlayoutCustomInputDialog;
    this.txtviewCustomInputDialogDescription = txtviewCustomInputDialogDescription;
    this.txtviewCustomInputDialogTitle = txtviewCustomInputDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is held back here so that the inflater returns the layout's own root rather than
    // the parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.custom_input_dialog, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a FrameLayout, or the final cast throws ClassCastException instead
   * of the missing-view error.
   */
  @NonNull
  public static CustomInputDialogBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    // Only the first absent view in this order is reported: if both loadingCustomInputDialog and
    // txtviewCustomInputDialogTitle are absent, the message names loadingCustomInputDialog.
    missingId: {
      id = R.id.buttonNegativeCustomInputDialog;
      // The search covers the descendants of rootView but not rootView itself; a view with this id
      // that is not an AppCompatButton makes the assignment throw ClassCastException.
      AppCompatButton buttonNegativeCustomInputDialog = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegativeCustomInputDialog == null) {
        break missingId;
      }

      id = R.id.buttonPositiveCustomInputDialog;
      AppCompatButton buttonPositiveCustomInputDialog = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositiveCustomInputDialog == null) {
        break missingId;
      }

      id = R.id.edittxtCustomInputDialog;
      TextInputEditText edittxtCustomInputDialog = ViewBindings.findChildViewById(rootView, id);
      if (edittxtCustomInputDialog == null) {
        break missingId;
      }

      id = R.id.layoutProductCategories;
      LinearLayout layoutProductCategories = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductCategories == null) {
        break missingId;
      }

      id = R.id.loadingCustomInputDialog;
      ProgressBar loadingCustomInputDialog = ViewBindings.findChildViewById(rootView, id);
      if (loadingCustomInputDialog == null) {
        break missingId;
      }

      id = R.id.txtlayoutCustomInputDialog;
      // The edit text found earlier is looked up separately from this layout that wraps it, so
      // each must carry its own id.
      TextInputLayout txtlayoutCustomInputDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtlayoutCustomInputDialog == null) {
        break missingId;
      }

      id = R.id.txtviewCustomInputDialogDescription;
      TextView txtviewCustomInputDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCustomInputDialogDescription == null) {
        break missingId;
      }

      id = R.id.txtviewCustomInputDialogTitle;
      TextView txtviewCustomInputDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCustomInputDialogTitle == null) {
        break missingId;
      }

      // Reached only after all eight checks pass, so every argument is non-null here.
      return new CustomInputDialogBinding((FrameLayout) rootView, buttonNegativeCustomInputDialog,
          buttonPositiveCustomInputDialog, edittxtCustomInputDialog, layoutProductCategories,
          loadingCustomInputDialog, txtlayoutCustomInputDialog,
          txtviewCustomInputDialogDescription, txtviewCustomInputDialogTitle);
    }
    // Turns the numeric id into its package:type/entry name, for example
    // com.weltanix:id/loadingCustomInputDialog, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id holds the first required id absent from the tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
