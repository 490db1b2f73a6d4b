/*
 * Holds direct references to the views of the item_new_product_more_prime layout, so callers never
 * have to look them up again. The inflate methods build the view tree and pass its root to bind.
 * bind finds sixteen required children by id in a fixed order and hands them to the private
 * constructor, which makes bind the only way an instance is created. If any child is absent, bind
 * returns nothing and throws, naming the first id it could not find. Every field is final, so a
 * binding stays tied to one view tree for its whole life.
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

public final class ItemNewProductMorePrimeBinding implements ViewBinding {
  /**
   * The exact view that was passed to bind, cast to ConstraintLayout, and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once from a successful lookup in bind, so none of them is null
   * on an existing instance.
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
   * The constructor checks nothing itself. It is private so that every argument comes from bind,
   * which has already rejected missing views.
   */
  private ItemNewProductMorePrimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgviewNewProductItemMore, @NonNull ImageView lessNewProductButtonMore,
      @NonNull LinearLayout llFromToMore, @NonNull LinearLayout moreLessNewProductButtonLayoutMore,
      @NonNull ImageView moreNewProductButtonMore, @NonNull CheckBox productCheckBoxMore,
      @NonNull Space spaceProductListMore, @NonNull TextView textViewNewProductCountMore,
      @NonNull TextView textViewNewProductDescriptionMore,
      @NonNull TextView textViewNewProductNameMore, @NonNull TextView textViewNewProductValueMore,
      @NonNull TextView textViewTaxInfoMore, @NonNull TextView txtProductValueDiscountFromMore,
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

  /**
   * Returns the concrete ConstraintLayout type, so callers need no cast. This is the view a caller
   * attaches itself when inflate was called without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build layout
   * parameters from, and nothing is attached.
   */
  @NonNull
  public static ItemNewProductMorePrimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies the root's layout parameters here. Attaching happens
   * afterwards and only on request. If attachToParent is true and parent is null, addView throws
   * NullPointerException.
   */
  @NonNull
  public static ItemNewProductMorePrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent. bind needs that root to search and cast.
    View root = inflater.inflate(R.layout.item_new_product_more_prime, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If bind then throws, the view is left attached to the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches only the descendants of
   * rootView and returns null when nothing matches. It never matches rootView itself, and it
   * returns null for every id when rootView is not a ViewGroup. The lookup order decides which id
   * is reported when several views are missing.
   */
  @NonNull
  public static ItemNewProductMorePrimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that failed. For example,
      // if productCheckBoxMore is absent, the first five lookups succeed, id holds
      // R.id.productCheckBoxMore, and the remaining ten lookups are never tried.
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

      id = R.id.viewNewProductListMore;
      View viewNewProductListMore = ViewBindings.findChildViewById(rootView, id);
      if (viewNewProductListMore == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view. The cast throws ClassCastException
      // unless rootView is a ConstraintLayout, so pass the layout's root, not one of its children.
      return new ItemNewProductMorePrimeBinding((ConstraintLayout) rootView,
          imgviewNewProductItemMore, lessNewProductButtonMore, llFromToMore,
          moreLessNewProductButtonLayoutMore, moreNewProductButtonMore, productCheckBoxMore,
          spaceProductListMore, textViewNewProductCountMore, textViewNewProductDescriptionMore,
          textViewNewProductNameMore, textViewNewProductValueMore, textViewTaxInfoMore,
          txtProductValueDiscountFromMore, txtProductValueDiscountToMore,
          txtviewNewProductPreOrderMore, viewNewProductListMore);
    }
    // Converts the numeric id into its package:type/entry resource name, so the message ends with
    // something like id/productCheckBoxMore.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
