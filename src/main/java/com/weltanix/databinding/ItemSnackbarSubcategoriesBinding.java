/*
 * Binds the item_snackbar_subcategories layout, whose LinearLayout root holds two ImageViews, an
 * inner LinearLayout and two TextViews. Callers either inflate the layout, optionally into a
 * parent, or pass an existing root to bind. Both paths end in bind, which resolves the five
 * children in a fixed order and throws a NullPointerException naming the first one absent. The
 * layout and most ids differ from ItemSnackbarPrimeSubcategoriesBinding, but the lookup sequence
 * is the same.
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

public final class ItemSnackbarSubcategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addSubcategoryButton;

  @NonNull
  public final ImageView imgviewSnackbarSubcategoryPhoto;

  @NonNull
  public final LinearLayout llSubcategoryButton;

  @NonNull
  public final TextView txtviewSnackbarSubcategoryLabel;

  @NonNull
  public final TextView txtviewSnackbarSubcategoryPriceLabel;

  private ItemSnackbarSubcategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addSubcategoryButton,
      @NonNull ImageView imgviewSnackbarSubcategoryPhoto,
      @NonNull LinearLayout llSubcategoryButton,
      @NonNull TextView txtviewSnackbarSubcategoryLabel,
      @NonNull TextView txtviewSnackbarSubcategoryPriceLabel) {
    this.rootView = rootView;
    this.addSubcategoryButton = addSubcategoryButton;
    this.imgviewSnackbarSubcategoryPhoto = imgviewSnackbarSubcategoryPhoto;
    this.llSubcategoryButton = llSubcategoryButton;
    this.txtviewSnackbarSubcategoryLabel = txtviewSnackbarSubcategoryLabel;
    this.txtviewSnackbarSubcategoryPriceLabel = txtviewSnackbarSubcategoryPriceLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSnackbarSubcategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the view detached and without parent layout parameters, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSnackbarSubcategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the addView below does the
    // attaching. parent must then be non-null.
    View root = inflater.inflate(R.layout.item_snackbar_subcategories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSnackbarSubcategoriesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Which id gets reported depends on this order: if both the photo and the price label were
    // missing, the photo's id would be named.
    missingId: {
      id = R.id.addSubcategoryButton;
      ImageView addSubcategoryButton = ViewBindings.findChildViewById(rootView, id);
      if (addSubcategoryButton == null) {
        break missingId;
      }

      id = R.id.imgviewSnackbarSubcategoryPhoto;
      ImageView imgviewSnackbarSubcategoryPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgviewSnackbarSubcategoryPhoto == null) {
        break missingId;
      }

      // R.id.llSubcategoryButton is also used by ItemSnackbarPrimeSubcategoriesBinding. Each
      // lookup searches only under its own root.
      id = R.id.llSubcategoryButton;
      LinearLayout llSubcategoryButton = ViewBindings.findChildViewById(rootView, id);
      if (llSubcategoryButton == null) {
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

      // Reached only when all five lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemSnackbarSubcategoriesBinding((LinearLayout) rootView, addSubcategoryButton,
          imgviewSnackbarSubcategoryPhoto, llSubcategoryButton, txtviewSnackbarSubcategoryLabel,
          txtviewSnackbarSubcategoryPriceLabel);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
