/*
 * Binds the item_subcategory layout, whose root is a ConstraintLayout, to typed fields for two
 * Space views and one TextView. Either inflate overload inflates the layout and passes the root to
 * bind. bind looks up each child by id in a fixed order and builds the binding only when all three
 * are found. When one is absent, bind throws a NullPointerException naming that id's resource, so
 * a layout that lacks a view fails at binding time rather than later.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemSubcategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space spaceSubCategoryLeft;

  @NonNull
  public final Space spaceSubCategoryRight;

  @NonNull
  public final TextView textViewSubCategory;

  private ItemSubcategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space spaceSubCategoryLeft, @NonNull Space spaceSubCategoryRight,
      @NonNull TextView textViewSubCategory) {
    this.rootView = rootView;
    this.spaceSubCategoryLeft = spaceSubCategoryLeft;
    this.spaceSubCategoryRight = spaceSubCategoryRight;
    this.textViewSubCategory = textViewSubCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies the parent's layout params and
    // returns the inflated root itself; attaching is then done by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubcategoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    // Each break leaves id holding the lookup that failed, so the first missing view in this order
    // is reported. If the right Space is absent, spaceSubCategoryRight is named even when the
    // TextView is also gone.
    missingId: {
      id = R.id.spaceSubCategoryLeft;
      Space spaceSubCategoryLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceSubCategoryLeft == null) {
        break missingId;
      }

      id = R.id.spaceSubCategoryRight;
      Space spaceSubCategoryRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceSubCategoryRight == null) {
        break missingId;
      }

      id = R.id.textViewSubCategory;
      TextView textViewSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubCategory == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root class throws ClassCastException.
      return new ItemSubcategoryBinding((ConstraintLayout) rootView, spaceSubCategoryLeft,
          spaceSubCategoryRight, textViewSubCategory);
    }
    // This line is reached only through a break, so id is one of the three looked-up ids, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
