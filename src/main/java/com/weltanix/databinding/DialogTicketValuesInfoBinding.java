/*
 * Binds the ticket-values info dialog layout to typed, non-null view fields. Both inflate
 * overloads build the tree from R.layout.dialog_ticket_values_info and pass its root to bind. bind
 * finds one ImageView and three TextViews by id and hands them to the private constructor, with
 * the root cast to ScrollView. Any missing child makes bind throw rather than return a binding.
 */
package com.weltanix.databinding;

import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class DialogTicketValuesInfoBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final android.widget.ScrollView rootView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivDialogTicketValuesExit;

  @androidx.annotation.NonNull
  public final android.widget.TextView txvDialogTicketValuesCine;

  @androidx.annotation.NonNull
  public final android.widget.TextView txvDialogTicketValuesExit;

  @androidx.annotation.NonNull
  public final android.widget.TextView txvTicketsValuesDetail;

  /**
   * Private, so instances come only from bind after all four children were found.
   */
  private DialogTicketValuesInfoBinding(@androidx.annotation.NonNull android.widget.ScrollView rootView,
      @androidx.annotation.NonNull android.widget.ImageView ivDialogTicketValuesExit,
      @androidx.annotation.NonNull android.widget.TextView txvDialogTicketValuesCine,
      @androidx.annotation.NonNull android.widget.TextView txvDialogTicketValuesExit,
      @androidx.annotation.NonNull android.widget.TextView txvTicketsValuesDetail) {
    this.rootView = rootView;
    this.ivDialogTicketValuesExit = ivDialogTicketValuesExit;
    this.txvDialogTicketValuesCine = txvDialogTicketValuesCine;
    this.txvDialogTicketValuesExit = txvDialogTicketValuesExit;
    this.txvTicketsValuesDetail = txvTicketsValuesDetail;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.ScrollView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogTicketValuesInfoBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Passes no parent, so the root is returned unattached and the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogTicketValuesInfoBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that parent, when given, only supplies layout parameters; a true
    // attachToParent then needs a non-null parent for addView.
    android.view.View root = inflater.inflate(R.layout.dialog_ticket_values_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogTicketValuesInfoBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and id is updated before each one. If ivDialogTicketValuesExit
    // is found but txvDialogTicketValuesCine is not, id holds R.id.txvDialogTicketValuesCine and
    // the last two lookups never run.
    missingId: {
      id = R.id.ivDialogTicketValuesExit;
      android.widget.ImageView ivDialogTicketValuesExit = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogTicketValuesExit == null) {
        break missingId;
      }

      id = R.id.txvDialogTicketValuesCine;
      android.widget.TextView txvDialogTicketValuesCine = ViewBindings.findChildViewById(rootView, id);
      if (txvDialogTicketValuesCine == null) {
        break missingId;
      }

      id = R.id.txvDialogTicketValuesExit;
      android.widget.TextView txvDialogTicketValuesExit = ViewBindings.findChildViewById(rootView, id);
      if (txvDialogTicketValuesExit == null) {
        break missingId;
      }

      id = R.id.txvTicketsValuesDetail;
      android.widget.TextView txvTicketsValuesDetail = ViewBindings.findChildViewById(rootView, id);
      if (txvTicketsValuesDetail == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails here with ClassCastException, even when all four
      // children were present.
      return new DialogTicketValuesInfoBinding((android.widget.ScrollView) rootView,
          ivDialogTicketValuesExit, txvDialogTicketValuesCine, txvDialogTicketValuesExit,
          txvTicketsValuesDetail);
    }
    // The name comes back as package:type/entry, so the message ends in id/ followed by the
    // missing child's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
