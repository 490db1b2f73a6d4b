/*
 * Binds the fragment_club_benefits_tickets layout: a LinearLayout root holding an included
 * toolbar, a ViewPager and a TabLayout. inflate always goes through bind, which checks the three
 * ids in order and builds the binding only when all of them are present. Otherwise, bind throws a
 * NullPointerException naming the first id it could not find.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weltanix.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentClubBenefitsTicketsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarSimpleBinding benefitsTicketsToolbar;

  @NonNull
  public final ViewPager pagerTickets;

  /**
   * bind only finds the tab layout and the pager and does not connect them, so any syncing between
   * them must be set up on these fields afterwards.
   */
  @NonNull
  public final TabLayout tabLayoutTickets;

  private FragmentClubBenefitsTicketsBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarSimpleBinding benefitsTicketsToolbar, @NonNull ViewPager pagerTickets,
      @NonNull TabLayout tabLayoutTickets) {
    this.rootView = rootView;
    this.benefitsTicketsToolbar = benefitsTicketsToolbar;
    this.pagerTickets = pagerTickets;
    this.tabLayoutTickets = tabLayoutTickets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubBenefitsTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubBenefitsTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so bind receives the layout root even
    // when a parent is given.
    View root = inflater.inflate(R.layout.fragment_club_benefits_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubBenefitsTicketsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.benefitsTicketsToolbar;
      View benefitsTicketsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (benefitsTicketsToolbar == null) {
        break missingId;
      }
      // Wrapped before the pager lookup, so the toolbar must resolve before any other id is
      // checked.
      ToolbarSimpleBinding binding_benefitsTicketsToolbar = ToolbarSimpleBinding.bind(benefitsTicketsToolbar);

      id = R.id.pager_tickets;
      ViewPager pagerTickets = ViewBindings.findChildViewById(rootView, id);
      if (pagerTickets == null) {
        break missingId;
      }

      id = R.id.tab_layout_tickets;
      TabLayout tabLayoutTickets = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTickets == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new FragmentClubBenefitsTicketsBinding((LinearLayout) rootView,
          binding_benefitsTicketsToolbar, pagerTickets, tabLayoutTickets);
    }
    // id is the last lookup tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
