/*
 * Binds fragment_weltanix_mania_menu to typed fields. bind looks up six views for the two
 * card-list rows, reuses the RelativeLayout root as layoutProductCategories, finds the toolbar and
 * wraps it in a ToolbarSimpleBinding, and then calls the private constructor. Both inflate
 * overloads create the tree without attaching and pass it to bind. Any missing ID stops bind with
 * a NullPointerException before a binding is built.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

/**
 * Holds the fragment_weltanix_mania_menu views: two card-list rows, each with an image, an
 * indicator and a container, plus the toolbar.
 */
public final class FragmentWeltanixManiaMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cardListImageView;

  @NonNull
  public final ImageView cardListIndicatorImageView;

  @NonNull
  public final RelativeLayout cardListLayout;

  @NonNull
  public final ImageView cardListRenewImageView;

  @NonNull
  public final ImageView cardListRenewIndicatorImageView;

  @NonNull
  public final RelativeLayout cardListRenewLayout;

  @NonNull
  public final RelativeLayout layoutProductCategories;

  @NonNull
  public final ToolbarSimpleBinding toolbar;

  /**
   * Private; only bind calls it, once all seven lookups have succeeded.
   */
  private FragmentWeltanixManiaMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cardListImageView, @NonNull ImageView cardListIndicatorImageView,
      @NonNull RelativeLayout cardListLayout, @NonNull ImageView cardListRenewImageView,
      @NonNull ImageView cardListRenewIndicatorImageView,
      @NonNull RelativeLayout cardListRenewLayout,
      @NonNull RelativeLayout layoutProductCategories, @NonNull ToolbarSimpleBinding toolbar) {
    this.rootView = rootView;
    this.cardListImageView = cardListImageView;
    this.cardListIndicatorImageView = cardListIndicatorImageView;
    this.cardListLayout = cardListLayout;
    this.cardListRenewImageView = cardListRenewImageView;
    this.cardListRenewIndicatorImageView = cardListRenewIndicatorImageView;
    this.cardListRenewLayout = cardListRenewLayout;
    this.layoutProductCategories = layoutProductCategories;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeltanixManiaMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent layout params until a caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeltanixManiaMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the parent must be non-null
    // so that addView can be called on it.
    View root = inflater.inflate(R.layout.fragment_weltanix_mania_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeltanixManiaMenuBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cardListImageView;
      ImageView cardListImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardListImageView == null) {
        break missingId;
      }

      id = R.id.cardListIndicatorImageView;
      ImageView cardListIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardListIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.cardListLayout;
      // The row container under this ID must be a RelativeLayout; a different widget type fails
      // with ClassCastException at this assignment.
      RelativeLayout cardListLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardListLayout == null) {
        break missingId;
      }

      id = R.id.cardListRenewImageView;
      ImageView cardListRenewImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardListRenewImageView == null) {
        break missingId;
      }

      id = R.id.cardListRenewIndicatorImageView;
      ImageView cardListRenewIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardListRenewIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.cardListRenewLayout;
      RelativeLayout cardListRenewLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardListRenewLayout == null) {
        break missingId;
      }

      // No lookup and no change to id: the root view is reused, so layoutProductCategories and
      // getRoot are the same object.
      RelativeLayout layoutProductCategories = (RelativeLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the nested binding is stored; the raw toolbar view is not kept in a field.
      ToolbarSimpleBinding binding_toolbar = ToolbarSimpleBinding.bind(toolbar);

      // The cast assumes a RelativeLayout root; another root type throws ClassCastException here.
      return new FragmentWeltanixManiaMenuBinding((RelativeLayout) rootView, cardListImageView,
          cardListIndicatorImageView, cardListLayout, cardListRenewImageView,
          cardListRenewIndicatorImageView, cardListRenewLayout, layoutProductCategories,
          binding_toolbar);
    }
    // For example, if only cardListRenewLayout is missing, the first five lookups pass, id is
    // R.id.cardListRenewLayout here, and the toolbar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
