/*
 * Binds the cinema session-times layout. It covers a list, two text views, a constraint barrier
 * and group, and two included sub-layouts for the toolbar and an error state. inflate produces the
 * tree, and bind resolves every child, turning each included layout's root into its own binding
 * object before building the holder. Binding fails fast with an exception carrying the first
 * missing id, so both included layouts must keep the ids looked up here.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class FragmentCineSessionTimesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Group are ConstraintLayout helper views; they are looked up by id like any other
   * child and are required just the same.
   */
  @NonNull
  public final Barrier barrierCollapsingContent;

  @NonNull
  public final Group groupCineContent;

  /**
   * The included error layout is exposed as its binding; its own views are reached through it.
   */
  @NonNull
  public final LayoutTryAgainErrorBinding layoutErrorCineMovies;

  @NonNull
  public final RecyclerView rclviewCineMovies;

  @NonNull
  public final ToolbarSimpleBinding toolbar;

  @NonNull
  public final TextView txtviewCineMoviesAddress;

  @NonNull
  public final TextView txtviewCineMoviesMap;

  private FragmentCineSessionTimesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierCollapsingContent, @NonNull Group groupCineContent,
      @NonNull LayoutTryAgainErrorBinding layoutErrorCineMovies,
      @NonNull RecyclerView rclviewCineMovies, @NonNull ToolbarSimpleBinding toolbar,
      @NonNull TextView txtviewCineMoviesAddress, @NonNull TextView txtviewCineMoviesMap) {
    this.rootView = rootView;
    this.barrierCollapsingContent = barrierCollapsingContent;
    this.groupCineContent = groupCineContent;
    this.layoutErrorCineMovies = layoutErrorCineMovies;
    this.rclviewCineMovies = rclviewCineMovies;
    this.toolbar = toolbar;
    this.txtviewCineMoviesAddress = txtviewCineMoviesAddress;
    this.txtviewCineMoviesMap = txtviewCineMoviesMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCineSessionTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCineSessionTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root; a given parent only lends layout
    // params until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_cine_session_times, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCineSessionTimesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Checks run top to bottom, so with both the barrier and the list missing, the barrier's id
      // is reported.
      id = R.id.barrierCollapsingContent;
      Barrier barrierCollapsingContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierCollapsingContent == null) {
        break missingId;
      }

      id = R.id.groupCineContent;
      Group groupCineContent = ViewBindings.findChildViewById(rootView, id);
      if (groupCineContent == null) {
        break missingId;
      }

      id = R.id.layoutErrorCineMovies;
      // Only the include's root is searched for here; the views inside it are resolved by
      // LayoutTryAgainErrorBinding.bind on the next step.
      View layoutErrorCineMovies = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorCineMovies == null) {
        break missingId;
      }
      LayoutTryAgainErrorBinding binding_layoutErrorCineMovies = LayoutTryAgainErrorBinding.bind(layoutErrorCineMovies);

      id = R.id.rclviewCineMovies;
      RecyclerView rclviewCineMovies = ViewBindings.findChildViewById(rootView, id);
      if (rclviewCineMovies == null) {
        break missingId;
      }

      // This include is found under the id toolbar, not fragmentToolbar, though it is wrapped in
      // the same ToolbarSimpleBinding type.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarSimpleBinding binding_toolbar = ToolbarSimpleBinding.bind(toolbar);

      id = R.id.txtviewCineMoviesAddress;
      TextView txtviewCineMoviesAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCineMoviesAddress == null) {
        break missingId;
      }

      id = R.id.txtviewCineMoviesMap;
      TextView txtviewCineMoviesMap = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCineMoviesMap == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new FragmentCineSessionTimesBinding((ConstraintLayout) rootView, barrierCollapsingContent,
          groupCineContent, binding_layoutErrorCineMovies, rclviewCineMovies, binding_toolbar,
          txtviewCineMoviesAddress, txtviewCineMoviesMap);
    }
    // id holds whichever lookup broke out, and getResourceName gives its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
