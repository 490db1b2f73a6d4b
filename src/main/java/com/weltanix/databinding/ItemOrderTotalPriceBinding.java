/*
 * Binds the item_order_total_price layout: twenty-one child views become public final fields next
 * to the ConstraintLayout root, namely thirteen TextViews, five ConstraintLayouts, one
 * RelativeLayout and two plain Views. inflate builds the tree from the layout resource and hands
 * its root to bind. bind searches the twenty-one ids in a fixed order, stops at the first one it
 * cannot find, and otherwise builds the binding in a single constructor call. Nothing is looked up
 * again later, so the fields always point at the views found at bind time, even if the tree is
 * changed afterwards.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

/**
 * Holds references to every bound view for as long as the binding lives, so the whole view tree
 * stays reachable through it. Implementing ViewBinding lets code that only knows that interface
 * reach the tree through getRoot.
 */
public final class ItemOrderTotalPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three indoorDiscount views are independent fields; the binding sets no text or visibility
   * on any view and leaves all content to callers.
   */
  @NonNull
  public final TextView indoorDiscountLabel;

  @NonNull
  public final TextView indoorDiscountMinus;

  @NonNull
  public final TextView indoorDiscountPrice;

  @NonNull
  public final ConstraintLayout layoutIndoorDiscount;

  @NonNull
  public final ConstraintLayout rlCouponDiscount;

  @NonNull
  public final ConstraintLayout rlTotalFee;

  @NonNull
  public final ConstraintLayout rlTotalItem;

  @NonNull
  public final ConstraintLayout rlTotalItemClubFan;

  /**
   * Typed RelativeLayout rather than ConstraintLayout, so the layout element with this id must be
   * a RelativeLayout or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlTotalOrder;

  /**
   * Declared as plain View, so the layout element may be any view class; bind checks only that it
   * exists.
   */
  @NonNull
  public final View separatorOrder;

  @NonNull
  public final View separatorOrderF;

  @NonNull
  public final TextView txtViewOrderCoupon;

  @NonNull
  public final TextView txtViewOrderCouponDiscount;

  @NonNull
  public final TextView txtViewOrderTotalFee;

  @NonNull
  public final TextView txtViewOrderTotalFeeValue;

  @NonNull
  public final TextView txtViewOrderTotalItemValue;

  @NonNull
  public final TextView txtViewOrderTotalItemValueClubFan;

  @NonNull
  public final TextView txtViewTotalItem;

  @NonNull
  public final TextView txtViewTotalItemClubFan;

  @NonNull
  public final TextView txtviewOrderTotal;

  @NonNull
  public final TextView txtviewOrderTotalValue;

  /**
   * Arguments are positional and many share a type, so two TextViews passed in swapped order would
   * still compile but land in the wrong fields. The order here must match the call at the end of
   * bind.
   */
  private ItemOrderTotalPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView indoorDiscountLabel, @NonNull TextView indoorDiscountMinus,
      @NonNull TextView indoorDiscountPrice, @NonNull ConstraintLayout layoutIndoorDiscount,
      @NonNull ConstraintLayout rlCouponDiscount, @NonNull ConstraintLayout rlTotalFee,
      @NonNull ConstraintLayout rlTotalItem, @NonNull ConstraintLayout rlTotalItemClubFan,
      @NonNull RelativeLayout rlTotalOrder, @NonNull View separatorOrder,
      @NonNull View separatorOrderF, @NonNull TextView txtViewOrderCoupon,
      @NonNull TextView txtViewOrderCouponDiscount, @NonNull TextView txtViewOrderTotalFee,
      @NonNull TextView txtViewOrderTotalFeeValue, @NonNull TextView txtViewOrderTotalItemValue,
      @NonNull TextView txtViewOrderTotalItemValueClubFan, @NonNull TextView txtViewTotalItem,
      @NonNull TextView txtViewTotalItemClubFan, @NonNull TextView txtviewOrderTotal,
      @NonNull TextView txtviewOrderTotalValue) {
    this.rootView = rootView;
    this.indoorDiscountLabel = indoorDiscountLabel;
    this.indoorDiscountMinus = indoorDiscountMinus;
    this.indoorDiscountPrice = indoorDiscountPrice;
    this.layoutIndoorDiscount = layoutIndoorDiscount;
    this.rlCouponDiscount = rlCouponDiscount;
    this.rlTotalFee = rlTotalFee;
    this.rlTotalItem = rlTotalItem;
    this.rlTotalItemClubFan = rlTotalItemClubFan;
    this.rlTotalOrder = rlTotalOrder;
    this.separatorOrder = separatorOrder;
    this.separatorOrderF = separatorOrderF;
    this.txtViewOrderCoupon = txtViewOrderCoupon;
    this.txtViewOrderCouponDiscount = txtViewOrderCouponDiscount;
    this.txtViewOrderTotalFee = txtViewOrderTotalFee;
    this.txtViewOrderTotalFeeValue = txtViewOrderTotalFeeValue;
    this.txtViewOrderTotalItemValue = txtViewOrderTotalItemValue;
    this.txtViewOrderTotalItemValueClubFan = txtViewOrderTotalItemValueClubFan;
    this.txtViewTotalItem = txtViewTotalItem;
    this.txtViewTotalItemClubFan = txtViewTotalItemClubFan;
    this.txtviewOrderTotal = txtviewOrderTotal;
    this.txtviewOrderTotalValue = txtviewOrderTotalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTotalPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params until the caller adds
    // the view to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it receives
   * addView before bind runs.
   */
  @NonNull
  public static ItemOrderTotalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root. With true the inflater would return
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_order_total_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTotalPriceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets twenty-one null checks share one error path: each break skips the
    // return at the end and lands on the getResourceName call after the block.
    missingId: {
      // Lookup order decides which id is reported. If indoorDiscountMinus and rlTotalFee are both
      // absent, the break at indoorDiscountMinus comes first and rlTotalFee is never searched.
      id = R.id.indoorDiscountLabel;
      // findChildViewById searches only below rootView, so an id set on the root itself would not
      // be found by these lookups.
      TextView indoorDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (indoorDiscountLabel == null) {
        break missingId;
      }

      id = R.id.indoorDiscountMinus;
      TextView indoorDiscountMinus = ViewBindings.findChildViewById(rootView, id);
      if (indoorDiscountMinus == null) {
        break missingId;
      }

      id = R.id.indoorDiscountPrice;
      TextView indoorDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (indoorDiscountPrice == null) {
        break missingId;
      }

      id = R.id.layoutIndoorDiscount;
      // The local's declared type sets the cast applied to the found view. A layout element with
      // this id but of another class throws ClassCastException here rather than taking the break.
      ConstraintLayout layoutIndoorDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndoorDiscount == null) {
        break missingId;
      }

      id = R.id.rlCouponDiscount;
      ConstraintLayout rlCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlCouponDiscount == null) {
        break missingId;
      }

      id = R.id.rlTotalFee;
      ConstraintLayout rlTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalFee == null) {
        break missingId;
      }

      id = R.id.rlTotalItem;
      ConstraintLayout rlTotalItem = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalItem == null) {
        break missingId;
      }

      id = R.id.rlTotalItemClubFan;
      ConstraintLayout rlTotalItemClubFan = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalItemClubFan == null) {
        break missingId;
      }

      id = R.id.rlTotalOrder;
      RelativeLayout rlTotalOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalOrder == null) {
        break missingId;
      }

      id = R.id.separatorOrder;
      View separatorOrder = ViewBindings.findChildViewById(rootView, id);
      if (separatorOrder == null) {
        break missingId;
      }

      id = R.id.separatorOrderF;
      View separatorOrderF = ViewBindings.findChildViewById(rootView, id);
      if (separatorOrderF == null) {
        break missingId;
      }

      id = R.id.txtViewOrderCoupon;
      TextView txtViewOrderCoupon = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOrderCoupon == null) {
        break missingId;
      }

      id = R.id.txtViewOrderCouponDiscount;
      TextView txtViewOrderCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOrderCouponDiscount == null) {
        break missingId;
      }

      id = R.id.txtViewOrderTotalFee;
      TextView txtViewOrderTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOrderTotalFee == null) {
        break missingId;
      }

      id = R.id.txtViewOrderTotalFeeValue;
      TextView txtViewOrderTotalFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOrderTotalFeeValue == null) {
        break missingId;
      }

      id = R.id.txtViewOrderTotalItemValue;
      TextView txtViewOrderTotalItemValue = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOrderTotalItemValue == null) {
        break missingId;
      }

      id = R.id.txtViewOrderTotalItemValueClubFan;
      TextView txtViewOrderTotalItemValueClubFan = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOrderTotalItemValueClubFan == null) {
        break missingId;
      }

      id = R.id.txtViewTotalItem;
      TextView txtViewTotalItem = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTotalItem == null) {
        break missingId;
      }

      id = R.id.txtViewTotalItemClubFan;
      TextView txtViewTotalItemClubFan = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTotalItemClubFan == null) {
        break missingId;
      }

      id = R.id.txtviewOrderTotal;
      TextView txtviewOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtviewOrderTotal == null) {
        break missingId;
      }

      id = R.id.txtviewOrderTotalValue;
      TextView txtviewOrderTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (txtviewOrderTotalValue == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast requires the root itself to
      // be a ConstraintLayout.
      return new ItemOrderTotalPriceBinding((ConstraintLayout) rootView, indoorDiscountLabel,
          indoorDiscountMinus, indoorDiscountPrice, layoutIndoorDiscount, rlCouponDiscount,
          rlTotalFee, rlTotalItem, rlTotalItemClubFan, rlTotalOrder, separatorOrder, separatorOrderF,
          txtViewOrderCoupon, txtViewOrderCouponDiscount, txtViewOrderTotalFee,
          txtViewOrderTotalFeeValue, txtViewOrderTotalItemValue, txtViewOrderTotalItemValueClubFan,
          txtViewTotalItem, txtViewTotalItemClubFan, txtviewOrderTotal, txtviewOrderTotalValue);
    }
    // Runs only after a break. id still holds the last id assigned, which is the one that failed:
    // if only rlTotalOrder was absent, the message ends with id/rlTotalOrder.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that no longer matches the fields fail at bind time, before any
    // field can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
