/*
 * Binds the item_mania_card_list_item layout, which has a ConstraintLayout root and six TextViews
 * for the expiration, name and number labels and values. bind looks the TextViews up one at a time
 * in a fixed order and stops at the first absent one, so the exception names that id and leaves
 * the later ids unchecked. The inflate overloads create the view and rely on bind for every check.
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

public final class ItemManiaCardListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView expirationLabelTextView;

  @NonNull
  public final TextView expirationTextView;

  /**
   * Refers to the root view itself, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout layoutProductCategories;

  @NonNull
  public final TextView nameLabelTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView numberLabelTextView;

  @NonNull
  public final TextView numberTextView;

  private ItemManiaCardListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView expirationLabelTextView, @NonNull TextView expirationTextView,
      @NonNull ConstraintLayout layoutProductCategories, @NonNull TextView nameLabelTextView,
      @NonNull TextView nameTextView, @NonNull TextView numberLabelTextView,
      @NonNull TextView numberTextView) {
    this.rootView = rootView;
    this.expirationLabelTextView = expirationLabelTextView;
    this.expirationTextView = expirationTextView;
    this.layoutProductCategories = layoutProductCategories;
    this.nameLabelTextView = nameLabelTextView;
    this.nameTextView = nameTextView;
    this.numberLabelTextView = numberLabelTextView;
    this.numberTextView = numberTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManiaCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManiaCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done separately below, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mania_card_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManiaCardListItemBinding bind(@NonNull View rootView) {
    // Tracks the id currently being searched for, so after a break it names the first view that
    // failed in the order below.
    int id;
    missingId: {
      id = R.id.expirationLabelTextView;
      TextView expirationLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (expirationLabelTextView == null) {
        break missingId;
      }

      id = R.id.expirationTextView;
      TextView expirationTextView = ViewBindings.findChildViewById(rootView, id);
      if (expirationTextView == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it needs no null check; if the root is not a
      // ConstraintLayout, this cast throws before the name and number lookups run.
      ConstraintLayout layoutProductCategories = (ConstraintLayout) rootView;

      // If only nameLabelTextView is missing, the break leaves id as R.id.nameLabelTextView, and
      // nameTextView and both number views are never searched.
      id = R.id.nameLabelTextView;
      TextView nameLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.numberLabelTextView;
      TextView numberLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberLabelTextView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is passed twice, as rootView and as
      // layoutProductCategories.
      return new ItemManiaCardListItemBinding((ConstraintLayout) rootView, expirationLabelTextView,
          expirationTextView, layoutProductCategories, nameLabelTextView, nameTextView,
          numberLabelTextView, numberTextView);
    }
    // getResourceName gives the package:type/entry form, e.g. com.weltanix:id/nameTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
