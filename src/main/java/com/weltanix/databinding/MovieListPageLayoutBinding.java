/*
 * Binds movie_list_page_layout, whose FrameLayout root holds one RecyclerView. inflate builds the
 * tree and calls bind, which finds the RecyclerView by id. If it is missing, bind throws a
 * NullPointerException naming the id, so moviesRecycler is never null in an instance.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class MovieListPageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView moviesRecycler;

  private MovieListPageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView moviesRecycler) {
    this.rootView = rootView;
    this.moviesRecycler = moviesRecycler;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieListPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieListPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added to it. addView does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.movie_list_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieListPageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, a break here always reports R.id.moviesRecycler.
    missingId: {
      id = R.id.moviesRecycler;
      RecyclerView moviesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (moviesRecycler == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a FrameLayout; otherwise it throws
      // ClassCastException.
      return new MovieListPageLayoutBinding((FrameLayout) rootView, moviesRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
