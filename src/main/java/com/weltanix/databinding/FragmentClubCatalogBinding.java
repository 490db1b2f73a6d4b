/*
 * Holds typed references to the views of the club catalog layout, whose root is a
 * CoordinatorLayout containing an app bar, a tab row, a pager and a ButtonPrice. inflate expands
 * the layout and passes the root to bind. bind checks each required child in a fixed order and
 * throws on the first one missing. The fragmentToolbar child is exposed as a ToolbarSimpleBinding
 * rather than a plain view.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weltanix.R;
import com.weltanix.presentation.common.custom.ButtonPrice;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentClubCatalogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to CoordinatorLayout, so this type must match
   * the layout's root element.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Nested binding created from the view under the fragmentToolbar id, so callers reach the
   * toolbar's own children through it.
   */
  @NonNull
  public final ToolbarSimpleBinding fragmentToolbar;

  @NonNull
  public final ButtonPrice proceedToCartButton;

  @NonNull
  public final TabLayout tabLayoutSubCategoryList;

  @NonNull
  public final ViewPager viewPagerProductList;

  private FragmentClubCatalogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ToolbarSimpleBinding fragmentToolbar,
      @NonNull ButtonPrice proceedToCartButton, @NonNull TabLayout tabLayoutSubCategoryList,
      @NonNull ViewPager viewPagerProductList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fragmentToolbar = fragmentToolbar;
    this.proceedToCartButton = proceedToCartButton;
    this.tabLayoutSubCategoryList = tabLayoutSubCategoryList;
    this.viewPagerProductList = viewPagerProductList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false, the only combination for which a null parent
   * is allowed.
   */
  @NonNull
  public static FragmentClubCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching, when requested, happens in the next
    // step, and a true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_club_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubCatalogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first failed lookup breaks out with id still holding that view's resource id, which the
    // code after the block reports. If appBarLayout is absent, none of the other four views is
    // looked up.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fragmentToolbar;
      View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }
      // Built only after the null check, so ToolbarSimpleBinding.bind never receives null from
      // this method.
      ToolbarSimpleBinding binding_fragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

      id = R.id.proceedToCartButton;
      ButtonPrice proceedToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedToCartButton == null) {
        break missingId;
      }

      id = R.id.tabLayoutSubCategoryList;
      TabLayout tabLayoutSubCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSubCategoryList == null) {
        break missingId;
      }

      id = R.id.viewPagerProductList;
      ViewPager viewPagerProductList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerProductList == null) {
        break missingId;
      }

      return new FragmentClubCatalogBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_fragmentToolbar, proceedToCartButton, tabLayoutSubCategoryList,
          viewPagerProductList);
    }
    // The exception message carries the resource name of the missing id, not the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
