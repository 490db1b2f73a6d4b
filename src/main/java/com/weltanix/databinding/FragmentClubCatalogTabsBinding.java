/*
 * Holds typed references to the views of the club catalog tabs layout, whose root is a
 * RelativeLayout. bind looks up thirteen children in a fixed order and wraps four included layouts
 * (cineErrorView, fragmentToolbar, layoutSnackChoice, llItemClubCtaTickets) in their own binding
 * classes. The layoutProductCategoriesCatalog field is filled from the root view itself, not from
 * a lookup. The first missing child stops the lookups and raises NullPointerException naming its
 * resource id.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weltanix.R;
import com.weltanix.presentation.common.custom.ButtonPrice;
import com.weltanix.presentation.common.custom.cineinfo.CineInfoCustomView;
import com.weltanix.presentation.common.custom.clubpoints.ClubPointsCustomView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentClubCatalogTabsBinding implements ViewBinding {
  /**
   * The same object as layoutProductCategoriesCatalog, since bind stores the cast root in both
   * fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included no-cinema snackbar layout, built from the view found under the
   * cineErrorView id.
   */
  @NonNull
  public final LayoutSnackbarNoCineBinding cineErrorView;

  @NonNull
  public final CineInfoCustomView cineSelectBarContainer;

  @NonNull
  public final ClubPointsCustomView clubPointsView;

  @NonNull
  public final ToolbarSimpleBinding fragmentToolbar;

  /**
   * Not looked up by id: bind assigns the root view itself here, so it and getRoot() always return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutProductCategoriesCatalog;

  @NonNull
  public final LayoutSnackTypeChoiceBinding layoutSnackChoice;

  @NonNull
  public final LinearLayout llClubPointsView;

  /**
   * Named after the ll_item_club_cta_tickets id but typed as a nested ItemClubCtaTicketsBinding,
   * not a LinearLayout.
   */
  @NonNull
  public final ItemClubCtaTicketsBinding llItemClubCtaTickets;

  @NonNull
  public final ButtonPrice proceedToCartButton;

  @NonNull
  public final RecyclerView rclviewProductList;

  /**
   * Kept as a plain View because no narrower type is declared for it; callers must cast it
   * themselves before using any subtype methods.
   */
  @NonNull
  public final View roundedCornersProductList;

  @NonNull
  public final TabLayout tabLayoutSubCategoryList;

  @NonNull
  public final ViewPager viewPagerProductList;

  /**
   * Private; arguments arrive from bind already checked against null, with the root passed twice,
   * once as rootView and once as layoutProductCategoriesCatalog.
   */
  private FragmentClubCatalogTabsBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutSnackbarNoCineBinding cineErrorView,
      @NonNull CineInfoCustomView cineSelectBarContainer,
      @NonNull ClubPointsCustomView clubPointsView, @NonNull ToolbarSimpleBinding fragmentToolbar,
      @NonNull RelativeLayout layoutProductCategoriesCatalog,
      @NonNull LayoutSnackTypeChoiceBinding layoutSnackChoice,
      @NonNull LinearLayout llClubPointsView, @NonNull ItemClubCtaTicketsBinding llItemClubCtaTickets,
      @NonNull ButtonPrice proceedToCartButton, @NonNull RecyclerView rclviewProductList,
      @NonNull View roundedCornersProductList, @NonNull TabLayout tabLayoutSubCategoryList,
      @NonNull ViewPager viewPagerProductList) {
    this.rootView = rootView;
    this.cineErrorView = cineErrorView;
    this.cineSelectBarContainer = cineSelectBarContainer;
    this.clubPointsView = clubPointsView;
    this.fragmentToolbar = fragmentToolbar;
    this.layoutProductCategoriesCatalog = layoutProductCategoriesCatalog;
    this.layoutSnackChoice = layoutSnackChoice;
    this.llClubPointsView = llClubPointsView;
    this.llItemClubCtaTickets = llItemClubCtaTickets;
    this.proceedToCartButton = proceedToCartButton;
    this.rclviewProductList = rclviewProductList;
    this.roundedCornersProductList = roundedCornersProductList;
    this.tabLayoutSubCategoryList = tabLayoutSubCategoryList;
    this.viewPagerProductList = viewPagerProductList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubCatalogTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubCatalogTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only supplies layout params, and addView below
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_club_catalog_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to the parent stays attached.
    return bind(root);
  }

  @NonNull
  public static FragmentClubCatalogTabsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and each null breaks out of the block with id left at the
    // failing lookup. For example, if clubPointsView is missing, id is R.id.clubPointsView, and
    // fragmentToolbar and every later view are never searched.
    missingId: {
      id = R.id.cineErrorView;
      View cineErrorView = ViewBindings.findChildViewById(rootView, id);
      if (cineErrorView == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so a failure inside
      // LayoutSnackbarNoCineBinding.bind surfaces before any of the later views are checked.
      LayoutSnackbarNoCineBinding binding_cineErrorView = LayoutSnackbarNoCineBinding.bind(cineErrorView);

      id = R.id.cineSelectBarContainer;
      CineInfoCustomView cineSelectBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (cineSelectBarContainer == null) {
        break missingId;
      }

      id = R.id.clubPointsView;
      ClubPointsCustomView clubPointsView = ViewBindings.findChildViewById(rootView, id);
      if (clubPointsView == null) {
        break missingId;
      }

      id = R.id.fragmentToolbar;
      View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }
      ToolbarSimpleBinding binding_fragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

      // Needs no null check because it is the root itself; the cast throws ClassCastException if
      // the root is not a RelativeLayout, before any later lookup runs.
      RelativeLayout layoutProductCategoriesCatalog = (RelativeLayout) rootView;

      id = R.id.layoutSnackChoice;
      View layoutSnackChoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSnackChoice == null) {
        break missingId;
      }
      // The nested binding is stored instead of the raw layoutSnackChoice view, so its children
      // are reached through LayoutSnackTypeChoiceBinding.
      LayoutSnackTypeChoiceBinding binding_layoutSnackChoice = LayoutSnackTypeChoiceBinding.bind(layoutSnackChoice);

      id = R.id.llClubPointsView;
      LinearLayout llClubPointsView = ViewBindings.findChildViewById(rootView, id);
      if (llClubPointsView == null) {
        break missingId;
      }

      id = R.id.ll_item_club_cta_tickets;
      View llItemClubCtaTickets = ViewBindings.findChildViewById(rootView, id);
      if (llItemClubCtaTickets == null) {
        break missingId;
      }
      // The id ll_item_club_cta_tickets is found as a plain View and then wrapped; the field type
      // comes from the included layout, not from this id's name.
      ItemClubCtaTicketsBinding binding_llItemClubCtaTickets = ItemClubCtaTicketsBinding.bind(llItemClubCtaTickets);

      id = R.id.proceedToCartButton;
      ButtonPrice proceedToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedToCartButton == null) {
        break missingId;
      }

      id = R.id.rclviewProductList;
      RecyclerView rclviewProductList = ViewBindings.findChildViewById(rootView, id);
      if (rclviewProductList == null) {
        break missingId;
      }

      id = R.id.roundedCornersProductList;
      View roundedCornersProductList = ViewBindings.findChildViewById(rootView, id);
      if (roundedCornersProductList == null) {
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

      // The same root reference fills both rootView and layoutProductCategoriesCatalog.
      return new FragmentClubCatalogTabsBinding((RelativeLayout) rootView, binding_cineErrorView,
          cineSelectBarContainer, clubPointsView, binding_fragmentToolbar,
          layoutProductCategoriesCatalog, binding_layoutSnackChoice, llClubPointsView,
          binding_llItemClubCtaTickets, proceedToCartButton, rclviewProductList,
          roundedCornersProductList, tabLayoutSubCategoryList, viewPagerProductList);
    }
    // Converts the id of the first missing view into its resource name; getResourceName throws
    // Resources.NotFoundException for an id without one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
