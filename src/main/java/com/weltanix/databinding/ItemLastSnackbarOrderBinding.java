/*
 * Binds the views of the last-order section layout to typed final fields, including a RecyclerView
 * for its product list. inflate creates R.layout.item_last_snackbar_order and hands the root to
 * bind. bind fetches the required children by ID in order and throws a NullPointerException naming
 * the first one that is absent. The root must be a LinearLayout, and layoutLastSnackbarOrder is
 * that root rather than a separate child. The RecyclerView is stored as found, with no adapter or
 * layout manager set here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemLastSnackbarOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLastOrderItemExpand;

  @NonNull
  public final TextView lastSnackbarOrderAddButton;

  /**
   * Same object as rootView; bind assigns it from the root instead of from a lookup.
   */
  @NonNull
  public final LinearLayout layoutLastSnackbarOrder;

  @NonNull
  public final RecyclerView recyclerViewProductLastSnackbarOrderList;

  /**
   * A child LinearLayout found by its own ID, distinct from the root held in
   * layoutLastSnackbarOrder.
   */
  @NonNull
  public final LinearLayout rltlayoutLastSnackbarOrder;

  @NonNull
  public final TextView txtviewLastOrder;

  @NonNull
  public final TextView txtviewLastOrderSeeMore;

  private ItemLastSnackbarOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLastOrderItemExpand, @NonNull TextView lastSnackbarOrderAddButton,
      @NonNull LinearLayout layoutLastSnackbarOrder,
      @NonNull RecyclerView recyclerViewProductLastSnackbarOrderList,
      @NonNull LinearLayout rltlayoutLastSnackbarOrder, @NonNull TextView txtviewLastOrder,
      @NonNull TextView txtviewLastOrderSeeMore) {
    this.rootView = rootView;
    this.ivLastOrderItemExpand = ivLastOrderItemExpand;
    this.lastSnackbarOrderAddButton = lastSnackbarOrderAddButton;
    this.layoutLastSnackbarOrder = layoutLastSnackbarOrder;
    this.recyclerViewProductLastSnackbarOrderList = recyclerViewProductLastSnackbarOrderList;
    this.rltlayoutLastSnackbarOrder = rltlayoutLastSnackbarOrder;
    this.txtviewLastOrder = txtviewLastOrder;
    this.txtviewLastOrderSeeMore = txtviewLastOrderSeeMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastSnackbarOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root and no parent-derived
    // layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastSnackbarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root. The
    // attachToParent flag is applied by hand just below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_last_snackbar_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastSnackbarOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The block is left only through a break; each successful run returns from inside it, so the
    // lines after the block see id set to the failed lookup.
    missingId: {
      id = R.id.ivLastOrderItemExpand;
      ImageView ivLastOrderItemExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivLastOrderItemExpand == null) {
        break missingId;
      }

      id = R.id.lastSnackbarOrderAddButton;
      TextView lastSnackbarOrderAddButton = ViewBindings.findChildViewById(rootView, id);
      if (lastSnackbarOrderAddButton == null) {
        break missingId;
      }

      // The root is cast without changing id. A root that is not a LinearLayout throws
      // ClassCastException here, before the later lookups run.
      LinearLayout layoutLastSnackbarOrder = (LinearLayout) rootView;

      // For example, if only the RecyclerView is absent, the two earlier lookups and the root cast
      // succeed, and id is R.id.recyclerViewProductLastSnackbarOrderList at the break.
      id = R.id.recyclerViewProductLastSnackbarOrderList;
      RecyclerView recyclerViewProductLastSnackbarOrderList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductLastSnackbarOrderList == null) {
        break missingId;
      }

      id = R.id.rltlayoutLastSnackbarOrder;
      LinearLayout rltlayoutLastSnackbarOrder = ViewBindings.findChildViewById(rootView, id);
      if (rltlayoutLastSnackbarOrder == null) {
        break missingId;
      }

      id = R.id.txtviewLastOrder;
      TextView txtviewLastOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtviewLastOrder == null) {
        break missingId;
      }

      id = R.id.txtviewLastOrderSeeMore;
      TextView txtviewLastOrderSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (txtviewLastOrderSeeMore == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; it is the same object already held in
      // layoutLastSnackbarOrder.
      return new ItemLastSnackbarOrderBinding((LinearLayout) rootView, ivLastOrderItemExpand,
          lastSnackbarOrderAddButton, layoutLastSnackbarOrder,
          recyclerViewProductLastSnackbarOrderList, rltlayoutLastSnackbarOrder, txtviewLastOrder,
          txtviewLastOrderSeeMore);
    }
    // Turns the failing numeric ID into its resource name so the exception message points at the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
