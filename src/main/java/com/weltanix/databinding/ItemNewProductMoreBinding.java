/*
 * Gives typed access to the views of a second product-row layout whose ids all carry a More
 * suffix, using the same path: inflate builds the tree, bind checks every id, and only then the
 * private constructor stores the views. It covers fewer views than ItemNewProductBinding, with no
 * refill or tag-image entries. Either construction path yields a binding whose fields are all
 * present and never change afterwards.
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
 * Used wherever a ViewBinding is expected, exposing its root through getRoot.
 */
public final class ItemNewProductMoreBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout because bind casts the view it receives to that class before
   * construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * None of the public view fields is reassigned after the constructor, and none is null, because
   * bind rejects the tree before construction if any lookup fails.
   */
  @NonNull
  public final ImageView imgviewNewProductItemMore;

  @NonNull
  public final ImageView lessNewProductButtonMore;

  @NonNull
  public final LinearLayout llFromToMore;

  @NonNull
  public final LinearLayout moreLessNewProductButtonLayoutMore;

  @NonNull
  public final ImageView moreNewProductButtonMore;

  @NonNull
  public final CheckBox productCheckBoxMore;

  @NonNull
  public final Space spaceProductListMore;

  @NonNull
  public final TextView textViewNewProductCountMore;

  @NonNull
  public final TextView textViewNewProductDescriptionMore;

  @NonNull
  public final TextView textViewNewProductNameMore;

  @NonNull
  public final TextView textViewNewProductValueMore;

  @NonNull
  public final TextView textViewTaxInfoMore;

  @NonNull
  public final TextView txtProductValueDiscountFromMore;

  @NonNull
  public final TextView txtProductValueDiscountToMore;

  @NonNull
  public final TextView txtviewNewProductPreOrderMore;

  @NonNull
  public final View viewNewProductListMore;

  /**
   * Reachable only from bind, so every argument has already passed a null check there.
   */
  private ItemNewProductMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgviewNewProductItemMore, @NonNull ImageView lessNewProductButtonMore,
      @NonNull LinearLayout llFromToMore, @NonNull LinearLayout moreLessNewProductButtonLayoutMore,
      @NonNull ImageView moreNewProductButtonMore, @NonNull CheckBox productCheckBoxMore,
      @NonNull Space spaceProductListMore, @NonNull TextView textViewNewProductCountMore,
      @NonNull TextView textViewNewProductDescriptionMore,
      @NonNull TextView textViewNewProductNameMore, @NonNull TextView textViewNewProductValueMore,
      @NonNull TextView textViewTaxInfoMore,
      @NonNull TextView txtProductValueDiscountFromMore,
      @NonNull TextView txtProductValueDiscountToMore,
      @NonNull TextView txtviewNewProductPreOrderMore, @NonNull View viewNewProductListMore) {
    this.rootView = rootView;
    this.imgviewNewProductItemMore = imgviewNewProductItemMore;
    this.lessNewProductButtonMore = lessNewProductButtonMore;
    this.llFromToMore = llFromToMore;
    this.moreLessNewProductButtonLayoutMore = moreLessNewProductButtonLayoutMore;
    this.moreNewProductButtonMore = moreNewProductButtonMore;
    this.productCheckBoxMore = productCheckBoxMore;
    this.spaceProductListMore = spaceProductListMore;
    this.textViewNewProductCountMore = textViewNewProductCountMore;
    this.textViewNewProductDescriptionMore = textViewNewProductDescriptionMore;
    this.textViewNewProductNameMore = textViewNewProductNameMore;
    this.textViewNewProductValueMore = textViewNewProductValueMore;
    this.textViewTaxInfoMore = textViewTaxInfoMore;
    this.txtProductValueDiscountFromMore = txtProductValueDiscountFromMore;
    this.txtProductValueDiscountToMore = txtProductValueDiscountToMore;
    this.txtviewNewProductPreOrderMore = txtviewNewProductPreOrderMore;
    this.viewNewProductListMore = viewNewProductListMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewProductMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: no parent layout params apply and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewProductMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the row root that bind needs, even
    // when a parent is given.
    View root = inflater.inflate(R.layout.item_new_product_more, parent, false);
    // A true flag with a null parent fails at addView, so the flag is only meaningful with a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The row is attached before binding, so a bind failure leaves it already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ItemNewProductMoreBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Breaking out skips the constructor call, and the last value written to id identifies which
    // view was absent.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: only the
      // first one in this sequence is named.
      id = R.id.imgviewNewProductItemMore;
      ImageView imgviewNewProductItemMore = ViewBindings.findChildViewById(rootView, id);
      if (imgviewNewProductItemMore == null) {
        break missingId;
      }

      id = R.id.lessNewProductButtonMore;
      ImageView lessNewProductButtonMore = ViewBindings.findChildViewById(rootView, id);
      if (lessNewProductButtonMore == null) {
        break missingId;
      }

      id = R.id.llFromToMore;
      LinearLayout llFromToMore = ViewBindings.findChildViewById(rootView, id);
      if (llFromToMore == null) {
        break missingId;
      }

      id = R.id.moreLessNewProductButtonLayoutMore;
      LinearLayout moreLessNewProductButtonLayoutMore = ViewBindings.findChildViewById(rootView, id);
      if (moreLessNewProductButtonLayoutMore == null) {
        break missingId;
      }

      id = R.id.moreNewProductButtonMore;
      ImageView moreNewProductButtonMore = ViewBindings.findChildViewById(rootView, id);
      if (moreNewProductButtonMore == null) {
        break missingId;
      }

      id = R.id.productCheckBoxMore;
      CheckBox productCheckBoxMore = ViewBindings.findChildViewById(rootView, id);
      if (productCheckBoxMore == null) {
        break missingId;
      }

      id = R.id.spaceProductListMore;
      Space spaceProductListMore = ViewBindings.findChildViewById(rootView, id);
      if (spaceProductListMore == null) {
        break missingId;
      }

      id = R.id.textViewNewProductCountMore;
      TextView textViewNewProductCountMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewProductCountMore == null) {
        break missingId;
      }

      id = R.id.textViewNewProductDescriptionMore;
      TextView textViewNewProductDescriptionMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewProductDescriptionMore == null) {
        break missingId;
      }

      id = R.id.textViewNewProductNameMore;
      TextView textViewNewProductNameMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewProductNameMore == null) {
        break missingId;
      }

      id = R.id.textViewNewProductValueMore;
      TextView textViewNewProductValueMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewProductValueMore == null) {
        break missingId;
      }

      id = R.id.textViewTaxInfoMore;
      TextView textViewTaxInfoMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaxInfoMore == null) {
        break missingId;
      }

      id = R.id.txtProductValueDiscountFromMore;
      TextView txtProductValueDiscountFromMore = ViewBindings.findChildViewById(rootView, id);
      if (txtProductValueDiscountFromMore == null) {
        break missingId;
      }

      id = R.id.txtProductValueDiscountToMore;
      TextView txtProductValueDiscountToMore = ViewBindings.findChildViewById(rootView, id);
      if (txtProductValueDiscountToMore == null) {
        break missingId;
      }

      id = R.id.txtviewNewProductPreOrderMore;
      TextView txtviewNewProductPreOrderMore = ViewBindings.findChildViewById(rootView, id);
      if (txtviewNewProductPreOrderMore == null) {
        break missingId;
      }

      // Any View class matches this final id, since no narrower type is required.
      id = R.id.viewNewProductListMore;
      View viewNewProductListMore = ViewBindings.findChildViewById(rootView, id);
      if (viewNewProductListMore == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all sixteen views were found, so a root of the
      // wrong class surfaces as a ClassCastException rather than a missing-view message.
      return new ItemNewProductMoreBinding((ConstraintLayout) rootView, imgviewNewProductItemMore,
          lessNewProductButtonMore, llFromToMore, moreLessNewProductButtonLayoutMore,
          moreNewProductButtonMore, productCheckBoxMore, spaceProductListMore,
          textViewNewProductCountMore, textViewNewProductDescriptionMore,
          textViewNewProductNameMore, textViewNewProductValueMore, textViewTaxInfoMore,
          txtProductValueDiscountFromMore, txtProductValueDiscountToMore,
          txtviewNewProductPreOrderMore, viewNewProductListMore);
    }
    // Example: with textViewTaxInfoMore absent, eleven lookups succeed, the twelfth breaks out,
    // and the resource name of R.id.textViewTaxInfoMore is looked up for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception whose text carries the missing id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
