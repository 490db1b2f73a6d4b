/*
 * Wraps the item_filters_and_search_filter_list layout, whose root is itself a RecyclerView, so
 * both fields refer to the same view. The inflate methods create that view and hand it to bind,
 * which only casts it and does no child lookups.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weltanix.R;

public final class ItemFiltersAndSearchFilterListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rclviewFilters;

  private ItemFiltersAndSearchFilterListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rclviewFilters) {
    this.rootView = rootView;
    this.rclviewFilters = rclviewFilters;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiltersAndSearchFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiltersAndSearchFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filters_and_search_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiltersAndSearchFilterListBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check both fields would silently hold null; failing
    // here gives a message that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    RecyclerView rclviewFilters = (RecyclerView) rootView;

    return new ItemFiltersAndSearchFilterListBinding((RecyclerView) rootView, rclviewFilters);
  }
}
