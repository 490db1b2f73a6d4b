/*
 * Binds the custom_checkbox_dialog layout: a LinearLayout root with a negative button, a positive
 * button and a RecyclerView below it. inflate creates the tree and optionally attaches it to a
 * parent. bind collects the views and throws a NullPointerException naming the first absent id.
 * rootView and layoutProductCategories are the same LinearLayout.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class CustomCheckboxDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonNegativeCustomInputDialog;

  @NonNull
  public final AppCompatButton buttonPositiveCustomInputDialog;

  @NonNull
  public final LinearLayout layoutProductCategories;

  @NonNull
  public final RecyclerView rclviewCheckboxDialog;

  private CustomCheckboxDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonNegativeCustomInputDialog,
      @NonNull AppCompatButton buttonPositiveCustomInputDialog,
      @NonNull LinearLayout layoutProductCategories, @NonNull RecyclerView rclviewCheckboxDialog) {
    this.rootView = rootView;
    this.buttonNegativeCustomInputDialog = buttonNegativeCustomInputDialog;
    this.buttonPositiveCustomInputDialog = buttonPositiveCustomInputDialog;
    this.layoutProductCategories = layoutProductCategories;
    this.rclviewCheckboxDialog = rclviewCheckboxDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCheckboxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCheckboxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attachment waits for the flag below. A true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_checkbox_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCheckboxDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonNegativeCustomInputDialog;
      // Views are found by id among the root's children, in the order negative button, positive
      // button, list. The first miss leaves its id in id for the error message.
      AppCompatButton buttonNegativeCustomInputDialog = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegativeCustomInputDialog == null) {
        break missingId;
      }

      id = R.id.buttonPositiveCustomInputDialog;
      AppCompatButton buttonPositiveCustomInputDialog = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositiveCustomInputDialog == null) {
        break missingId;
      }

      // layoutProductCategories is the root cast directly, so it needs no lookup and leaves id
      // untouched. A root that is not a LinearLayout throws ClassCastException here, after both
      // buttons were found but before the list is checked.
      LinearLayout layoutProductCategories = (LinearLayout) rootView;

      id = R.id.rclviewCheckboxDialog;
      RecyclerView rclviewCheckboxDialog = ViewBindings.findChildViewById(rootView, id);
      if (rclviewCheckboxDialog == null) {
        break missingId;
      }

      return new CustomCheckboxDialogBinding((LinearLayout) rootView,
          buttonNegativeCustomInputDialog, buttonPositiveCustomInputDialog, layoutProductCategories,
          rclviewCheckboxDialog);
    }
    // If the list is missing, id still holds R.id.rclviewCheckboxDialog, so the message ends in
    // that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
