/*
 * Binds item_movie_session_times_movie, a RelativeLayout root holding thirteen child views: four
 * text views, five image views, three nested layouts and one button. Inflation and binding are
 * separate steps, so a view tree built elsewhere can also be wrapped. Both inflate overloads end
 * in bind, which resolves every child by id in declaration order and throws on the first one
 * missing. Once constructed, the fields are final and all non-null, so callers can read any of
 * them without checks.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemMovieSessionTimesMovieBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as an ImageView, so the view with this id must be an ImageView or a subclass; a view
   * of another class makes the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final ImageView btnPlayTrailer;

  /**
   * AppCompatButton, not a plain Button, so the layout's view with this id must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatButton buttonReadMore;

  /**
   * Required together with noClassificationImageViewMovieAdapter: bind fails if either is missing,
   * whichever of the two ends up shown.
   */
  @NonNull
  public final ImageView classificationImageViewMovieAdapter;

  @NonNull
  public final ImageView imgViewMovieBannerURL;

  @NonNull
  public final ImageView imgViewMoviePosterURL;

  /**
   * A nested RelativeLayout found by id, separate from rootView, which is the layout's own top
   * view and needs no lookup.
   */
  @NonNull
  public final RelativeLayout layoutCima;

  /**
   * Like llRatingMessage, a plain LinearLayout container; bind only checks that it exists and sets
   * nothing on it.
   */
  @NonNull
  public final LinearLayout llBaixo;

  @NonNull
  public final LinearLayout llRatingMessage;

  @NonNull
  public final ImageView noClassificationImageViewMovieAdapter;

  @NonNull
  public final TextView txtRatingMessage;

  @NonNull
  public final TextView txtViewMovieGenresAndDuration;

  @NonNull
  public final TextView txtViewMovieSynopsis;

  @NonNull
  public final TextView txtViewMovieTitle;

  private ItemMovieSessionTimesMovieBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnPlayTrailer, @NonNull AppCompatButton buttonReadMore,
      @NonNull ImageView classificationImageViewMovieAdapter,
      @NonNull ImageView imgViewMovieBannerURL, @NonNull ImageView imgViewMoviePosterURL,
      @NonNull RelativeLayout layoutCima, @NonNull LinearLayout llBaixo,
      @NonNull LinearLayout llRatingMessage, @NonNull ImageView noClassificationImageViewMovieAdapter,
      @NonNull TextView txtRatingMessage, @NonNull TextView txtViewMovieGenresAndDuration,
      @NonNull TextView txtViewMovieSynopsis, @NonNull TextView txtViewMovieTitle) {
    this.rootView = rootView;
    this.btnPlayTrailer = btnPlayTrailer;
    this.buttonReadMore = buttonReadMore;
    this.classificationImageViewMovieAdapter = classificationImageViewMovieAdapter;
    this.imgViewMovieBannerURL = imgViewMovieBannerURL;
    this.imgViewMoviePosterURL = imgViewMoviePosterURL;
    this.layoutCima = layoutCima;
    this.llBaixo = llBaixo;
    this.llRatingMessage = llRatingMessage;
    this.noClassificationImageViewMovieAdapter = noClassificationImageViewMovieAdapter;
    this.txtRatingMessage = txtRatingMessage;
    this.txtViewMovieGenresAndDuration = txtViewMovieGenresAndDuration;
    this.txtViewMovieSynopsis = txtViewMovieSynopsis;
    this.txtViewMovieTitle = txtViewMovieTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieSessionTimesMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieSessionTimesMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, if asked for, happens with addView
    // afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_movie_session_times_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieSessionTimesMovieBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      id = R.id.btnPlayTrailer;
      ImageView btnPlayTrailer = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayTrailer == null) {
        break missingId;
      }

      id = R.id.buttonReadMore;
      // The generic findChildViewById infers AppCompatButton from this variable, so the type check
      // happens at this assignment and not inside the lookup.
      AppCompatButton buttonReadMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonReadMore == null) {
        break missingId;
      }

      id = R.id.classificationImageViewMovieAdapter;
      ImageView classificationImageViewMovieAdapter = ViewBindings.findChildViewById(rootView, id);
      if (classificationImageViewMovieAdapter == null) {
        break missingId;
      }

      id = R.id.imgViewMovieBannerURL;
      ImageView imgViewMovieBannerURL = ViewBindings.findChildViewById(rootView, id);
      if (imgViewMovieBannerURL == null) {
        break missingId;
      }

      id = R.id.imgViewMoviePosterURL;
      ImageView imgViewMoviePosterURL = ViewBindings.findChildViewById(rootView, id);
      if (imgViewMoviePosterURL == null) {
        break missingId;
      }

      id = R.id.layoutCima;
      RelativeLayout layoutCima = ViewBindings.findChildViewById(rootView, id);
      if (layoutCima == null) {
        break missingId;
      }

      id = R.id.llBaixo;
      LinearLayout llBaixo = ViewBindings.findChildViewById(rootView, id);
      if (llBaixo == null) {
        break missingId;
      }

      id = R.id.llRatingMessage;
      LinearLayout llRatingMessage = ViewBindings.findChildViewById(rootView, id);
      if (llRatingMessage == null) {
        break missingId;
      }

      id = R.id.noClassificationImageViewMovieAdapter;
      ImageView noClassificationImageViewMovieAdapter = ViewBindings.findChildViewById(rootView, id);
      if (noClassificationImageViewMovieAdapter == null) {
        break missingId;
      }

      id = R.id.txtRatingMessage;
      TextView txtRatingMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingMessage == null) {
        break missingId;
      }

      id = R.id.txtViewMovieGenresAndDuration;
      TextView txtViewMovieGenresAndDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMovieGenresAndDuration == null) {
        break missingId;
      }

      id = R.id.txtViewMovieSynopsis;
      TextView txtViewMovieSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMovieSynopsis == null) {
        break missingId;
      }

      id = R.id.txtViewMovieTitle;
      TextView txtViewMovieTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMovieTitle == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups pass; a root that is not a RelativeLayout
      // fails here with a ClassCastException, not the missing-view error.
      return new ItemMovieSessionTimesMovieBinding((RelativeLayout) rootView, btnPlayTrailer,
          buttonReadMore, classificationImageViewMovieAdapter, imgViewMovieBannerURL,
          imgViewMoviePosterURL, layoutCima, llBaixo, llRatingMessage,
          noClassificationImageViewMovieAdapter, txtRatingMessage, txtViewMovieGenresAndDuration,
          txtViewMovieSynopsis, txtViewMovieTitle);
    }
    // Example: if only txtViewMovieSynopsis were absent, eleven lookups pass, txtViewMovieTitle is
    // never checked, and the message ends with txtViewMovieSynopsis's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
