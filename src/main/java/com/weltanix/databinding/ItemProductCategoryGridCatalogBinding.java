/*
 * Binds the item_product_category_grid_catalog layout, whose LinearLayout root holds one
 * RecyclerView. inflate builds the layout and delegates to bind, which finds the RecyclerView by
 * id and either wraps it together with the root or throws a NullPointerException naming the
 * missing id.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemProductCategoryGridCatalogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewProductCategoryGrid;

  private ItemProductCategoryGridCatalogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewProductCategoryGrid) {
    this.rootView = rootView;
    this.recyclerViewProductCategoryGrid = recyclerViewProductCategoryGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCategoryGridCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCategoryGridCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters during inflation; the view is added to it only
    // when attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_category_grid_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCategoryGridCatalogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The category grid binding uses this same id, but each binding searches only beneath the
      // root it is given, so the two lookups stay separate.
      id = R.id.recyclerViewProductCategoryGrid;
      RecyclerView recyclerViewProductCategoryGrid = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductCategoryGrid == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemProductCategoryGridCatalogBinding((LinearLayout) rootView,
          recyclerViewProductCategoryGrid);
    }
    // Reached only when the RecyclerView was not found, so the message always names
    // recyclerViewProductCategoryGrid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
