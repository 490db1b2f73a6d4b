/*
 * Binds item_ticket_price, rooted at a LinearLayout, to two TextViews and a plain View. inflate
 * builds the tree and passes the root to bind. bind looks up the three ids in order and returns a
 * binding holding all of them, or throws a NullPointerException naming the first one that is
 * absent.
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

public final class ItemTicketPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSessionPriceTicketNameAndPrice;

  @NonNull
  public final TextView txtSessionPriceTicketPriceAndFee;

  @NonNull
  public final View viewSessionPriceTicket;

  private ItemTicketPriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtSessionPriceTicketNameAndPrice,
      @NonNull TextView txtSessionPriceTicketPriceAndFee,
      @NonNull View viewSessionPriceTicket) {
    this.rootView = rootView;
    this.txtSessionPriceTicketNameAndPrice = txtSessionPriceTicketNameAndPrice;
    this.txtSessionPriceTicketPriceAndFee = txtSessionPriceTicketPriceAndFee;
    this.viewSessionPriceTicket = viewSessionPriceTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent's layout params apply while
    // the inflated root is returned. The later addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_ticket_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketPriceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    // Suppose txtSessionPriceTicketPriceAndFee is absent. id was set to it before its lookup, the
    // break skips the viewSessionPriceTicket lookup, and the message names the price-and-fee id.
    missingId: {
      id = R.id.txtSessionPriceTicketNameAndPrice;
      TextView txtSessionPriceTicketNameAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtSessionPriceTicketNameAndPrice == null) {
        break missingId;
      }

      id = R.id.txtSessionPriceTicketPriceAndFee;
      TextView txtSessionPriceTicketPriceAndFee = ViewBindings.findChildViewById(rootView, id);
      if (txtSessionPriceTicketPriceAndFee == null) {
        break missingId;
      }

      id = R.id.viewSessionPriceTicket;
      // Because it is assigned as a plain View, this lookup accepts a view of any class carrying
      // this id.
      View viewSessionPriceTicket = ViewBindings.findChildViewById(rootView, id);
      if (viewSessionPriceTicket == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root class throws ClassCastException here.
      return new ItemTicketPriceBinding((LinearLayout) rootView, txtSessionPriceTicketNameAndPrice,
          txtSessionPriceTicketPriceAndFee, viewSessionPriceTicket);
    }
    // This point is reached only through a break, so id is the failed lookup, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
