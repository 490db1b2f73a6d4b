/*
 * Wraps the item_filters_and_search_days layout, whose root is a RecyclerView, and that same
 * RecyclerView is the only bound view. bind performs no id lookups, so it can fail only on a null
 * argument or on a root of another type.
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

/**
 * Bindable implementation for {@link R.layout#item_filters_and_search_days}.
 */
public final class ItemFiltersAndSearchDaysBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rclviewCineMoviesDays;

  private ItemFiltersAndSearchDaysBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rclviewCineMoviesDays) {
    this.rootView = rootView;
    this.rclviewCineMoviesDays = rclviewCineMoviesDays;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiltersAndSearchDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiltersAndSearchDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent){
    // false stops the inflater from attaching; attaching is done by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_filters_and_search_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiltersAndSearchDaysBinding bind(@NonNull View rootView) {
    // This check makes a null argument fail with a message naming the parameter; no children are
    // looked up, so the only other failure is the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root itself, so it and getRoot() refer to the same RecyclerView; a root of
    // any other type throws ClassCastException.
    RecyclerView rclviewCineMoviesDays = (RecyclerView) rootView;

    return new ItemFiltersAndSearchDaysBinding((RecyclerView) rootView, rclviewCineMoviesDays);
  }
}
