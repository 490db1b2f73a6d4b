/*
 * Binds the custom_cine_info layout: a LinearLayout root with an image, a line view, an inner
 * LinearLayout and three TextViews. inflate creates the tree and optionally attaches it. bind then
 * looks up all six children by id in declaration order and stores them in final fields. One
 * missing id aborts with a NullPointerException that names it, so a binding exists only when every
 * view was found.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class CustomCineInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCustomCineInfo;

  @NonNull
  public final View lineViewCineSelected;

  @NonNull
  public final LinearLayout llCustomCineInfo;

  @NonNull
  public final TextView txtCustomCineInfoLabel;

  @NonNull
  public final TextView txtviewCineSelectBarChange;

  @NonNull
  public final TextView txtviewCineSelected;

  private CustomCineInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCustomCineInfo, @NonNull View lineViewCineSelected,
      @NonNull LinearLayout llCustomCineInfo, @NonNull TextView txtCustomCineInfoLabel,
      @NonNull TextView txtviewCineSelectBarChange, @NonNull TextView txtviewCineSelected) {
    this.rootView = rootView;
    this.ivCustomCineInfo = ivCustomCineInfo;
    this.lineViewCineSelected = lineViewCineSelected;
    this.llCustomCineInfo = llCustomCineInfo;
    this.txtCustomCineInfoLabel = txtCustomCineInfoLabel;
    this.txtviewCineSelectBarChange = txtviewCineSelectBarChange;
    this.txtviewCineSelected = txtviewCineSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false uses parent only for layout params. The view joins parent
    // in the next step when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_cine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCineInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves the missing view's id behind for
    // the error path.
    missingId: {
      id = R.id.ivCustomCineInfo;
      ImageView ivCustomCineInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomCineInfo == null) {
        break missingId;
      }

      id = R.id.lineViewCineSelected;
      View lineViewCineSelected = ViewBindings.findChildViewById(rootView, id);
      if (lineViewCineSelected == null) {
        break missingId;
      }

      // llCustomCineInfo is found among the children as its own inner LinearLayout, distinct from
      // the root, since findChildViewById does not match the root view itself.
      id = R.id.llCustomCineInfo;
      LinearLayout llCustomCineInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCustomCineInfo == null) {
        break missingId;
      }

      id = R.id.txtCustomCineInfoLabel;
      TextView txtCustomCineInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomCineInfoLabel == null) {
        break missingId;
      }

      id = R.id.txtviewCineSelectBarChange;
      TextView txtviewCineSelectBarChange = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCineSelectBarChange == null) {
        break missingId;
      }

      id = R.id.txtviewCineSelected;
      TextView txtviewCineSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCineSelected == null) {
        break missingId;
      }

      // The root cast runs last, after all six lookups succeed. A root of another type throws
      // ClassCastException instead of the missing-id error.
      return new CustomCineInfoBinding((LinearLayout) rootView, ivCustomCineInfo,
          lineViewCineSelected, llCustomCineInfo, txtCustomCineInfoLabel,
          txtviewCineSelectBarChange, txtviewCineSelected);
    }
    // For example, if only txtviewCineSelected is absent, five lookups succeed and id ends at
    // R.id.txtviewCineSelected. The message then ends in that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
