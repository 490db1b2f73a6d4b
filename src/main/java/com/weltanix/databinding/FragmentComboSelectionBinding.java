/*
 * Binds the views of the fragment_combo_selection layout into one object whose final fields hold
 * them. inflate creates the layout and passes its root to bind, or a caller hands an existing root
 * straight to bind. bind looks up each required child by ID, wraps the toolbar view in a
 * ToolbarSimpleBinding, and throws a NullPointerException naming the first child it cannot find.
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
import com.weltanix.presentation.common.custom.cineinfo.CineInfoCustomView;

public final class FragmentComboSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CineInfoCustomView cineSelectBarContainer;

  @NonNull
  public final ButtonPrice comboListProceedToCartButton;

  @NonNull
  public final ToolbarSimpleBinding fragmentToolbar;

  @NonNull
  public final RelativeLayout layoutProductCategories;

  @NonNull
  public final RecyclerView rclviewComboList;

  @NonNull
  public final View roundedCornersProductList;

  /**
   * Private, so bind is the only way to get an instance, and only after every required view was
   * found.
   */
  private FragmentComboSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull CineInfoCustomView cineSelectBarContainer,
      @NonNull ButtonPrice comboListProceedToCartButton,
      @NonNull ToolbarSimpleBinding fragmentToolbar,
      @NonNull RelativeLayout layoutProductCategories, @NonNull RecyclerView rclviewComboList,
      @NonNull View roundedCornersProductList) {
    this.rootView = rootView;
    this.cineSelectBarContainer = cineSelectBarContainer;
    this.comboListProceedToCartButton = comboListProceedToCartButton;
    this.fragmentToolbar = fragmentToolbar;
    this.layoutProductCategories = layoutProductCategories;
    this.rclviewComboList = rclviewComboList;
    this.roundedCornersProductList = roundedCornersProductList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComboSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComboSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies layout
    // params and the returned view is the layout's own root, which bind needs; with true the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_combo_selection, parent, false);
    // attachToParent true needs a non-null parent; with null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComboSelectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.cineSelectBarContainer;
      CineInfoCustomView cineSelectBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (cineSelectBarContainer == null) {
        break missingId;
      }

      id = R.id.comboListProceedToCartButton;
      ButtonPrice comboListProceedToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (comboListProceedToCartButton == null) {
        break missingId;
      }

      id = R.id.fragmentToolbar;
      View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }
      // The found view is handed to ToolbarSimpleBinding.bind, and the field stores that binding
      // rather than the raw view.
      ToolbarSimpleBinding binding_fragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

      // Taken from the root itself with no lookup, so this step cannot fail on a missing view and
      // id still holds the toolbar's ID until the next lookup reassigns it.
      RelativeLayout layoutProductCategories = (RelativeLayout) rootView;

      id = R.id.rclviewComboList;
      RecyclerView rclviewComboList = ViewBindings.findChildViewById(rootView, id);
      if (rclviewComboList == null) {
        break missingId;
      }

      id = R.id.roundedCornersProductList;
      View roundedCornersProductList = ViewBindings.findChildViewById(rootView, id);
      if (roundedCornersProductList == null) {
        break missingId;
      }

      return new FragmentComboSelectionBinding((RelativeLayout) rootView, cineSelectBarContainer,
          comboListProceedToCartButton, binding_fragmentToolbar, layoutProductCategories,
          rclviewComboList, roundedCornersProductList);
    }
    // Turns the numeric ID left by the failed lookup into a readable name: if rclviewComboList is
    // missing, id equals R.id.rclviewComboList and the message ends with a name of the form
    // package:id/rclviewComboList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
