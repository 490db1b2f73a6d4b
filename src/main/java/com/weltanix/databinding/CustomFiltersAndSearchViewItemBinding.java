/*
 * Wraps the custom_filters_and_search_view_item layout, whose LinearLayout root holds a single
 * required RecyclerView. Both inflate overloads end in bind, which either returns the binding or
 * throws naming the absent id.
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

public final class CustomFiltersAndSearchViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rclviewFiltersAndSearch;

  private CustomFiltersAndSearchViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rclviewFiltersAndSearch) {
    this.rootView = rootView;
    this.rclviewFiltersAndSearch = rclviewFiltersAndSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFiltersAndSearchViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFiltersAndSearchViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done by addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_filters_and_search_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFiltersAndSearchViewItemBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.rclviewFiltersAndSearch;
      // The search excludes the root itself; a view with this id of a type other than RecyclerView
      // throws ClassCastException at this assignment.
      RecyclerView rclviewFiltersAndSearch = ViewBindings.findChildViewById(rootView, id);
      if (rclviewFiltersAndSearch == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new CustomFiltersAndSearchViewItemBinding((LinearLayout) rootView,
          rclviewFiltersAndSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
