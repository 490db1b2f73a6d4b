/*
 * Binds the item_product_list_prime layout: a FrameLayout root with one RecyclerView. inflate
 * builds the tree and calls bind, which finds recyclerViewProductCategoryPrimeGrid by id. bind
 * then either returns a binding with the root and that list or throws a NullPointerException
 * naming the missing id.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemProductListPrimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewProductCategoryPrimeGrid;

  private ItemProductListPrimeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewProductCategoryPrimeGrid) {
    this.rootView = rootView;
    this.recyclerViewProductCategoryPrimeGrid = recyclerViewProductCategoryPrimeGrid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductListPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductListPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; when attachToParent is true, the view is added
    // to it below, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_product_list_prime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductListPrimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerViewProductCategoryPrimeGrid;
      RecyclerView recyclerViewProductCategoryPrimeGrid = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductCategoryPrimeGrid == null) {
        break missingId;
      }

      // The prime grid binding looks up the same id but casts its root to RelativeLayout, while
      // this one casts to FrameLayout, so a view built from one layout cannot be bound by the
      // other binding.
      return new ItemProductListPrimeBinding((FrameLayout) rootView,
          recyclerViewProductCategoryPrimeGrid);
    }
    // Reached only when the RecyclerView lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
