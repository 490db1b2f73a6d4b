/*
 * Wraps the inflated item_mania_card_list layout, holding typed references to its LinearLayout
 * root and the RecyclerView beneath it. Both inflate overloads create the view and pass it to
 * bind, and bind also accepts a view inflated elsewhere. A binding is returned only when the
 * RecyclerView is found; otherwise bind throws a NullPointerException naming the id.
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

public final class ItemManiaCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activeCardsRecyclerView;

  @NonNull
  public final LinearLayout layoutProductCategories;

  private ItemManiaCardListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activeCardsRecyclerView,
      @NonNull LinearLayout layoutProductCategories) {
    this.rootView = rootView;
    this.activeCardsRecyclerView = activeCardsRecyclerView;
    this.layoutProductCategories = layoutProductCategories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManiaCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManiaCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent is false so the branch below
    // does the adding, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mania_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManiaCardListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set, so the code after the block can
    // name the missing view.
    missingId: {
      id = R.id.activeCardsRecyclerView;
      RecyclerView activeCardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activeCardsRecyclerView == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout, or this cast throws ClassCastException.
      LinearLayout layoutProductCategories = (LinearLayout) rootView;

      return new ItemManiaCardListBinding((LinearLayout) rootView, activeCardsRecyclerView,
          layoutProductCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
