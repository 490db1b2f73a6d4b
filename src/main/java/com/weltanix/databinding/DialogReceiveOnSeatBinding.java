/*
 * Turns the seat-receiving dialog layout into one object whose public fields hold its sixteen
 * child views, so callers need no repeated ID lookups. A caller either inflates
 * R.layout.dialog_receive_on_seat through an inflate overload, which hands the new view to bind,
 * or passes an already inflated view straight to bind. bind finds each child by ID in a fixed
 * order and then calls the private constructor, so every field is set once and none is null. The
 * fields refer to the live views of the layout, so changing a field's view changes what the dialog
 * shows.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogReceiveOnSeatBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed view to ConstraintLayout, so
   * binding only works when the layout's root element is one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * Both guidelines are looked up like any other child, so bind fails if either is absent, even
   * though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Each TextInputLayout is bound apart from the field inside it (selectLetterInputText and
   * selectorLetterEditText, for example), so callers can reach the wrapper's hint and error state
   * and the inner field's text separately.
   */
  @NonNull
  public final TextInputLayout selectLetterInputText;

  @NonNull
  public final TextInputLayout selectMovieInputText;

  @NonNull
  public final TextView selectMovieTv;

  @NonNull
  public final TextInputLayout selectNumberInputText;

  @NonNull
  public final TextView selectSeatTv;

  @NonNull
  public final TextInputLayout selectSessionInputText;

  @NonNull
  public final TextInputEditText selectorLetterEditText;

  /**
   * The movie and session selectors are AutoCompleteTextView rather than TextInputEditText, so
   * their drop-down choices come from whatever adapter a caller sets on them.
   */
  @NonNull
  public final AutoCompleteTextView selectorMovieReceiveOnSeatTextView;

  @NonNull
  public final TextInputEditText selectorNumberEditText;

  @NonNull
  public final AutoCompleteTextView selectorSessionReceiveOnSeatTextView;

  @NonNull
  public final TextView sessionTv;

  @NonNull
  public final TextView tvInformative;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private DialogReceiveOnSeatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBack,
      @NonNull AppCompatButton btnConfirm, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextInputLayout selectLetterInputText,
      @NonNull TextInputLayout selectMovieInputText, @NonNull TextView selectMovieTv,
      @NonNull TextInputLayout selectNumberInputText, @NonNull TextView selectSeatTv,
      @NonNull TextInputLayout selectSessionInputText,
      @NonNull TextInputEditText selectorLetterEditText,
      @NonNull AutoCompleteTextView selectorMovieReceiveOnSeatTextView,
      @NonNull TextInputEditText selectorNumberEditText,
      @NonNull AutoCompleteTextView selectorSessionReceiveOnSeatTextView,
      @NonNull TextView sessionTv, @NonNull TextView tvInformative) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.selectLetterInputText = selectLetterInputText;
    this.selectMovieInputText = selectMovieInputText;
    this.selectMovieTv = selectMovieTv;
    this.selectNumberInputText = selectNumberInputText;
    this.selectSeatTv = selectSeatTv;
    this.selectSessionInputText = selectSessionInputText;
    this.selectorLetterEditText = selectorLetterEditText;
    this.selectorMovieReceiveOnSeatTextView = selectorMovieReceiveOnSeatTextView;
    this.selectorNumberEditText = selectorNumberEditText;
    this.selectorSessionReceiveOnSeatTextView = selectorSessionReceiveOnSeatTextView;
    this.sessionTv = sessionTv;
    this.tvInformative = tvInformative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind; this is the view to give a dialog or container for
    // display.
    return rootView;
  }

  @NonNull
  public static DialogReceiveOnSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveOnSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout parameters and
    // attaching is left to the explicit addView below; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_receive_on_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run by this point, so if a required view is missing, bind throws while
    // the new view is already inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogReceiveOnSeatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null and break leaves this block, id
    // still holds the ID of the missing view; lookups run in the written order and only the first
    // absent view is reported.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.select_letter_input_text;
      TextInputLayout selectLetterInputText = ViewBindings.findChildViewById(rootView, id);
      if (selectLetterInputText == null) {
        break missingId;
      }

      id = R.id.select_movie_input_text;
      TextInputLayout selectMovieInputText = ViewBindings.findChildViewById(rootView, id);
      if (selectMovieInputText == null) {
        break missingId;
      }

      id = R.id.select_movie_tv;
      TextView selectMovieTv = ViewBindings.findChildViewById(rootView, id);
      if (selectMovieTv == null) {
        break missingId;
      }

      id = R.id.select_number_input_text;
      TextInputLayout selectNumberInputText = ViewBindings.findChildViewById(rootView, id);
      if (selectNumberInputText == null) {
        break missingId;
      }

      id = R.id.select_seat_tv;
      TextView selectSeatTv = ViewBindings.findChildViewById(rootView, id);
      if (selectSeatTv == null) {
        break missingId;
      }

      id = R.id.select_session_input_text;
      TextInputLayout selectSessionInputText = ViewBindings.findChildViewById(rootView, id);
      if (selectSessionInputText == null) {
        break missingId;
      }

      id = R.id.selector_letter_edit_text;
      TextInputEditText selectorLetterEditText = ViewBindings.findChildViewById(rootView, id);
      if (selectorLetterEditText == null) {
        break missingId;
      }

      id = R.id.selector_movie_receive_on_seat_textView;
      AutoCompleteTextView selectorMovieReceiveOnSeatTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectorMovieReceiveOnSeatTextView == null) {
        break missingId;
      }

      id = R.id.selector_number_edit_text;
      TextInputEditText selectorNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (selectorNumberEditText == null) {
        break missingId;
      }

      id = R.id.selector_session_receive_on_seat_textView;
      AutoCompleteTextView selectorSessionReceiveOnSeatTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectorSessionReceiveOnSeatTextView == null) {
        break missingId;
      }

      id = R.id.session_tv;
      TextView sessionTv = ViewBindings.findChildViewById(rootView, id);
      if (sessionTv == null) {
        break missingId;
      }

      id = R.id.tv_informative;
      TextView tvInformative = ViewBindings.findChildViewById(rootView, id);
      if (tvInformative == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogReceiveOnSeatBinding((ConstraintLayout) rootView, btnBack, btnConfirm,
          guidelineEnd, guidelineStart, selectLetterInputText, selectMovieInputText, selectMovieTv,
          selectNumberInputText, selectSeatTv, selectSessionInputText, selectorLetterEditText,
          selectorMovieReceiveOnSeatTextView, selectorNumberEditText,
          selectorSessionReceiveOnSeatTextView, sessionTv, tvInformative);
    }
    // getResourceName gives the full "package:id/name" form; if select_movie_tv were the only
    // absent view, the six checks above it pass and the message ends in ":id/select_movie_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
