/*
 * Binds the session-times subtitles item, which holds ten ImageViews, four TextViews and one inner
 * LinearLayout besides the root. inflate builds R.layout.item_session_times_subtitles, and bind
 * resolves all fifteen children by id in a fixed order, stopping at the first one missing. The
 * private constructor is called only when every lookup succeeds, so a returned binding has no null
 * field. Callers then reach each view through its public final field instead of repeating
 * findViewById.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemSessionTimesSubtitlesBinding implements ViewBinding {
  /**
   * The root view as inflated. getRoot returns it with its LinearLayout type, so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ten ImageView fields follow, in the same order as the constructor parameters and the
   * lookups in bind. Each is final and set once.
   */
  @NonNull
  public final ImageView imgviewCineMovies3d;

  @NonNull
  public final ImageView imgviewCineMoviesBlueSession;

  @NonNull
  public final ImageView imgviewCineMoviesDbox;

  @NonNull
  public final ImageView imgviewCineMoviesDub;

  @NonNull
  public final ImageView imgviewCineMoviesImax;

  @NonNull
  public final ImageView imgviewCineMoviesLeg;

  @NonNull
  public final ImageView imgviewCineMoviesMat;

  @NonNull
  public final ImageView imgviewCineMoviesOrig;

  @NonNull
  public final ImageView imgviewCineMoviesPrime;

  @NonNull
  public final ImageView imgviewCineMoviesXd;

  /**
   * The one inner LinearLayout among the children, looked up by id like the others rather than
   * taken from the root.
   */
  @NonNull
  public final LinearLayout llDecretoFozSub;

  /**
   * The four TextView fields close the list. Adding a view to the layout means adding a field
   * here, a constructor parameter and a lookup step in bind, kept in the same order.
   */
  @NonNull
  public final TextView txtviewCineMoviesBlueSession;

  @NonNull
  public final TextView txtviewCineMoviesMaternal;

  @NonNull
  public final TextView txtviewCineMoviesOriginal;

  @NonNull
  public final TextView txtviewCineMoviesRoomDbox;

  /**
   * Private, so instances come only from bind, which passes every child already checked for null.
   * Arguments are positional, so swapping two same-typed views in the call would bind them to each
   * other's fields without any error.
   */
  private ItemSessionTimesSubtitlesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgviewCineMovies3d, @NonNull ImageView imgviewCineMoviesBlueSession,
      @NonNull ImageView imgviewCineMoviesDbox, @NonNull ImageView imgviewCineMoviesDub,
      @NonNull ImageView imgviewCineMoviesImax, @NonNull ImageView imgviewCineMoviesLeg,
      @NonNull ImageView imgviewCineMoviesMat, @NonNull ImageView imgviewCineMoviesOrig,
      @NonNull ImageView imgviewCineMoviesPrime, @NonNull ImageView imgviewCineMoviesXd,
      @NonNull LinearLayout llDecretoFozSub, @NonNull TextView txtviewCineMoviesBlueSession,
      @NonNull TextView txtviewCineMoviesMaternal, @NonNull TextView txtviewCineMoviesOriginal,
      @NonNull TextView txtviewCineMoviesRoomDbox) {
    this.rootView = rootView;
    this.imgviewCineMovies3d = imgviewCineMovies3d;
    this.imgviewCineMoviesBlueSession = imgviewCineMoviesBlueSession;
    this.imgviewCineMoviesDbox = imgviewCineMoviesDbox;
    this.imgviewCineMoviesDub = imgviewCineMoviesDub;
    this.imgviewCineMoviesImax = imgviewCineMoviesImax;
    this.imgviewCineMoviesLeg = imgviewCineMoviesLeg;
    this.imgviewCineMoviesMat = imgviewCineMoviesMat;
    this.imgviewCineMoviesOrig = imgviewCineMoviesOrig;
    this.imgviewCineMoviesPrime = imgviewCineMoviesPrime;
    this.imgviewCineMoviesXd = imgviewCineMoviesXd;
    this.llDecretoFozSub = llDecretoFozSub;
    this.txtviewCineMoviesBlueSession = txtviewCineMoviesBlueSession;
    this.txtviewCineMoviesMaternal = txtviewCineMoviesMaternal;
    this.txtviewCineMoviesOriginal = txtviewCineMoviesOriginal;
    this.txtviewCineMoviesRoomDbox = txtviewCineMoviesRoomDbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionTimesSubtitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionTimesSubtitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching is a separate, optional step. With attachToParent
    // true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_session_times_subtitles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh view either way. An attached but incomplete layout still throws, and
    // the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemSessionTimesSubtitlesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null the break leaves id on
    // exactly that view. For example, if imgviewCineMoviesImax is absent, the first four lookups
    // succeed, the fifth breaks, and the message names the Imax id while the later ten are never
    // searched.
    missingId: {
      id = R.id.imgviewCineMovies3d;
      ImageView imgviewCineMovies3d = ViewBindings.findChildViewById(rootView, id);
      if (imgviewCineMovies3d == null) {
        break missingId;
      }

      id = R.id.imgviewCineMoviesBlueSession;
      ImageView imgviewCineMoviesBlueSession = ViewBindings.findChildViewById(rootView, id);
      if (imgviewCineMoviesBlueSession == null) {
        break missingId;
      }

      id = R.id.imgviewCineMoviesDbox;
      ImageView imgviewCineMoviesDbox = ViewBindings.findChildViewById(rootView, id);
      if (imgviewCineMoviesDbox == null) {
        break missingId;
      }

      id = R.id.imgviewCineMoviesDub;
      ImageView imgviewCineMoviesDub = ViewBindings.findChildViewById(rootView, id);
      if (imgviewCineMoviesDub == null) {
        break missingId;
      }

      id = R.id.imgviewCineMoviesImax;
      ImageView imgviewCineMoviesImax = ViewBindings.findChildViewById(rootView, id);
      if (imgviewCineMoviesImax == null) {
        break missingId;
      }

      id = R.id.imgviewCineMoviesLeg;
      ImageView imgviewCineMoviesLeg = ViewBindings.findChildViewById(rootView, id);
      if (imgviewCineMoviesLeg == null) {
        break missingId;
      }

      id = R.id.imgviewCineMoviesMat;
      ImageView imgviewCineMoviesMat = ViewBindings.findChildViewById(rootView, id);
      if (imgviewCineMoviesMat == null) {
        break missingId;
      }

      id = R.id.imgviewCineMoviesOrig;
      ImageView imgviewCineMoviesOrig = ViewBindings.findChildViewById(rootView, id);
      if (imgviewCineMoviesOrig == null) {
        break missingId;
      }

      id = R.id.imgviewCineMoviesPrime;
      ImageView imgviewCineMoviesPrime = ViewBindings.findChildViewById(rootView, id);
      if (imgviewCineMoviesPrime == null) {
        break missingId;
      }

      id = R.id.imgviewCineMoviesXd;
      ImageView imgviewCineMoviesXd = ViewBindings.findChildViewById(rootView, id);
      if (imgviewCineMoviesXd == null) {
        break missingId;
      }

      // Same lookup as the image and text steps, only typed as LinearLayout. findChildViewById is
      // generic, so the declared variable type sets the result type.
      id = R.id.llDecretoFozSub;
      LinearLayout llDecretoFozSub = ViewBindings.findChildViewById(rootView, id);
      if (llDecretoFozSub == null) {
        break missingId;
      }

      id = R.id.txtviewCineMoviesBlueSession;
      TextView txtviewCineMoviesBlueSession = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCineMoviesBlueSession == null) {
        break missingId;
      }

      id = R.id.txtviewCineMoviesMaternal;
      TextView txtviewCineMoviesMaternal = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCineMoviesMaternal == null) {
        break missingId;
      }

      id = R.id.txtviewCineMoviesOriginal;
      TextView txtviewCineMoviesOriginal = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCineMoviesOriginal == null) {
        break missingId;
      }

      id = R.id.txtviewCineMoviesRoomDbox;
      TextView txtviewCineMoviesRoomDbox = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCineMoviesRoomDbox == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The root is cast to LinearLayout only
      // here, so a wrong root type is reported only once every child exists.
      return new ItemSessionTimesSubtitlesBinding((LinearLayout) rootView, imgviewCineMovies3d,
          imgviewCineMoviesBlueSession, imgviewCineMoviesDbox, imgviewCineMoviesDub,
          imgviewCineMoviesImax, imgviewCineMoviesLeg, imgviewCineMoviesMat, imgviewCineMoviesOrig,
          imgviewCineMoviesPrime, imgviewCineMoviesXd, llDecretoFozSub,
          txtviewCineMoviesBlueSession, txtviewCineMoviesMaternal, txtviewCineMoviesOriginal,
          txtviewCineMoviesRoomDbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
