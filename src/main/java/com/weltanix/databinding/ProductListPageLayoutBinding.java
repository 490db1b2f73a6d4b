/*
 * Wraps the view tree of the product_list_page_layout resource in typed fields. Both inflate
 * overloads build the tree and end in bind, which finds the ButtonPrice and the RecyclerView under
 * the given root and passes them, with that root, to the private constructor. A missing view stops
 * bind with a NullPointerException that names its id.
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

public final class ProductListPageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonPrice productListProceedToCartButtonAccomp;

  @NonNull
  public final RecyclerView rclviewSubcategoryProductList;

  private ProductListPageLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static ProductListPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it, and attaching is done
    // separately below. Calling with attachToParent true and a null parent therefore fails at
    // addView.
    View root = inflater.inflate(R.layout.product_list_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListPageLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first one missing, leaves the block with its id.
    int id;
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

      // The cast succeeds only if the root of the bound tree is a RelativeLayout; any other root
      // type fails here with ClassCastException, even after both lookups succeeded.
      return new ProductListPageLayoutBinding((RelativeLayout) rootView,
          productListProceedToCartButtonAccomp, rclviewSubcategoryProductList);
    }
    // id is assigned before every break, so here it holds the id whose lookup returned null.
    // getResourceName turns that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
