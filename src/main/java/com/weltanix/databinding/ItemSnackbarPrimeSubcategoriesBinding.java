/*
 * Binds the item_snackbar_prime_subcategories layout, a LinearLayout root with two ImageViews, an
 * inner LinearLayout and two TextViews. inflate turns the layout resource into views and delegates
 * to bind, which searches the root for all five child ids in a fixed order. The binding is only
 * built when every one is found; otherwise the first missing id is converted to its resource name
 * and thrown. Every field is final, so the references are fixed once bind returns.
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

public final class ItemSnackbarPrimeSubcategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addSubcategoryPrimeButton;

  @NonNull
  public final ImageView imgviewSnackbarSubcategoryPrimePhoto;

  /**
   * A child LinearLayout found by id, distinct from the LinearLayout root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llSubcategoryButton;

  @NonNull
  public final TextView txtviewSnackbarSubcategoryPrimeLabel;

  @NonNull
  public final TextView txtviewSnackbarSubcategoryPrimePriceLabel;

  private ItemSnackbarPrimeSubcategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addSubcategoryPrimeButton,
      @NonNull ImageView imgviewSnackbarSubcategoryPrimePhoto,
      @NonNull LinearLayout llSubcategoryButton,
      @NonNull TextView txtviewSnackbarSubcategoryPrimeLabel,
      @NonNull TextView txtviewSnackbarSubcategoryPrimePriceLabel) {
    this.rootView = rootView;
    this.addSubcategoryPrimeButton = addSubcategoryPrimeButton;
    this.imgviewSnackbarSubcategoryPrimePhoto = imgviewSnackbarSubcategoryPrimePhoto;
    this.llSubcategoryButton = llSubcategoryButton;
    this.txtviewSnackbarSubcategoryPrimeLabel = txtviewSnackbarSubcategoryPrimeLabel;
    this.txtviewSnackbarSubcategoryPrimePriceLabel = txtviewSnackbarSubcategoryPrimePriceLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSnackbarPrimeSubcategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSnackbarPrimeSubcategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards, so attachToParent true needs a
    // non-null parent. With a non-null parent and false, only its layout parameters are used.
    View root = inflater.inflate(R.layout.item_snackbar_prime_subcategories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSnackbarPrimeSubcategoriesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Five lookups run in sequence. Because each null check breaks out immediately, later ids are
    // not searched once one fails.
    missingId: {
      id = R.id.addSubcategoryPrimeButton;
      ImageView addSubcategoryPrimeButton = ViewBindings.findChildViewById(rootView, id);
      if (addSubcategoryPrimeButton == null) {
        break missingId;
      }

      id = R.id.imgviewSnackbarSubcategoryPrimePhoto;
      ImageView imgviewSnackbarSubcategoryPrimePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgviewSnackbarSubcategoryPrimePhoto == null) {
        break missingId;
      }

      id = R.id.llSubcategoryButton;
      LinearLayout llSubcategoryButton = ViewBindings.findChildViewById(rootView, id);
      if (llSubcategoryButton == null) {
        break missingId;
      }

      id = R.id.txtviewSnackbarSubcategoryPrimeLabel;
      TextView txtviewSnackbarSubcategoryPrimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtviewSnackbarSubcategoryPrimeLabel == null) {
        break missingId;
      }

      // Example: if all but the price label are present, this is the last assignment to id. The
      // message then names txtviewSnackbarSubcategoryPrimePriceLabel's resource.
      id = R.id.txtviewSnackbarSubcategoryPrimePriceLabel;
      TextView txtviewSnackbarSubcategoryPrimePriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtviewSnackbarSubcategoryPrimePriceLabel == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all five children are found. A root of another
      // type throws ClassCastException here.
      return new ItemSnackbarPrimeSubcategoriesBinding((LinearLayout) rootView,
          addSubcategoryPrimeButton, imgviewSnackbarSubcategoryPrimePhoto, llSubcategoryButton,
          txtviewSnackbarSubcategoryPrimeLabel, txtviewSnackbarSubcategoryPrimePriceLabel);
    }
    // getResourceName gives the package:type/entry form, so the message identifies the view by
    // name rather than by its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
