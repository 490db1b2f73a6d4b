/*
 * Wraps the dialog_rating layout, rooted in a ScrollView, and exposes its title, texts, image and
 * confirm view as final typed fields. The inflate overloads create the view tree and delegate to
 * bind, which finds each child by id in a fixed order and builds the binding only when all are
 * present. Otherwise bind throws with the resource name of the first missing id.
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

public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView buttonConfirmButtonRedDbox;

  @NonNull
  public final ImageView imgviewDialogButtonDbox;

  @NonNull
  public final TextView txtviewDialogBottomTextDbox;

  @NonNull
  public final TextView txtviewDialogDboxTitle;

  @NonNull
  public final TextView txtviewDialogRatingUpperText;

  private DialogRatingBinding(@NonNull ScrollView rootView,
      @NonNull TextView buttonConfirmButtonRedDbox, @NonNull ImageView imgviewDialogButtonDbox,
      @NonNull TextView txtviewDialogBottomTextDbox, @NonNull TextView txtviewDialogDboxTitle,
      @NonNull TextView txtviewDialogRatingUpperText) {
    this.rootView = rootView;
    this.buttonConfirmButtonRedDbox = buttonConfirmButtonRedDbox;
    this.imgviewDialogButtonDbox = imgviewDialogButtonDbox;
    this.txtviewDialogBottomTextDbox = txtviewDialogBottomTextDbox;
    this.txtviewDialogDboxTitle = txtviewDialogDboxTitle;
    this.txtviewDialogRatingUpperText = txtviewDialogRatingUpperText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below so that inflate returns the
    // layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks past the return, leaving id set to the failing lookup, so the first
    // missing view in this order is the one reported.
    missingId: {
      id = R.id.buttonConfirmButtonRedDbox;
      TextView buttonConfirmButtonRedDbox = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmButtonRedDbox == null) {
        break missingId;
      }

      id = R.id.imgviewDialogButtonDbox;
      ImageView imgviewDialogButtonDbox = ViewBindings.findChildViewById(rootView, id);
      if (imgviewDialogButtonDbox == null) {
        break missingId;
      }

      id = R.id.txtviewDialogBottomTextDbox;
      TextView txtviewDialogBottomTextDbox = ViewBindings.findChildViewById(rootView, id);
      if (txtviewDialogBottomTextDbox == null) {
        break missingId;
      }

      id = R.id.txtviewDialogDboxTitle;
      TextView txtviewDialogDboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtviewDialogDboxTitle == null) {
        break missingId;
      }

      id = R.id.txtviewDialogRatingUpperText;
      TextView txtviewDialogRatingUpperText = ViewBindings.findChildViewById(rootView, id);
      if (txtviewDialogRatingUpperText == null) {
        break missingId;
      }

      // The cast requires rootView to be the ScrollView root of dialog_rating; any other root type
      // throws ClassCastException even after every lookup succeeds.
      return new DialogRatingBinding((ScrollView) rootView, buttonConfirmButtonRedDbox,
          imgviewDialogButtonDbox, txtviewDialogBottomTextDbox, txtviewDialogDboxTitle,
          txtviewDialogRatingUpperText);
    }
    // Reached only through a break. The name has the package:id/entry form, for example ending in
    // ":id/txtviewDialogDboxTitle" when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
