/*
 * Binds the item_snackbar_prime_categories layout: a ConstraintLayout root with a photo ImageView,
 * two LinearLayouts and a name TextView. Both inflate overloads funnel into bind, which searches
 * for the four children in declaration order. It stops at the first one missing and throws a
 * NullPointerException carrying that view's resource name. rltlayoutSnackbarCategoryPrimeMain is
 * assigned the root rather than a child, so it and getRoot refer to one object.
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

public final class ItemSnackbarPrimeCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgviewSnackbarPrimeCategoryPhoto;

  @NonNull
  public final LinearLayout itemSnackbarPrimeImageLayout;

  @NonNull
  public final LinearLayout layoutSnackbarCategoryPrimeBackground;

  /**
   * Alias of the root view, not a separately found child.
   */
  @NonNull
  public final ConstraintLayout rltlayoutSnackbarCategoryPrimeMain;

  @NonNull
  public final TextView txtCategoryPrimeName;

  private ItemSnackbarPrimeCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgviewSnackbarPrimeCategoryPhoto,
      @NonNull LinearLayout itemSnackbarPrimeImageLayout,
      @NonNull LinearLayout layoutSnackbarCategoryPrimeBackground,
      @NonNull ConstraintLayout rltlayoutSnackbarCategoryPrimeMain,
      @NonNull TextView txtCategoryPrimeName) {
    this.rootView = rootView;
    this.imgviewSnackbarPrimeCategoryPhoto = imgviewSnackbarPrimeCategoryPhoto;
    this.itemSnackbarPrimeImageLayout = itemSnackbarPrimeImageLayout;
    this.layoutSnackbarCategoryPrimeBackground = layoutSnackbarCategoryPrimeBackground;
    this.rltlayoutSnackbarCategoryPrimeMain = rltlayoutSnackbarCategoryPrimeMain;
    this.txtCategoryPrimeName = txtCategoryPrimeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSnackbarPrimeCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: layout parameters from the XML root are not applied
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSnackbarPrimeCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the view is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_snackbar_prime_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSnackbarPrimeCategoriesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Order matters for which id is reported: the photo is checked first, so it is the one named
    // when several children are absent.
    missingId: {
      id = R.id.imgviewSnackbarPrimeCategoryPhoto;
      ImageView imgviewSnackbarPrimeCategoryPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgviewSnackbarPrimeCategoryPhoto == null) {
        break missingId;
      }

      id = R.id.item_snackbar_prime_image_layout;
      LinearLayout itemSnackbarPrimeImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSnackbarPrimeImageLayout == null) {
        break missingId;
      }

      id = R.id.layoutSnackbarCategoryPrimeBackground;
      LinearLayout layoutSnackbarCategoryPrimeBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutSnackbarCategoryPrimeBackground == null) {
        break missingId;
      }

      // The root serves as this field, so id is untouched and still names the background layout.
      // If the root is not a ConstraintLayout, the cast throws here.
      ConstraintLayout rltlayoutSnackbarCategoryPrimeMain = (ConstraintLayout) rootView;

      id = R.id.txtCategoryPrimeName;
      TextView txtCategoryPrimeName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryPrimeName == null) {
        break missingId;
      }

      return new ItemSnackbarPrimeCategoriesBinding((ConstraintLayout) rootView,
          imgviewSnackbarPrimeCategoryPhoto, itemSnackbarPrimeImageLayout,
          layoutSnackbarCategoryPrimeBackground, rltlayoutSnackbarCategoryPrimeMain,
          txtCategoryPrimeName);
    }
    // Example: with the name TextView absent, the first three lookups succeed and id ends as
    // R.id.txtCategoryPrimeName. Its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
