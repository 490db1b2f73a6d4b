/*
 * Gives typed access to the voucher-redeem screen's root ConstraintLayout, its container frame, a
 * voucher list with its title and list container, and two included layouts. Callers get an
 * instance either from an inflate overload, which inflates fragment_my_weltanix_snack_redeem and
 * then calls bind, or from bind on an existing root. bind checks the IDs one after another and
 * stops at the first missing one.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

/**
 * Typed holder for the views of the fragment_my_weltanix_snack_redeem layout. Every field is
 * non-null once built, because bind() refuses to build it while any required view is absent.
 */
public final class FragmentMyWeltanixSnackRedeemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cineSelectBarContainer;

  /**
   * Holds the binding of an included layout rather than its root view; that root is reached
   * through the nested binding.
   */
  @NonNull
  public final LayoutSnackbarNoCineBinding layoutProductCategoriesNoCine;

  @NonNull
  public final LinearLayout llVoucherList;

  /**
   * Included toolbar, stored as its own binding object just like the entry above.
   */
  @NonNull
  public final ToolbarSimpleBinding myWeltanixSnackRedeemToolbar;

  @NonNull
  public final RecyclerView rclViewSnackRedeemVoucherList;

  @NonNull
  public final TextView txtVoucherTitle;

  /**
   * Receives views that bind has already checked; nothing here re-checks them.
   */
  private FragmentMyWeltanixSnackRedeemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cineSelectBarContainer,
      @NonNull LayoutSnackbarNoCineBinding layoutProductCategoriesNoCine,
      @NonNull LinearLayout llVoucherList, @NonNull ToolbarSimpleBinding myWeltanixSnackRedeemToolbar,
      @NonNull RecyclerView rclViewSnackRedeemVoucherList, @NonNull TextView txtVoucherTitle) {
    this.rootView = rootView;
    this.cineSelectBarContainer = cineSelectBarContainer;
    this.layoutProductCategoriesNoCine = layoutProductCategoriesNoCine;
    this.llVoucherList = llVoucherList;
    this.myWeltanixSnackRedeemToolbar = myWeltanixSnackRedeemToolbar;
    this.rclViewSnackRedeemVoucherList = rclViewSnackRedeemVoucherList;
    this.txtVoucherTitle = txtVoucherTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static FragmentMyWeltanixSnackRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate: the root is neither attached nor given layout parameters by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWeltanixSnackRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the optional addView below is the only attach step. A null
    // parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_my_weltanix_snack_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWeltanixSnackRedeemBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so a break leaves it pointing at the missing view.
    missingId: {
      id = R.id.cineSelectBarContainer;
      FrameLayout cineSelectBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (cineSelectBarContainer == null) {
        break missingId;
      }

      id = R.id.layoutProductCategoriesNoCine;
      View layoutProductCategoriesNoCine = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductCategoriesNoCine == null) {
        break missingId;
      }
      // Hands the included layout's root to that layout's binding class, which resolves its own
      // children.
      LayoutSnackbarNoCineBinding binding_layoutProductCategoriesNoCine = LayoutSnackbarNoCineBinding.bind(layoutProductCategoriesNoCine);

      // The resource ID is ll_voucher_list while the field is llVoucherList, so the error message
      // shows the resource name, not the field name.
      id = R.id.ll_voucher_list;
      LinearLayout llVoucherList = ViewBindings.findChildViewById(rootView, id);
      if (llVoucherList == null) {
        break missingId;
      }

      id = R.id.myWeltanixSnackRedeemToolbar;
      View myWeltanixSnackRedeemToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myWeltanixSnackRedeemToolbar == null) {
        break missingId;
      }
      ToolbarSimpleBinding binding_myWeltanixSnackRedeemToolbar = ToolbarSimpleBinding.bind(myWeltanixSnackRedeemToolbar);

      id = R.id.rclViewSnackRedeemVoucherList;
      RecyclerView rclViewSnackRedeemVoucherList = ViewBindings.findChildViewById(rootView, id);
      if (rclViewSnackRedeemVoucherList == null) {
        break missingId;
      }

      // Same naming split as above: resource txt_voucher_title, field txtVoucherTitle.
      id = R.id.txt_voucher_title;
      TextView txtVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has passed. A root of
      // another type therefore throws ClassCastException at this step.
      return new FragmentMyWeltanixSnackRedeemBinding((ConstraintLayout) rootView,
          cineSelectBarContainer, binding_layoutProductCategoriesNoCine, llVoucherList,
          binding_myWeltanixSnackRedeemToolbar, rclViewSnackRedeemVoucherList, txtVoucherTitle);
    }
    // If several views are missing, only the first in lookup order is named. A missing
    // cineSelectBarContainer is reported before any later view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
