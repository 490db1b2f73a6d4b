/*
 * Binds the item_snackbar_offer_categories layout, a ConstraintLayout root holding an image, two
 * LinearLayouts and a label. inflate builds the view tree and hands it to bind, which resolves
 * each child id in turn under the root and builds the binding only when all are present. The first
 * id not found is turned into its resource name and thrown in a NullPointerException.
 * rltlayoutSnackbarCategoryMainOffer is not looked up but is the root itself, so it refers to the
 * same object getRoot returns.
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

public final class ItemSnackbarOfferCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgviewSnackbarCategoryPhotoOffer;

  @NonNull
  public final LinearLayout itemSnackbarImageLayout;

  @NonNull
  public final LinearLayout layoutSnackbarCategoryBackgroundOffer;

  /**
   * Same object as rootView, exposed under its own name rather than as a separate child.
   */
  @NonNull
  public final ConstraintLayout rltlayoutSnackbarCategoryMainOffer;

  @NonNull
  public final TextView txtviewSnackbarCategoryLabelOffer;

  private ItemSnackbarOfferCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgviewSnackbarCategoryPhotoOffer,
      @NonNull LinearLayout itemSnackbarImageLayout,
      @NonNull LinearLayout layoutSnackbarCategoryBackgroundOffer,
      @NonNull ConstraintLayout rltlayoutSnackbarCategoryMainOffer,
      @NonNull TextView txtviewSnackbarCategoryLabelOffer) {
    this.rootView = rootView;
    this.imgviewSnackbarCategoryPhotoOffer = imgviewSnackbarCategoryPhotoOffer;
    this.itemSnackbarImageLayout = itemSnackbarImageLayout;
    this.layoutSnackbarCategoryBackgroundOffer = layoutSnackbarCategoryBackgroundOffer;
    this.rltlayoutSnackbarCategoryMainOffer = rltlayoutSnackbarCategoryMainOffer;
    this.txtviewSnackbarCategoryLabelOffer = txtviewSnackbarCategoryLabelOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSnackbarOfferCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSnackbarOfferCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a parent only supplies layout parameters. The addView
    // below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_snackbar_offer_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSnackbarOfferCategoriesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The image is searched first, then the image layout, the background and the label. When
    // several are absent, the earliest in this order is the one reported.
    missingId: {
      id = R.id.imgviewSnackbarCategoryPhotoOffer;
      ImageView imgviewSnackbarCategoryPhotoOffer = ViewBindings.findChildViewById(rootView, id);
      if (imgviewSnackbarCategoryPhotoOffer == null) {
        break missingId;
      }

      id = R.id.item_snackbar_image_layout;
      LinearLayout itemSnackbarImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSnackbarImageLayout == null) {
        break missingId;
      }

      id = R.id.layoutSnackbarCategoryBackgroundOffer;
      LinearLayout layoutSnackbarCategoryBackgroundOffer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSnackbarCategoryBackgroundOffer == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it does not change id. A root of another
      // type throws ClassCastException here, before the label lookup.
      ConstraintLayout rltlayoutSnackbarCategoryMainOffer = (ConstraintLayout) rootView;

      id = R.id.txtviewSnackbarCategoryLabelOffer;
      TextView txtviewSnackbarCategoryLabelOffer = ViewBindings.findChildViewById(rootView, id);
      if (txtviewSnackbarCategoryLabelOffer == null) {
        break missingId;
      }

      return new ItemSnackbarOfferCategoriesBinding((ConstraintLayout) rootView,
          imgviewSnackbarCategoryPhotoOffer, itemSnackbarImageLayout,
          layoutSnackbarCategoryBackgroundOffer, rltlayoutSnackbarCategoryMainOffer,
          txtviewSnackbarCategoryLabelOffer);
    }
    // Example: if the image, image layout and background are found but the label is missing, id is
    // left as R.id.txtviewSnackbarCategoryLabelOffer. getResourceName then yields its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
