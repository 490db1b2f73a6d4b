/*
 * Binds the payment success screen: a confirm button, two images and an included toolbar. inflate
 * inflates the layout, optionally attaches it to parent and passes the root to bind. bind checks
 * the button, the two images and the toolbar in that order, binds the toolbar into a
 * ToolbarSimpleBinding and then builds the object. The first id that is not found is named in the
 * NullPointerException thrown at the end.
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

/**
 * Binds fragment_my_weltanix_plan_payment_success. Unlike the other bindings here, its root is a
 * RelativeLayout, so getRoot and the cast in bind use that type.
 */
public final class FragmentMyWeltanixPlanPaymentSuccessBinding implements ViewBinding {
  /**
   * Holds the view given to bind after the RelativeLayout cast. getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonSuccessConfirm;

  @NonNull
  public final ImageView ivImageCenter;

  @NonNull
  public final ImageView ivImageTop;

  @NonNull
  public final ToolbarSimpleBinding toolbarMyWeltanixPaymentSuccess;

  /**
   * The toolbar is held as its nested binding. Its views are reached through
   * toolbarMyWeltanixPaymentSuccess, not directly.
   */
  private FragmentMyWeltanixPlanPaymentSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonSuccessConfirm, @NonNull ImageView ivImageCenter,
      @NonNull ImageView ivImageTop, @NonNull ToolbarSimpleBinding toolbarMyWeltanixPaymentSuccess) {
    this.rootView = rootView;
    this.buttonSuccessConfirm = buttonSuccessConfirm;
    this.ivImageCenter = ivImageCenter;
    this.ivImageTop = ivImageTop;
    this.toolbarMyWeltanixPaymentSuccess = toolbarMyWeltanixPaymentSuccess;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, so a caller needing RelativeLayout
   * methods can skip the cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWeltanixPlanPaymentSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWeltanixPlanPaymentSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's root, not parent. Attaching
    // happens only on the branch below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_my_weltanix_plan_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWeltanixPlanPaymentSuccessBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.buttonSuccessConfirm;
      AppCompatButton buttonSuccessConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonSuccessConfirm == null) {
        break missingId;
      }

      id = R.id.ivImageCenter;
      ImageView ivImageCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivImageCenter == null) {
        break missingId;
      }

      id = R.id.ivImageTop;
      ImageView ivImageTop = ViewBindings.findChildViewById(rootView, id);
      if (ivImageTop == null) {
        break missingId;
      }

      id = R.id.toolbarMyWeltanixPaymentSuccess;
      // Only the include's root view is found here. Its children are bound by the nested call on
      // the next line.
      View toolbarMyWeltanixPaymentSuccess = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMyWeltanixPaymentSuccess == null) {
        break missingId;
      }
      // Called only once the button and both images have been found, so their lookups are never
      // skipped because the toolbar's inner layout is faulty.
      ToolbarSimpleBinding binding_toolbarMyWeltanixPaymentSuccess = ToolbarSimpleBinding.bind(toolbarMyWeltanixPaymentSuccess);

      // Casting to RelativeLayout is the last step. A root of any other type throws
      // ClassCastException here, after every lookup has passed.
      return new FragmentMyWeltanixPlanPaymentSuccessBinding((RelativeLayout) rootView,
          buttonSuccessConfirm, ivImageCenter, ivImageTop, binding_toolbarMyWeltanixPaymentSuccess);
    }
    // Same error path as the other bindings: the id set just before the failing lookup is resolved
    // into a name and thrown in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
