/*
 * Binds the item_club_catalog_section layout, a LinearLayout root with a RecyclerView and a
 * TextView. The inflate overloads create the tree and pass it to bind, which checks both IDs in
 * order and throws NullPointerException naming the first absent one.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemClubCatalogSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rclviewCategories;

  @NonNull
  public final TextView titleText;

  /**
   * Private and called only from bind once both lookups succeeded, so neither field can be null.
   */
  private ItemClubCatalogSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rclviewCategories, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.rclviewCategories = rclviewCategories;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubCatalogSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubCatalogSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than the parent relies on the false argument; the
    // explicit addView below performs any attaching.
    View root = inflater.inflate(R.layout.item_club_catalog_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubCatalogSectionBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing view's ID.
    int id;
    missingId: {
      // If this lookup fails, the titleText lookup is never attempted and the error names
      // rclviewCategories.
      id = R.id.rclviewCategories;
      RecyclerView rclviewCategories = ViewBindings.findChildViewById(rootView, id);
      if (rclviewCategories == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other type throws ClassCastException.
      return new ItemClubCatalogSectionBinding((LinearLayout) rootView, rclviewCategories,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
