/*
 * Binds the fragment_club_plan_payment_success layout: a confirm button, an image and an included
 * toolbar. Either inflate overload inflates the layout and passes its root to bind. bind looks up
 * the three children in order, wraps the toolbar in its own binding, and builds the instance with
 * a RelativeLayout root. A missing child stops binding with a NullPointerException naming that
 * child's resource.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class FragmentClubPlanPaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonClubSuccessConfirm;

  @NonNull
  public final ImageView ivImageSucessClub;

  /**
   * The included toolbar is held as its nested binding, so its inner views are reached through it.
   */
  @NonNull
  public final ToolbarSimpleBinding toolbarClubPaymentSuccess;

  private FragmentClubPlanPaymentSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonClubSuccessConfirm, @NonNull ImageView ivImageSucessClub,
      @NonNull ToolbarSimpleBinding toolbarClubPaymentSuccess) {
    this.rootView = rootView;
    this.buttonClubSuccessConfirm = buttonClubSuccessConfirm;
    this.ivImageSucessClub = ivImageSucessClub;
    this.toolbarClubPaymentSuccess = toolbarClubPaymentSuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubPlanPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubPlanPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while this
    // layout's root is returned. Attaching happens next, only when requested.
    View root = inflater.inflate(R.layout.fragment_club_plan_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubPlanPaymentSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.buttonClubSuccessConfirm;
      AppCompatButton buttonClubSuccessConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonClubSuccessConfirm == null) {
        break missingId;
      }

      id = R.id.ivImageSucessClub;
      ImageView ivImageSucessClub = ViewBindings.findChildViewById(rootView, id);
      if (ivImageSucessClub == null) {
        break missingId;
      }

      id = R.id.toolbarClubPaymentSuccess;
      // Looked up as a plain View, so its absence is caught here before the toolbar's own bind
      // runs on it.
      View toolbarClubPaymentSuccess = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClubPaymentSuccess == null) {
        break missingId;
      }
      ToolbarSimpleBinding binding_toolbarClubPaymentSuccess = ToolbarSimpleBinding.bind(toolbarClubPaymentSuccess);

      // The cast to RelativeLayout comes after all lookups, so a root of another type fails with
      // ClassCastException only once every child has been found.
      return new FragmentClubPlanPaymentSuccessBinding((RelativeLayout) rootView,
          buttonClubSuccessConfirm, ivImageSucessClub, binding_toolbarClubPaymentSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
