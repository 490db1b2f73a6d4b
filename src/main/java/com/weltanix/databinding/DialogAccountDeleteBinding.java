/*
 * Gives typed access to the child views of the dialog_account_delete layout. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up the five required child
 * views by ID and creates the object only when all of them are found; otherwise it throws, naming
 * the first missing ID. The root must be a ScrollView, because bind casts it to that type.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class DialogAccountDeleteBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is typed as ScrollView because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView buttonConfirmButtonRedDelete;

  @NonNull
  public final ImageView imgviewDialogButtonRed;

  @NonNull
  public final TextView txtviewDialogBottomTextDelete;

  @NonNull
  public final TextView txtviewDialogDeleteTitle;

  @NonNull
  public final TextView txtviewDialogDeleteUpperText;

  private DialogAccountDeleteBinding(@NonNull ScrollView rootView,
      @NonNull TextView buttonConfirmButtonRedDelete, @NonNull ImageView imgviewDialogButtonRed,
      @NonNull TextView txtviewDialogBottomTextDelete, @NonNull TextView txtviewDialogDeleteTitle,
      @NonNull TextView txtviewDialogDeleteUpperText) {
    this.rootView = rootView;
    this.buttonConfirmButtonRedDelete = buttonConfirmButtonRedDelete;
    this.imgviewDialogButtonRed = imgviewDialogButtonRed;
    this.txtviewDialogBottomTextDelete = txtviewDialogBottomTextDelete;
    this.txtviewDialogDeleteTitle = txtviewDialogDeleteTitle;
    this.txtviewDialogDeleteUpperText = txtviewDialogDeleteUpperText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given: the parent only supplies layout params.
    // Attaching is done by hand below, so bind always receives the layout root rather than the
    // parent. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_account_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountDeleteBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here first, so when a lookup fails and breaks out, id still names
    // the missing view for the error below.
    int id;
    missingId: {
      id = R.id.buttonConfirmButtonRedDelete;
      TextView buttonConfirmButtonRedDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmButtonRedDelete == null) {
        break missingId;
      }

      id = R.id.imgviewDialogButtonRed;
      ImageView imgviewDialogButtonRed = ViewBindings.findChildViewById(rootView, id);
      if (imgviewDialogButtonRed == null) {
        break missingId;
      }

      id = R.id.txtviewDialogBottomTextDelete;
      TextView txtviewDialogBottomTextDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtviewDialogBottomTextDelete == null) {
        break missingId;
      }

      id = R.id.txtviewDialogDeleteTitle;
      TextView txtviewDialogDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtviewDialogDeleteTitle == null) {
        break missingId;
      }

      id = R.id.txtviewDialogDeleteUpperText;
      TextView txtviewDialogDeleteUpperText = ViewBindings.findChildViewById(rootView, id);
      if (txtviewDialogDeleteUpperText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast needs the layout root to be a
      // ScrollView and throws ClassCastException otherwise.
      return new DialogAccountDeleteBinding((ScrollView) rootView, buttonConfirmButtonRedDelete,
          imgviewDialogButtonRed, txtviewDialogBottomTextDelete, txtviewDialogDeleteTitle,
          txtviewDialogDeleteUpperText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
