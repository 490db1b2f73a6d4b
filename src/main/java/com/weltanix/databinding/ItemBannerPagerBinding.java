/*
 * Exposes the views of the item_banner_pager layout: a ShapeableImageView banner, title and
 * genre/duration TextViews, and a ConstraintLayout root that appears both as rootView and as
 * rltlayoutBannerContainer. Both inflate overloads pass the new tree to bind. bind resolves the
 * image, the genre text and the title by id in that order, stopping at the first absent one with a
 * NullPointerException that names it.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemBannerPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bannerImageView;

  @NonNull
  public final TextView genreDurationTextView;

  /**
   * Refers to the root view itself, not a child, because bind assigns the root here without a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rltlayoutBannerContainer;

  @NonNull
  public final TextView titleTextView;

  private ItemBannerPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bannerImageView, @NonNull TextView genreDurationTextView,
      @NonNull ConstraintLayout rltlayoutBannerContainer, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.genreDurationTextView = genreDurationTextView;
    this.rltlayoutBannerContainer = rltlayoutBannerContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_banner_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerPagerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so breaking out reports the view that is missing.
    int id;
    missingId: {
      id = R.id.bannerImageView;
      // The view under this id must be a ShapeableImageView or a subclass; a plain ImageView would
      // throw ClassCastException.
      ShapeableImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.genreDurationTextView;
      TextView genreDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (genreDurationTextView == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step cannot raise the missing-view error,
      // and id keeps the genre text's id until the title lookup reassigns it.
      ConstraintLayout rltlayoutBannerContainer = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ItemBannerPagerBinding((ConstraintLayout) rootView, bannerImageView,
          genreDurationTextView, rltlayoutBannerContainer, titleTextView);
    }
    // If the title is the absent view, id was reassigned after the container step, so the message
    // names titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
