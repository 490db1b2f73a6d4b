/*
 * Binds the layout_fidelity_options tree, giving typed access to a ScrollView and two ImageViews
 * under a RelativeLayout root. Inflation goes through bind, which looks up each child by id in a
 * fixed order. It either returns a holder with all three children or throws naming the first one
 * missing, and the holder keeps no other state.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class LayoutFidelityOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView scrollOptionFidelity;

  @NonNull
  public final ImageView txtClubOption;

  @NonNull
  public final ImageView txtMyCnkOption;

  private LayoutFidelityOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView scrollOptionFidelity, @NonNull ImageView txtClubOption,
      @NonNull ImageView txtMyCnkOption) {
    this.rootView = rootView;
    this.scrollOptionFidelity = scrollOptionFidelity;
    this.txtClubOption = txtClubOption;
    this.txtMyCnkOption = txtMyCnkOption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFidelityOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFidelityOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; the addView below attaches it on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_fidelity_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFidelityOptionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in 'id' for the error below.
    int id;
    missingId: {
      id = R.id.scrollOptionFidelity;
      // Lookup order decides which id is reported: if both the scroll view and txtClubOption are
      // absent, the error names scrollOptionFidelity because the break happens before id moves on.
      ScrollView scrollOptionFidelity = ViewBindings.findChildViewById(rootView, id);
      if (scrollOptionFidelity == null) {
        break missingId;
      }

      id = R.id.txtClubOption;
      ImageView txtClubOption = ViewBindings.findChildViewById(rootView, id);
      if (txtClubOption == null) {
        break missingId;
      }

      id = R.id.txtMyCnkOption;
      // The found view is cast to ImageView on assignment, so a view of another type under this id
      // throws ClassCastException.
      ImageView txtMyCnkOption = ViewBindings.findChildViewById(rootView, id);
      if (txtMyCnkOption == null) {
        break missingId;
      }

      return new LayoutFidelityOptionsBinding((RelativeLayout) rootView, scrollOptionFidelity,
          txtClubOption, txtMyCnkOption);
    }
    // Turns the numeric id into its resource name, e.g. "com.weltanix:id/txtClubOption", so the
    // message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so id always holds the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
