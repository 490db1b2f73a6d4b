/*
 * Wraps the item_club_banners layout, a LinearLayout root holding one required ImageView, so
 * callers get that image as a field instead of looking it up. Both inflate overloads end in bind,
 * which either returns a full instance or throws NullPointerException naming the absent ID.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemClubBannersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClubBanners;

  private ItemClubBannersBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClubBanners) {
    this.rootView = rootView;
    this.ivClubBanners = ivClubBanners;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated LinearLayout as the result for bind even when a parent is
    // given; the parent only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.item_club_banners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubBannersBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing view's ID.
    int id;
    missingId: {
      id = R.id.ivClubBanners;
      ImageView ivClubBanners = ViewBindings.findChildViewById(rootView, id);
      if (ivClubBanners == null) {
        break missingId;
      }

      // The cast assumes the root is the layout's LinearLayout; any other view type throws
      // ClassCastException.
      return new ItemClubBannersBinding((LinearLayout) rootView, ivClubBanners);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
