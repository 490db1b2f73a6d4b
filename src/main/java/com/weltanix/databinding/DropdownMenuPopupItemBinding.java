/*
 * Wraps a layout whose root is itself a single TextView, so the binding has no child fields and
 * bind only checks and casts the root.
 */
package com.weltanix.databinding;

import com.weltanix.R;

public final class DropdownMenuPopupItemBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final android.widget.TextView rootView;

  private DropdownMenuPopupItemBinding(@androidx.annotation.NonNull android.widget.TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.TextView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DropdownMenuPopupItemBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DropdownMenuPopupItemBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; a true attachToParent needs a non-null parent for
    // addView.
    android.view.View root = inflater.inflate(R.layout.dropdown_menu_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DropdownMenuPopupItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // With no children to look up, this null check is the only validation; it throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TextView.
    return new DropdownMenuPopupItemBinding((android.widget.TextView) rootView);
  }
}
