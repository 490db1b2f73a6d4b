/*
 * Binds the teste layout: a RelativeLayout root holding a toolbar, a LinearLayout, a ProgressBar,
 * a NestedScrollView and a RecyclerView. inflate builds the tree and calls bind. bind finds each
 * child by id in field order and returns a binding only when all of them are present. The toolbar
 * is exposed as a ToolbarSimpleBinding built from the found view, not as a plain View.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class TesteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the ToolbarSimpleBinding made from the view with id clubExtractToolbar, not that view
   * itself.
   */
  @NonNull
  public final ToolbarSimpleBinding clubExtractToolbar;

  @NonNull
  public final LinearLayout clubPointsLayout;

  @NonNull
  public final ProgressBar idPBLoading;

  @NonNull
  public final NestedScrollView nestedSV;

  @NonNull
  public final RecyclerView userRV;

  private TesteBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarSimpleBinding clubExtractToolbar, @NonNull LinearLayout clubPointsLayout,
      @NonNull ProgressBar idPBLoading, @NonNull NestedScrollView nestedSV,
      @NonNull RecyclerView userRV) {
    this.rootView = rootView;
    this.clubExtractToolbar = clubExtractToolbar;
    this.clubPointsLayout = clubPointsLayout;
    this.idPBLoading = idPBLoading;
    this.nestedSV = nestedSV;
    this.userRV = userRV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TesteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TesteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.teste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TesteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing id, and the block is left with id naming it. Views later
    // in the order, including those after the toolbar, are then not searched.
    missingId: {
      id = R.id.clubExtractToolbar;
      View clubExtractToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clubExtractToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so ToolbarSimpleBinding.bind is never given null here.
      // Anything it throws propagates out of this bind before the remaining views are looked up.
      ToolbarSimpleBinding binding_clubExtractToolbar = ToolbarSimpleBinding.bind(clubExtractToolbar);

      id = R.id.clubPointsLayout;
      LinearLayout clubPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubPointsLayout == null) {
        break missingId;
      }

      id = R.id.idPBLoading;
      ProgressBar idPBLoading = ViewBindings.findChildViewById(rootView, id);
      if (idPBLoading == null) {
        break missingId;
      }

      id = R.id.nestedSV;
      NestedScrollView nestedSV = ViewBindings.findChildViewById(rootView, id);
      if (nestedSV == null) {
        break missingId;
      }

      id = R.id.userRV;
      RecyclerView userRV = ViewBindings.findChildViewById(rootView, id);
      if (userRV == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, so a root of the wrong class is
      // detected after all lookups have succeeded.
      return new TesteBinding((RelativeLayout) rootView, binding_clubExtractToolbar, clubPointsLayout,
          idPBLoading, nestedSV, userRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
