/*
 * Binds the children of the pager_item layout to typed final fields so callers reach each one
 * without their own id lookups. A caller either goes through inflate, which builds the layout and
 * hands its root to bind, or passes an already inflated view straight to bind. bind looks up 40
 * required children by resource id in a fixed order. The first one not found ends the search and
 * raises a NullPointerException naming that id, and only when all are found is an instance built.
 * Once built, an instance holds no other state, and getRoot returns the RelativeLayout the
 * children were found under.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class PagerItemBinding implements ViewBinding {
  /**
   * Top-level view of the layout, taken from the view passed to bind after a cast, so it is never
   * null and is the same object every getRoot call returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields from here down are grouped by type: 9 image views, 12 linear layouts, 18 text views and
   * one plain View. Each holds the child whose resource id has the same name, and none can be null
   * because bind refuses to construct an instance if any lookup fails.
   */
  @NonNull
  public final ImageView ivCnkClubCardAssociateDateCancel;

  @NonNull
  public final ImageView ivCnkClubCardNextRecurrency;

  @NonNull
  public final ImageView ivCnkClubCardNextRecurrencyCancel;

  @NonNull
  public final ImageView ivCnkClubCustomerSince;

  @NonNull
  public final ImageView ivCnkClubInfoBrand;

  @NonNull
  public final ImageView ivFidelityPlanLogo;

  @NonNull
  public final ImageView ivFidelityTotalBalance;

  @NonNull
  public final ImageView ivMyCnkCardAssociateDate;

  @NonNull
  public final ImageView ivTickesBalance;

  @NonNull
  public final LinearLayout llCnkClubCancel;

  @NonNull
  public final LinearLayout llCnkClubInfo;

  @NonNull
  public final LinearLayout llCnkClubInfoCenter;

  @NonNull
  public final LinearLayout llCnkClubInfoLeft;

  @NonNull
  public final LinearLayout llCnkClubInfoLeftCancel;

  @NonNull
  public final LinearLayout llCnkClubInfoRight;

  @NonNull
  public final LinearLayout llCnkClubInfoRightCancel;

  @NonNull
  public final LinearLayout llCnkClubInfoTop;

  @NonNull
  public final LinearLayout llMyCnkInfo;

  @NonNull
  public final LinearLayout llMyCnkInfoLeft;

  @NonNull
  public final LinearLayout llMyCnkInfoRight;

  @NonNull
  public final LinearLayout llTickesBalance;

  @NonNull
  public final TextView txtCnkClubCardAssociateDate;

  @NonNull
  public final TextView txtCnkClubCardAssociateDateCancel;

  @NonNull
  public final TextView txtCnkClubCardAssociateDateCancelSince;

  @NonNull
  public final TextView txtCnkClubCardCvv;

  @NonNull
  public final TextView txtCnkClubCardFinalNumbers;

  @NonNull
  public final TextView txtCnkClubCardNextRecurrency;

  @NonNull
  public final TextView txtCnkClubCardNextRecurrencyCancel;

  @NonNull
  public final TextView txtCnkClubCardNextRecurrencyLabel;

  @NonNull
  public final TextView txtCnkClubCardNextRecurrencyLabelCancel;

  @NonNull
  public final TextView txtCnkClubCustomerSince;

  @NonNull
  public final TextView txtFidelityBalance;

  @NonNull
  public final TextView txtFidelityBalanceScore;

  @NonNull
  public final TextView txtFidelityTotalBalance;

  @NonNull
  public final TextView txtMyCnkCardAssociateDate;

  @NonNull
  public final TextView txtMyCnkCardAssociateDateSince;

  @NonNull
  public final TextView txtMyCnkExpiredDate;

  @NonNull
  public final TextView txtMyCnkValidate;

  @NonNull
  public final TextView txtTicketsBalance;

  /**
   * Declared as plain View, so only View methods are available on it without a cast; bind likewise
   * accepts whatever view class carries this id.
   */
  @NonNull
  public final View viewBalance;

  /**
   * Private, so the only way to get an instance is through bind, which passes each argument only
   * after its null check. Parameter order must match the argument order in bind's constructor
   * call, since many neighbouring parameters share a type and a swap would still compile.
   */
  private PagerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCnkClubCardAssociateDateCancel,
      @NonNull ImageView ivCnkClubCardNextRecurrency,
      @NonNull ImageView ivCnkClubCardNextRecurrencyCancel, @NonNull ImageView ivCnkClubCustomerSince,
      @NonNull ImageView ivCnkClubInfoBrand, @NonNull ImageView ivFidelityPlanLogo,
      @NonNull ImageView ivFidelityTotalBalance, @NonNull ImageView ivMyCnkCardAssociateDate,
      @NonNull ImageView ivTickesBalance, @NonNull LinearLayout llCnkClubCancel,
      @NonNull LinearLayout llCnkClubInfo, @NonNull LinearLayout llCnkClubInfoCenter,
      @NonNull LinearLayout llCnkClubInfoLeft, @NonNull LinearLayout llCnkClubInfoLeftCancel,
      @NonNull LinearLayout llCnkClubInfoRight, @NonNull LinearLayout llCnkClubInfoRightCancel,
      @NonNull LinearLayout llCnkClubInfoTop, @NonNull LinearLayout llMyCnkInfo,
      @NonNull LinearLayout llMyCnkInfoLeft, @NonNull LinearLayout llMyCnkInfoRight,
      @NonNull LinearLayout llTickesBalance, @NonNull TextView txtCnkClubCardAssociateDate,
      @NonNull TextView txtCnkClubCardAssociateDateCancel,
      @NonNull TextView txtCnkClubCardAssociateDateCancelSince,
      @NonNull TextView txtCnkClubCardCvv, @NonNull TextView txtCnkClubCardFinalNumbers,
      @NonNull TextView txtCnkClubCardNextRecurrency,
      @NonNull TextView txtCnkClubCardNextRecurrencyCancel,
      @NonNull TextView txtCnkClubCardNextRecurrencyLabel,
      @NonNull TextView txtCnkClubCardNextRecurrencyLabelCancel,
      @NonNull TextView txtCnkClubCustomerSince, @NonNull TextView txtFidelityBalance,
      @NonNull TextView txtFidelityBalanceScore, @NonNull TextView txtFidelityTotalBalance,
      @NonNull TextView txtMyCnkCardAssociateDate,
      @NonNull TextView txtMyCnkCardAssociateDateSince, @NonNull TextView txtMyCnkExpiredDate,
      @NonNull TextView txtMyCnkValidate, @NonNull TextView txtTicketsBalance,
      @NonNull View viewBalance) {
    this.rootView = rootView;
    this.ivCnkClubCardAssociateDateCancel = ivCnkClubCardAssociateDateCancel;
    this.ivCnkClubCardNextRecurrency = ivCnkClubCardNextRecurrency;
    this.ivCnkClubCardNextRecurrencyCancel = ivCnkClubCardNextRecurrencyCancel;
    this.ivCnkClubCustomerSince = ivCnkClubCustomerSince;
    this.ivCnkClubInfoBrand = ivCnkClubInfoBrand;
    this.ivFidelityPlanLogo = ivFidelityPlanLogo;
    this.ivFidelityTotalBalance = ivFidelityTotalBalance;
    this.ivMyCnkCardAssociateDate = ivMyCnkCardAssociateDate;
    this.ivTickesBalance = ivTickesBalance;
    this.llCnkClubCancel = llCnkClubCancel;
    this.llCnkClubInfo = llCnkClubInfo;
    this.llCnkClubInfoCenter = llCnkClubInfoCenter;
    this.llCnkClubInfoLeft = llCnkClubInfoLeft;
    this.llCnkClubInfoLeftCancel = llCnkClubInfoLeftCancel;
    this.llCnkClubInfoRight = llCnkClubInfoRight;
    this.llCnkClubInfoRightCancel = llCnkClubInfoRightCancel;
    this.llCnkClubInfoTop = llCnkClubInfoTop;
    this.llMyCnkInfo = llMyCnkInfo;
    this.llMyCnkInfoLeft = llMyCnkInfoLeft;
    this.llMyCnkInfoRight = llMyCnkInfoRight;
    this.llTickesBalance = llTickesBalance;
    this.txtCnkClubCardAssociateDate = txtCnkClubCardAssociateDate;
    this.txtCnkClubCardAssociateDateCancel = txtCnkClubCardAssociateDateCancel;
    this.txtCnkClubCardAssociateDateCancelSince = txtCnkClubCardAssociateDateCancelSince;
    this.txtCnkClubCardCvv = txtCnkClubCardCvv;
    this.txtCnkClubCardFinalNumbers = txtCnkClubCardFinalNumbers;
    this.txtCnkClubCardNextRecurrency = txtCnkClubCardNextRecurrency;
    this.txtCnkClubCardNextRecurrencyCancel = txtCnkClubCardNextRecurrencyCancel;
    this.txtCnkClubCardNextRecurrencyLabel = txtCnkClubCardNextRecurrencyLabel;
    this.txtCnkClubCardNextRecurrencyLabelCancel = txtCnkClubCardNextRecurrencyLabelCancel;
    this.txtCnkClubCustomerSince = txtCnkClubCustomerSince;
    this.txtFidelityBalance = txtFidelityBalance;
    this.txtFidelityBalanceScore = txtFidelityBalanceScore;
    this.txtFidelityTotalBalance = txtFidelityTotalBalance;
    this.txtMyCnkCardAssociateDate = txtMyCnkCardAssociateDate;
    this.txtMyCnkCardAssociateDateSince = txtMyCnkCardAssociateDateSince;
    this.txtMyCnkExpiredDate = txtMyCnkExpiredDate;
    this.txtMyCnkValidate = txtMyCnkValidate;
    this.txtTicketsBalance = txtTicketsBalance;
    this.viewBalance = viewBalance;
  }

  /**
   * Returns the root handed to bind; after inflate with attachToParent false it has no parent yet,
   * and the caller must add it to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container from which to build layout
   * parameters for the root; the three-argument form is needed when the parent is known.
   */
  @NonNull
  public static PagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false means the attach branch in the other overload is never taken from
    // here.
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to the inflater only so the root gets layout parameters
   * suited to it; attaching, if requested, happens afterwards by hand.
   */
  @NonNull
  public static PagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because the inflater would otherwise return the parent
    // rather than the layout's own root, and bind would then search under the wrong view.
    View root = inflater.inflate(R.layout.pager_item, parent, false);
    // Requires a non-null parent when attachToParent is true; the root is added as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of a pager_item layout, a RelativeLayout, or the cast
   * in the constructor call throws ClassCastException after every lookup has succeeded. Example:
   * if the layout has every id up to llCnkClubInfoTop but lacks that one, the search stops there
   * and the exception message names llCnkClubInfoTop's resource.
   */
  @NonNull
  public static PagerItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    // Leaving this labeled block by break skips the return and lands on the error path below it,
    // so any exit other than the return means a view was missing. The label and the later String
    // of the same name live in separate Java namespaces and do not clash.
    missingId: {
      // Because id holds only the latest lookup, the order of these steps decides which view is
      // reported: if both llMyCnkInfo and txtTicketsBalance are absent, only llMyCnkInfo is named.
      id = R.id.ivCnkClubCardAssociateDateCancel;
      // The generic result is cast to the local's type on assignment, so a view that carries this
      // id but is of another class throws ClassCastException here rather than reaching the
      // missing-view path.
      ImageView ivCnkClubCardAssociateDateCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCnkClubCardAssociateDateCancel == null) {
        break missingId;
      }

      id = R.id.ivCnkClubCardNextRecurrency;
      ImageView ivCnkClubCardNextRecurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivCnkClubCardNextRecurrency == null) {
        break missingId;
      }

      id = R.id.ivCnkClubCardNextRecurrencyCancel;
      ImageView ivCnkClubCardNextRecurrencyCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCnkClubCardNextRecurrencyCancel == null) {
        break missingId;
      }

      id = R.id.ivCnkClubCustomerSince;
      ImageView ivCnkClubCustomerSince = ViewBindings.findChildViewById(rootView, id);
      if (ivCnkClubCustomerSince == null) {
        break missingId;
      }

      id = R.id.ivCnkClubInfoBrand;
      ImageView ivCnkClubInfoBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivCnkClubInfoBrand == null) {
        break missingId;
      }

      id = R.id.ivFidelityPlanLogo;
      ImageView ivFidelityPlanLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFidelityPlanLogo == null) {
        break missingId;
      }

      id = R.id.ivFidelityTotalBalance;
      ImageView ivFidelityTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivFidelityTotalBalance == null) {
        break missingId;
      }

      id = R.id.ivMyCnkCardAssociateDate;
      ImageView ivMyCnkCardAssociateDate = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCnkCardAssociateDate == null) {
        break missingId;
      }

      id = R.id.ivTickesBalance;
      ImageView ivTickesBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivTickesBalance == null) {
        break missingId;
      }

      // Linear layout lookups follow the same pattern; their nesting in the layout is not checked,
      // only that each id is found below rootView.
      id = R.id.llCnkClubCancel;
      LinearLayout llCnkClubCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCnkClubCancel == null) {
        break missingId;
      }

      id = R.id.llCnkClubInfo;
      LinearLayout llCnkClubInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCnkClubInfo == null) {
        break missingId;
      }

      id = R.id.llCnkClubInfoCenter;
      LinearLayout llCnkClubInfoCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCnkClubInfoCenter == null) {
        break missingId;
      }

      id = R.id.llCnkClubInfoLeft;
      LinearLayout llCnkClubInfoLeft = ViewBindings.findChildViewById(rootView, id);
      if (llCnkClubInfoLeft == null) {
        break missingId;
      }

      id = R.id.llCnkClubInfoLeftCancel;
      LinearLayout llCnkClubInfoLeftCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCnkClubInfoLeftCancel == null) {
        break missingId;
      }

      id = R.id.llCnkClubInfoRight;
      LinearLayout llCnkClubInfoRight = ViewBindings.findChildViewById(rootView, id);
      if (llCnkClubInfoRight == null) {
        break missingId;
      }

      id = R.id.llCnkClubInfoRightCancel;
      LinearLayout llCnkClubInfoRightCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCnkClubInfoRightCancel == null) {
        break missingId;
      }

      id = R.id.llCnkClubInfoTop;
      LinearLayout llCnkClubInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (llCnkClubInfoTop == null) {
        break missingId;
      }

      id = R.id.llMyCnkInfo;
      LinearLayout llMyCnkInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMyCnkInfo == null) {
        break missingId;
      }

      id = R.id.llMyCnkInfoLeft;
      LinearLayout llMyCnkInfoLeft = ViewBindings.findChildViewById(rootView, id);
      if (llMyCnkInfoLeft == null) {
        break missingId;
      }

      id = R.id.llMyCnkInfoRight;
      LinearLayout llMyCnkInfoRight = ViewBindings.findChildViewById(rootView, id);
      if (llMyCnkInfoRight == null) {
        break missingId;
      }

      id = R.id.llTickesBalance;
      LinearLayout llTickesBalance = ViewBindings.findChildViewById(rootView, id);
      if (llTickesBalance == null) {
        break missingId;
      }

      // Text view lookups come next, 18 in all; as above, a missing one ends the search with its
      // own id reported.
      id = R.id.txtCnkClubCardAssociateDate;
      TextView txtCnkClubCardAssociateDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCnkClubCardAssociateDate == null) {
        break missingId;
      }

      id = R.id.txtCnkClubCardAssociateDateCancel;
      TextView txtCnkClubCardAssociateDateCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCnkClubCardAssociateDateCancel == null) {
        break missingId;
      }

      id = R.id.txtCnkClubCardAssociateDateCancelSince;
      TextView txtCnkClubCardAssociateDateCancelSince = ViewBindings.findChildViewById(rootView, id);
      if (txtCnkClubCardAssociateDateCancelSince == null) {
        break missingId;
      }

      id = R.id.txtCnkClubCardCvv;
      TextView txtCnkClubCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (txtCnkClubCardCvv == null) {
        break missingId;
      }

      id = R.id.txtCnkClubCardFinalNumbers;
      TextView txtCnkClubCardFinalNumbers = ViewBindings.findChildViewById(rootView, id);
      if (txtCnkClubCardFinalNumbers == null) {
        break missingId;
      }

      id = R.id.txtCnkClubCardNextRecurrency;
      TextView txtCnkClubCardNextRecurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCnkClubCardNextRecurrency == null) {
        break missingId;
      }

      id = R.id.txtCnkClubCardNextRecurrencyCancel;
      TextView txtCnkClubCardNextRecurrencyCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCnkClubCardNextRecurrencyCancel == null) {
        break missingId;
      }

      id = R.id.txtCnkClubCardNextRecurrencyLabel;
      TextView txtCnkClubCardNextRecurrencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCnkClubCardNextRecurrencyLabel == null) {
        break missingId;
      }

      id = R.id.txtCnkClubCardNextRecurrencyLabelCancel;
      TextView txtCnkClubCardNextRecurrencyLabelCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCnkClubCardNextRecurrencyLabelCancel == null) {
        break missingId;
      }

      id = R.id.txtCnkClubCustomerSince;
      TextView txtCnkClubCustomerSince = ViewBindings.findChildViewById(rootView, id);
      if (txtCnkClubCustomerSince == null) {
        break missingId;
      }

      id = R.id.txtFidelityBalance;
      TextView txtFidelityBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtFidelityBalance == null) {
        break missingId;
      }

      id = R.id.txtFidelityBalanceScore;
      TextView txtFidelityBalanceScore = ViewBindings.findChildViewById(rootView, id);
      if (txtFidelityBalanceScore == null) {
        break missingId;
      }

      id = R.id.txtFidelityTotalBalance;
      TextView txtFidelityTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtFidelityTotalBalance == null) {
        break missingId;
      }

      id = R.id.txtMyCnkCardAssociateDate;
      TextView txtMyCnkCardAssociateDate = ViewBindings.findChildViewById(rootView, id);
      if (txtMyCnkCardAssociateDate == null) {
        break missingId;
      }

      id = R.id.txtMyCnkCardAssociateDateSince;
      TextView txtMyCnkCardAssociateDateSince = ViewBindings.findChildViewById(rootView, id);
      if (txtMyCnkCardAssociateDateSince == null) {
        break missingId;
      }

      id = R.id.txtMyCnkExpiredDate;
      TextView txtMyCnkExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (txtMyCnkExpiredDate == null) {
        break missingId;
      }

      id = R.id.txtMyCnkValidate;
      TextView txtMyCnkValidate = ViewBindings.findChildViewById(rootView, id);
      if (txtMyCnkValidate == null) {
        break missingId;
      }

      id = R.id.txtTicketsBalance;
      TextView txtTicketsBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketsBalance == null) {
        break missingId;
      }

      // Last lookup; its local is declared as plain View, so any view class with this id passes
      // the type check.
      id = R.id.viewBalance;
      View viewBalance = ViewBindings.findChildViewById(rootView, id);
      if (viewBalance == null) {
        break missingId;
      }

      // Reached only when all 40 lookups returned non-null views; this is the single point where
      // an instance is created.
      return new PagerItemBinding((RelativeLayout) rootView, ivCnkClubCardAssociateDateCancel,
          ivCnkClubCardNextRecurrency, ivCnkClubCardNextRecurrencyCancel, ivCnkClubCustomerSince,
          ivCnkClubInfoBrand, ivFidelityPlanLogo, ivFidelityTotalBalance, ivMyCnkCardAssociateDate,
          ivTickesBalance, llCnkClubCancel, llCnkClubInfo, llCnkClubInfoCenter, llCnkClubInfoLeft,
          llCnkClubInfoLeftCancel, llCnkClubInfoRight, llCnkClubInfoRightCancel, llCnkClubInfoTop,
          llMyCnkInfo, llMyCnkInfoLeft, llMyCnkInfoRight, llTickesBalance,
          txtCnkClubCardAssociateDate, txtCnkClubCardAssociateDateCancel,
          txtCnkClubCardAssociateDateCancelSince, txtCnkClubCardCvv, txtCnkClubCardFinalNumbers,
          txtCnkClubCardNextRecurrency, txtCnkClubCardNextRecurrencyCancel,
          txtCnkClubCardNextRecurrencyLabel, txtCnkClubCardNextRecurrencyLabelCancel,
          txtCnkClubCustomerSince, txtFidelityBalance, txtFidelityBalanceScore,
          txtFidelityTotalBalance, txtMyCnkCardAssociateDate, txtMyCnkCardAssociateDateSince,
          txtMyCnkExpiredDate, txtMyCnkValidate, txtTicketsBalance, viewBalance);
    }
    // Turns the saved id into its full resource name, which ends in "id/" followed by the entry
    // name, such as "id/viewBalance"; getResourceName throws Resources.NotFoundException if the id
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException, so callers that catch only other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
