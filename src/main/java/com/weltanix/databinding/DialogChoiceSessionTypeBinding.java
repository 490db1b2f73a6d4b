/*
 * Binds the dialog_choice_session_type layout, whose root is a LinearLayout, to three required
 * child views: a nested LinearLayout and two TextViews. inflate creates the tree, and bind
 * resolves the children in order, returning an immutable binding or throwing for the first missing
 * one.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class DialogChoiceSessionTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.activity_main. Since it is a child lookup, this view must be a descendant
   * of the root, not the root itself.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final TextView txtSessionTypeNormal;

  @NonNull
  public final TextView txtSessionTypePrime;

  private DialogChoiceSessionTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull TextView txtSessionTypeNormal,
      @NonNull TextView txtSessionTypePrime) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.txtSessionTypeNormal = txtSessionTypeNormal;
    this.txtSessionTypePrime = txtSessionTypePrime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoiceSessionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiceSessionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind gets this layout's root; attaching, if requested,
    // happens through addView.
    View root = inflater.inflate(R.layout.dialog_choice_session_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiceSessionTypeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_main;
      LinearLayout activityMain = ViewBindings.findChildViewById(rootView, id);
      if (activityMain == null) {
        break missingId;
      }

      // Reached only when the activity_main lookup succeeded, so failures are reported in
      // declaration order.
      id = R.id.txtSessionTypeNormal;
      TextView txtSessionTypeNormal = ViewBindings.findChildViewById(rootView, id);
      if (txtSessionTypeNormal == null) {
        break missingId;
      }

      id = R.id.txtSessionTypePrime;
      TextView txtSessionTypePrime = ViewBindings.findChildViewById(rootView, id);
      if (txtSessionTypePrime == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new DialogChoiceSessionTypeBinding((LinearLayout) rootView, activityMain,
          txtSessionTypeNormal, txtSessionTypePrime);
    }
    // If only txtSessionTypePrime is absent, id still holds its value and the message ends with
    // :id/txtSessionTypePrime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
