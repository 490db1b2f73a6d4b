/*
 * Wraps the change-password screen layout in typed references. These cover three password edit
 * texts with their input layouts, a button, a biometric switch, two text views, an inner linear
 * layout and the included toolbar. inflate builds the tree, optionally adds it to a parent, and
 * hands it to bind. bind checks each required child one after another and returns a holder only
 * when all of them exist. The first missing id ends binding with an exception that names it, so
 * every view listed here must keep its id in the layout.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRedifinePassword;

  /**
   * Binding of the included toolbar, created by bind from the include's root view.
   */
  @NonNull
  public final ToolbarSimpleBinding fragmentToolbar;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout layoutProductCategories;

  @NonNull
  public final LinearLayout linearLayoutChangePassword;

  /**
   * Each edit text and its surrounding input layout are bound as two separate required fields,
   * each found by its own id.
   */
  @NonNull
  public final TextInputEditText newPasswordConfirmationEditText;

  @NonNull
  public final TextInputLayout newPasswordConfirmationInputLayout;

  @NonNull
  public final TextInputEditText newPasswordEditText;

  @NonNull
  public final TextInputLayout newPasswordInputLayout;

  @NonNull
  public final TextInputEditText oldPasswordEditText;

  @NonNull
  public final TextInputLayout oldPasswordInputLayout;

  @NonNull
  public final Switch switchUseBiometric;

  @NonNull
  public final TextView txtBiometricDescription;

  @NonNull
  public final TextView txtClubFanReg;

  private FragmentChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRedifinePassword, @NonNull ToolbarSimpleBinding fragmentToolbar,
      @NonNull RelativeLayout layoutProductCategories,
      @NonNull LinearLayout linearLayoutChangePassword,
      @NonNull TextInputEditText newPasswordConfirmationEditText,
      @NonNull TextInputLayout newPasswordConfirmationInputLayout,
      @NonNull TextInputEditText newPasswordEditText,
      @NonNull TextInputLayout newPasswordInputLayout,
      @NonNull TextInputEditText oldPasswordEditText,
      @NonNull TextInputLayout oldPasswordInputLayout, @NonNull Switch switchUseBiometric,
      @NonNull TextView txtBiometricDescription, @NonNull TextView txtClubFanReg) {
    this.rootView = rootView;
    this.btnRedifinePassword = btnRedifinePassword;
    this.fragmentToolbar = fragmentToolbar;
    this.layoutProductCategories = layoutProductCategories;
    this.linearLayoutChangePassword = linearLayoutChangePassword;
    this.newPasswordConfirmationEditText = newPasswordConfirmationEditText;
    this.newPasswordConfirmationInputLayout = newPasswordConfirmationInputLayout;
    this.newPasswordEditText = newPasswordEditText;
    this.newPasswordInputLayout = newPasswordInputLayout;
    this.oldPasswordEditText = oldPasswordEditText;
    this.oldPasswordInputLayout = oldPasswordInputLayout;
    this.switchUseBiometric = switchUseBiometric;
    this.txtBiometricDescription = txtBiometricDescription;
    this.txtClubFanReg = txtClubFanReg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result carries no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if the button and the switch are both missing,
      // the message names the button.
      id = R.id.btnRedifinePassword;
      Button btnRedifinePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnRedifinePassword == null) {
        break missingId;
      }

      id = R.id.fragmentToolbar;
      View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }
      // Runs only after the include's root was found; its inner views are resolved by
      // ToolbarSimpleBinding.bind.
      ToolbarSimpleBinding binding_fragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

      // A root that is not a RelativeLayout fails this cast with ClassCastException before any
      // later lookup runs.
      RelativeLayout layoutProductCategories = (RelativeLayout) rootView;

      id = R.id.linearLayoutChangePassword;
      LinearLayout linearLayoutChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutChangePassword == null) {
        break missingId;
      }

      id = R.id.newPasswordConfirmationEditText;
      TextInputEditText newPasswordConfirmationEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordConfirmationEditText == null) {
        break missingId;
      }

      id = R.id.newPasswordConfirmationInputLayout;
      TextInputLayout newPasswordConfirmationInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordConfirmationInputLayout == null) {
        break missingId;
      }

      id = R.id.newPasswordEditText;
      TextInputEditText newPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      id = R.id.newPasswordInputLayout;
      TextInputLayout newPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.oldPasswordEditText;
      TextInputEditText oldPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordEditText == null) {
        break missingId;
      }

      id = R.id.oldPasswordInputLayout;
      TextInputLayout oldPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.switchUseBiometric;
      Switch switchUseBiometric = ViewBindings.findChildViewById(rootView, id);
      if (switchUseBiometric == null) {
        break missingId;
      }

      id = R.id.txtBiometricDescription;
      TextView txtBiometricDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtBiometricDescription == null) {
        break missingId;
      }

      id = R.id.txtClubFanReg;
      TextView txtClubFanReg = ViewBindings.findChildViewById(rootView, id);
      if (txtClubFanReg == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutProductCategories, so both
      // fields hold the same object.
      return new FragmentChangePasswordBinding((RelativeLayout) rootView, btnRedifinePassword,
          binding_fragmentToolbar, layoutProductCategories, linearLayoutChangePassword,
          newPasswordConfirmationEditText, newPasswordConfirmationInputLayout, newPasswordEditText,
          newPasswordInputLayout, oldPasswordEditText, oldPasswordInputLayout, switchUseBiometric,
          txtBiometricDescription, txtClubFanReg);
    }
    // id holds the last value assigned, which is the failed lookup. For example, if only
    // txtClubFanReg is missing, every earlier check passed and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
