/*
 * Turns the item_filters_and_search_field layout into a RelativeLayout root with one required
 * EditText child. It can inflate the layout first or bind a view tree that already exists. Both
 * inflate paths end in bind, which checks that the child is present before building the object.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemFiltersAndSearchFieldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edittxtSearch;

  private ItemFiltersAndSearchFieldBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edittxtSearch) {
    this.rootView = rootView;
    this.edittxtSearch = edittxtSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiltersAndSearchFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiltersAndSearchFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params while still returning
    // the inflated root rather than parent, and the root is then added by hand below. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_filters_and_search_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiltersAndSearchFieldBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.edittxtSearch;
      EditText edittxtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edittxtSearch == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root of the bound tree is not a
      // RelativeLayout.
      return new ItemFiltersAndSearchFieldBinding((RelativeLayout) rootView, edittxtSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
