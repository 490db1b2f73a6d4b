/*
 * Binds the item_new_product_prime layout, whose ConstraintLayout root must hold sixteen children,
 * found by ids that have no More suffix. It has the same views, types and lookup order as
 * ItemNewProductMorePrimeBinding. Both inflate methods end in bind, and bind either fills every
 * final field through the private constructor or throws, naming the first id that is missing.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemNewProductPrimeBinding implements ViewBinding {
  /**
   * The root given to bind. Every field below was found among its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like each public field below, this view is assigned once from a lookup that returned non-null.
   */
  @NonNull
  public final ImageView imgviewNewProductItem;

  @NonNull
  public final ImageView lessNewProductButton;

  @NonNull
  public final LinearLayout llFromTo;

  @NonNull
  public final LinearLayout moreLessNewProductButtonLayout;

  @NonNull
  public final ImageView moreNewProductButton;

  @NonNull
  public final CheckBox productCheckBox;

  @NonNull
  public final Space spaceProductList;

  @NonNull
  public final TextView textViewNewProductCount;

  @NonNull
  public final TextView textViewNewProductDescription;

  @NonNull
  public final TextView textViewNewProductName;

  @NonNull
  public final TextView textViewNewProductValue;

  @NonNull
  public final TextView textViewTaxInfo;

  @NonNull
  public final TextView txtProductValueDiscountFrom;

  @NonNull
  public final TextView txtProductValueDiscountTo;

  @NonNull
  public final TextView txtviewNewProductPreOrder;

  @NonNull
  public final View viewNewProductList;

  /**
   * Arguments arrive in the same order bind looks the views up. Swapping two parameters of the
   * same type, such as the two ImageViews, would compile but bind the wrong widgets.
   */
  private ItemNewProductPrimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgviewNewProductItem, @NonNull ImageView lessNewProductButton,
      @NonNull LinearLayout llFromTo, @NonNull LinearLayout moreLessNewProductButtonLayout,
      @NonNull ImageView moreNewProductButton, @NonNull CheckBox productCheckBox,
      @NonNull Space spaceProductList, @NonNull TextView textViewNewProductCount,
      @NonNull TextView textViewNewProductDescription, @NonNull TextView textViewNewProductName,
      @NonNull TextView textViewNewProductValue, @NonNull TextView textViewTaxInfo,
      @NonNull TextView txtProductValueDiscountFrom, @NonNull TextView txtProductValueDiscountTo,
      @NonNull TextView txtviewNewProductPreOrder, @NonNull View viewNewProductList) {
    this.rootView = rootView;
    this.imgviewNewProductItem = imgviewNewProductItem;
    this.lessNewProductButton = lessNewProductButton;
    this.llFromTo = llFromTo;
    this.moreLessNewProductButtonLayout = moreLessNewProductButtonLayout;
    this.moreNewProductButton = moreNewProductButton;
    this.productCheckBox = productCheckBox;
    this.spaceProductList = spaceProductList;
    this.textViewNewProductCount = textViewNewProductCount;
    this.textViewNewProductDescription = textViewNewProductDescription;
    this.textViewNewProductName = textViewNewProductName;
    this.textViewNewProductValue = textViewNewProductValue;
    this.textViewTaxInfo = textViewTaxInfo;
    this.txtProductValueDiscountFrom = txtProductValueDiscountFrom;
    this.txtProductValueDiscountTo = txtProductValueDiscountTo;
    this.txtviewNewProductPreOrder = txtviewNewProductPreOrder;
    this.viewNewProductList = viewNewProductList;
  }

  /**
   * Callers put this view in a hierarchy themselves unless inflate already attached it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent, so the root's own layout_ attributes are dropped, and the caller decides where
   * the view goes.
   */
  @NonNull
  public static ItemNewProductPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, otherwise parent.addView throws
   * NullPointerException before any lookup happens.
   */
  @NonNull
  public static ItemNewProductPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the result is the layout's root, the view bind
    // must receive, and not the parent.
    View root = inflater.inflate(R.layout.item_new_product_prime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root has already been added when attachToParent was true, so a failed bind leaves it in
    // the parent.
    return bind(root);
  }

  /**
   * Because findChildViewById skips rootView itself and returns null for a non-ViewGroup, handing
   * bind a leaf view fails at the first lookup and reports imgviewNewProductItem.
   */
  @NonNull
  public static ItemNewProductPrimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id assignment comes before its lookup so the break leaves id at the failing view. For
      // example, if llFromTo is missing, two lookups succeed, id equals R.id.llFromTo, and the
      // other thirteen are skipped.
      id = R.id.imgviewNewProductItem;
      ImageView imgviewNewProductItem = ViewBindings.findChildViewById(rootView, id);
      if (imgviewNewProductItem == null) {
        break missingId;
      }

      id = R.id.lessNewProductButton;
      ImageView lessNewProductButton = ViewBindings.findChildViewById(rootView, id);
      if (lessNewProductButton == null) {
        break missingId;
      }

      id = R.id.llFromTo;
      LinearLayout llFromTo = ViewBindings.findChildViewById(rootView, id);
      if (llFromTo == null) {
        break missingId;
      }

      id = R.id.moreLessNewProductButtonLayout;
      LinearLayout moreLessNewProductButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLessNewProductButtonLayout == null) {
        break missingId;
      }

      id = R.id.moreNewProductButton;
      ImageView moreNewProductButton = ViewBindings.findChildViewById(rootView, id);
      if (moreNewProductButton == null) {
        break missingId;
      }

      id = R.id.productCheckBox;
      CheckBox productCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (productCheckBox == null) {
        break missingId;
      }

      id = R.id.spaceProductList;
      Space spaceProductList = ViewBindings.findChildViewById(rootView, id);
      if (spaceProductList == null) {
        break missingId;
      }

      id = R.id.textViewNewProductCount;
      TextView textViewNewProductCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewProductCount == null) {
        break missingId;
      }

      id = R.id.textViewNewProductDescription;
      TextView textViewNewProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewProductDescription == null) {
        break missingId;
      }

      id = R.id.textViewNewProductName;
      TextView textViewNewProductName = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewProductName == null) {
        break missingId;
      }

      id = R.id.textViewNewProductValue;
      TextView textViewNewProductValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewProductValue == null) {
        break missingId;
      }

      id = R.id.textViewTaxInfo;
      TextView textViewTaxInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaxInfo == null) {
        break missingId;
      }

      id = R.id.txtProductValueDiscountFrom;
      TextView txtProductValueDiscountFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtProductValueDiscountFrom == null) {
        break missingId;
      }

      id = R.id.txtProductValueDiscountTo;
      TextView txtProductValueDiscountTo = ViewBindings.findChildViewById(rootView, id);
      if (txtProductValueDiscountTo == null) {
        break missingId;
      }

      id = R.id.txtviewNewProductPreOrder;
      TextView txtviewNewProductPreOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtviewNewProductPreOrder == null) {
        break missingId;
      }

      id = R.id.viewNewProductList;
      View viewNewProductList = ViewBindings.findChildViewById(rootView, id);
      if (viewNewProductList == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. If rootView is not a ConstraintLayout, the
      // cast throws ClassCastException instead of the missing-view error.
      return new ItemNewProductPrimeBinding((ConstraintLayout) rootView, imgviewNewProductItem,
          lessNewProductButton, llFromTo, moreLessNewProductButtonLayout, moreNewProductButton,
          productCheckBox, spaceProductList, textViewNewProductCount, textViewNewProductDescription,
          textViewNewProductName, textViewNewProductValue, textViewTaxInfo,
          txtProductValueDiscountFrom, txtProductValueDiscountTo, txtviewNewProductPreOrder,
          viewNewProductList);
    }
    // getResourceName returns the package:type/entry form, so the message identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
