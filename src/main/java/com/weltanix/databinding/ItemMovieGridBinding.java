/*
 * Wraps one inflated item_movie_grid layout and exposes its FrameLayout root and seven child views
 * as typed final fields. Instances come only from bind, which looks up each child by id and fails
 * fast if one is absent. Both inflate overloads only build the view tree and then hand it to bind.
 * The root also serves as frameLayoutMovie, so those two fields hold the same view object, and
 * callers read the fields instead of searching the view tree again.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemMovieGridBinding implements ViewBinding {
  /**
   * Same object as frameLayoutMovie; getRoot returns it so a list or parent can take the item's
   * top view through the ViewBinding contract.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutMovie;

  @NonNull
  public final Guideline guidelineMoviePoster;

  @NonNull
  public final Guideline guidelineTypeInfo;

  @NonNull
  public final ImageView imageViewMovieClassification;

  @NonNull
  public final ImageView imageViewMovieNoClassification;

  @NonNull
  public final ImageView imageViewMoviePoster;

  @NonNull
  public final TextView movieTitle;

  @NonNull
  public final TextView textViewTypeInfo;

  private ItemMovieGridBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutMovie, @NonNull Guideline guidelineMoviePoster,
      @NonNull Guideline guidelineTypeInfo, @NonNull ImageView imageViewMovieClassification,
      @NonNull ImageView imageViewMovieNoClassification, @NonNull ImageView imageViewMoviePoster,
      @NonNull TextView movieTitle, @NonNull TextView textViewTypeInfo) {
    this.rootView = rootView;
    this.frameLayoutMovie = frameLayoutMovie;
    this.guidelineMoviePoster = guidelineMoviePoster;
    this.guidelineTypeInfo = guidelineTypeInfo;
    this.imageViewMovieClassification = imageViewMovieClassification;
    this.imageViewMovieNoClassification = imageViewMovieNoClassification;
    this.imageViewMoviePoster = imageViewMoviePoster;
    this.movieTitle = movieTitle;
    this.textViewTypeInfo = textViewTypeInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for a detached view: with no parent, the root's layout params come from the XML alone,
    // and the caller must add the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that inflate returns the item root and not the parent, while
    // parent still supplies layout params. When attachToParent is true, parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_movie_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieGridBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      // The root must itself be a FrameLayout; any other view type makes this cast throw a
      // ClassCastException before any child lookup runs.
      FrameLayout frameLayoutMovie = (FrameLayout) rootView;

      id = R.id.guidelineMoviePoster;
      // Lookups run in field order, so if both guidelines are absent, the error names
      // guidelineMoviePoster, because it is checked first.
      Guideline guidelineMoviePoster = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMoviePoster == null) {
        break missingId;
      }

      id = R.id.guidelineTypeInfo;
      Guideline guidelineTypeInfo = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTypeInfo == null) {
        break missingId;
      }

      id = R.id.imageViewMovieClassification;
      ImageView imageViewMovieClassification = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMovieClassification == null) {
        break missingId;
      }

      id = R.id.imageViewMovieNoClassification;
      ImageView imageViewMovieNoClassification = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMovieNoClassification == null) {
        break missingId;
      }

      id = R.id.imageViewMoviePoster;
      ImageView imageViewMoviePoster = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMoviePoster == null) {
        break missingId;
      }

      id = R.id.movieTitle;
      TextView movieTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieTitle == null) {
        break missingId;
      }

      id = R.id.textViewTypeInfo;
      TextView textViewTypeInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTypeInfo == null) {
        break missingId;
      }

      return new ItemMovieGridBinding((FrameLayout) rootView, frameLayoutMovie,
          guidelineMoviePoster, guidelineTypeInfo, imageViewMovieClassification,
          imageViewMovieNoClassification, imageViewMoviePoster, movieTitle, textViewTypeInfo);
    }
    // Reached only through a break, when id holds the failing lookup's resource id;
    // getResourceName turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
