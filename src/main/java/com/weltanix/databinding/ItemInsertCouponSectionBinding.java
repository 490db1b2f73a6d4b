/*
 * Binds the views of the coupon section layout to typed final fields, so callers reach each child
 * without doing their own lookups. inflate builds R.layout.item_insert_coupon_section and hands
 * its root to bind, and bind can also be called on a view that already exists. bind looks up each
 * required child by ID in a fixed order and throws a NullPointerException naming the first absent
 * ID, so every field of a returned binding is non-null. The root must be a LinearLayout, and
 * insertCouponSectionLayout refers to that same root object.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemInsertCouponSectionBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind fills it by casting the view it was given
   * rather than by looking up a child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCouponTextView;

  @NonNull
  public final TextView couponAddedLabelTextView;

  @NonNull
  public final TextView couponDiscountTitleTextView;

  @NonNull
  public final TextInputEditText couponEditText;

  @NonNull
  public final ConstraintLayout couponExpandedAddCouponLayout;

  @NonNull
  public final ConstraintLayout couponExpandedInfoCouponLayout;

  @NonNull
  public final LinearLayout couponExpandedLayout;

  @NonNull
  public final ConstraintLayout couponExpandedRemoveCouponLayout;

  @NonNull
  public final ConstraintLayout couponExpandedValueWarningLayout;

  @NonNull
  public final ConstraintLayout couponHeaderLayout;

  @NonNull
  public final TextInputLayout couponInputLayout;

  @NonNull
  public final TextView couponValueWarningShowSnacksTextView;

  @NonNull
  public final TextView couponValueWarningTextView;

  @NonNull
  public final ImageView imgViewCouponIcon;

  @NonNull
  public final ImageView imgViewExpand;

  /**
   * Holds the same LinearLayout object as rootView, because bind assigns both from the one root
   * view instead of searching for a child by ID.
   */
  @NonNull
  public final LinearLayout insertCouponSectionLayout;

  @NonNull
  public final TextView removeCouponTextView;

  @NonNull
  public final TextView txtViewCoupon;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor just stores them.
   */
  private ItemInsertCouponSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addCouponTextView, @NonNull TextView couponAddedLabelTextView,
      @NonNull TextView couponDiscountTitleTextView, @NonNull TextInputEditText couponEditText,
      @NonNull ConstraintLayout couponExpandedAddCouponLayout,
      @NonNull ConstraintLayout couponExpandedInfoCouponLayout,
      @NonNull LinearLayout couponExpandedLayout,
      @NonNull ConstraintLayout couponExpandedRemoveCouponLayout,
      @NonNull ConstraintLayout couponExpandedValueWarningLayout,
      @NonNull ConstraintLayout couponHeaderLayout, @NonNull TextInputLayout couponInputLayout,
      @NonNull TextView couponValueWarningShowSnacksTextView,
      @NonNull TextView couponValueWarningTextView, @NonNull ImageView imgViewCouponIcon,
      @NonNull ImageView imgViewExpand, @NonNull LinearLayout insertCouponSectionLayout,
      @NonNull TextView removeCouponTextView, @NonNull TextView txtViewCoupon) {
    this.rootView = rootView;
    this.addCouponTextView = addCouponTextView;
    this.couponAddedLabelTextView = couponAddedLabelTextView;
    this.couponDiscountTitleTextView = couponDiscountTitleTextView;
    this.couponEditText = couponEditText;
    this.couponExpandedAddCouponLayout = couponExpandedAddCouponLayout;
    this.couponExpandedInfoCouponLayout = couponExpandedInfoCouponLayout;
    this.couponExpandedLayout = couponExpandedLayout;
    this.couponExpandedRemoveCouponLayout = couponExpandedRemoveCouponLayout;
    this.couponExpandedValueWarningLayout = couponExpandedValueWarningLayout;
    this.couponHeaderLayout = couponHeaderLayout;
    this.couponInputLayout = couponInputLayout;
    this.couponValueWarningShowSnacksTextView = couponValueWarningShowSnacksTextView;
    this.couponValueWarningTextView = couponValueWarningTextView;
    this.imgViewCouponIcon = imgViewCouponIcon;
    this.imgViewExpand = imgViewExpand;
    this.insertCouponSectionLayout = insertCouponSectionLayout;
    this.removeCouponTextView = removeCouponTextView;
    this.txtViewCoupon = txtViewCoupon;
  }

  /**
   * Returns the root as a LinearLayout, narrowing the plain View type that the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout parameters are not applied and the
   * returned view is not attached; the caller must add it to a hierarchy.
   */
  @NonNull
  public static ItemInsertCouponSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ItemInsertCouponSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit the
    // parent, while still returning the inflated root itself rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.item_insert_coupon_section, parent, false);
    // Attachment is done by hand after inflation, so the view joins the parent before bind runs
    // its lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the expected IDs, whether it came from inflate or from an
   * existing hierarchy. Throws ClassCastException if rootView is not a LinearLayout, and
   * NullPointerException if a required child ID is absent.
   */
  @NonNull
  public static ItemInsertCouponSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Every success path returns from inside this block, so the code after it runs only after a
    // break, with id holding the ID whose lookup returned null.
    missingId: {
      // id is set before each lookup so that at a break it names exactly the view just searched
      // for. For example, if couponEditText is absent, the first three lookups succeed, id is
      // R.id.couponEditText, and the message names that resource.
      id = R.id.addCouponTextView;
      TextView addCouponTextView = ViewBindings.findChildViewById(rootView, id);
      if (addCouponTextView == null) {
        break missingId;
      }

      id = R.id.couponAddedLabelTextView;
      TextView couponAddedLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponAddedLabelTextView == null) {
        break missingId;
      }

      id = R.id.couponDiscountTitleTextView;
      TextView couponDiscountTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponDiscountTitleTextView == null) {
        break missingId;
      }

      id = R.id.couponEditText;
      TextInputEditText couponEditText = ViewBindings.findChildViewById(rootView, id);
      if (couponEditText == null) {
        break missingId;
      }

      id = R.id.couponExpandedAddCouponLayout;
      ConstraintLayout couponExpandedAddCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponExpandedAddCouponLayout == null) {
        break missingId;
      }

      id = R.id.couponExpandedInfoCouponLayout;
      ConstraintLayout couponExpandedInfoCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponExpandedInfoCouponLayout == null) {
        break missingId;
      }

      id = R.id.couponExpandedLayout;
      LinearLayout couponExpandedLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponExpandedLayout == null) {
        break missingId;
      }

      id = R.id.couponExpandedRemoveCouponLayout;
      ConstraintLayout couponExpandedRemoveCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponExpandedRemoveCouponLayout == null) {
        break missingId;
      }

      id = R.id.couponExpandedValueWarningLayout;
      ConstraintLayout couponExpandedValueWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponExpandedValueWarningLayout == null) {
        break missingId;
      }

      id = R.id.couponHeaderLayout;
      ConstraintLayout couponHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponHeaderLayout == null) {
        break missingId;
      }

      id = R.id.couponInputLayout;
      TextInputLayout couponInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponInputLayout == null) {
        break missingId;
      }

      id = R.id.couponValueWarningShowSnacksTextView;
      TextView couponValueWarningShowSnacksTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponValueWarningShowSnacksTextView == null) {
        break missingId;
      }

      id = R.id.couponValueWarningTextView;
      TextView couponValueWarningTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponValueWarningTextView == null) {
        break missingId;
      }

      id = R.id.imgViewCouponIcon;
      ImageView imgViewCouponIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCouponIcon == null) {
        break missingId;
      }

      id = R.id.imgViewExpand;
      ImageView imgViewExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgViewExpand == null) {
        break missingId;
      }

      // This step is not a lookup: the root itself is reused, so id is left unchanged and this
      // step cannot break out of the block.
      LinearLayout insertCouponSectionLayout = (LinearLayout) rootView;

      id = R.id.removeCouponTextView;
      TextView removeCouponTextView = ViewBindings.findChildViewById(rootView, id);
      if (removeCouponTextView == null) {
        break missingId;
      }

      id = R.id.txtViewCoupon;
      TextView txtViewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCoupon == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so all fields of the result are non-null.
      return new ItemInsertCouponSectionBinding((LinearLayout) rootView, addCouponTextView,
          couponAddedLabelTextView, couponDiscountTitleTextView, couponEditText,
          couponExpandedAddCouponLayout, couponExpandedInfoCouponLayout, couponExpandedLayout,
          couponExpandedRemoveCouponLayout, couponExpandedValueWarningLayout, couponHeaderLayout,
          couponInputLayout, couponValueWarningShowSnacksTextView, couponValueWarningTextView,
          imgViewCouponIcon, imgViewExpand, insertCouponSectionLayout, removeCouponTextView,
          txtViewCoupon);
    }
    // getResourceName turns the numeric ID into its resource name for a readable message, and it
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view; any views found before the failing lookup are
    // simply dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
