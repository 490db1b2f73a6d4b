/*
 * Binds the item_external_coupons layout to one object with a final field per view: a LinearLayout
 * root holding a partner image, voucher and detail texts, several container layouts and two plain
 * views. inflate builds the view tree and hands it to bind. bind looks up all twelve child ids in
 * a fixed order and either returns a fully filled binding or throws, so a caller never receives
 * one with a null field. Apart from these view references the binding keeps no state, and the root
 * is reachable only through getRoot.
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

/**
 * Bindable implementation for {@link R.layout#item_external_coupons}.
 */
public final class ItemExternalCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPartner;

  @NonNull
  public final LinearLayout layoutExternalVoucherCodes;

  @NonNull
  public final LinearLayout linlayoutMyOrderExternal;

  @NonNull
  public final RelativeLayout llNotificationTitle;

  @NonNull
  public final RelativeLayout rltlayoutMyOrderExternalTopBGExternal;

  @NonNull
  public final RelativeLayout rltlayoutMyOrderLoyaltyBottomBGExternal;

  @NonNull
  public final TextView txtExternalDateVoucher;

  @NonNull
  public final TextView txtExternalVoucher;

  @NonNull
  public final TextView txtPartnerBody;

  @NonNull
  public final TextView txtSeeDetailsExternal;

  @NonNull
  public final View viewExternalFinalList;

  @NonNull
  public final View viewExternalTop;

  /**
   * Private, so instances come only from bind, which passes each view only after checking that it
   * is non-null.
   */
  private ItemExternalCouponsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPartner,
      @NonNull LinearLayout layoutExternalVoucherCodes,
      @NonNull LinearLayout linlayoutMyOrderExternal,
      @NonNull RelativeLayout llNotificationTitle,
      @NonNull RelativeLayout rltlayoutMyOrderExternalTopBGExternal,
      @NonNull RelativeLayout rltlayoutMyOrderLoyaltyBottomBGExternal,
      @NonNull TextView txtExternalDateVoucher, @NonNull TextView txtExternalVoucher,
      @NonNull TextView txtPartnerBody, @NonNull TextView txtSeeDetailsExternal,
      @NonNull View viewExternalFinalList, @NonNull View viewExternalTop) {
    this.rootView = rootView;
    this.ivPartner = ivPartner;
    this.layoutExternalVoucherCodes = layoutExternalVoucherCodes;
    this.linlayoutMyOrderExternal = linlayoutMyOrderExternal;
    this.llNotificationTitle = llNotificationTitle;
    this.rltlayoutMyOrderExternalTopBGExternal = rltlayoutMyOrderExternalTopBGExternal;
    this.rltlayoutMyOrderLoyaltyBottomBGExternal = rltlayoutMyOrderLoyaltyBottomBGExternal;
    this.txtExternalDateVoucher = txtExternalDateVoucher;
    this.txtExternalVoucher = txtExternalVoucher;
    this.txtPartnerBody = txtPartnerBody;
    this.txtSeeDetailsExternal = txtSeeDetailsExternal;
    this.viewExternalFinalList = viewExternalFinalList;
    this.viewExternalTop = viewExternalTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExternalCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached, and the caller decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExternalCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent){
    // false keeps the inflater from attaching, so the parent, when given, only supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.item_external_coupons, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException,
      // so callers that ask to attach must pass one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExternalCouponsBinding bind(@NonNull View rootView) {
    // Left unassigned here; Java's definite-assignment rule accepts the read below because every
    // break follows an assignment to id.
    int id;

    // Leaves the block with 'id' holding the first view that could not be found.
    missingId:
    {
      // The lookups run in field order, so when several ids are absent only the first is reported;
      // for example, if ivPartner is found but layoutExternalVoucherCodes is not, the break leaves
      // id equal to R.id.layoutExternalVoucherCodes and the message names that view.
      id = R.id.ivPartner;
      // The result type is taken from the variable, so a view that has this id but a different
      // class fails with ClassCastException, not with the missing-view message.
      ImageView ivPartner = ViewBindings.findChildViewById(rootView, id);
      if (ivPartner == null) {
        break missingId;
      }

      id = R.id.layoutExternalVoucherCodes;
      LinearLayout layoutExternalVoucherCodes = ViewBindings.findChildViewById(rootView, id);
      if (layoutExternalVoucherCodes == null) {
        break missingId;
      }

      id = R.id.linlayoutMyOrderExternal;
      LinearLayout linlayoutMyOrderExternal = ViewBindings.findChildViewById(rootView, id);
      if (linlayoutMyOrderExternal == null) {
        break missingId;
      }

      id = R.id.llNotificationTitle;
      RelativeLayout llNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationTitle == null) {
        break missingId;
      }

      id = R.id.rltlayoutMyOrderExternalTopBGExternal;
      RelativeLayout rltlayoutMyOrderExternalTopBGExternal = ViewBindings.findChildViewById(rootView, id);
      if (rltlayoutMyOrderExternalTopBGExternal == null) {
        break missingId;
      }

      id = R.id.rltlayoutMyOrderLoyaltyBottomBGExternal;
      RelativeLayout rltlayoutMyOrderLoyaltyBottomBGExternal = ViewBindings.findChildViewById(rootView, id);
      if (rltlayoutMyOrderLoyaltyBottomBGExternal == null) {
        break missingId;
      }

      id = R.id.txtExternalDateVoucher;
      TextView txtExternalDateVoucher = ViewBindings.findChildViewById(rootView, id);
      if (txtExternalDateVoucher == null) {
        break missingId;
      }

      id = R.id.txtExternalVoucher;
      TextView txtExternalVoucher = ViewBindings.findChildViewById(rootView, id);
      if (txtExternalVoucher == null) {
        break missingId;
      }

      id = R.id.txtPartnerBody;
      TextView txtPartnerBody = ViewBindings.findChildViewById(rootView, id);
      if (txtPartnerBody == null) {
        break missingId;
      }

      id = R.id.txtSeeDetailsExternal;
      TextView txtSeeDetailsExternal = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeDetailsExternal == null) {
        break missingId;
      }

      id = R.id.viewExternalFinalList;
      View viewExternalFinalList = ViewBindings.findChildViewById(rootView, id);
      if (viewExternalFinalList == null) {
        break missingId;
      }

      id = R.id.viewExternalTop;
      View viewExternalTop = ViewBindings.findChildViewById(rootView, id);
      if (viewExternalTop == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast assumes the layout root is a
      // LinearLayout, and any other root type throws ClassCastException here.
      return new ItemExternalCouponsBinding((LinearLayout) rootView, ivPartner,
          layoutExternalVoucherCodes, linlayoutMyOrderExternal, llNotificationTitle,
          rltlayoutMyOrderExternalTopBGExternal, rltlayoutMyOrderLoyaltyBottomBGExternal,
          txtExternalDateVoucher, txtExternalVoucher, txtPartnerBody, txtSeeDetailsExternal,
          viewExternalFinalList, viewExternalTop);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception names
    // the missing view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
