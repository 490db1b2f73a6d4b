/*
 * Wraps the inflated toolbar_city_select layout so that callers reach its Toolbar root and its one
 * title TextView through typed fields instead of repeated lookups. Both inflate overloads end in
 * bind. bind looks the child up by ID once, then either builds the holder or throws an exception
 * that names the missing ID.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ToolbarCitySelectBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView toolbarTitleCity;

  private ToolbarCitySelectBinding(@NonNull Toolbar rootView,
      @NonNull TextView toolbarTitleCity) {
    this.rootView = rootView;
    this.toolbarTitleCity = toolbarTitleCity;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce the right layout params, and the view
    // is attached by hand just below. When attachToParent is true, parent must therefore be
    // non-null.
    View root = inflater.inflate(R.layout.toolbar_city_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCitySelectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the shared error path, with id still
    // holding the ID that was searched for.
    missingId: {
      id = R.id.toolbarTitleCity;
      TextView toolbarTitleCity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleCity == null) {
        break missingId;
      }

      // The layout root must be a Toolbar, otherwise this cast throws ClassCastException.
      return new ToolbarCitySelectBinding((Toolbar) rootView, toolbarTitleCity);
    }
    // getResourceName turns the integer ID back into its full resource name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
