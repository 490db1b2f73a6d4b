/*
 * Gives typed access to the item_club_catalog_product layout: a LinearLayout root with three
 * ImageViews, three TextViews and a nested LinearLayout. Either inflate overload feeds the new
 * tree to bind. bind looks up the seven children in a fixed order and throws at the first missing
 * one. Only a fully populated binding is ever returned, and its fields are final, so the
 * references stay fixed for the binding's life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemClubCatalogProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field type must match the view class in the layout; bind assigns the lookup result through
   * an unchecked generic cast, so a mismatch shows up as ClassCastException inside bind.
   */
  @NonNull
  public final ImageView addProductSimpleButton;

  @NonNull
  public final TextView countProductsText;

  @NonNull
  public final ImageView imgviewSnackbarSubcategoryPhoto;

  /**
   * A LinearLayout nested in the row, separate from rootView although both have the same type.
   */
  @NonNull
  public final LinearLayout moreLessProductSimpleButtonLayout;

  @NonNull
  public final ImageView removeProductSimpleButton;

  @NonNull
  public final TextView txtviewSnackbarSubcategoryLabel;

  @NonNull
  public final TextView txtviewSnackbarSubcategoryPriceLabel;

  /**
   * Only bind calls this, passing the root plus the seven found children in declaration order.
   */
  private ItemClubCatalogProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addProductSimpleButton, @NonNull TextView countProductsText,
      @NonNull ImageView imgviewSnackbarSubcategoryPhoto,
      @NonNull LinearLayout moreLessProductSimpleButtonLayout,
      @NonNull ImageView removeProductSimpleButton,
      @NonNull TextView txtviewSnackbarSubcategoryLabel,
      @NonNull TextView txtviewSnackbarSubcategoryPriceLabel) {
    this.rootView = rootView;
    this.addProductSimpleButton = addProductSimpleButton;
    this.countProductsText = countProductsText;
    this.imgviewSnackbarSubcategoryPhoto = imgviewSnackbarSubcategoryPhoto;
    this.moreLessProductSimpleButtonLayout = moreLessProductSimpleButtonLayout;
    this.removeProductSimpleButton = removeProductSimpleButton;
    this.txtviewSnackbarSubcategoryLabel = txtviewSnackbarSubcategoryLabel;
    this.txtviewSnackbarSubcategoryPriceLabel = txtviewSnackbarSubcategoryPriceLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubCatalogProductBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so no layout params come from a container and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubCatalogProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated row as the returned view; attaching happens separately below so
    // that a non-null parent can still supply layout params.
    View root = inflater.inflate(R.layout.item_club_catalog_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, root is already a child of parent before bind runs; bind only
    // reads the tree.
    return bind(root);
  }

  @NonNull
  public static ItemClubCatalogProductBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing view's ID.
    int id;
    // Lookups run in field order; if both addProductSimpleButton and countProductsText were
    // absent, id would still hold R.id.addProductSimpleButton at the break, so only that one is
    // reported.
    missingId: {
      id = R.id.addProductSimpleButton;
      ImageView addProductSimpleButton = ViewBindings.findChildViewById(rootView, id);
      if (addProductSimpleButton == null) {
        break missingId;
      }

      id = R.id.countProductsText;
      TextView countProductsText = ViewBindings.findChildViewById(rootView, id);
      if (countProductsText == null) {
        break missingId;
      }

      id = R.id.imgviewSnackbarSubcategoryPhoto;
      ImageView imgviewSnackbarSubcategoryPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgviewSnackbarSubcategoryPhoto == null) {
        break missingId;
      }

      id = R.id.moreLessProductSimpleButtonLayout;
      LinearLayout moreLessProductSimpleButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLessProductSimpleButtonLayout == null) {
        break missingId;
      }

      id = R.id.removeProductSimpleButton;
      ImageView removeProductSimpleButton = ViewBindings.findChildViewById(rootView, id);
      if (removeProductSimpleButton == null) {
        break missingId;
      }

      id = R.id.txtviewSnackbarSubcategoryLabel;
      TextView txtviewSnackbarSubcategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtviewSnackbarSubcategoryLabel == null) {
        break missingId;
      }

      id = R.id.txtviewSnackbarSubcategoryPriceLabel;
      TextView txtviewSnackbarSubcategoryPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtviewSnackbarSubcategoryPriceLabel == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new ItemClubCatalogProductBinding((LinearLayout) rootView, addProductSimpleButton,
          countProductsText, imgviewSnackbarSubcategoryPhoto, moreLessProductSimpleButtonLayout,
          removeProductSimpleButton, txtviewSnackbarSubcategoryLabel,
          txtviewSnackbarSubcategoryPriceLabel);
    }
    // The resource name, for example "com.weltanix:id/countProductsText", identifies the absent
    // view more clearly than the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
