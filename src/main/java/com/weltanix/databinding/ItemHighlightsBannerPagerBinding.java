/*
 * Binds item_highlights_banner_pager, a ConstraintLayout root with ten required children. They are
 * a looping banner pager and its page indicator, a shopping cart icon and its container, two
 * notification icons with their LinearLayout containers, a badge count text and a selected city
 * text. inflate builds the tree and passes it to bind. bind resolves the children by id in one
 * fixed order and constructs the binding only if every one is present. The first missing id is
 * named in a NullPointerException, and the returned object holds nothing but these view
 * references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.weltanix.common.looping.LoopingViewPager;
import com.rd.PageIndicatorView;

public final class ItemHighlightsBannerPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeShoppingCart;

  @NonNull
  public final LinearLayout llnotification;

  @NonNull
  public final LinearLayout llnotificationOrders;

  @NonNull
  public final PageIndicatorView loopingHomeBannerPagerIndicator;

  /**
   * Its type is the project's LoopingViewPager, so the view with this id in the layout must be
   * that class or a subclass for bind to accept it.
   */
  @NonNull
  public final LoopingViewPager loopingViewPagerHomeBanner;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final ImageView notificationOrders;

  @NonNull
  public final RelativeLayout shoppingCart;

  @NonNull
  public final TextView textBadgeCount;

  @NonNull
  public final TextView textCitySelected;

  private ItemHighlightsBannerPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeShoppingCart, @NonNull LinearLayout llnotification,
      @NonNull LinearLayout llnotificationOrders,
      @NonNull PageIndicatorView loopingHomeBannerPagerIndicator,
      @NonNull LoopingViewPager loopingViewPagerHomeBanner, @NonNull ImageView notification,
      @NonNull ImageView notificationOrders, @NonNull RelativeLayout shoppingCart,
      @NonNull TextView textBadgeCount, @NonNull TextView textCitySelected) {
    this.rootView = rootView;
    this.ivHomeShoppingCart = ivHomeShoppingCart;
    this.llnotification = llnotification;
    this.llnotificationOrders = llnotificationOrders;
    this.loopingHomeBannerPagerIndicator = loopingHomeBannerPagerIndicator;
    this.loopingViewPagerHomeBanner = loopingViewPagerHomeBanner;
    this.notification = notification;
    this.notificationOrders = notificationOrders;
    this.shoppingCart = shoppingCart;
    this.textBadgeCount = textBadgeCount;
    this.textCitySelected = textCitySelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightsBannerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightsBannerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attach is false, and parent only shapes the layout
    // params. With attachToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_highlights_banner_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightsBannerPagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The ten lookups run in the order of the fields: cart icon, the two notification
      // containers, indicator, pager, the two notification icons, cart container, badge, then
      // city. Only the first missing view is reported, and the ones after it are never looked up.
      id = R.id.ivHomeShoppingCart;
      ImageView ivHomeShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeShoppingCart == null) {
        break missingId;
      }

      id = R.id.llnotification;
      LinearLayout llnotification = ViewBindings.findChildViewById(rootView, id);
      if (llnotification == null) {
        break missingId;
      }

      id = R.id.llnotificationOrders;
      LinearLayout llnotificationOrders = ViewBindings.findChildViewById(rootView, id);
      if (llnotificationOrders == null) {
        break missingId;
      }

      id = R.id.loopingHomeBannerPagerIndicator;
      // findChildViewById casts to the variable's type. A view that has this id but a different
      // class fails with ClassCastException rather than with the missing-view exception.
      PageIndicatorView loopingHomeBannerPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loopingHomeBannerPagerIndicator == null) {
        break missingId;
      }

      id = R.id.loopingViewPagerHomeBanner;
      LoopingViewPager loopingViewPagerHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (loopingViewPagerHomeBanner == null) {
        break missingId;
      }

      id = R.id.notification;
      ImageView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.notificationOrders;
      ImageView notificationOrders = ViewBindings.findChildViewById(rootView, id);
      if (notificationOrders == null) {
        break missingId;
      }

      id = R.id.shoppingCart;
      RelativeLayout shoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCart == null) {
        break missingId;
      }

      id = R.id.textBadgeCount;
      TextView textBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (textBadgeCount == null) {
        break missingId;
      }

      id = R.id.textCitySelected;
      TextView textCitySelected = ViewBindings.findChildViewById(rootView, id);
      if (textCitySelected == null) {
        break missingId;
      }

      // Reaching this point means all ten children were found. The root cast can still throw
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemHighlightsBannerPagerBinding((ConstraintLayout) rootView, ivHomeShoppingCart,
          llnotification, llnotificationOrders, loopingHomeBannerPagerIndicator,
          loopingViewPagerHomeBanner, notification, notificationOrders, shoppingCart,
          textBadgeCount, textCitySelected);
    }
    // getResourceName turns the numeric id of the failing lookup into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
