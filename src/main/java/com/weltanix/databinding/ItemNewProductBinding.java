/*
 * Binds one inflated product-row layout to typed references for its child views, so callers can
 * reach each widget without looking it up again. The inflate methods build the view tree and hand
 * it to bind. bind resolves every required child id in a fixed sequence and calls the private
 * constructor only at the end, so an instance exists only when every view was found. Callers that
 * already hold an inflated row can call bind directly. The fields are final and set once, so a
 * binding keeps pointing at the same views for its whole life.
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

/**
 * Implementing ViewBinding lets code that accepts any binding reach this row's root through
 * getRoot.
 */
public final class ItemNewProductBinding implements ViewBinding {
  /**
   * Root of the bound tree, held as the concrete ConstraintLayout that bind casts the incoming
   * view to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and non-null because the only constructor is private and is
   * reached from bind after every lookup has returned a view.
   */
  @NonNull
  public final ImageView imageRefill;

  @NonNull
  public final ImageView imgviewNewProductItem;

  @NonNull
  public final ImageView imgviewNewProductItemTag;

  @NonNull
  public final ImageView lessNewProductButton;

  @NonNull
  public final LinearLayout llFromTo;

  @NonNull
  public final LinearLayout llRefill;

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
  public final TextView textViewRefill;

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
   * Private, so bind is the sole way to build an instance; it stores the arguments as given and
   * does no checks of its own.
   */
  private ItemNewProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageRefill,
      @NonNull ImageView imgviewNewProductItem, @NonNull ImageView imgviewNewProductItemTag,
      @NonNull ImageView lessNewProductButton, @NonNull LinearLayout llFromTo,
      @NonNull LinearLayout llRefill, @NonNull LinearLayout moreLessNewProductButtonLayout,
      @NonNull ImageView moreNewProductButton, @NonNull CheckBox productCheckBox,
      @NonNull Space spaceProductList, @NonNull TextView textViewNewProductCount,
      @NonNull TextView textViewNewProductDescription, @NonNull TextView textViewNewProductName,
      @NonNull TextView textViewNewProductValue, @NonNull TextView textViewRefill,
      @NonNull TextView textViewTaxInfo, @NonNull TextView txtProductValueDiscountFrom,
      @NonNull TextView txtProductValueDiscountTo, @NonNull TextView txtviewNewProductPreOrder,
      @NonNull View viewNewProductList) {
    this.rootView = rootView;
    this.imageRefill = imageRefill;
    this.imgviewNewProductItem = imgviewNewProductItem;
    this.imgviewNewProductItemTag = imgviewNewProductItemTag;
    this.lessNewProductButton = lessNewProductButton;
    this.llFromTo = llFromTo;
    this.llRefill = llRefill;
    this.moreLessNewProductButtonLayout = moreLessNewProductButtonLayout;
    this.moreNewProductButton = moreNewProductButton;
    this.productCheckBox = productCheckBox;
    this.spaceProductList = spaceProductList;
    this.textViewNewProductCount = textViewNewProductCount;
    this.textViewNewProductDescription = textViewNewProductDescription;
    this.textViewNewProductName = textViewNewProductName;
    this.textViewNewProductValue = textViewNewProductValue;
    this.textViewRefill = textViewRefill;
    this.textViewTaxInfo = textViewTaxInfo;
    this.txtProductValueDiscountFrom = txtProductValueDiscountFrom;
    this.txtProductValueDiscountTo = txtProductValueDiscountTo;
    this.txtviewNewProductPreOrder = txtviewNewProductPreOrder;
    this.viewNewProductList = viewNewProductList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false inflates the row without parent layout params and leaves it
    // detached; the caller adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params while attachToRoot stays false, so inflate
    // returns the row's own root rather than the parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_new_product, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown even though the
    // row has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemNewProductBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The normal exit is the return at the end of the block; the code after the block runs only
    // when a break left it, with id still set to the lookup that failed.
    missingId: {
      id = R.id.imageRefill;
      // Lookups run in the same order as the constructor's parameters, and each result is checked
      // before the next id is tried.
      ImageView imageRefill = ViewBindings.findChildViewById(rootView, id);
      if (imageRefill == null) {
        break missingId;
      }

      id = R.id.imgviewNewProductItem;
      ImageView imgviewNewProductItem = ViewBindings.findChildViewById(rootView, id);
      if (imgviewNewProductItem == null) {
        break missingId;
      }

      id = R.id.imgviewNewProductItemTag;
      ImageView imgviewNewProductItemTag = ViewBindings.findChildViewById(rootView, id);
      if (imgviewNewProductItemTag == null) {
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

      id = R.id.llRefill;
      LinearLayout llRefill = ViewBindings.findChildViewById(rootView, id);
      if (llRefill == null) {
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

      id = R.id.textViewRefill;
      TextView textViewRefill = ViewBindings.findChildViewById(rootView, id);
      if (textViewRefill == null) {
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

      // This lookup is typed only as View, so a widget of any class with this id satisfies it.
      id = R.id.viewNewProductList;
      View viewNewProductList = ViewBindings.findChildViewById(rootView, id);
      if (viewNewProductList == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of another class fails here
      // with a ClassCastException, after all lookups have succeeded.
      return new ItemNewProductBinding((ConstraintLayout) rootView, imageRefill,
          imgviewNewProductItem, imgviewNewProductItemTag, lessNewProductButton, llFromTo,
          llRefill, moreLessNewProductButtonLayout, moreNewProductButton, productCheckBox,
          spaceProductList, textViewNewProductCount, textViewNewProductDescription,
          textViewNewProductName, textViewNewProductValue, textViewRefill, textViewTaxInfo,
          txtProductValueDiscountFrom, txtProductValueDiscountTo, txtviewNewProductPreOrder,
          viewNewProductList);
    }
    // Turns the numeric id into its full resource name for the message. For example, if the layout
    // lacked productCheckBox, the eight lookups before it succeed, the ninth breaks out with id
    // left at R.id.productCheckBox, and the message ends with that id's name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to catch it; it reports a
    // layout that does not match these fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
