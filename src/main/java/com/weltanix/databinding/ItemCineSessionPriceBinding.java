/*
 * Gives typed access to the seven views of the item_cine_session_price layout under a
 * RelativeLayout root. These are an inner LinearLayout, three RecyclerViews and three TextViews.
 * The inflate overloads create the tree and hand it to bind. bind resolves each view by ID in a
 * fixed order and raises a NullPointerException naming the first one it cannot find. Because the
 * constructor is private and only bind calls it, every public field of an instance is non-null.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemCineSessionPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child found by ID, separate from the RelativeLayout root returned by getRoot().
   */
  @NonNull
  public final LinearLayout lnCineSession;

  /**
   * Only the RecyclerView is exposed. Any adapter or layout manager has to be set by whoever uses
   * the binding.
   */
  @NonNull
  public final RecyclerView rclviewCineSessionMoviesTypes;

  @NonNull
  public final RecyclerView rclviewCineSessions;

  @NonNull
  public final RecyclerView rclviewCineSessionsTicket;

  @NonNull
  public final TextView txtSessionPriceInDay;

  @NonNull
  public final TextView txtViewDboxDescription;

  @NonNull
  public final TextView txtviewCineSessionRoom;

  private ItemCineSessionPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lnCineSession,
      @NonNull RecyclerView rclviewCineSessionMoviesTypes,
      @NonNull RecyclerView rclviewCineSessions,
      @NonNull RecyclerView rclviewCineSessionsTicket, @NonNull TextView txtSessionPriceInDay,
      @NonNull TextView txtViewDboxDescription, @NonNull TextView txtviewCineSessionRoom) {
    this.rootView = rootView;
    this.lnCineSession = lnCineSession;
    this.rclviewCineSessionMoviesTypes = rclviewCineSessionMoviesTypes;
    this.rclviewCineSessions = rclviewCineSessions;
    this.rclviewCineSessionsTicket = rclviewCineSessionsTicket;
    this.txtSessionPriceInDay = txtSessionPriceInDay;
    this.txtViewDboxDescription = txtViewDboxDescription;
    this.txtviewCineSessionRoom = txtviewCineSessionRoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCineSessionPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCineSessionPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The root is added manually so that root is always the layout
    // root. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_cine_session_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached to parent before bind runs, so a missing view leaves it in
    // place when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ItemCineSessionPriceBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID being searched for. A null result breaks out of this
    // block, leaving id naming that view.
    missingId: {
      // Lookups run in constructor order. For example, if lnCineSession and txtSessionPriceInDay
      // are both missing, the search stops at the first lookup and only lnCineSession is reported.
      id = R.id.lnCineSession;
      LinearLayout lnCineSession = ViewBindings.findChildViewById(rootView, id);
      if (lnCineSession == null) {
        break missingId;
      }

      id = R.id.rclviewCineSessionMoviesTypes;
      // The RecyclerView type is inferred from the assignment. A view with this ID of another type
      // fails with ClassCastException instead of the missing-ID error.
      RecyclerView rclviewCineSessionMoviesTypes = ViewBindings.findChildViewById(rootView, id);
      if (rclviewCineSessionMoviesTypes == null) {
        break missingId;
      }

      id = R.id.rclviewCineSessions;
      RecyclerView rclviewCineSessions = ViewBindings.findChildViewById(rootView, id);
      if (rclviewCineSessions == null) {
        break missingId;
      }

      id = R.id.rclviewCineSessionsTicket;
      RecyclerView rclviewCineSessionsTicket = ViewBindings.findChildViewById(rootView, id);
      if (rclviewCineSessionsTicket == null) {
        break missingId;
      }

      id = R.id.txtSessionPriceInDay;
      TextView txtSessionPriceInDay = ViewBindings.findChildViewById(rootView, id);
      if (txtSessionPriceInDay == null) {
        break missingId;
      }

      id = R.id.txtViewDboxDescription;
      TextView txtViewDboxDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDboxDescription == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all seven views were found.
      id = R.id.txtviewCineSessionRoom;
      TextView txtviewCineSessionRoom = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCineSessionRoom == null) {
        break missingId;
      }

      // The three RecyclerView arguments share a type, so swapping any two still compiles but
      // binds the wrong list. Their order must match the constructor.
      return new ItemCineSessionPriceBinding((RelativeLayout) rootView, lnCineSession,
          rclviewCineSessionMoviesTypes, rclviewCineSessions, rclviewCineSessionsTicket,
          txtSessionPriceInDay, txtViewDboxDescription, txtviewCineSessionRoom);
    }
    // id is read only on this path, after a break, so it always holds the ID of the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
