/*
 * Gives typed access to the root and the label of the item_catalog_categories layout. The inflate
 * overloads create the view tree and pass it to bind. bind casts the root and then looks up the
 * single TextView child, throwing if that child is absent. rltlayoutSnackbarCategoryMain and
 * getRoot return the same LinearLayout object.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemCatalogCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rltlayoutSnackbarCategoryMain;

  @NonNull
  public final TextView txtviewSnackbarCategoryLabel;

  private ItemCatalogCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rltlayoutSnackbarCategoryMain,
      @NonNull TextView txtviewSnackbarCategoryLabel) {
    this.rootView = rootView;
    this.rltlayoutSnackbarCategoryMain = rltlayoutSnackbarCategoryMain;
    this.txtviewSnackbarCategoryLabel = txtviewSnackbarCategoryLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the XML root's layout_* attributes are not resolved against
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned View is this layout's root. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_catalog_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogCategoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup. A root of the wrong type therefore fails with
      // ClassCastException, not with the missing-ID exception below.
      LinearLayout rltlayoutSnackbarCategoryMain = (LinearLayout) rootView;

      id = R.id.txtviewSnackbarCategoryLabel;
      // findChildViewById searches among the root's descendants. A null result means the layout
      // has no view with this ID, and control jumps past the return.
      TextView txtviewSnackbarCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtviewSnackbarCategoryLabel == null) {
        break missingId;
      }

      return new ItemCatalogCategoriesBinding((LinearLayout) rootView,
          rltlayoutSnackbarCategoryMain, txtviewSnackbarCategoryLabel);
    }
    // Reached only through the break above, so id is always the label's ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
