/*
 * Binds the item_product_grid_catalog layout, which exposes no child views, only its
 * ConstraintLayout root. inflate builds the layout and bind wraps the root, so there are no id
 * lookups and no missing-view error path.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weltanix.R;

public final class ItemProductGridCatalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemProductGridCatalogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductGridCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductGridCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_grid_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductGridCatalogBinding bind(@NonNull View rootView) {
    // With nothing to look up, this explicit check is the only null guard; it fails at once with
    // "rootView" as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
    return new ItemProductGridCatalogBinding((ConstraintLayout) rootView);
  }
}
