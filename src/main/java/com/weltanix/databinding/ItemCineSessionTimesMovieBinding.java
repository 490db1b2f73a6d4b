/*
 * Binds the item_cine_session_times_movie layout: a RelativeLayout root whose ten required
 * children are fetched by ID and stored as public fields. The children are a divider, two images,
 * a RecyclerView, a nested RelativeLayout and five texts. The inflate overloads build the tree and
 * delegate to bind, so every path to an instance passes the same checks. bind stops at the first
 * ID it cannot find and throws, and lookups after that one are never tried.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemCineSessionTimesMovieBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any view class under this ID.
   */
  @NonNull
  public final View dividerMovieList;

  @NonNull
  public final ImageView imgviewCineMoviesPhoto;

  @NonNull
  public final ImageView ivSessionPriceClose;

  @NonNull
  public final RecyclerView rclviewCineMoviesSessions;

  /**
   * A nested RelativeLayout found by ID among the root's descendants; it is a separate object from
   * rootView even though both have the same type.
   */
  @NonNull
  public final RelativeLayout rlGoMovieDetail;

  @NonNull
  public final TextView txtviewCineMoviesClassification;

  @NonNull
  public final TextView txtviewCineMoviesDuration;

  @NonNull
  public final TextView txtviewCineMoviesGender;

  @NonNull
  public final TextView txtviewCineMoviesId;

  @NonNull
  public final TextView txtviewCineMoviesName;

  /**
   * Reached only from bind, after all ten lookups returned non-null views, so the fields never
   * hold null.
   */
  private ItemCineSessionTimesMovieBinding(@NonNull RelativeLayout rootView,
      @NonNull View dividerMovieList, @NonNull ImageView imgviewCineMoviesPhoto,
      @NonNull ImageView ivSessionPriceClose, @NonNull RecyclerView rclviewCineMoviesSessions,
      @NonNull RelativeLayout rlGoMovieDetail, @NonNull TextView txtviewCineMoviesClassification,
      @NonNull TextView txtviewCineMoviesDuration, @NonNull TextView txtviewCineMoviesGender,
      @NonNull TextView txtviewCineMoviesId, @NonNull TextView txtviewCineMoviesName) {
    this.rootView = rootView;
    this.dividerMovieList = dividerMovieList;
    this.imgviewCineMoviesPhoto = imgviewCineMoviesPhoto;
    this.ivSessionPriceClose = ivSessionPriceClose;
    this.rclviewCineMoviesSessions = rclviewCineMoviesSessions;
    this.rlGoMovieDetail = rlGoMovieDetail;
    this.txtviewCineMoviesClassification = txtviewCineMoviesClassification;
    this.txtviewCineMoviesDuration = txtviewCineMoviesDuration;
    this.txtviewCineMoviesGender = txtviewCineMoviesGender;
    this.txtviewCineMoviesId = txtviewCineMoviesId;
    this.txtviewCineMoviesName = txtviewCineMoviesName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCineSessionTimesMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height are not turned into layout params,
    // so this overload suits views that are added to a container later with their own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCineSessionTimesMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the item root rather than the parent, which
    // bind needs in order to cast it to RelativeLayout; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_cine_session_times_movie, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; passing attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCineSessionTimesMovieBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing view's ID.
    int id;
    // The id variable lives outside the labelled block so that, after a break, it still holds the
    // ID whose lookup returned null.
    missingId: {
      id = R.id.dividerMovieList;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null rather than throwing when the ID is absent.
      View dividerMovieList = ViewBindings.findChildViewById(rootView, id);
      if (dividerMovieList == null) {
        break missingId;
      }

      id = R.id.imgviewCineMoviesPhoto;
      ImageView imgviewCineMoviesPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgviewCineMoviesPhoto == null) {
        break missingId;
      }

      id = R.id.ivSessionPriceClose;
      ImageView ivSessionPriceClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSessionPriceClose == null) {
        break missingId;
      }

      id = R.id.rclviewCineMoviesSessions;
      RecyclerView rclviewCineMoviesSessions = ViewBindings.findChildViewById(rootView, id);
      if (rclviewCineMoviesSessions == null) {
        break missingId;
      }

      id = R.id.rlGoMovieDetail;
      RelativeLayout rlGoMovieDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlGoMovieDetail == null) {
        break missingId;
      }

      id = R.id.txtviewCineMoviesClassification;
      TextView txtviewCineMoviesClassification = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCineMoviesClassification == null) {
        break missingId;
      }

      id = R.id.txtviewCineMoviesDuration;
      TextView txtviewCineMoviesDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCineMoviesDuration == null) {
        break missingId;
      }

      id = R.id.txtviewCineMoviesGender;
      TextView txtviewCineMoviesGender = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCineMoviesGender == null) {
        break missingId;
      }

      id = R.id.txtviewCineMoviesId;
      TextView txtviewCineMoviesId = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCineMoviesId == null) {
        break missingId;
      }

      id = R.id.txtviewCineMoviesName;
      TextView txtviewCineMoviesName = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCineMoviesName == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup succeeded; a root that is not a
      // RelativeLayout throws ClassCastException.
      return new ItemCineSessionTimesMovieBinding((RelativeLayout) rootView, dividerMovieList,
          imgviewCineMoviesPhoto, ivSessionPriceClose, rclviewCineMoviesSessions, rlGoMovieDetail,
          txtviewCineMoviesClassification, txtviewCineMoviesDuration, txtviewCineMoviesGender,
          txtviewCineMoviesId, txtviewCineMoviesName);
    }
    // getResourceName yields "package:type/entry", for example
    // "com.weltanix:id/txtviewCineMoviesName" when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
