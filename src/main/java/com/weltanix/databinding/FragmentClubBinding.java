/*
 * Binds the fragment_club layout, whose RelativeLayout root holds a toolbar, two other included
 * layouts, a plan pager with its tabs, four RecyclerViews and six TextViews. inflate passes the
 * new root to bind, which checks eighteen ids in order. bind wraps each of the three included
 * views in its own binding class as soon as that view is found, and calls the private constructor
 * only when every lookup succeeds. A missing id becomes a NullPointerException carrying that id's
 * resource name, so a half-filled binding never exists.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weltanix.R;
import com.google.android.material.tabs.TabLayout;

/**
 * All fields are final and set once, so one instance always refers to the same views found by a
 * single bind call.
 */
public final class FragmentClubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarSimpleBinding clubToolbar;

  /**
   * Holds an ItemClubPlansTypeBinding built from the view under R.id.clublansType, not that view
   * itself.
   */
  @NonNull
  public final ItemClubPlansTypeBinding clublansType;

  /**
   * Likewise, an ItemHighlightsLoginBinding wrapping the included view found under
   * fidelityInitialClub.
   */
  @NonNull
  public final ItemHighlightsLoginBinding fidelityInitialClub;

  @NonNull
  public final ImageView ivClubOne;

  /**
   * The pager and tabLayoutPlans are only located here; nothing in this class attaches an adapter
   * or links the tabs to the pager.
   */
  @NonNull
  public final ViewPager pagerPlans;

  /**
   * None of the four RecyclerViews gets a layout manager or an adapter here, so callers must set
   * both before any items can be laid out.
   */
  @NonNull
  public final RecyclerView rclviewPlansBenefits;

  @NonNull
  public final RecyclerView rclviewPlansCategories;

  @NonNull
  public final RecyclerView rclviewPlansFaq;

  @NonNull
  public final RecyclerView rclviewPlansProducts;

  @NonNull
  public final RelativeLayout rlPagerPlans;

  /**
   * A NestedScrollView here, whereas FragmentClubBenefitsBinding types its field of the same name
   * as a ScrollView, so code shared between the two must not assume one class.
   */
  @NonNull
  public final NestedScrollView svFidelityPlans;

  @NonNull
  public final TabLayout tabLayoutPlans;

  @NonNull
  public final TextView txtPlansBenefits;

  @NonNull
  public final TextView txtPlansCategories;

  @NonNull
  public final TextView txtPlansFaq;

  @NonNull
  public final TextView txtPlansProducts;

  @NonNull
  public final TextView txtPlansProductsInfo;

  @NonNull
  public final TextView txtPlansType;

  /**
   * Private, so instances come only from bind, after all eighteen lookups have returned non-null.
   */
  private FragmentClubBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarSimpleBinding clubToolbar,
      @NonNull ItemClubPlansTypeBinding clublansType,
      @NonNull ItemHighlightsLoginBinding fidelityInitialClub, @NonNull ImageView ivClubOne,
      @NonNull ViewPager pagerPlans, @NonNull RecyclerView rclviewPlansBenefits,
      @NonNull RecyclerView rclviewPlansCategories, @NonNull RecyclerView rclviewPlansFaq,
      @NonNull RecyclerView rclviewPlansProducts, @NonNull RelativeLayout rlPagerPlans,
      @NonNull NestedScrollView svFidelityPlans, @NonNull TabLayout tabLayoutPlans,
      @NonNull TextView txtPlansBenefits, @NonNull TextView txtPlansCategories,
      @NonNull TextView txtPlansFaq, @NonNull TextView txtPlansProducts,
      @NonNull TextView txtPlansProductsInfo, @NonNull TextView txtPlansType) {
    this.rootView = rootView;
    this.clubToolbar = clubToolbar;
    this.clublansType = clublansType;
    this.fidelityInitialClub = fidelityInitialClub;
    this.ivClubOne = ivClubOne;
    this.pagerPlans = pagerPlans;
    this.rclviewPlansBenefits = rclviewPlansBenefits;
    this.rclviewPlansCategories = rclviewPlansCategories;
    this.rclviewPlansFaq = rclviewPlansFaq;
    this.rclviewPlansProducts = rclviewPlansProducts;
    this.rlPagerPlans = rlPagerPlans;
    this.svFidelityPlans = svFidelityPlans;
    this.tabLayoutPlans = tabLayoutPlans;
    this.txtPlansBenefits = txtPlansBenefits;
    this.txtPlansCategories = txtPlansCategories;
    this.txtPlansFaq = txtPlansFaq;
    this.txtPlansProducts = txtPlansProducts;
    this.txtPlansProductsInfo = txtPlansProductsInfo;
    this.txtPlansType = txtPlansType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the call returns the layout root; the addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Each break leaves this block with id set to the failed lookup, skipping the constructor
    // call.
    missingId: {
      id = R.id.clubToolbar;
      View clubToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clubToolbar == null) {
        break missingId;
      }
      ToolbarSimpleBinding binding_clubToolbar = ToolbarSimpleBinding.bind(clubToolbar);

      id = R.id.clublansType;
      View clublansType = ViewBindings.findChildViewById(rootView, id);
      if (clublansType == null) {
        break missingId;
      }
      // Binding the included item right after its lookup means its own bind runs, and can throw,
      // before the later ids are checked.
      ItemClubPlansTypeBinding binding_clublansType = ItemClubPlansTypeBinding.bind(clublansType);

      id = R.id.fidelityInitialClub;
      View fidelityInitialClub = ViewBindings.findChildViewById(rootView, id);
      if (fidelityInitialClub == null) {
        break missingId;
      }
      ItemHighlightsLoginBinding binding_fidelityInitialClub = ItemHighlightsLoginBinding.bind(fidelityInitialClub);

      id = R.id.ivClubOne;
      ImageView ivClubOne = ViewBindings.findChildViewById(rootView, id);
      if (ivClubOne == null) {
        break missingId;
      }

      id = R.id.pager_plans;
      ViewPager pagerPlans = ViewBindings.findChildViewById(rootView, id);
      if (pagerPlans == null) {
        break missingId;
      }

      id = R.id.rclviewPlansBenefits;
      RecyclerView rclviewPlansBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rclviewPlansBenefits == null) {
        break missingId;
      }

      id = R.id.rclviewPlansCategories;
      RecyclerView rclviewPlansCategories = ViewBindings.findChildViewById(rootView, id);
      if (rclviewPlansCategories == null) {
        break missingId;
      }

      id = R.id.rclviewPlansFaq;
      RecyclerView rclviewPlansFaq = ViewBindings.findChildViewById(rootView, id);
      if (rclviewPlansFaq == null) {
        break missingId;
      }

      id = R.id.rclviewPlansProducts;
      RecyclerView rclviewPlansProducts = ViewBindings.findChildViewById(rootView, id);
      if (rclviewPlansProducts == null) {
        break missingId;
      }

      id = R.id.rl_pager_plans;
      // rlPagerPlans must be a RelativeLayout in the layout; any other view class under this id
      // fails the cast on assignment.
      RelativeLayout rlPagerPlans = ViewBindings.findChildViewById(rootView, id);
      if (rlPagerPlans == null) {
        break missingId;
      }

      id = R.id.svFidelityPlans;
      NestedScrollView svFidelityPlans = ViewBindings.findChildViewById(rootView, id);
      if (svFidelityPlans == null) {
        break missingId;
      }

      id = R.id.tab_layout_plans;
      TabLayout tabLayoutPlans = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutPlans == null) {
        break missingId;
      }

      id = R.id.txtPlansBenefits;
      TextView txtPlansBenefits = ViewBindings.findChildViewById(rootView, id);
      if (txtPlansBenefits == null) {
        break missingId;
      }

      id = R.id.txtPlansCategories;
      TextView txtPlansCategories = ViewBindings.findChildViewById(rootView, id);
      if (txtPlansCategories == null) {
        break missingId;
      }

      id = R.id.txtPlansFaq;
      TextView txtPlansFaq = ViewBindings.findChildViewById(rootView, id);
      if (txtPlansFaq == null) {
        break missingId;
      }

      id = R.id.txtPlansProducts;
      TextView txtPlansProducts = ViewBindings.findChildViewById(rootView, id);
      if (txtPlansProducts == null) {
        break missingId;
      }

      id = R.id.txtPlansProductsInfo;
      TextView txtPlansProductsInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtPlansProductsInfo == null) {
        break missingId;
      }

      id = R.id.txtPlansType;
      TextView txtPlansType = ViewBindings.findChildViewById(rootView, id);
      if (txtPlansType == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a root of any other class fails with a
      // ClassCastException.
      return new FragmentClubBinding((RelativeLayout) rootView, binding_clubToolbar,
          binding_clublansType, binding_fidelityInitialClub, ivClubOne, pagerPlans,
          rclviewPlansBenefits, rclviewPlansCategories, rclviewPlansFaq, rclviewPlansProducts,
          rlPagerPlans, svFidelityPlans, tabLayoutPlans, txtPlansBenefits, txtPlansCategories,
          txtPlansFaq, txtPlansProducts, txtPlansProductsInfo, txtPlansType);
    }
    // getResourceName turns the int id into its package:type/entry form, for example
    // <package>:id/pager_plans if that lookup failed; an id unknown to these resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
