/*
 * Wraps the inflated item_mania_card_renew layout, holding its LinearLayout root and the
 * RecyclerView for inactive cards. The inflate overloads inflate the layout and delegate to bind,
 * which is also the entry point for a view inflated elsewhere. bind returns a binding only when
 * the RecyclerView is found and otherwise throws a NullPointerException naming the missing id.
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

public final class ItemManiaCardRenewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView inactiveCardsRecyclerView;

  /**
   * Holds the same object as the root; it is not a distinct child view.
   */
  @NonNull
  public final LinearLayout layoutProductCategories;

  private ItemManiaCardRenewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView inactiveCardsRecyclerView,
      @NonNull LinearLayout layoutProductCategories) {
    this.rootView = rootView;
    this.inactiveCardsRecyclerView = inactiveCardsRecyclerView;
    this.layoutProductCategories = layoutProductCategories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManiaCardRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManiaCardRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent provide layout params without attaching; the following
    // branch attaches instead, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mania_card_renew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManiaCardRenewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id set to that view, and the lines after the
    // block turn it into a resource name.
    missingId: {
      id = R.id.inactiveCardsRecyclerView;
      RecyclerView inactiveCardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (inactiveCardsRecyclerView == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout's top view is a LinearLayout.
      LinearLayout layoutProductCategories = (LinearLayout) rootView;

      return new ItemManiaCardRenewBinding((LinearLayout) rootView, inactiveCardsRecyclerView,
          layoutProductCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
