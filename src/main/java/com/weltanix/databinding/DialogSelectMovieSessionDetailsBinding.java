/*
 * Maps the dialog_select_movie_session_details layout to fifteen public, non-null view fields,
 * most of them TextViews named as Title/Body pairs for date, room, seat and time. Callers call
 * inflate, which creates the layout and passes its root to bind, or call bind on a view they
 * already have. bind checks every required ID in a fixed order and builds the instance only when
 * all are present; the first missing ID ends binding with a NullPointerException. Only bind calls
 * the constructor, so every field is set once.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class DialogSelectMovieSessionDetailsBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDialogOrderConfirm;

  @NonNull
  public final TextView btnOrderBack;

  /**
   * detailsContainer is a nested ConstraintLayout with its own field; views placed inside it are
   * still bound to their own fields, because each lookup searches the whole tree below rootView.
   */
  @NonNull
  public final ConstraintLayout detailsContainer;

  @NonNull
  public final TextView tvInformative;

  /**
   * Each Body TextView is a separate view from its matching Title field, so setting text on one
   * leaves the other unchanged.
   */
  @NonNull
  public final TextView tvMovieDateBody;

  @NonNull
  public final TextView tvMovieDateTitle;

  @NonNull
  public final TextView tvMovieDetail;

  @NonNull
  public final TextView tvMovieRoomBody;

  @NonNull
  public final TextView tvMovieRoomTitle;

  @NonNull
  public final TextView tvMovieSeatBody;

  @NonNull
  public final TextView tvMovieSeatTitle;

  @NonNull
  public final TextView tvMovieTimeBody;

  @NonNull
  public final TextView tvMovieTimeTitle;

  @NonNull
  public final TextView tvMovieTitle;

  @NonNull
  public final TextView tvQuestSession;

  /**
   * Private; bind calls it only after each of the fifteen lookups has returned a view.
   */
  private DialogSelectMovieSessionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDialogOrderConfirm, @NonNull TextView btnOrderBack,
      @NonNull ConstraintLayout detailsContainer, @NonNull TextView tvInformative,
      @NonNull TextView tvMovieDateBody, @NonNull TextView tvMovieDateTitle,
      @NonNull TextView tvMovieDetail, @NonNull TextView tvMovieRoomBody,
      @NonNull TextView tvMovieRoomTitle, @NonNull TextView tvMovieSeatBody,
      @NonNull TextView tvMovieSeatTitle, @NonNull TextView tvMovieTimeBody,
      @NonNull TextView tvMovieTimeTitle, @NonNull TextView tvMovieTitle,
      @NonNull TextView tvQuestSession) {
    this.rootView = rootView;
    this.btnDialogOrderConfirm = btnDialogOrderConfirm;
    this.btnOrderBack = btnOrderBack;
    this.detailsContainer = detailsContainer;
    this.tvInformative = tvInformative;
    this.tvMovieDateBody = tvMovieDateBody;
    this.tvMovieDateTitle = tvMovieDateTitle;
    this.tvMovieDetail = tvMovieDetail;
    this.tvMovieRoomBody = tvMovieRoomBody;
    this.tvMovieRoomTitle = tvMovieRoomTitle;
    this.tvMovieSeatBody = tvMovieSeatBody;
    this.tvMovieSeatTitle = tvMovieSeatTitle;
    this.tvMovieTimeBody = tvMovieTimeBody;
    this.tvMovieTimeTitle = tvMovieTimeTitle;
    this.tvMovieTitle = tvMovieTitle;
    this.tvQuestSession = tvQuestSession;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, which is the one to show in the dialog.
    return rootView;
  }

  @NonNull
  public static DialogSelectMovieSessionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMovieSessionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens only through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_movie_session_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs first, so a missing view makes bind throw after the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogSelectMovieSessionDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is stored before each lookup so the code after this block knows which one failed; checks
    // run in the written order, so if both tv_movie_room_body and tv_movie_time_title were
    // missing, only tv_movie_room_body would be reported.
    missingId: {
      id = R.id.btn_Dialog_order_confirm;
      AppCompatButton btnDialogOrderConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogOrderConfirm == null) {
        break missingId;
      }

      id = R.id.btn_order_back;
      TextView btnOrderBack = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderBack == null) {
        break missingId;
      }

      id = R.id.details_container;
      ConstraintLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.tv_informative;
      TextView tvInformative = ViewBindings.findChildViewById(rootView, id);
      if (tvInformative == null) {
        break missingId;
      }

      id = R.id.tv_movie_date_body;
      TextView tvMovieDateBody = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieDateBody == null) {
        break missingId;
      }

      id = R.id.tv_movie_date_title;
      TextView tvMovieDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_movie_detail;
      TextView tvMovieDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieDetail == null) {
        break missingId;
      }

      id = R.id.tv_movie_room_body;
      TextView tvMovieRoomBody = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieRoomBody == null) {
        break missingId;
      }

      id = R.id.tv_movie_room_title;
      TextView tvMovieRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieRoomTitle == null) {
        break missingId;
      }

      id = R.id.tv_movie_seat_body;
      TextView tvMovieSeatBody = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieSeatBody == null) {
        break missingId;
      }

      id = R.id.tv_movie_seat_title;
      TextView tvMovieSeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieSeatTitle == null) {
        break missingId;
      }

      id = R.id.tv_movie_time_body;
      TextView tvMovieTimeBody = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieTimeBody == null) {
        break missingId;
      }

      id = R.id.tv_movie_time_title;
      TextView tvMovieTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_movie_title;
      TextView tvMovieTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieTitle == null) {
        break missingId;
      }

      id = R.id.tv_quest_session;
      TextView tvQuestSession = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestSession == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new DialogSelectMovieSessionDetailsBinding((ConstraintLayout) rootView,
          btnDialogOrderConfirm, btnOrderBack, detailsContainer, tvInformative, tvMovieDateBody,
          tvMovieDateTitle, tvMovieDetail, tvMovieRoomBody, tvMovieRoomTitle, tvMovieSeatBody,
          tvMovieSeatTitle, tvMovieTimeBody, tvMovieTimeTitle, tvMovieTitle, tvQuestSession);
    }
    // getResourceName returns "package:id/name", so the message names the missing view's entry,
    // such as ":id/tv_movie_room_body".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
