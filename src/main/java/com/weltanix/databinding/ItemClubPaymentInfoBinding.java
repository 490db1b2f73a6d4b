/*
 * Binds the item_club_payment_info layout: a LinearLayout root whose five TextViews and two nested
 * LinearLayouts are looked up by ID and kept in public final fields. Either inflate overload
 * builds the tree and calls bind. bind checks the seven IDs in declaration order and throws
 * NullPointerException naming the first one absent. Only when all are present does it construct an
 * instance.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemClubPaymentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clubInfoRecurrencyDate;

  @NonNull
  public final TextView clubInfoRecurrencyDateOthers;

  @NonNull
  public final TextView clubInfoRecurrencyStatus;

  @NonNull
  public final TextView clubInfoRecurrencyValue;

  @NonNull
  public final TextView clubInfoRecurrencyValueOthers;

  /**
   * The field names are camel case, but the IDs bind looks up for these two layouts are
   * R.id.ll_club_info_mensal and R.id.ll_club_info_others, so renaming a field does not change the
   * ID looked up.
   */
  @NonNull
  public final LinearLayout llClubInfoMensal;

  @NonNull
  public final LinearLayout llClubInfoOthers;

  /**
   * Reached only from bind, which passes the children in field order after every lookup returned
   * non-null.
   */
  private ItemClubPaymentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clubInfoRecurrencyDate, @NonNull TextView clubInfoRecurrencyDateOthers,
      @NonNull TextView clubInfoRecurrencyStatus, @NonNull TextView clubInfoRecurrencyValue,
      @NonNull TextView clubInfoRecurrencyValueOthers, @NonNull LinearLayout llClubInfoMensal,
      @NonNull LinearLayout llClubInfoOthers) {
    this.rootView = rootView;
    this.clubInfoRecurrencyDate = clubInfoRecurrencyDate;
    this.clubInfoRecurrencyDateOthers = clubInfoRecurrencyDateOthers;
    this.clubInfoRecurrencyStatus = clubInfoRecurrencyStatus;
    this.clubInfoRecurrencyValue = clubInfoRecurrencyValue;
    this.clubInfoRecurrencyValueOthers = clubInfoRecurrencyValueOthers;
    this.llClubInfoMensal = llClubInfoMensal;
    this.llClubInfoOthers = llClubInfoOthers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_width and layout_height are not applied as layout
    // params; pass the parent through the other overload when the item is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root, which bind casts to LinearLayout; with true it
    // would return the parent instead.
    View root = inflater.inflate(R.layout.item_club_payment_info, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubPaymentInfoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing view's ID.
    int id;
    missingId: {
      // The first five lookups are TextViews; a view with one of these IDs but another class fails
      // with ClassCastException at the assignment rather than with the missing-view error.
      id = R.id.clubInfoRecurrencyDate;
      TextView clubInfoRecurrencyDate = ViewBindings.findChildViewById(rootView, id);
      if (clubInfoRecurrencyDate == null) {
        break missingId;
      }

      id = R.id.clubInfoRecurrencyDateOthers;
      TextView clubInfoRecurrencyDateOthers = ViewBindings.findChildViewById(rootView, id);
      if (clubInfoRecurrencyDateOthers == null) {
        break missingId;
      }

      id = R.id.clubInfoRecurrencyStatus;
      TextView clubInfoRecurrencyStatus = ViewBindings.findChildViewById(rootView, id);
      if (clubInfoRecurrencyStatus == null) {
        break missingId;
      }

      id = R.id.clubInfoRecurrencyValue;
      TextView clubInfoRecurrencyValue = ViewBindings.findChildViewById(rootView, id);
      if (clubInfoRecurrencyValue == null) {
        break missingId;
      }

      id = R.id.clubInfoRecurrencyValueOthers;
      TextView clubInfoRecurrencyValueOthers = ViewBindings.findChildViewById(rootView, id);
      if (clubInfoRecurrencyValueOthers == null) {
        break missingId;
      }

      // The R.id name keeps the layout's underscores, so the error reads
      // "com.weltanix:id/ll_club_info_mensal", not the field name.
      id = R.id.ll_club_info_mensal;
      LinearLayout llClubInfoMensal = ViewBindings.findChildViewById(rootView, id);
      if (llClubInfoMensal == null) {
        break missingId;
      }

      id = R.id.ll_club_info_others;
      LinearLayout llClubInfoOthers = ViewBindings.findChildViewById(rootView, id);
      if (llClubInfoOthers == null) {
        break missingId;
      }

      // The final cast requires the root to be a LinearLayout.
      return new ItemClubPaymentInfoBinding((LinearLayout) rootView, clubInfoRecurrencyDate,
          clubInfoRecurrencyDateOthers, clubInfoRecurrencyStatus, clubInfoRecurrencyValue,
          clubInfoRecurrencyValueOthers, llClubInfoMensal, llClubInfoOthers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
