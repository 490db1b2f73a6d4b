/*
 * Holds typed references to the views of the item_cine_session_room layout: a RelativeLayout root
 * with one LinearLayout, two RecyclerViews and two TextViews. Either inflate overload builds the
 * view tree and hands it to bind. bind finds each child by ID and returns an instance only when
 * all five were found. Callers then reach the views through the public fields and getRoot.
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

public final class ItemCineSessionRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lnCineSession;

  @NonNull
  public final RecyclerView rclviewCineSessionMoviesTypes;

  @NonNull
  public final RecyclerView rclviewCineSessions;

  @NonNull
  public final TextView txtViewDboxDescription;

  @NonNull
  public final TextView txtviewCineSessionRoom;

  /**
   * Private, so the only way to get an instance is bind, which calls this after every lookup
   * succeeded; that is why each field can be marked NonNull.
   */
  private ItemCineSessionRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lnCineSession, @NonNull RecyclerView rclviewCineSessionMoviesTypes,
      @NonNull RecyclerView rclviewCineSessions, @NonNull TextView txtViewDboxDescription,
      @NonNull TextView txtviewCineSessionRoom) {
    this.rootView = rootView;
    this.lnCineSession = lnCineSession;
    this.rclviewCineSessionMoviesTypes = rclviewCineSessionMoviesTypes;
    this.rclviewCineSessions = rclviewCineSessions;
    this.txtViewDboxDescription = txtViewDboxDescription;
    this.txtviewCineSessionRoom = txtviewCineSessionRoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCineSessionRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height are not turned into layout params,
    // so use the three-argument overload when the view goes into a RecyclerView or other
    // ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCineSessionRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below makes inflate return the inflated root itself,
    // while a non-null parent still supplies layout params; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_cine_session_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCineSessionRoomBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing view's ID.
    int id;
    missingId: {
      id = R.id.lnCineSession;
      LinearLayout lnCineSession = ViewBindings.findChildViewById(rootView, id);
      if (lnCineSession == null) {
        break missingId;
      }

      id = R.id.rclviewCineSessionMoviesTypes;
      RecyclerView rclviewCineSessionMoviesTypes = ViewBindings.findChildViewById(rootView, id);
      if (rclviewCineSessionMoviesTypes == null) {
        break missingId;
      }

      id = R.id.rclviewCineSessions;
      RecyclerView rclviewCineSessions = ViewBindings.findChildViewById(rootView, id);
      if (rclviewCineSessions == null) {
        break missingId;
      }

      id = R.id.txtViewDboxDescription;
      TextView txtViewDboxDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDboxDescription == null) {
        break missingId;
      }

      id = R.id.txtviewCineSessionRoom;
      TextView txtviewCineSessionRoom = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCineSessionRoom == null) {
        break missingId;
      }

      // The cast assumes the given view is the layout's RelativeLayout root; any other type throws
      // ClassCastException, even though all lookups succeeded.
      return new ItemCineSessionRoomBinding((RelativeLayout) rootView, lnCineSession,
          rclviewCineSessionMoviesTypes, rclviewCineSessions, txtViewDboxDescription,
          txtviewCineSessionRoom);
    }
    // For example, the message ends "com.weltanix:id/lnCineSession" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
