/*
 * Binds the item_mania_card_list_header layout, exposing its ConstraintLayout root and one
 * TextView child. The inflate overloads only create the view and delegate to bind, so the lookup
 * rules live in bind alone. If the TextView is absent, bind throws a NullPointerException naming
 * the id instead of returning a binding with a null field.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemManiaCardListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView listTitleTextView;

  private ItemManiaCardListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView listTitleTextView) {
    this.rootView = rootView;
    this.listTitleTextView = listTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManiaCardListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManiaCardListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while parent still shapes its
    // layout params; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.item_mania_card_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManiaCardListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listTitleTextView;
      TextView listTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (listTitleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemManiaCardListHeaderBinding((ConstraintLayout) rootView, listTitleTextView);
    }
    // Reached only after the single lookup failed, so id here is always R.id.listTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
