/*
 * Binds one snack-bar category item whose root is a ConstraintLayout. bind looks up four children
 * by id: the photo ImageView, two LinearLayouts and the label TextView. It also exposes the root a
 * second time as rltlayoutSnackbarCategoryMain. The first missing child stops the lookups and
 * throws with that id's resource name; otherwise the private constructor receives every view.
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

public final class ItemSnackbarCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgviewSnackbarCategoryPhoto;

  @NonNull
  public final LinearLayout itemSnackbarImageLayout;

  @NonNull
  public final LinearLayout layoutSnackbarCategoryBackground;

  /**
   * Same object as rootView, because bind assigns it by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout rltlayoutSnackbarCategoryMain;

  @NonNull
  public final TextView txtviewSnackbarCategoryLabel;

  private ItemSnackbarCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgviewSnackbarCategoryPhoto,
      @NonNull LinearLayout itemSnackbarImageLayout,
      @NonNull LinearLayout layoutSnackbarCategoryBackground,
      @NonNull ConstraintLayout rltlayoutSnackbarCategoryMain,
      @NonNull TextView txtviewSnackbarCategoryLabel) {
    this.rootView = rootView;
    this.imgviewSnackbarCategoryPhoto = imgviewSnackbarCategoryPhoto;
    this.itemSnackbarImageLayout = itemSnackbarImageLayout;
    this.layoutSnackbarCategoryBackground = layoutSnackbarCategoryBackground;
    this.rltlayoutSnackbarCategoryMain = rltlayoutSnackbarCategoryMain;
    this.txtviewSnackbarCategoryLabel = txtviewSnackbarCategoryLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSnackbarCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSnackbarCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_snackbar_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSnackbarCategoriesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgviewSnackbarCategoryPhoto;
      ImageView imgviewSnackbarCategoryPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgviewSnackbarCategoryPhoto == null) {
        break missingId;
      }

      // This step looks up R.id.item_snackbar_image_layout, a snake_case id unlike the others,
      // while the field is named itemSnackbarImageLayout. Renaming that id in the layout means
      // editing this line.
      id = R.id.item_snackbar_image_layout;
      LinearLayout itemSnackbarImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSnackbarImageLayout == null) {
        break missingId;
      }

      id = R.id.layoutSnackbarCategoryBackground;
      LinearLayout layoutSnackbarCategoryBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutSnackbarCategoryBackground == null) {
        break missingId;
      }

      // Taken between the background and label lookups, without setting id or checking for null,
      // because it is the root. A root that is not a ConstraintLayout throws ClassCastException
      // here, after the first three lookups have already passed.
      ConstraintLayout rltlayoutSnackbarCategoryMain = (ConstraintLayout) rootView;

      id = R.id.txtviewSnackbarCategoryLabel;
      TextView txtviewSnackbarCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtviewSnackbarCategoryLabel == null) {
        break missingId;
      }

      // The cast repeats the one above, so the root type is already confirmed by this point. The
      // constructor gets the root twice, once as rootView and once as
      // rltlayoutSnackbarCategoryMain.
      return new ItemSnackbarCategoriesBinding((ConstraintLayout) rootView,
          imgviewSnackbarCategoryPhoto, itemSnackbarImageLayout, layoutSnackbarCategoryBackground,
          rltlayoutSnackbarCategoryMain, txtviewSnackbarCategoryLabel);
    }
    // If the label is missing, id still holds R.id.txtviewSnackbarCategoryLabel because the root
    // cast set no id. So the label's name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
