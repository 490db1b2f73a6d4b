/*
 * Binds the checkbox_list_item layout, a LinearLayout root with one AppCompatCheckBox child.
 * inflate builds the tree, optionally adds it to parent and hands it to bind. bind finds the check
 * box by id or throws a NullPointerException naming that id.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class CheckboxListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkItemCheckBox;

  private CheckboxListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkItemCheckBox) {
    this.rootView = rootView;
    this.checkItemCheckBox = checkItemCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, but parent still supplies layout
    // params. Attaching happens only through addView when requested, so that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.checkbox_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // With a single lookup, the only id the exception can ever name is checkItemCheckBox.
    missingId: {
      id = R.id.checkItemCheckBox;
      AppCompatCheckBox checkItemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (checkItemCheckBox == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the check box was
      // already found.
      return new CheckboxListItemBinding((LinearLayout) rootView, checkItemCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
