/*
 * Binds the cine_select_bar layout, whose LinearLayout root holds six children found by id: three
 * TextViews, a plain View, an ImageView and a RelativeLayout. bind looks them up in a fixed order
 * and throws a NullPointerException naming the first missing one. The root itself is exposed
 * twice, through getRoot and through cineSelectBarParentLinear.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class CineSelectBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cineNameTextView;

  /**
   * Declared as plain View, so a view of any type with this id passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View cineProductCategoryLine;

  /**
   * Same object as rootView; bind takes it from a cast of the root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout cineSelectBarParentLinear;

  @NonNull
  public final ImageView imageViewLocation;

  @NonNull
  public final RelativeLayout rlCineProductCategories;

  @NonNull
  public final TextView txtviewCineSelectBarChange;

  @NonNull
  public final TextView youAreAtWeltanixTextView;

  private CineSelectBarBinding(@NonNull LinearLayout rootView, @NonNull TextView cineNameTextView,
      @NonNull View cineProductCategoryLine, @NonNull LinearLayout cineSelectBarParentLinear,
      @NonNull ImageView imageViewLocation, @NonNull RelativeLayout rlCineProductCategories,
      @NonNull TextView txtviewCineSelectBarChange, @NonNull TextView youAreAtWeltanixTextView) {
    this.rootView = rootView;
    this.cineNameTextView = cineNameTextView;
    this.cineProductCategoryLine = cineProductCategoryLine;
    this.cineSelectBarParentLinear = cineSelectBarParentLinear;
    this.imageViewLocation = imageViewLocation;
    this.rlCineProductCategories = rlCineProductCategories;
    this.txtviewCineSelectBarChange = txtviewCineSelectBarChange;
    this.youAreAtWeltanixTextView = youAreAtWeltanixTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CineSelectBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CineSelectBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cine_select_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CineSelectBarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cineNameTextView;
      TextView cineNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cineNameTextView == null) {
        break missingId;
      }

      id = R.id.cineProductCategoryLine;
      View cineProductCategoryLine = ViewBindings.findChildViewById(rootView, id);
      if (cineProductCategoryLine == null) {
        break missingId;
      }

      // The root is cast here between lookups instead of being searched for, since
      // findChildViewById looks only below rootView. A root that is not a LinearLayout throws
      // ClassCastException at this point, after the first two lookups have succeeded.
      LinearLayout cineSelectBarParentLinear = (LinearLayout) rootView;

      id = R.id.imageViewLocation;
      ImageView imageViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLocation == null) {
        break missingId;
      }

      id = R.id.rlCineProductCategories;
      RelativeLayout rlCineProductCategories = ViewBindings.findChildViewById(rootView, id);
      if (rlCineProductCategories == null) {
        break missingId;
      }

      id = R.id.txtviewCineSelectBarChange;
      TextView txtviewCineSelectBarChange = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCineSelectBarChange == null) {
        break missingId;
      }

      // Sixth and last lookup. A missing-view message can name any of these six ids, but never the
      // root, which has no lookup.
      id = R.id.youAreAtWeltanixTextView;
      TextView youAreAtWeltanixTextView = ViewBindings.findChildViewById(rootView, id);
      if (youAreAtWeltanixTextView == null) {
        break missingId;
      }

      // rootView and cineSelectBarParentLinear are passed the same object, so changes made through
      // either field act on one view.
      return new CineSelectBarBinding((LinearLayout) rootView, cineNameTextView,
          cineProductCategoryLine, cineSelectBarParentLinear, imageViewLocation,
          rlCineProductCategories, txtviewCineSelectBarChange, youAreAtWeltanixTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
