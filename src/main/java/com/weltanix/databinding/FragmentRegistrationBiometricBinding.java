/*
 * Binds the biometric registration layout. inflate builds
 * R.layout.fragment_registration_biometric, and bind finds the btnUseBiometric button and the
 * included toolbar, wraps the toolbar in a ToolbarSimpleBinding and builds an immutable binding.
 * If either id is absent, bind throws a NullPointerException naming that id.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class FragmentRegistrationBiometricBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUseBiometric;

  @NonNull
  public final ToolbarSimpleBinding registrationBiometricToolbar;

  private FragmentRegistrationBiometricBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnUseBiometric,
      @NonNull ToolbarSimpleBinding registrationBiometricToolbar) {
    this.rootView = rootView;
    this.btnUseBiometric = btnUseBiometric;
    this.registrationBiometricToolbar = registrationBiometricToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_registration_biometric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBiometricBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnUseBiometric;
      Button btnUseBiometric = ViewBindings.findChildViewById(rootView, id);
      if (btnUseBiometric == null) {
        break missingId;
      }

      // Checked as a plain View first, so an absent include is reported by its id. Only then does
      // ToolbarSimpleBinding.bind resolve the toolbar's own children.
      id = R.id.registrationBiometricToolbar;
      View registrationBiometricToolbar = ViewBindings.findChildViewById(rootView, id);
      if (registrationBiometricToolbar == null) {
        break missingId;
      }
      ToolbarSimpleBinding bindingRegistrationBiometricToolbar = ToolbarSimpleBinding.bind(registrationBiometricToolbar);

      // The root must be a RelativeLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new FragmentRegistrationBiometricBinding((RelativeLayout) rootView, btnUseBiometric,
          bindingRegistrationBiometricToolbar);
    }
    // id still holds the lookup that failed, so an absent button is reported by a name ending in
    // id/btnUseBiometric.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
