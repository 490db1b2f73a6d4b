/*
 * Binds the item_filter_and_search_filter layout: a FrameLayout root holding one filter TextView.
 * inflate builds the view tree and passes it to bind, which finds the text view by id, throws if
 * it is absent, and otherwise wraps both views.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

/**
 * Bindable implementation for {@link R.layout#item_filter_and_search_filter}.
 */
public final class ItemFilterAndSearchFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtviewFilter;

  private ItemFilterAndSearchFilterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView txtviewFilter) {
    this.rootView = rootView;
    this.txtviewFilter = txtviewFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterAndSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterAndSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent){
    // false stops the inflater from attaching; the parent only lends layout parameters, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_and_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterAndSearchFilterBinding bind(@NonNull View rootView) {
    int id;

    id = R.id.txtviewFilter;
    TextView txtviewFilter = ViewBindings.findChildViewById(rootView, id);
    // A single required child needs no labeled block, so the missing-view exception is thrown
    // right here.
    if (txtviewFilter == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the bound view is a FrameLayout; any other root type throws
    // ClassCastException even though the text view was found.
    return new ItemFilterAndSearchFilterBinding((FrameLayout) rootView, txtviewFilter);
  }
}
