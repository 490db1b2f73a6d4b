/*
 * Holds typed references to the views of the fragment_club_payment_info layout, so callers reach
 * them without repeated ID lookups. Both inflate overloads inflate that layout and hand its root
 * to bind. bind finds every required child by resource ID, wraps two included sub-layouts in their
 * own binding objects, and passes everything to the private constructor. Lookups run in a fixed
 * order and stop at the first missing view, which is reported by resource name in a
 * NullPointerException. Fields are final and set once, and the root is exposed through getRoot.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weltanix.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentClubPaymentInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts its argument to LinearLayout only after every child
   * lookup has succeeded, so a root of another type throws ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clubPaymentInfoPlanType;

  @NonNull
  public final TextView clubPaymentInfoStatus;

  /**
   * Holds the included toolbar as its own binding rather than a raw View, so the toolbar's inner
   * views are reached through this object.
   */
  @NonNull
  public final ToolbarSimpleBinding clubPaymentInfoToolbar;

  /**
   * Also a nested binding, built from the view found under clubRecurentCardChange.
   */
  @NonNull
  public final ReccurentCardChangeBinding clubRecurentCardChange;

  @NonNull
  public final ImageView imgClubPaymentInfoStatus;

  @NonNull
  public final ImageView ivClubCardFlag;

  @NonNull
  public final ImageView ivFidelityPlanLogo;

  @NonNull
  public final ImageView ivReactiveClubOne;

  @NonNull
  public final ImageView ivReactiveClubTwo;

  @NonNull
  public final LinearLayout llClubCardFlagTop;

  @NonNull
  public final LinearLayout llClubPaymentInfo;

  @NonNull
  public final LinearLayout llInfosClubPay;

  @NonNull
  public final LinearLayout llNeedReactiveA;

  @NonNull
  public final LinearLayout llPlanTypeStatus;

  @NonNull
  public final LinearLayout llReactiveOptions;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ScrollView svClubPaymentInfo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtCardInfoFinalNumbers;

  @NonNull
  public final TextView txtCardInfoValidate;

  @NonNull
  public final TextView txtClubNextPayment;

  @NonNull
  public final TextView txtClubPaymentBack;

  @NonNull
  public final TextView txtClubPaymentInfoChange;

  @NonNull
  public final TextView txtClubStartDate;

  @NonNull
  public final TextView txtNeedReactive;

  @NonNull
  public final TextView txtReactiveClub;

  @NonNull
  public final View viewTopPayment;

  @NonNull
  public final RelativeLayout viewTopPaymentInfo;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor stores them without further checks.
   */
  private FragmentClubPaymentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clubPaymentInfoPlanType, @NonNull TextView clubPaymentInfoStatus,
      @NonNull ToolbarSimpleBinding clubPaymentInfoToolbar,
      @NonNull ReccurentCardChangeBinding clubRecurentCardChange,
      @NonNull ImageView imgClubPaymentInfoStatus, @NonNull ImageView ivClubCardFlag,
      @NonNull ImageView ivFidelityPlanLogo, @NonNull ImageView ivReactiveClubOne,
      @NonNull ImageView ivReactiveClubTwo, @NonNull LinearLayout llClubCardFlagTop,
      @NonNull LinearLayout llClubPaymentInfo, @NonNull LinearLayout llInfosClubPay,
      @NonNull LinearLayout llNeedReactiveA, @NonNull LinearLayout llPlanTypeStatus,
      @NonNull LinearLayout llReactiveOptions, @NonNull ViewPager pager,
      @NonNull ScrollView svClubPaymentInfo, @NonNull TabLayout tabLayout,
      @NonNull TextView txtCardInfoFinalNumbers, @NonNull TextView txtCardInfoValidate,
      @NonNull TextView txtClubNextPayment, @NonNull TextView txtClubPaymentBack,
      @NonNull TextView txtClubPaymentInfoChange, @NonNull TextView txtClubStartDate,
      @NonNull TextView txtNeedReactive, @NonNull TextView txtReactiveClub,
      @NonNull View viewTopPayment, @NonNull RelativeLayout viewTopPaymentInfo) {
    this.rootView = rootView;
    this.clubPaymentInfoPlanType = clubPaymentInfoPlanType;
    this.clubPaymentInfoStatus = clubPaymentInfoStatus;
    this.clubPaymentInfoToolbar = clubPaymentInfoToolbar;
    this.clubRecurentCardChange = clubRecurentCardChange;
    this.imgClubPaymentInfoStatus = imgClubPaymentInfoStatus;
    this.ivClubCardFlag = ivClubCardFlag;
    this.ivFidelityPlanLogo = ivFidelityPlanLogo;
    this.ivReactiveClubOne = ivReactiveClubOne;
    this.ivReactiveClubTwo = ivReactiveClubTwo;
    this.llClubCardFlagTop = llClubCardFlagTop;
    this.llClubPaymentInfo = llClubPaymentInfo;
    this.llInfosClubPay = llInfosClubPay;
    this.llNeedReactiveA = llNeedReactiveA;
    this.llPlanTypeStatus = llPlanTypeStatus;
    this.llReactiveOptions = llReactiveOptions;
    this.pager = pager;
    this.svClubPaymentInfo = svClubPaymentInfo;
    this.tabLayout = tabLayout;
    this.txtCardInfoFinalNumbers = txtCardInfoFinalNumbers;
    this.txtCardInfoValidate = txtCardInfoValidate;
    this.txtClubNextPayment = txtClubNextPayment;
    this.txtClubPaymentBack = txtClubPaymentBack;
    this.txtClubPaymentInfoChange = txtClubPaymentInfoChange;
    this.txtClubStartDate = txtClubStartDate;
    this.txtNeedReactive = txtNeedReactive;
    this.txtReactiveClub = txtReactiveClub;
    this.viewTopPayment = viewTopPayment;
    this.viewTopPaymentInfo = viewTopPaymentInfo;
  }

  /**
   * Returns the view that was passed to bind, narrowed to LinearLayout, so callers get the
   * layout's top element without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere;
   * the caller must add or return it.
   */
  @NonNull
  public static FragmentClubPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so inflate returns this layout's own
   * root rather than the parent, and bind receives the right view. A given parent still supplies
   * layout params. When attachToParent is true the root is added afterwards, so parent must then
   * be non-null.
   */
  @NonNull
  public static FragmentClubPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_club_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one produced by inflate. Each ID is searched among rootView's
   * descendants, not rootView itself.
   */
  @NonNull
  public static FragmentClubPaymentInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID that failed.
    // Breaking the labeled block skips the return and falls through to the throw.
    missingId: {
      // Order matters for reporting. For example, if both clubPaymentInfoStatus and pager are
      // missing, only clubPaymentInfoStatus is named, because its lookup runs first.
      id = R.id.clubPaymentInfoPlanType;
      // The generic result is cast to the declared type at this assignment, so a view of another
      // class under the same ID throws ClassCastException instead of reaching the null check.
      TextView clubPaymentInfoPlanType = ViewBindings.findChildViewById(rootView, id);
      if (clubPaymentInfoPlanType == null) {
        break missingId;
      }

      id = R.id.clubPaymentInfoStatus;
      TextView clubPaymentInfoStatus = ViewBindings.findChildViewById(rootView, id);
      if (clubPaymentInfoStatus == null) {
        break missingId;
      }

      id = R.id.clubPaymentInfoToolbar;
      // Found as a plain View first, so a missing include is reported like any other ID before its
      // nested binding is built.
      View clubPaymentInfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clubPaymentInfoToolbar == null) {
        break missingId;
      }
      // Runs only after the null check. Any exception thrown by the nested bind propagates
      // unchanged out of this method.
      ToolbarSimpleBinding binding_clubPaymentInfoToolbar = ToolbarSimpleBinding.bind(clubPaymentInfoToolbar);

      id = R.id.clubRecurentCardChange;
      View clubRecurentCardChange = ViewBindings.findChildViewById(rootView, id);
      if (clubRecurentCardChange == null) {
        break missingId;
      }
      // Same pattern as the toolbar: null check first, then wrap the found view in its own
      // binding.
      ReccurentCardChangeBinding binding_clubRecurentCardChange = ReccurentCardChangeBinding.bind(clubRecurentCardChange);

      id = R.id.imgClubPaymentInfoStatus;
      ImageView imgClubPaymentInfoStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgClubPaymentInfoStatus == null) {
        break missingId;
      }

      id = R.id.ivClubCardFlag;
      ImageView ivClubCardFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivClubCardFlag == null) {
        break missingId;
      }

      id = R.id.ivFidelityPlanLogo;
      ImageView ivFidelityPlanLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFidelityPlanLogo == null) {
        break missingId;
      }

      id = R.id.ivReactiveClubOne;
      ImageView ivReactiveClubOne = ViewBindings.findChildViewById(rootView, id);
      if (ivReactiveClubOne == null) {
        break missingId;
      }

      id = R.id.ivReactiveClubTwo;
      ImageView ivReactiveClubTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivReactiveClubTwo == null) {
        break missingId;
      }

      id = R.id.llClubCardFlagTop;
      LinearLayout llClubCardFlagTop = ViewBindings.findChildViewById(rootView, id);
      if (llClubCardFlagTop == null) {
        break missingId;
      }

      id = R.id.llClubPaymentInfo;
      LinearLayout llClubPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (llClubPaymentInfo == null) {
        break missingId;
      }

      id = R.id.llInfosClubPay;
      LinearLayout llInfosClubPay = ViewBindings.findChildViewById(rootView, id);
      if (llInfosClubPay == null) {
        break missingId;
      }

      // The resource ID is snake_case while the field is camelCase. Lookup always goes by R.id, so
      // renaming the field does not change which view is found.
      id = R.id.ll_need_reactive_a;
      LinearLayout llNeedReactiveA = ViewBindings.findChildViewById(rootView, id);
      if (llNeedReactiveA == null) {
        break missingId;
      }

      id = R.id.llPlanTypeStatus;
      LinearLayout llPlanTypeStatus = ViewBindings.findChildViewById(rootView, id);
      if (llPlanTypeStatus == null) {
        break missingId;
      }

      id = R.id.ll_reactive_options;
      LinearLayout llReactiveOptions = ViewBindings.findChildViewById(rootView, id);
      if (llReactiveOptions == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.svClubPaymentInfo;
      ScrollView svClubPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (svClubPaymentInfo == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtCardInfoFinalNumbers;
      TextView txtCardInfoFinalNumbers = ViewBindings.findChildViewById(rootView, id);
      if (txtCardInfoFinalNumbers == null) {
        break missingId;
      }

      id = R.id.txtCardInfoValidate;
      TextView txtCardInfoValidate = ViewBindings.findChildViewById(rootView, id);
      if (txtCardInfoValidate == null) {
        break missingId;
      }

      id = R.id.txtClubNextPayment;
      TextView txtClubNextPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtClubNextPayment == null) {
        break missingId;
      }

      id = R.id.txtClubPaymentBack;
      TextView txtClubPaymentBack = ViewBindings.findChildViewById(rootView, id);
      if (txtClubPaymentBack == null) {
        break missingId;
      }

      id = R.id.txtClubPaymentInfoChange;
      TextView txtClubPaymentInfoChange = ViewBindings.findChildViewById(rootView, id);
      if (txtClubPaymentInfoChange == null) {
        break missingId;
      }

      id = R.id.txtClubStartDate;
      TextView txtClubStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtClubStartDate == null) {
        break missingId;
      }

      id = R.id.txtNeedReactive;
      TextView txtNeedReactive = ViewBindings.findChildViewById(rootView, id);
      if (txtNeedReactive == null) {
        break missingId;
      }

      id = R.id.txtReactiveClub;
      TextView txtReactiveClub = ViewBindings.findChildViewById(rootView, id);
      if (txtReactiveClub == null) {
        break missingId;
      }

      // Declared as plain View, so any view class under this ID passes without a narrowing cast.
      id = R.id.viewTopPayment;
      View viewTopPayment = ViewBindings.findChildViewById(rootView, id);
      if (viewTopPayment == null) {
        break missingId;
      }

      id = R.id.viewTopPaymentInfo;
      RelativeLayout viewTopPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewTopPaymentInfo == null) {
        break missingId;
      }

      // Reached only when all 28 child lookups succeed. The root cast here is the last point where
      // binding can fail.
      return new FragmentClubPaymentInfoBinding((LinearLayout) rootView, clubPaymentInfoPlanType,
          clubPaymentInfoStatus, binding_clubPaymentInfoToolbar, binding_clubRecurentCardChange,
          imgClubPaymentInfoStatus, ivClubCardFlag, ivFidelityPlanLogo, ivReactiveClubOne,
          ivReactiveClubTwo, llClubCardFlagTop, llClubPaymentInfo, llInfosClubPay, llNeedReactiveA,
          llPlanTypeStatus, llReactiveOptions, pager, svClubPaymentInfo, tabLayout,
          txtCardInfoFinalNumbers, txtCardInfoValidate, txtClubNextPayment, txtClubPaymentBack,
          txtClubPaymentInfoChange, txtClubStartDate, txtNeedReactive, txtReactiveClub,
          viewTopPayment, viewTopPaymentInfo);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind and, through it, from both inflate overloads; no binding is returned on
    // failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
