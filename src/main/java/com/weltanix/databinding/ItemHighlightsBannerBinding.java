/*
 * Binds item_highlights_banner, where the ConstraintLayout root is also exposed as
 * constraintLayoutCarouselBanner, alongside a required banner ImageView and a title TextView.
 * inflate produces the tree and calls bind. bind casts the root, finds the image and then the
 * title by id, and throws a NullPointerException naming the first one missing.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemHighlightsBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutCarouselBanner;

  @NonNull
  public final ImageView imageViewBanner;

  @NonNull
  public final TextView textViewBannerTitle;

  private ItemHighlightsBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutCarouselBanner,
      @NonNull ImageView imageViewBanner, @NonNull TextView textViewBannerTitle) {
    this.rootView = rootView;
    this.constraintLayoutCarouselBanner = constraintLayoutCarouselBanner;
    this.imageViewBanner = imageViewBanner;
    this.textViewBannerTitle = textViewBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here. The manual addView that follows is skipped when
    // attachToParent is false, and it throws a NullPointerException if parent is null but
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_highlights_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightsBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The carousel layout is not looked up by id; it is the root itself. This cast therefore
      // throws ClassCastException for a root of another type before any child lookup.
      ConstraintLayout constraintLayoutCarouselBanner = (ConstraintLayout) rootView;

      // The banner image is looked up before the title, so a layout lacking both reports
      // imageViewBanner.
      id = R.id.imageViewBanner;
      ImageView imageViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBanner == null) {
        break missingId;
      }

      id = R.id.textViewBannerTitle;
      TextView textViewBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBannerTitle == null) {
        break missingId;
      }

      return new ItemHighlightsBannerBinding((ConstraintLayout) rootView,
          constraintLayoutCarouselBanner, imageViewBanner, textViewBannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
