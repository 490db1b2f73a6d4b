/*
 * Binds the dialog_session_price layout, whose root is a RelativeLayout, to five public, non-null
 * fields: two images, a RecyclerView and two text views. inflate creates the layout and passes its
 * root to bind. bind checks each ID in order and builds the instance only if all are found;
 * otherwise it throws NullPointerException naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class DialogSessionPriceBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind's cast fails with ClassCastException on any other root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgviewMoviesPhoto;

  @NonNull
  public final ImageView ivSessionPriceClose;

  /**
   * Only bound here; nothing in this class sets an adapter or layout manager, so callers must
   * provide them before it can show rows.
   */
  @NonNull
  public final RecyclerView rclviewSessionPrice;

  @NonNull
  public final TextView txtviewCineName;

  @NonNull
  public final TextView txtviewMSessionMovieName;

  /**
   * Private; bind calls it only after all five views are found.
   */
  private DialogSessionPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgviewMoviesPhoto, @NonNull ImageView ivSessionPriceClose,
      @NonNull RecyclerView rclviewSessionPrice, @NonNull TextView txtviewCineName,
      @NonNull TextView txtviewMSessionMovieName) {
    this.rootView = rootView;
    this.imgviewMoviesPhoto = imgviewMoviesPhoto;
    this.ivSessionPriceClose = ivSessionPriceClose;
    this.rclviewSessionPrice = rclviewSessionPrice;
    this.txtviewCineName = txtviewCineName;
    this.txtviewMSessionMovieName = txtviewMSessionMovieName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSessionPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSessionPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachToParent true needs a non-null parent, and addView runs
    // before bind, so a missing view throws after attaching.
    View root = inflater.inflate(R.layout.dialog_session_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSessionPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID being checked, so after break it names the view that failed; if
    // txtviewCineName is absent, the first three checks pass and that ID is reported.
    missingId: {
      id = R.id.imgviewMoviesPhoto;
      ImageView imgviewMoviesPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgviewMoviesPhoto == null) {
        break missingId;
      }

      id = R.id.ivSessionPriceClose;
      ImageView ivSessionPriceClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSessionPriceClose == null) {
        break missingId;
      }

      id = R.id.rclviewSessionPrice;
      RecyclerView rclviewSessionPrice = ViewBindings.findChildViewById(rootView, id);
      if (rclviewSessionPrice == null) {
        break missingId;
      }

      id = R.id.txtviewCineName;
      TextView txtviewCineName = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCineName == null) {
        break missingId;
      }

      id = R.id.txtviewMSessionMovieName;
      TextView txtviewMSessionMovieName = ViewBindings.findChildViewById(rootView, id);
      if (txtviewMSessionMovieName == null) {
        break missingId;
      }

      // Needs the root to be a RelativeLayout; otherwise the cast throws ClassCastException.
      return new DialogSessionPriceBinding((RelativeLayout) rootView, imgviewMoviesPhoto,
          ivSessionPriceClose, rclviewSessionPrice, txtviewCineName, txtviewMSessionMovieName);
    }
    // The message ends with the "package:id/name" form of the missing ID, for example
    // ":id/txtviewCineName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
