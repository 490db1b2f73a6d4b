/*
 * Binds the item_product_category_prime_grid layout: a RelativeLayout root with a single
 * RecyclerView. Both inflate overloads end in bind, which finds
 * recyclerViewProductCategoryPrimeGrid by id. If that view is absent, bind throws a
 * NullPointerException with its resource name; otherwise it returns a binding that holds the root
 * and that view.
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

public final class ItemProductCategoryPrimeGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewProductCategoryPrimeGrid;

  private ItemProductCategoryPrimeGridBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewProductCategoryPrimeGrid) {
    this.rootView = rootView;
    this.recyclerViewProductCategoryPrimeGrid = recyclerViewProductCategoryPrimeGrid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCategoryPrimeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCategoryPrimeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds layout parameters into inflation; attaching is left to the branch
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_category_prime_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCategoryPrimeGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerViewProductCategoryPrimeGrid;
      // The prime list binding looks up this same id under a FrameLayout root; here the root has
      // to be a RelativeLayout.
      RecyclerView recyclerViewProductCategoryPrimeGrid = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductCategoryPrimeGrid == null) {
        break missingId;
      }

      // Casting to RelativeLayout means a view whose root is another layout type throws
      // ClassCastException, even though the RecyclerView was found.
      return new ItemProductCategoryPrimeGridBinding((RelativeLayout) rootView,
          recyclerViewProductCategoryPrimeGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
