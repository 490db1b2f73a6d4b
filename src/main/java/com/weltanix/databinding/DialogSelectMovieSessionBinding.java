/*
 * Binds the dialog_select_movie_session layout to six public, non-null view fields so callers can
 * use them directly. inflate builds the layout and passes its root to bind. bind looks each view
 * up by ID in a fixed order and builds the instance only when all are found; otherwise it throws
 * NullPointerException naming the first missing ID.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogSelectMovieSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDialogOrderConfirm;

  @NonNull
  public final TextView btnOrderBack;

  /**
   * chooseMovie and selectorMovieTextView are both bound, so callers can reach the wrapper's hint
   * and error state and also the field's text and adapter.
   */
  @NonNull
  public final TextInputLayout chooseMovie;

  @NonNull
  public final AutoCompleteTextView selectorMovieTextView;

  @NonNull
  public final TextView tvInformative;

  @NonNull
  public final TextView tvQuestSession;

  /**
   * Private, so instances come only from bind after each view has been found.
   */
  private DialogSelectMovieSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDialogOrderConfirm, @NonNull TextView btnOrderBack,
      @NonNull TextInputLayout chooseMovie,
      @NonNull AutoCompleteTextView selectorMovieTextView, @NonNull TextView tvInformative,
      @NonNull TextView tvQuestSession) {
    this.rootView = rootView;
    this.btnDialogOrderConfirm = btnDialogOrderConfirm;
    this.btnOrderBack = btnOrderBack;
    this.chooseMovie = chooseMovie;
    this.selectorMovieTextView = selectorMovieTextView;
    this.tvInformative = tvInformative;
    this.tvQuestSession = tvQuestSession;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMovieSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMovieSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches only on request; attachToParent true needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_select_movie_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMovieSessionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so the code after this block can name the view that
    // failed; the ID btn_Dialog_order_confirm may appear in other layouts too, but the search here
    // covers only the tree below this rootView.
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

      id = R.id.choose_movie;
      TextInputLayout chooseMovie = ViewBindings.findChildViewById(rootView, id);
      if (chooseMovie == null) {
        break missingId;
      }

      id = R.id.selector_movie_textView;
      AutoCompleteTextView selectorMovieTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectorMovieTextView == null) {
        break missingId;
      }

      id = R.id.tv_informative;
      TextView tvInformative = ViewBindings.findChildViewById(rootView, id);
      if (tvInformative == null) {
        break missingId;
      }

      id = R.id.tv_quest_session;
      TextView tvQuestSession = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestSession == null) {
        break missingId;
      }

      // Needs the layout's root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException after all six lookups succeed.
      return new DialogSelectMovieSessionBinding((ConstraintLayout) rootView, btnDialogOrderConfirm,
          btnOrderBack, chooseMovie, selectorMovieTextView, tvInformative, tvQuestSession);
    }
    // If tv_quest_session is the only absent view, the first five checks pass and the message ends
    // in ":id/tv_quest_session".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
