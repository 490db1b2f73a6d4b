/*
 * Binds the item_movie_session_times_cine layout, a RelativeLayout root whose seven child views,
 * one of them a RecyclerView, are held in final fields. bind is the only place instances are made:
 * it looks up each child by id in a fixed order and throws an error naming the first one that is
 * absent. The inflate overloads only create the view tree and pass it to bind, so a binding
 * returned by either entry point has every field set.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemMovieSessionTimesCineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View dividerCineList;

  @NonNull
  public final ImageView ivSessionPriceClose;

  @NonNull
  public final LinearLayout llDecretoFoz;

  /**
   * Exposed as it is: no adapter or layout manager is set here, so the caller has to configure it.
   */
  @NonNull
  public final RecyclerView rclViewCineRooms;

  @NonNull
  public final TextView txtViewCineAddress;

  @NonNull
  public final TextView txtViewCineBuyHere;

  @NonNull
  public final TextView txtViewCineName;

  private ItemMovieSessionTimesCineBinding(@NonNull RelativeLayout rootView,
      @NonNull View dividerCineList, @NonNull ImageView ivSessionPriceClose,
      @NonNull LinearLayout llDecretoFoz, @NonNull RecyclerView rclViewCineRooms,
      @NonNull TextView txtViewCineAddress, @NonNull TextView txtViewCineBuyHere,
      @NonNull TextView txtViewCineName) {
    this.rootView = rootView;
    this.dividerCineList = dividerCineList;
    this.ivSessionPriceClose = ivSessionPriceClose;
    this.llDecretoFoz = llDecretoFoz;
    this.rclViewCineRooms = rclViewCineRooms;
    this.txtViewCineAddress = txtViewCineAddress;
    this.txtViewCineBuyHere = txtViewCineBuyHere;
    this.txtViewCineName = txtViewCineName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieSessionTimesCineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieSessionTimesCineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the RelativeLayout item root and not the
    // parent; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_movie_session_times_cine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieSessionTimesCineBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      id = R.id.dividerCineList;
      // findChildViewById returns null rather than throwing when no child has the id, which lets
      // each step below break out with id still set.
      View dividerCineList = ViewBindings.findChildViewById(rootView, id);
      if (dividerCineList == null) {
        break missingId;
      }

      id = R.id.ivSessionPriceClose;
      ImageView ivSessionPriceClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSessionPriceClose == null) {
        break missingId;
      }

      id = R.id.llDecretoFoz;
      LinearLayout llDecretoFoz = ViewBindings.findChildViewById(rootView, id);
      if (llDecretoFoz == null) {
        break missingId;
      }

      id = R.id.rclViewCineRooms;
      RecyclerView rclViewCineRooms = ViewBindings.findChildViewById(rootView, id);
      if (rclViewCineRooms == null) {
        break missingId;
      }

      id = R.id.txtViewCineAddress;
      TextView txtViewCineAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCineAddress == null) {
        break missingId;
      }

      id = R.id.txtViewCineBuyHere;
      TextView txtViewCineBuyHere = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCineBuyHere == null) {
        break missingId;
      }

      id = R.id.txtViewCineName;
      TextView txtViewCineName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCineName == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups succeed, so a root that is not a
      // RelativeLayout throws a ClassCastException even when every child was found.
      return new ItemMovieSessionTimesCineBinding((RelativeLayout) rootView, dividerCineList,
          ivSessionPriceClose, llDecretoFoz, rclViewCineRooms, txtViewCineAddress,
          txtViewCineBuyHere, txtViewCineName);
    }
    // Example: if the layout lacked txtViewCineBuyHere, the five earlier lookups pass, id stays at
    // R.id.txtViewCineBuyHere, txtViewCineName is never looked up, and the message ends with
    // txtViewCineBuyHere's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
