/*
 * Binds the item_product_category_grid layout: a LinearLayout root holding a LinearLayout, two
 * RecyclerViews and a title TextView, each exposed as a final field. Callers either go through
 * inflate, which builds the tree and hands it to bind, or call bind on a view they already have.
 * bind checks the four ids in a fixed order and constructs the instance only when all of them are
 * present.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

/**
 * The fields keep the views found at bind time; inflating again creates a new binding with new
 * views rather than updating this one.
 */
public final class ItemProductCategoryGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOfferCategoryGrid;

  @NonNull
  public final RecyclerView recyclerViewOfferCategoryGrid;

  @NonNull
  public final RecyclerView recyclerViewProductCategoryGrid;

  @NonNull
  public final TextView txtTitleOfferCategoryGrid;

  private ItemProductCategoryGridBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOfferCategoryGrid,
      @NonNull RecyclerView recyclerViewOfferCategoryGrid,
      @NonNull RecyclerView recyclerViewProductCategoryGrid,
      @NonNull TextView txtTitleOfferCategoryGrid) {
    this.rootView = rootView;
    this.llOfferCategoryGrid = llOfferCategoryGrid;
    this.recyclerViewOfferCategoryGrid = recyclerViewOfferCategoryGrid;
    this.recyclerViewProductCategoryGrid = recyclerViewProductCategoryGrid;
    this.txtTitleOfferCategoryGrid = txtTitleOfferCategoryGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCategoryGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCategoryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_category_grid, parent, false);
    // If attachToParent is true and parent is null, this addView call fails with a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCategoryGridBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in `id`.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, the exception names only the
      // earliest one; the next missing view is reported only after that one is present.
      id = R.id.llOfferCategoryGrid;
      LinearLayout llOfferCategoryGrid = ViewBindings.findChildViewById(rootView, id);
      if (llOfferCategoryGrid == null) {
        break missingId;
      }

      id = R.id.recyclerViewOfferCategoryGrid;
      RecyclerView recyclerViewOfferCategoryGrid = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOfferCategoryGrid == null) {
        break missingId;
      }

      id = R.id.recyclerViewProductCategoryGrid;
      RecyclerView recyclerViewProductCategoryGrid = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductCategoryGrid == null) {
        break missingId;
      }

      id = R.id.txtTitleOfferCategoryGrid;
      TextView txtTitleOfferCategoryGrid = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleOfferCategoryGrid == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new ItemProductCategoryGridBinding((LinearLayout) rootView, llOfferCategoryGrid,
          recyclerViewOfferCategoryGrid, recyclerViewProductCategoryGrid, txtTitleOfferCategoryGrid);
    }
    // Example: if only txtTitleOfferCategoryGrid is missing, the first three lookups pass, the
    // fourth breaks out, and id holds R.id.txtTitleOfferCategoryGrid for this name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
