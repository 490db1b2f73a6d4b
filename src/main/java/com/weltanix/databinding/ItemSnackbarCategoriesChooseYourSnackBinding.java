/*
 * Holds typed references to the views of the item_snackbar_categories_choose_your_snack layout,
 * whose root must be a LinearLayout. Both inflate overloads end in bind, which checks that the
 * banner ImageView exists under the root and throws with its resource name if it does not. The
 * LinearLayout field is the root itself, so it and getRoot return the same object.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemSnackbarCategoriesChooseYourSnackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBannerCuponInSnack;

  @NonNull
  public final LinearLayout layoutSnackbarChooseYourSnack;

  private ItemSnackbarCategoriesChooseYourSnackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBannerCuponInSnack,
      @NonNull LinearLayout layoutSnackbarChooseYourSnack) {
    this.rootView = rootView;
    this.ivBannerCuponInSnack = ivBannerCuponInSnack;
    this.layoutSnackbarChooseYourSnack = layoutSnackbarChooseYourSnack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSnackbarCategoriesChooseYourSnackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSnackbarCategoriesChooseYourSnackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters.
    // Attaching is done by hand afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_snackbar_categories_choose_your_snack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSnackbarCategoriesChooseYourSnackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivBannerCuponInSnack;
      ImageView ivBannerCuponInSnack = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerCuponInSnack == null) {
        break missingId;
      }

      // No lookup here because the root view doubles as this field, so id keeps the banner's
      // value. A root of another type fails this cast with ClassCastException instead of the
      // missing-view error.
      LinearLayout layoutSnackbarChooseYourSnack = (LinearLayout) rootView;

      return new ItemSnackbarCategoriesChooseYourSnackBinding((LinearLayout) rootView,
          ivBannerCuponInSnack, layoutSnackbarChooseYourSnack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
