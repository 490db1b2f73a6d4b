/*
 * Binds the QR-code dialog layout to seven typed, non-null view fields under a ConstraintLayout
 * root. Both inflate overloads build the tree from R.layout.dialog_use_qr_code and pass its root
 * to bind. bind looks up each child by id in field order and hands them to the private
 * constructor. bind throws on the first missing child, so a returned binding always holds all
 * seven views from the one tree.
 */
package com.weltanix.databinding;

import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class DialogUseQrCodeBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.TextView backButton;

  @androidx.annotation.NonNull
  public final android.widget.ImageView closeButton;

  /**
   * Typed as AppCompatButton, so the view under this id must be that class or a subclass;
   * otherwise bind fails with ClassCastException.
   */
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatButton enableLocationButton;

  @androidx.annotation.NonNull
  public final android.widget.TextView primaryDialogTitle;

  @androidx.annotation.NonNull
  public final android.widget.ImageView qrCodeImage;

  @androidx.annotation.NonNull
  public final android.widget.TextView secondaryDialogTitle;

  @androidx.annotation.NonNull
  public final android.widget.TextView tertiaryDialogTitle;

  /**
   * Private, so every instance passes through bind. Three TextView and two ImageView parameters
   * sit side by side here, so the argument order in bind must match this list.
   */
  private DialogUseQrCodeBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView backButton,
      @androidx.annotation.NonNull android.widget.ImageView closeButton,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatButton enableLocationButton,
      @androidx.annotation.NonNull android.widget.TextView primaryDialogTitle,
      @androidx.annotation.NonNull android.widget.ImageView qrCodeImage,
      @androidx.annotation.NonNull android.widget.TextView secondaryDialogTitle,
      @androidx.annotation.NonNull android.widget.TextView tertiaryDialogTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.enableLocationButton = enableLocationButton;
    this.primaryDialogTitle = primaryDialogTitle;
    this.qrCodeImage = qrCodeImage;
    this.secondaryDialogTitle = secondaryDialogTitle;
    this.tertiaryDialogTitle = tertiaryDialogTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogUseQrCodeBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and its XML layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogUseQrCodeBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. Attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    android.view.View root = inflater.inflate(R.layout.dialog_use_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogUseQrCodeBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it on the failing child. With only
    // qrCodeImage missing, backButton, closeButton, enableLocationButton and primaryDialogTitle
    // are found, id stays R.id.qrCodeImage and the last two lookups are skipped.
    missingId: {
      id = R.id.backButton;
      android.widget.TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      android.widget.ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.enableLocationButton;
      androidx.appcompat.widget.AppCompatButton enableLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (enableLocationButton == null) {
        break missingId;
      }

      id = R.id.primaryDialogTitle;
      android.widget.TextView primaryDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (primaryDialogTitle == null) {
        break missingId;
      }

      id = R.id.qrCodeImage;
      android.widget.ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.secondaryDialogTitle;
      android.widget.TextView secondaryDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondaryDialogTitle == null) {
        break missingId;
      }

      id = R.id.tertiaryDialogTitle;
      android.widget.TextView tertiaryDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryDialogTitle == null) {
        break missingId;
      }

      // Runs only after all seven children were found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DialogUseQrCodeBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          backButton, closeButton, enableLocationButton, primaryDialogTitle, qrCodeImage,
          secondaryDialogTitle, tertiaryDialogTitle);
    }
    // getResourceName returns package:type/entry, so in the example the message ends in
    // id/qrCodeImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
