/*
 * Binds the layout_movie_info tree, exposing a banner ImageView, four TextViews and the
 * RelativeLayout root, which is also published a second time as layoutProductCategories. bind
 * checks the five child ids one after another and stops at the first absent one; the root alias
 * needs no lookup. Every field is final and set once in the private constructor, so a binding
 * never changes after creation.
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

public final class LayoutMovieInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewMovieBanner;

  /**
   * Holds the same object as rootView; bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout layoutProductCategories;

  @NonNull
  public final TextView textViewCineRoom;

  @NonNull
  public final TextView textViewMovieDate;

  @NonNull
  public final TextView textViewMovieTitle;

  @NonNull
  public final TextView txtviewSeats;

  private LayoutMovieInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewMovieBanner,
      @NonNull RelativeLayout layoutProductCategories,
      @NonNull TextView textViewCineRoom,
      @NonNull TextView textViewMovieDate,
      @NonNull TextView textViewMovieTitle,
      @NonNull TextView txtviewSeats) {
    this.rootView = rootView;
    this.imageViewMovieBanner = imageViewMovieBanner;
    this.layoutProductCategories = layoutProductCategories;
    this.textViewCineRoom = textViewCineRoom;
    this.textViewMovieDate = textViewMovieDate;
    this.textViewMovieTitle = textViewMovieTitle;
    this.txtviewSeats = txtviewSeats;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMovieInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMovieInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only; attaching happens in the next step and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_movie_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMovieInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in 'id' for the error below.
    int id;
    missingId: {
      id = R.id.imageViewMovieBanner;
      ImageView imageViewMovieBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMovieBanner == null) {
        break missingId;
      }

      // The root doubles as this view, so a root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining lookups run.
      RelativeLayout layoutProductCategories = (RelativeLayout) rootView;

      // Reassigning id before each lookup keeps it pointing at the view being sought; if
      // textViewCineRoom is missing, the error names it and not imageViewMovieBanner.
      id = R.id.textViewCineRoom;
      TextView textViewCineRoom = ViewBindings.findChildViewById(rootView, id);
      if (textViewCineRoom == null) {
        break missingId;
      }

      id = R.id.textViewMovieDate;
      TextView textViewMovieDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewMovieDate == null) {
        break missingId;
      }

      id = R.id.textViewMovieTitle;
      TextView textViewMovieTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMovieTitle == null) {
        break missingId;
      }

      id = R.id.txtviewSeats;
      TextView txtviewSeats = ViewBindings.findChildViewById(rootView, id);
      if (txtviewSeats == null) {
        break missingId;
      }

      return new LayoutMovieInfoBinding((RelativeLayout) rootView, imageViewMovieBanner,
          layoutProductCategories, textViewCineRoom, textViewMovieDate, textViewMovieTitle,
          txtviewSeats);
    }
    // Only break statements reach this line, so id names the first child in lookup order that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
