/*
 * Binds the item_highlights_promotions_banner_pager layout, a RelativeLayout root holding a
 * LoopingViewPager and a PageIndicatorView. inflate builds the tree and calls bind. bind looks up
 * the pager and then the indicator, and only after both are found casts the root. The result keeps
 * the root in two places, as rootView and as viewPagerPromotionsLayout.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.weltanix.common.looping.LoopingViewPager;
import com.rd.PageIndicatorView;

public final class ItemHighlightsPromotionsBannerPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoopingViewPager loopingViewPagerPromotionsBanner;

  @NonNull
  public final PageIndicatorView promotionsBannerPagerIndicator;

  /**
   * This is the same object as rootView, taken from the root by cast in bind.
   */
  @NonNull
  public final RelativeLayout viewPagerPromotionsLayout;

  /**
   * Private, so each instance has passed bind's checks for both required children.
   */
  private ItemHighlightsPromotionsBannerPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull LoopingViewPager loopingViewPagerPromotionsBanner,
      @NonNull PageIndicatorView promotionsBannerPagerIndicator,
      @NonNull RelativeLayout viewPagerPromotionsLayout) {
    this.rootView = rootView;
    this.loopingViewPagerPromotionsBanner = loopingViewPagerPromotionsBanner;
    this.promotionsBannerPagerIndicator = promotionsBannerPagerIndicator;
    this.viewPagerPromotionsLayout = viewPagerPromotionsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightsPromotionsBannerPagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightsPromotionsBannerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. It is added to parent only if attachToParent is true, and
    // that must come with a non-null parent.
    View root = inflater.inflate(R.layout.item_highlights_promotions_banner_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightsPromotionsBannerPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The pager is checked first. If both the pager and the indicator are missing, the exception
      // names the pager.
      id = R.id.loopingViewPagerPromotionsBanner;
      LoopingViewPager loopingViewPagerPromotionsBanner = ViewBindings.findChildViewById(rootView,
          id);
      if (loopingViewPagerPromotionsBanner == null) {
        break missingId;
      }

      id = R.id.promotionsBannerPagerIndicator;
      PageIndicatorView promotionsBannerPagerIndicator = ViewBindings.findChildViewById(rootView,
          id);
      if (promotionsBannerPagerIndicator == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a missing child is reported before a wrong root
      // type would cause a ClassCastException.
      RelativeLayout viewPagerPromotionsLayout = (RelativeLayout) rootView;

      return new ItemHighlightsPromotionsBannerPagerBinding((RelativeLayout) rootView,
          loopingViewPagerPromotionsBanner, promotionsBannerPagerIndicator, viewPagerPromotionsLayout);
    }
    // Example: the pager is found but the indicator is not, so id holds
    // R.id.promotionsBannerPagerIndicator, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
