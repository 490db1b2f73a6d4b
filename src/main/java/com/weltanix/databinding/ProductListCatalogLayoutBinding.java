/*
 * Gives typed access to the two required children of the product_list_catalog_layout layout, a
 * ButtonPrice and a RecyclerView. inflate builds the layout and passes its root to bind. bind
 * looks both up by id in order and either returns an instance holding them or throws a
 * NullPointerException naming the first id not found.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.weltanix.presentation.common.custom.ButtonPrice;

public final class ProductListCatalogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonPrice productListProceedToCartButtonAccomp;

  @NonNull
  public final RecyclerView rclviewSubcategoryProductList;

  private ProductListCatalogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonPrice productListProceedToCartButtonAccomp,
      @NonNull RecyclerView rclviewSubcategoryProductList) {
    this.rootView = rootView;
    this.productListProceedToCartButtonAccomp = productListProceedToCartButtonAccomp;
    this.rclviewSubcategoryProductList = rclviewSubcategoryProductList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListCatalogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListCatalogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attaching, when asked for, is done
    // afterwards so bind receives the layout's own root, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.product_list_catalog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListCatalogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    // The button is looked up first, so if both children are absent only
    // productListProceedToCartButtonAccomp is reported.
    missingId: {
      id = R.id.productListProceedToCartButtonAccomp;
      ButtonPrice productListProceedToCartButtonAccomp = ViewBindings.findChildViewById(rootView, id);
      if (productListProceedToCartButtonAccomp == null) {
        break missingId;
      }

      id = R.id.rclviewSubcategoryProductList;
      RecyclerView rclviewSubcategoryProductList = ViewBindings.findChildViewById(rootView, id);
      if (rclviewSubcategoryProductList == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast throws ClassCastException even though both
      // lookups succeeded.
      return new ProductListCatalogLayoutBinding((RelativeLayout) rootView,
          productListProceedToCartButtonAccomp, rclviewSubcategoryProductList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
