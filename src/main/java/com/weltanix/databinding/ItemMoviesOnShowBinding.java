/*
 * Wraps an inflated item_movies_on_show layout: a FrameLayout root with two guidelines, a poster
 * image and two text views. Both inflate overloads inflate the layout and call bind. bind checks
 * each child in a fixed order and returns a binding only when all five are found. The root is
 * stored twice, as rootView and as frameLayoutMovie, and both fields hold the same object.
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

public final class ItemMoviesOnShowBinding implements ViewBinding {
  /**
   * Returned by getRoot; identical to frameLayoutMovie, since bind casts the same root view for
   * both.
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
  public final ImageView imageViewMovieOnShow;

  @NonNull
  public final TextView textViewMovieOnShowTitle;

  @NonNull
  public final TextView tvTypeInfo;

  private ItemMoviesOnShowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutMovie, @NonNull Guideline guidelineMoviePoster,
      @NonNull Guideline guidelineTypeInfo, @NonNull ImageView imageViewMovieOnShow,
      @NonNull TextView textViewMovieOnShowTitle, @NonNull TextView tvTypeInfo) {
    this.rootView = rootView;
    this.frameLayoutMovie = frameLayoutMovie;
    this.guidelineMoviePoster = guidelineMoviePoster;
    this.guidelineTypeInfo = guidelineTypeInfo;
    this.imageViewMovieOnShow = imageViewMovieOnShow;
    this.textViewMovieOnShowTitle = textViewMovieOnShowTitle;
    this.tvTypeInfo = tvTypeInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoviesOnShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoviesOnShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params; the item is attached through addView only
    // when asked, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_movies_on_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoviesOnShowBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      // No id lookup is done for this field, because it is the root itself; a root that is not a
      // FrameLayout throws a ClassCastException here, before any child is checked.
      FrameLayout frameLayoutMovie = (FrameLayout) rootView;

      id = R.id.guidelineMoviePoster;
      Guideline guidelineMoviePoster = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMoviePoster == null) {
        break missingId;
      }

      id = R.id.guidelineTypeInfo;
      Guideline guidelineTypeInfo = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTypeInfo == null) {
        break missingId;
      }

      id = R.id.imageViewMovieOnShow;
      // Only one image view is required here; if both guidelines exist but this id does not, id is
      // left at R.id.imageViewMovieOnShow for the error.
      ImageView imageViewMovieOnShow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMovieOnShow == null) {
        break missingId;
      }

      id = R.id.textViewMovieOnShowTitle;
      TextView textViewMovieOnShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMovieOnShowTitle == null) {
        break missingId;
      }

      id = R.id.tvTypeInfo;
      TextView tvTypeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeInfo == null) {
        break missingId;
      }

      return new ItemMoviesOnShowBinding((FrameLayout) rootView, frameLayoutMovie,
          guidelineMoviePoster, guidelineTypeInfo, imageViewMovieOnShow,
          textViewMovieOnShowTitle, tvTypeInfo);
    }
    // The thrown NullPointerException carries the full resource name of the first absent child, so
    // a layout mismatch shows which id to look for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
