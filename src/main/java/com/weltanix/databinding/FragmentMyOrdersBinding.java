/*
 * Wraps the inflated fragment_my_orders layout in an object holding typed, non-null references to
 * its toolbar, two error layouts, order list and swipe-refresh container. Both inflate overloads
 * end in bind, and callers with an already inflated root can call bind directly. bind looks up
 * every required view by ID. It then either builds the holder through the private constructor or
 * throws, naming the first ID it could not find.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class FragmentMyOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarSimpleBinding fragmentToolbar;

  @NonNull
  public final LayoutTryAgainErrorBinding layoutError;

  @NonNull
  public final LayoutNoOrdersErrorBinding layoutNoOrdersError;

  /**
   * Same object as rootView: bind takes it from the root itself rather than searching the
   * children.
   */
  @NonNull
  public final RelativeLayout layoutProductCategories;

  @NonNull
  public final RecyclerView rclviewMyOrdersList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentMyOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarSimpleBinding fragmentToolbar, @NonNull LayoutTryAgainErrorBinding layoutError,
      @NonNull LayoutNoOrdersErrorBinding layoutNoOrdersError,
      @NonNull RelativeLayout layoutProductCategories, @NonNull RecyclerView rclviewMyOrdersList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.fragmentToolbar = fragmentToolbar;
    this.layoutError = layoutError;
    this.layoutNoOrdersError = layoutNoOrdersError;
    this.layoutProductCategories = layoutProductCategories;
    this.rclviewMyOrdersList = rclviewMyOrdersList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type narrows ViewBinding's View to RelativeLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still goes to the inflater, with attachToRoot false, so it can shape the root's
    // layout parameters while attaching happens below. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_my_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrdersBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // ID. The block itself only exits by returning.
    missingId: {
      id = R.id.fragmentToolbar;
      View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }
      // The found view is the root of an included layout and is handed to that layout's own
      // binding class.
      ToolbarSimpleBinding binding_fragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      LayoutTryAgainErrorBinding binding_layoutError = LayoutTryAgainErrorBinding.bind(layoutError);

      id = R.id.layoutNoOrdersError;
      View layoutNoOrdersError = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoOrdersError == null) {
        break missingId;
      }
      LayoutNoOrdersErrorBinding binding_layoutNoOrdersError = LayoutNoOrdersErrorBinding.bind(layoutNoOrdersError);

      // No lookup happens here, so id is left unchanged. A root that is not a RelativeLayout
      // throws ClassCastException instead of the missing-view error.
      RelativeLayout layoutProductCategories = (RelativeLayout) rootView;

      id = R.id.rclviewMyOrdersList;
      RecyclerView rclviewMyOrdersList = ViewBindings.findChildViewById(rootView, id);
      if (rclviewMyOrdersList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentMyOrdersBinding((RelativeLayout) rootView, binding_fragmentToolbar,
          binding_layoutError, binding_layoutNoOrdersError, layoutProductCategories,
          rclviewMyOrdersList, swipeRefreshLayout);
    }
    // If rclviewMyOrdersList is absent, id holds R.id.rclviewMyOrdersList and the message ends
    // with its full resource name. When several views are missing, only the first in lookup order
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
