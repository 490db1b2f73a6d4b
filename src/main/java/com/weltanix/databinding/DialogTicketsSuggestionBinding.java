/*
 * Binds the tickets-suggestion dialog layout to sixteen typed, non-null view fields under a
 * RelativeLayout root: four ImageViews, one FrameLayout, four RelativeLayouts, one plain View and
 * six TextViews. Both inflate overloads build the tree from R.layout.dialog_tickets_suggestion and
 * pass its root to bind. bind resolves every child by id in a fixed order and forwards them to the
 * private constructor. The first missing child aborts the whole bind with an exception, so a
 * binding either holds all sixteen views from the one tree or does not exist.
 */
package com.weltanix.databinding;

import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class DialogTicketsSuggestionBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final android.widget.RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imgviewTicketDialogOneSuggestion;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imgviewTicketDialogTwoFirstSuggestion;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imgviewTicketDialogTwoSecondSuggestion;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivDialogTicketExit;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout layoutMovieInfoDialog;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout relativeLayoutOneSuggestedTickets;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout relativeLayoutSuggestions;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout relativeLayoutTicketDialog;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout relativeLayoutTwoSuggestedTickets;

  /**
   * Declared as plain View, so bind accepts any view type under this id; the other fields require
   * their exact widget class or a subclass.
   */
  @androidx.annotation.NonNull
  public final android.view.View separatorTicketDialog;

  @androidx.annotation.NonNull
  public final android.widget.TextView txtviewCineSessionHourFirstSuggestion;

  @androidx.annotation.NonNull
  public final android.widget.TextView txtviewCineSessionHourOneSuggestion;

  @androidx.annotation.NonNull
  public final android.widget.TextView txtviewCineSessionHourSecondSuggestion;

  @androidx.annotation.NonNull
  public final android.widget.TextView txvDialogTicketImprove;

  @androidx.annotation.NonNull
  public final android.widget.TextView txvDialogTicketImproveSub;

  @androidx.annotation.NonNull
  public final android.widget.TextView txvDialogTicketWithoutChange;

  /**
   * Private and only called from bind, after all sixteen lookups succeeded. The argument order
   * must match the call in bind exactly, because several parameters share a type and a swap would
   * still compile.
   */
  private DialogTicketsSuggestionBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
      @androidx.annotation.NonNull android.widget.ImageView imgviewTicketDialogOneSuggestion,
      @androidx.annotation.NonNull android.widget.ImageView imgviewTicketDialogTwoFirstSuggestion,
      @androidx.annotation.NonNull android.widget.ImageView imgviewTicketDialogTwoSecondSuggestion,
      @androidx.annotation.NonNull android.widget.ImageView ivDialogTicketExit,
      @androidx.annotation.NonNull android.widget.FrameLayout layoutMovieInfoDialog,
      @androidx.annotation.NonNull android.widget.RelativeLayout relativeLayoutOneSuggestedTickets,
      @androidx.annotation.NonNull android.widget.RelativeLayout relativeLayoutSuggestions,
      @androidx.annotation.NonNull android.widget.RelativeLayout relativeLayoutTicketDialog,
      @androidx.annotation.NonNull android.widget.RelativeLayout relativeLayoutTwoSuggestedTickets,
      @androidx.annotation.NonNull android.view.View separatorTicketDialog,
      @androidx.annotation.NonNull android.widget.TextView txtviewCineSessionHourFirstSuggestion,
      @androidx.annotation.NonNull android.widget.TextView txtviewCineSessionHourOneSuggestion,
      @androidx.annotation.NonNull android.widget.TextView txtviewCineSessionHourSecondSuggestion,
      @androidx.annotation.NonNull android.widget.TextView txvDialogTicketImprove,
      @androidx.annotation.NonNull android.widget.TextView txvDialogTicketImproveSub,
      @androidx.annotation.NonNull android.widget.TextView txvDialogTicketWithoutChange) {
    this.rootView = rootView;
    this.imgviewTicketDialogOneSuggestion = imgviewTicketDialogOneSuggestion;
    this.imgviewTicketDialogTwoFirstSuggestion = imgviewTicketDialogTwoFirstSuggestion;
    this.imgviewTicketDialogTwoSecondSuggestion = imgviewTicketDialogTwoSecondSuggestion;
    this.ivDialogTicketExit = ivDialogTicketExit;
    this.layoutMovieInfoDialog = layoutMovieInfoDialog;
    this.relativeLayoutOneSuggestedTickets = relativeLayoutOneSuggestedTickets;
    this.relativeLayoutSuggestions = relativeLayoutSuggestions;
    this.relativeLayoutTicketDialog = relativeLayoutTicketDialog;
    this.relativeLayoutTwoSuggestedTickets = relativeLayoutTwoSuggestedTickets;
    this.separatorTicketDialog = separatorTicketDialog;
    this.txtviewCineSessionHourFirstSuggestion = txtviewCineSessionHourFirstSuggestion;
    this.txtviewCineSessionHourOneSuggestion = txtviewCineSessionHourOneSuggestion;
    this.txtviewCineSessionHourSecondSuggestion = txtviewCineSessionHourSecondSuggestion;
    this.txvDialogTicketImprove = txvDialogTicketImprove;
    this.txvDialogTicketImproveSub = txvDialogTicketImproveSub;
    this.txvDialogTicketWithoutChange = txvDialogTicketWithoutChange;
  }

  /**
   * Returns the root view passed to bind, typed as RelativeLayout for callers that need its layout
   * methods.
   */
  @Override
  @androidx.annotation.NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and its XML layout attributes have
   * no container to be resolved against.
   */
  @androidx.annotation.NonNull
  public static DialogTicketsSuggestionBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogTicketsSuggestionBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. parent only supplies layout parameters
    // here, and bind receives the inflated root, not parent.
    android.view.View root = inflater.inflate(R.layout.dialog_tickets_suggestion, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, as addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogTicketsSuggestionBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Sixteen lookups run in field order, each setting id before searching, so with several
    // children missing only the earliest in that order is reported. If both layoutMovieInfoDialog
    // and separatorTicketDialog are absent, the four ImageView lookups succeed and the fifth
    // breaks with id = R.id.layoutMovieInfoDialog. separatorTicketDialog is never searched.
    missingId: {
      id = R.id.imgviewTicketDialogOneSuggestion;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment. A view
      // of another class under this id throws ClassCastException rather than the missing-view
      // error.
      android.widget.ImageView imgviewTicketDialogOneSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (imgviewTicketDialogOneSuggestion == null) {
        break missingId;
      }

      id = R.id.imgviewTicketDialogTwoFirstSuggestion;
      android.widget.ImageView imgviewTicketDialogTwoFirstSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (imgviewTicketDialogTwoFirstSuggestion == null) {
        break missingId;
      }

      id = R.id.imgviewTicketDialogTwoSecondSuggestion;
      android.widget.ImageView imgviewTicketDialogTwoSecondSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (imgviewTicketDialogTwoSecondSuggestion == null) {
        break missingId;
      }

      id = R.id.ivDialogTicketExit;
      android.widget.ImageView ivDialogTicketExit = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogTicketExit == null) {
        break missingId;
      }

      id = R.id.layoutMovieInfoDialog;
      // Same typed check as above: the view under this id must be a FrameLayout or a subclass.
      android.widget.FrameLayout layoutMovieInfoDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutMovieInfoDialog == null) {
        break missingId;
      }

      id = R.id.relativeLayoutOneSuggestedTickets;
      // Each of the four RelativeLayout lookups fails with ClassCastException if its id is on some
      // other kind of view.
      android.widget.RelativeLayout relativeLayoutOneSuggestedTickets = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOneSuggestedTickets == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSuggestions;
      android.widget.RelativeLayout relativeLayoutSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSuggestions == null) {
        break missingId;
      }

      id = R.id.relativeLayoutTicketDialog;
      android.widget.RelativeLayout relativeLayoutTicketDialog = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTicketDialog == null) {
        break missingId;
      }

      id = R.id.relativeLayoutTwoSuggestedTickets;
      android.widget.RelativeLayout relativeLayoutTwoSuggestedTickets = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTwoSuggestedTickets == null) {
        break missingId;
      }

      id = R.id.separatorTicketDialog;
      // Typed as View, so this lookup can only fail by the id being absent, never by a class
      // mismatch.
      android.view.View separatorTicketDialog = ViewBindings.findChildViewById(rootView, id);
      if (separatorTicketDialog == null) {
        break missingId;
      }

      id = R.id.txtviewCineSessionHourFirstSuggestion;
      // The three txtviewCineSessionHour lookups and the three txv lookups below all expect a
      // TextView or a subclass.
      android.widget.TextView txtviewCineSessionHourFirstSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCineSessionHourFirstSuggestion == null) {
        break missingId;
      }

      id = R.id.txtviewCineSessionHourOneSuggestion;
      android.widget.TextView txtviewCineSessionHourOneSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCineSessionHourOneSuggestion == null) {
        break missingId;
      }

      id = R.id.txtviewCineSessionHourSecondSuggestion;
      android.widget.TextView txtviewCineSessionHourSecondSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCineSessionHourSecondSuggestion == null) {
        break missingId;
      }

      id = R.id.txvDialogTicketImprove;
      android.widget.TextView txvDialogTicketImprove = ViewBindings.findChildViewById(rootView, id);
      if (txvDialogTicketImprove == null) {
        break missingId;
      }

      id = R.id.txvDialogTicketImproveSub;
      android.widget.TextView txvDialogTicketImproveSub = ViewBindings.findChildViewById(rootView, id);
      if (txvDialogTicketImproveSub == null) {
        break missingId;
      }

      // This is the last lookup. If it breaks, all fifteen earlier children were found and only
      // this id is named in the message.
      id = R.id.txvDialogTicketWithoutChange;
      android.widget.TextView txvDialogTicketWithoutChange = ViewBindings.findChildViewById(rootView, id);
      if (txvDialogTicketWithoutChange == null) {
        break missingId;
      }

      // The root cast runs last, after all children were found, so a root of the wrong class
      // surfaces as ClassCastException only when every child lookup succeeded.
      return new DialogTicketsSuggestionBinding((android.widget.RelativeLayout) rootView,
          imgviewTicketDialogOneSuggestion, imgviewTicketDialogTwoFirstSuggestion,
          imgviewTicketDialogTwoSecondSuggestion, ivDialogTicketExit, layoutMovieInfoDialog,
          relativeLayoutOneSuggestedTickets, relativeLayoutSuggestions, relativeLayoutTicketDialog,
          relativeLayoutTwoSuggestedTickets, separatorTicketDialog, txtviewCineSessionHourFirstSuggestion,
          txtviewCineSessionHourOneSuggestion, txtviewCineSessionHourSecondSuggestion,
          txvDialogTicketImprove, txvDialogTicketImproveSub, txvDialogTicketWithoutChange);
    }
    // getResourceName gives package:type/entry, so in the example above the message ends in
    // id/layoutMovieInfoDialog.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown for a missing child even though no null was dereferenced, so
    // callers catching a different exception type will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
