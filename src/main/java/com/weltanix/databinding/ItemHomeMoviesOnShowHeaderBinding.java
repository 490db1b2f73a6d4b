/*
 * Binds the item_home_movies_on_show_header layout, a ConstraintLayout root with a title text and
 * a see-more text. inflate inflates and calls bind. bind casts the root, looks up the see-more
 * text and then the title, and either returns the binding or throws naming the first missing id.
 * The root is reachable both through getRoot and as moviesOnShowHeaderLayout.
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

public final class ItemHomeMoviesOnShowHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, set by casting the root in bind rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout moviesOnShowHeaderLayout;

  @NonNull
  public final TextView moviesOnShowTextViewHeaderSeeMore;

  @NonNull
  public final TextView moviesOnShowTextViewHeaderTitle;

  /**
   * Private, so instances come only from bind, after both text views are found.
   */
  private ItemHomeMoviesOnShowHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout moviesOnShowHeaderLayout,
      @NonNull TextView moviesOnShowTextViewHeaderSeeMore,
      @NonNull TextView moviesOnShowTextViewHeaderTitle) {
    this.rootView = rootView;
    this.moviesOnShowHeaderLayout = moviesOnShowHeaderLayout;
    this.moviesOnShowTextViewHeaderSeeMore = moviesOnShowTextViewHeaderSeeMore;
    this.moviesOnShowTextViewHeaderTitle = moviesOnShowTextViewHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMoviesOnShowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMoviesOnShowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. Attachment follows if attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_movies_on_show_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMoviesOnShowHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child lookup.
      ConstraintLayout moviesOnShowHeaderLayout = (ConstraintLayout) rootView;

      // The see-more text is checked before the title. If both are missing, the message names the
      // see-more id.
      id = R.id.moviesOnShowTextViewHeaderSeeMore;
      TextView moviesOnShowTextViewHeaderSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (moviesOnShowTextViewHeaderSeeMore == null) {
        break missingId;
      }

      id = R.id.moviesOnShowTextViewHeaderTitle;
      TextView moviesOnShowTextViewHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (moviesOnShowTextViewHeaderTitle == null) {
        break missingId;
      }

      return new ItemHomeMoviesOnShowHeaderBinding((ConstraintLayout) rootView,
          moviesOnShowHeaderLayout, moviesOnShowTextViewHeaderSeeMore,
          moviesOnShowTextViewHeaderTitle);
    }
    // Example: the see-more text is found but the title is not, so id holds
    // R.id.moviesOnShowTextViewHeaderTitle, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
