/*
 * Binds fragment_weltanix_mania_card_list to a RecyclerView, to the root layout under a second
 * name, and to a nested toolbar binding; instances are built only through inflate or bind. bind
 * checks the RecyclerView first and the toolbar last, so the error names whichever of those two is
 * missing first.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

/**
 * Holds the fragment_weltanix_mania_card_list views, including the nested toolbar's own binding.
 */
public final class FragmentWeltanixManiaCardListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cardListRecyclerView;

  @NonNull
  public final RelativeLayout layoutProductCategories;

  @NonNull
  public final ToolbarSimpleBinding toolbar;

  private FragmentWeltanixManiaCardListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cardListRecyclerView,
      @NonNull RelativeLayout layoutProductCategories, @NonNull ToolbarSimpleBinding toolbar) {
    this.rootView = rootView;
    this.cardListRecyclerView = cardListRecyclerView;
    this.layoutProductCategories = layoutProductCategories;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeltanixManiaCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeltanixManiaCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. With attachToParent true the parent must be non-null,
    // since the view is added to it by hand.
    View root = inflater.inflate(R.layout.fragment_weltanix_mania_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeltanixManiaCardListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cardListRecyclerView;
      RecyclerView cardListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardListRecyclerView == null) {
        break missingId;
      }

      // layoutProductCategories is the root itself, so it and getRoot refer to one object. This
      // step sets no id and needs no lookup; only the cast can throw, with ClassCastException for
      // a root that is not a RelativeLayout.
      RelativeLayout layoutProductCategories = (RelativeLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is handed to ToolbarSimpleBinding.bind, and only the resulting binding is
      // stored, not the raw view.
      ToolbarSimpleBinding binding_toolbar = ToolbarSimpleBinding.bind(toolbar);

      return new FragmentWeltanixManiaCardListBinding((RelativeLayout) rootView,
          cardListRecyclerView, layoutProductCategories, binding_toolbar);
    }
    // For example, a layout without the toolbar leaves id as R.id.toolbar here, so the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
