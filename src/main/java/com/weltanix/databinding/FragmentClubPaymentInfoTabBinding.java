/*
 * Binds the fragment_club_payment_info_tab layout, whose only required child is a RecyclerView.
 * inflate forwards the inflated root to bind, which finds that view by ID and either returns the
 * binding or throws a NullPointerException naming the missing ID.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class FragmentClubPaymentInfoTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rclviewClubPayentInfo;

  private FragmentClubPaymentInfoTabBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rclviewClubPayentInfo) {
    this.rootView = rootView;
    this.rclviewClubPayentInfo = rclviewClubPayentInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubPaymentInfoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubPaymentInfoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is this layout's root. Attaching happens
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_club_payment_info_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubPaymentInfoTabBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break always means the RecyclerView is absent, and id holds its
    // resource ID for the message.
    missingId: {
      id = R.id.rclviewClubPayentInfo;
      RecyclerView rclviewClubPayentInfo = ViewBindings.findChildViewById(rootView, id);
      if (rclviewClubPayentInfo == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentClubPaymentInfoTabBinding((LinearLayout) rootView,
          rclviewClubPayentInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
