/*
 * Binds the views of the fragment_club_benefits layout to typed final fields, so callers need no
 * findViewById calls of their own. Either inflate overload inflates the layout and passes its root
 * to bind. bind looks up twenty-one ids under that root in a fixed order, and only when every one
 * is found does it pass them, with the root, to the private constructor. The first absent id stops
 * the lookups and becomes a NullPointerException naming that id, so a binding is either complete
 * or never created. Instances hold no other state and never change after construction.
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

import com.weltanix.R;

public final class FragmentClubBenefitsBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that class before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the ToolbarSimpleBinding that bind built from the included toolbar view, not the view
   * itself.
   */
  @NonNull
  public final ToolbarSimpleBinding clubBenefitsToolbar;

  @NonNull
  public final TextView consulteAq;

  @NonNull
  public final ImageView ivBenefitsFirst;

  @NonNull
  public final ImageView ivBenefitsFourth;

  /**
   * Typed LinearLayout despite its prefix, so the layout must declare a LinearLayout (or a
   * subclass) under this id for the lookup in bind to succeed.
   */
  @NonNull
  public final LinearLayout ivBenefitsSecond;

  @NonNull
  public final ImageView ivBenefitsThird;

  @NonNull
  public final ImageView ivBenefitsTotalBalance;

  @NonNull
  public final ImageView ivFidelityPlanLogo;

  @NonNull
  public final ImageView ivTickesBalanceBene;

  @NonNull
  public final LinearLayout llClubBenefits;

  @NonNull
  public final LinearLayout llCnkClubInfoTop;

  @NonNull
  public final LinearLayout llTickesBalanceBene;

  @NonNull
  public final ScrollView svFidelityPlans;

  @NonNull
  public final TextView txtBenefitsBalance;

  @NonNull
  public final TextView txtBenefitsTotalBalance;

  @NonNull
  public final TextView txtBenefitsTotalBalanceScore;

  @NonNull
  public final TextView txtSnackDiscount;

  @NonNull
  public final TextView txtTicketsBalanceBene;

  /**
   * This field and the two after it are plain View fields that expose only View methods; a caller
   * needing a subclass must cast.
   */
  @NonNull
  public final View viewBalanceBene;

  @NonNull
  public final View viewFidelityBenefitsClub;

  @NonNull
  public final View viewTop;

  private FragmentClubBenefitsBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarSimpleBinding clubBenefitsToolbar, @NonNull TextView consulteAq,
      @NonNull ImageView ivBenefitsFirst, @NonNull ImageView ivBenefitsFourth,
      @NonNull LinearLayout ivBenefitsSecond, @NonNull ImageView ivBenefitsThird,
      @NonNull ImageView ivBenefitsTotalBalance, @NonNull ImageView ivFidelityPlanLogo,
      @NonNull ImageView ivTickesBalanceBene, @NonNull LinearLayout llClubBenefits,
      @NonNull LinearLayout llCnkClubInfoTop, @NonNull LinearLayout llTickesBalanceBene,
      @NonNull ScrollView svFidelityPlans, @NonNull TextView txtBenefitsBalance,
      @NonNull TextView txtBenefitsTotalBalance, @NonNull TextView txtBenefitsTotalBalanceScore,
      @NonNull TextView txtSnackDiscount, @NonNull TextView txtTicketsBalanceBene,
      @NonNull View viewBalanceBene, @NonNull View viewFidelityBenefitsClub, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clubBenefitsToolbar = clubBenefitsToolbar;
    this.consulteAq = consulteAq;
    this.ivBenefitsFirst = ivBenefitsFirst;
    this.ivBenefitsFourth = ivBenefitsFourth;
    this.ivBenefitsSecond = ivBenefitsSecond;
    this.ivBenefitsThird = ivBenefitsThird;
    this.ivBenefitsTotalBalance = ivBenefitsTotalBalance;
    this.ivFidelityPlanLogo = ivFidelityPlanLogo;
    this.ivTickesBalanceBene = ivTickesBalanceBene;
    this.llClubBenefits = llClubBenefits;
    this.llCnkClubInfoTop = llCnkClubInfoTop;
    this.llTickesBalanceBene = llTickesBalanceBene;
    this.svFidelityPlans = svFidelityPlans;
    this.txtBenefitsBalance = txtBenefitsBalance;
    this.txtBenefitsTotalBalance = txtBenefitsTotalBalance;
    this.txtBenefitsTotalBalanceScore = txtBenefitsTotalBalanceScore;
    this.txtSnackDiscount = txtSnackDiscount;
    this.txtTicketsBalanceBene = txtTicketsBalanceBene;
    this.viewBalanceBene = viewBalanceBene;
    this.viewFidelityBenefitsClub = viewFidelityBenefitsClub;
    this.viewTop = viewTop;
  }

  /**
   * Returns the root passed to bind, typed as RelativeLayout instead of the View the interface
   * declares, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams;
   * callers that add the view to a container should use the three-argument form.
   */
  @NonNull
  public static FragmentClubBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, while a non-null
    // parent still supplies LayoutParams; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_club_benefits, parent, false);
    // With attachToParent true, the parent must be non-null, or addView throws a
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view and checks ids in the order written here, so when several
   * ids are missing, only the first in this order is reported.
   */
  @NonNull
  public static FragmentClubBenefitsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup break straight past the return to the throw at the
    // end, with id still holding the value that failed.
    missingId: {
      id = R.id.clubBenefitsToolbar;
      View clubBenefitsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clubBenefitsToolbar == null) {
        break missingId;
      }
      // The included toolbar is wrapped at once, so any exception from ToolbarSimpleBinding.bind
      // escapes before the later ids are checked.
      ToolbarSimpleBinding binding_clubBenefitsToolbar = ToolbarSimpleBinding.bind(clubBenefitsToolbar);

      id = R.id.consulte_aq;
      TextView consulteAq = ViewBindings.findChildViewById(rootView, id);
      if (consulteAq == null) {
        break missingId;
      }

      id = R.id.ivBenefitsFirst;
      ImageView ivBenefitsFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefitsFirst == null) {
        break missingId;
      }

      id = R.id.ivBenefitsFourth;
      ImageView ivBenefitsFourth = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefitsFourth == null) {
        break missingId;
      }

      id = R.id.ivBenefitsSecond;
      // The generic lookup casts on assignment, so a view under this id that is not a LinearLayout
      // ends in a ClassCastException rather than the missing-view error.
      LinearLayout ivBenefitsSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefitsSecond == null) {
        break missingId;
      }

      id = R.id.ivBenefitsThird;
      ImageView ivBenefitsThird = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefitsThird == null) {
        break missingId;
      }

      id = R.id.ivBenefitsTotalBalance;
      ImageView ivBenefitsTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefitsTotalBalance == null) {
        break missingId;
      }

      id = R.id.ivFidelityPlanLogo;
      ImageView ivFidelityPlanLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFidelityPlanLogo == null) {
        break missingId;
      }

      id = R.id.ivTickesBalanceBene;
      ImageView ivTickesBalanceBene = ViewBindings.findChildViewById(rootView, id);
      if (ivTickesBalanceBene == null) {
        break missingId;
      }

      id = R.id.llClubBenefits;
      LinearLayout llClubBenefits = ViewBindings.findChildViewById(rootView, id);
      if (llClubBenefits == null) {
        break missingId;
      }

      id = R.id.llCnkClubInfoTop;
      LinearLayout llCnkClubInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (llCnkClubInfoTop == null) {
        break missingId;
      }

      id = R.id.llTickesBalanceBene;
      LinearLayout llTickesBalanceBene = ViewBindings.findChildViewById(rootView, id);
      if (llTickesBalanceBene == null) {
        break missingId;
      }

      id = R.id.svFidelityPlans;
      ScrollView svFidelityPlans = ViewBindings.findChildViewById(rootView, id);
      if (svFidelityPlans == null) {
        break missingId;
      }

      id = R.id.txtBenefitsBalance;
      TextView txtBenefitsBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitsBalance == null) {
        break missingId;
      }

      id = R.id.txtBenefitsTotalBalance;
      TextView txtBenefitsTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitsTotalBalance == null) {
        break missingId;
      }

      id = R.id.txtBenefitsTotalBalanceScore;
      TextView txtBenefitsTotalBalanceScore = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitsTotalBalanceScore == null) {
        break missingId;
      }

      id = R.id.txtSnackDiscount;
      TextView txtSnackDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtSnackDiscount == null) {
        break missingId;
      }

      id = R.id.txtTicketsBalanceBene;
      TextView txtTicketsBalanceBene = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketsBalanceBene == null) {
        break missingId;
      }

      id = R.id.viewBalanceBene;
      View viewBalanceBene = ViewBindings.findChildViewById(rootView, id);
      if (viewBalanceBene == null) {
        break missingId;
      }

      id = R.id.viewFidelityBenefitsClub;
      View viewFidelityBenefitsClub = ViewBindings.findChildViewById(rootView, id);
      if (viewFidelityBenefitsClub == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other class fails this cast with a
      // ClassCastException even though every child was found.
      return new FragmentClubBenefitsBinding((RelativeLayout) rootView, binding_clubBenefitsToolbar,
          consulteAq, ivBenefitsFirst, ivBenefitsFourth, ivBenefitsSecond, ivBenefitsThird,
          ivBenefitsTotalBalance, ivFidelityPlanLogo, ivTickesBalanceBene, llClubBenefits,
          llCnkClubInfoTop, llTickesBalanceBene, svFidelityPlans, txtBenefitsBalance,
          txtBenefitsTotalBalance, txtBenefitsTotalBalanceScore, txtSnackDiscount,
          txtTicketsBalanceBene, viewBalanceBene, viewFidelityBenefitsClub, viewTop);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so a
    // missing consulte_aq would be reported as Missing required view with ID: followed by
    // <package>:id/consulte_aq.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers who want to catch layout
    // mismatches must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
