/*
 * Binds the club ticket info item layout to typed fields. inflate builds the view tree from
 * R.layout.item_club_ticket_info and passes its root to bind, which looks up each required child
 * by id and hands the results to the private constructor. bind can also be called directly on a
 * view inflated elsewhere. The first absent child stops the lookup and becomes an exception naming
 * that id, so a returned binding has every TextView field set.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemClubTicketInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clubTicketExpirationDate;

  @NonNull
  public final TextView clubTicketStatus;

  @NonNull
  public final TextView clubTicketsDate;

  /**
   * Holds the same object as rootView; bind fills it by casting the root rather than searching for
   * a child.
   */
  @NonNull
  public final LinearLayout teste;

  @NonNull
  public final TextView txtClubTicketMessage;

  private ItemClubTicketInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clubTicketExpirationDate, @NonNull TextView clubTicketStatus,
      @NonNull TextView clubTicketsDate, @NonNull LinearLayout teste,
      @NonNull TextView txtClubTicketMessage) {
    this.rootView = rootView;
    this.clubTicketExpirationDate = clubTicketExpirationDate;
    this.clubTicketStatus = clubTicketStatus;
    this.clubTicketsDate = clubTicketsDate;
    this.teste = teste;
    this.txtClubTicketMessage = txtClubTicketMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params;
    // attaching is done below only when asked.
    View root = inflater.inflate(R.layout.item_club_ticket_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubTicketInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so when a break leaves this block id still holds
    // the child that was not found, e.g. a layout without clubTicketStatus ends with id equal to
    // R.id.clubTicketStatus.
    missingId: {
      id = R.id.clubTicketExpirationDate;
      TextView clubTicketExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (clubTicketExpirationDate == null) {
        break missingId;
      }

      id = R.id.clubTicketStatus;
      TextView clubTicketStatus = ViewBindings.findChildViewById(rootView, id);
      if (clubTicketStatus == null) {
        break missingId;
      }

      id = R.id.clubTicketsDate;
      TextView clubTicketsDate = ViewBindings.findChildViewById(rootView, id);
      if (clubTicketsDate == null) {
        break missingId;
      }

      // No lookup and no null check: this field is the root itself, so it can never be the missing
      // view.
      LinearLayout teste = (LinearLayout) rootView;

      id = R.id.txtClubTicketMessage;
      TextView txtClubTicketMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtClubTicketMessage == null) {
        break missingId;
      }

      return new ItemClubTicketInfoBinding((LinearLayout) rootView, clubTicketExpirationDate,
          clubTicketStatus, clubTicketsDate, teste, txtClubTicketMessage);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the view, e.g.
    // one ending in id/clubTicketStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
