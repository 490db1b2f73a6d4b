/*
 * Binds the dialog_censored_email layout. inflate builds the tree, and bind resolves six required
 * child views, two of them plain View instances, into final fields or throws naming the first
 * absent ID.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

/**
 * Instances come only from bind, so every public field is non-null.
 */
public final class DialogCensoredEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so no widget-specific calls are available without a cast; divisor is
   * handled the same way.
   */
  @NonNull
  public final View bgEmailTextValue;

  @NonNull
  public final TextView btnConfirmEmail;

  @NonNull
  public final View divisor;

  @NonNull
  public final ImageView ivAlertEmail;

  @NonNull
  public final TextView txtAlertValue;

  @NonNull
  public final TextView txtEmailValue;

  private DialogCensoredEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgEmailTextValue, @NonNull TextView btnConfirmEmail, @NonNull View divisor,
      @NonNull ImageView ivAlertEmail, @NonNull TextView txtAlertValue,
      @NonNull TextView txtEmailValue) {
    this.rootView = rootView;
    this.bgEmailTextValue = bgEmailTextValue;
    this.btnConfirmEmail = btnConfirmEmail;
    this.divisor = divisor;
    this.ivAlertEmail = ivAlertEmail;
    this.txtAlertValue = txtAlertValue;
    this.txtEmailValue = txtEmailValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCensoredEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root for callers that place
    // it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCensoredEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below so bind always gets the inflated root, not the
    // parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.dialog_censored_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCensoredEmailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported by name.
    int id;
    missingId: {
      // Checked first, so its absence is reported even if later views are also missing.
      id = R.id.bgEmailTextValue;
      View bgEmailTextValue = ViewBindings.findChildViewById(rootView, id);
      if (bgEmailTextValue == null) {
        break missingId;
      }

      id = R.id.btnConfirmEmail;
      TextView btnConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmEmail == null) {
        break missingId;
      }

      id = R.id.divisor;
      View divisor = ViewBindings.findChildViewById(rootView, id);
      if (divisor == null) {
        break missingId;
      }

      id = R.id.ivAlertEmail;
      ImageView ivAlertEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertEmail == null) {
        break missingId;
      }

      id = R.id.txtAlertValue;
      TextView txtAlertValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertValue == null) {
        break missingId;
      }

      id = R.id.txtEmailValue;
      TextView txtEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailValue == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if the layout's root is another
      // type.
      return new DialogCensoredEmailBinding((ConstraintLayout) rootView, bgEmailTextValue,
          btnConfirmEmail, divisor, ivAlertEmail, txtAlertValue, txtEmailValue);
    }
    // The error names the first absent ID. For example, it gives <package>:id/divisor when
    // bgEmailTextValue and btnConfirmEmail were found but divisor was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
