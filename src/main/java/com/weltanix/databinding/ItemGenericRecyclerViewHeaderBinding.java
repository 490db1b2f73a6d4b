/*
 * Binds item_generic_recycler_view_header, a ConstraintLayout root with a see-more TextView and a
 * title TextView. The root itself doubles as textViewHeaderLayout, so that field and getRoot
 * return the same object. inflate creates the views and forwards them to bind, which resolves the
 * two text views by id and throws if either is absent.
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

public final class ItemGenericRecyclerViewHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout textViewHeaderLayout;

  @NonNull
  public final TextView textViewHeaderSeeMore;

  @NonNull
  public final TextView textViewHeaderTitle;

  private ItemGenericRecyclerViewHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout textViewHeaderLayout, @NonNull TextView textViewHeaderSeeMore,
      @NonNull TextView textViewHeaderTitle) {
    this.rootView = rootView;
    this.textViewHeaderLayout = textViewHeaderLayout;
    this.textViewHeaderSeeMore = textViewHeaderSeeMore;
    this.textViewHeaderTitle = textViewHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenericRecyclerViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenericRecyclerViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent yet returns the
    // root itself. The manual addView below does the attaching, and it fails with a
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.item_generic_recycler_view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenericRecyclerViewHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // No lookup is made for the layout field: it is the root view cast directly. A root that is
      // not a ConstraintLayout therefore throws ClassCastException before any child check.
      ConstraintLayout textViewHeaderLayout = (ConstraintLayout) rootView;

      // See-more is tried before the title, so when both are missing the message names
      // textViewHeaderSeeMore.
      id = R.id.textViewHeaderSeeMore;
      TextView textViewHeaderSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderSeeMore == null) {
        break missingId;
      }

      id = R.id.textViewHeaderTitle;
      TextView textViewHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderTitle == null) {
        break missingId;
      }

      return new ItemGenericRecyclerViewHeaderBinding((ConstraintLayout) rootView,
          textViewHeaderLayout, textViewHeaderSeeMore, textViewHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
