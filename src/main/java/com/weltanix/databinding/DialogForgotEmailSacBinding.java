/*
 * Inflates the dialog_forgot_email_sac layout, rooted in a ScrollView, or binds an existing root,
 * and holds final references to its image and four text views. Either inflate overload ends in
 * bind. bind looks up every child, builds the instance only when all of them are present, and
 * otherwise throws an exception naming the missing view.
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

public final class DialogForgotEmailSacBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This field and confirmDialogButton are both typed TextView, so any TextView subclass in the
   * layout satisfies the lookup.
   */
  @NonNull
  public final TextView cancelDialogTextView;

  @NonNull
  public final TextView confirmDialogButton;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final TextView messageDialogTextView;

  @NonNull
  public final TextView titleDialogTextView;

  private DialogForgotEmailSacBinding(@NonNull ScrollView rootView,
      @NonNull TextView cancelDialogTextView, @NonNull TextView confirmDialogButton,
      @NonNull ImageView dialogImage, @NonNull TextView messageDialogTextView,
      @NonNull TextView titleDialogTextView) {
    this.rootView = rootView;
    this.cancelDialogTextView = cancelDialogTextView;
    this.confirmDialogButton = confirmDialogButton;
    this.dialogImage = dialogImage;
    this.messageDialogTextView = messageDialogTextView;
    this.titleDialogTextView = titleDialogTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgotEmailSacBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent, so the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgotEmailSacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that the returned view is the layout root, which bind
    // expects; attaching, when asked for, is done explicitly afterwards.
    View root = inflater.inflate(R.layout.dialog_forgot_email_sac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgotEmailSacBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in declaration order. When, say, messageDialogTextView is missing, the first
    // three succeed, id is set to its id, and the break skips the remaining lookup and the return.
    missingId: {
      id = R.id.cancelDialogTextView;
      TextView cancelDialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialogTextView == null) {
        break missingId;
      }

      id = R.id.confirmDialogButton;
      TextView confirmDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialogButton == null) {
        break missingId;
      }

      id = R.id.dialogImage;
      ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.messageDialogTextView;
      TextView messageDialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageDialogTextView == null) {
        break missingId;
      }

      id = R.id.titleDialogTextView;
      TextView titleDialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleDialogTextView == null) {
        break missingId;
      }

      return new DialogForgotEmailSacBinding((ScrollView) rootView, cancelDialogTextView,
          confirmDialogButton, dialogImage, messageDialogTextView, titleDialogTextView);
    }
    // This line is reached only through a break, so id always holds the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
