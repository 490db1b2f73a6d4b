/*
 * Binds the item_filters_and_search_filter_toggle layout: a RelativeLayout root holding two
 * required TextViews, a label and a price. inflate builds the tree and calls bind. bind finds each
 * child by id in turn and creates the binding only after both are found, so the fields of a
 * returned instance are non-null.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemFiltersAndSearchFilterToggleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtviewFilterLabel;

  @NonNull
  public final TextView txtviewTicketsPrice;

  private ItemFiltersAndSearchFilterToggleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtviewFilterLabel, @NonNull TextView txtviewTicketsPrice) {
    this.rootView = rootView;
    this.txtviewFilterLabel = txtviewFilterLabel;
    this.txtviewTicketsPrice = txtviewTicketsPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiltersAndSearchFilterToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiltersAndSearchFilterToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its layout params apply, and attaching happens below. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_filters_and_search_filter_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiltersAndSearchFilterToggleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Children are checked in this order, so if both are absent the exception names
      // txtviewFilterLabel, the first one tried.
      id = R.id.txtviewFilterLabel;
      TextView txtviewFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtviewFilterLabel == null) {
        break missingId;
      }

      id = R.id.txtviewTicketsPrice;
      TextView txtviewTicketsPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtviewTicketsPrice == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound tree is not headed by a
      // RelativeLayout.
      return new ItemFiltersAndSearchFilterToggleBinding((RelativeLayout) rootView,
          txtviewFilterLabel, txtviewTicketsPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
