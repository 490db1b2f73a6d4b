/*
 * Binds the item_highlights_promotion_banner layout, a ConstraintLayout root holding a banner
 * image. inflate inflates and delegates to bind. bind casts the root, looks up the image, and
 * returns an immutable binding or throws naming the missing id.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemHighlightsPromotionBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, since bind obtains it by casting the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutPromotionsCarouselBanner;

  @NonNull
  public final ImageView imageViewBanner;

  private ItemHighlightsPromotionBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutPromotionsCarouselBanner,
      @NonNull ImageView imageViewBanner) {
    this.rootView = rootView;
    this.constraintLayoutPromotionsCarouselBanner = constraintLayoutPromotionsCarouselBanner;
    this.imageViewBanner = imageViewBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightsPromotionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightsPromotionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attachment is governed by attachToParent, which needs
    // a non-null parent when true.
    View root = inflater.inflate(R.layout.item_highlights_promotion_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightsPromotionBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before the lookup, so a wrong root type fails with ClassCastException even
      // if the image is also absent.
      ConstraintLayout constraintLayoutPromotionsCarouselBanner = (ConstraintLayout) rootView;

      id = R.id.imageViewBanner;
      // The lookup searches the root's children, not the root, so the image must be nested below
      // it.
      ImageView imageViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBanner == null) {
        break missingId;
      }

      return new ItemHighlightsPromotionBannerBinding((ConstraintLayout) rootView,
          constraintLayoutPromotionsCarouselBanner, imageViewBanner);
    }
    // The only id that can reach here is imageViewBanner, the single required child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
