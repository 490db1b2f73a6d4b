/*
 * Binds a dropdown item layout whose LinearLayout root holds one required TextView, exposed as
 * item. Both inflate overloads build the tree from R.layout.dropdown_menu_popup_item_movies and
 * pass the root to bind. bind looks up item by id and throws if it is absent.
 */
package com.weltanix.databinding;

import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class DropdownMenuPopupItemMoviesBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.TextView item;

  private DropdownMenuPopupItemMoviesBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DropdownMenuPopupItemMoviesBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DropdownMenuPopupItemMoviesBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout parameters; attaching through addView
    // requires a non-null parent.
    android.view.View root = inflater.inflate(R.layout.dropdown_menu_popup_item_movies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DropdownMenuPopupItemMoviesBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.item;
      // A view under this id that is not a TextView throws ClassCastException at this assignment.
      android.widget.TextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new DropdownMenuPopupItemMoviesBinding((android.widget.LinearLayout) rootView, item);
    }
    // The message ends in id/item, the package:type/entry name of the only required child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
