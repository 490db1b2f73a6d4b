/*
 * Wraps the views of the item_highlights_header layout in typed, final fields so callers skip
 * repeated id lookups. The one-argument inflate delegates to the three-argument inflate, which
 * inflates the layout and hands its root to bind. bind can also be called directly on a view that
 * was inflated elsewhere. Each field is set once in the private constructor, so the binding never
 * changes after bind returns it.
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

public final class ItemHighlightsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind gets it by casting the root rather than by
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout textViewHeaderLayout;

  @NonNull
  public final TextView textViewHeaderSeeMore;

  @NonNull
  public final TextView textViewHeaderTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each child view
   * exists.
   */
  private ItemHighlightsHeaderBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemHighlightsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot set to false so that it still shapes the layout
    // params, while the caller's flag decides whether to attach. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_highlights_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightsHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any child lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child is reported.
      ConstraintLayout textViewHeaderLayout = (ConstraintLayout) rootView;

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

      return new ItemHighlightsHeaderBinding((ConstraintLayout) rootView, textViewHeaderLayout,
          textViewHeaderSeeMore, textViewHeaderTitle);
    }
    // getResourceName turns the int id back into its full name for the message. For example, a
    // missing see-more text stops the search there, and the title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
