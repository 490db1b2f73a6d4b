/*
 * Binds the change-email screen layout to typed fields, so callers reach its email field, toolbar,
 * send button, validation views and top view without searching by id. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up each required child in a fixed order,
 * wraps the included toolbar in its own binding, and only then builds the holder. A missing child
 * stops binding with an exception that names its id, so the layout and this class must change
 * together.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentChangeEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText emailEditTextToChange;

  @NonNull
  public final ToolbarSimpleBinding fragmentToolbar;

  @NonNull
  public final ConstraintLayout parentViewGroupToChangeEmail;

  @NonNull
  public final AppCompatButton sendButtonChangeEmail;

  @NonNull
  public final TextInputLayout validateEmailToChangeInputLayout;

  @NonNull
  public final TextView validateEmailtxtView;

  @NonNull
  public final View viewCurvedTop;

  private FragmentChangeEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText emailEditTextToChange,
      @NonNull ToolbarSimpleBinding fragmentToolbar,
      @NonNull ConstraintLayout parentViewGroupToChangeEmail,
      @NonNull AppCompatButton sendButtonChangeEmail,
      @NonNull TextInputLayout validateEmailToChangeInputLayout,
      @NonNull TextView validateEmailtxtView, @NonNull View viewCurvedTop) {
    this.rootView = rootView;
    this.emailEditTextToChange = emailEditTextToChange;
    this.fragmentToolbar = fragmentToolbar;
    this.parentViewGroupToChangeEmail = parentViewGroupToChangeEmail;
    this.sendButtonChangeEmail = sendButtonChangeEmail;
    this.validateEmailToChangeInputLayout = validateEmailToChangeInputLayout;
    this.validateEmailtxtView = validateEmailtxtView;
    this.viewCurvedTop = viewCurvedTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_change_email, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeEmailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the first one
      // reached.
      id = R.id.emailEditTextToChange;
      TextInputEditText emailEditTextToChange = ViewBindings.findChildViewById(rootView, id);
      if (emailEditTextToChange == null) {
        break missingId;
      }

      id = R.id.fragmentToolbar;
      View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }
      ToolbarSimpleBinding binding_fragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

      // No lookup is needed because this is the root itself; a root that is not a ConstraintLayout
      // fails the cast with ClassCastException.
      ConstraintLayout parentViewGroupToChangeEmail = (ConstraintLayout) rootView;

      id = R.id.sendButtonChangeEmail;
      AppCompatButton sendButtonChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonChangeEmail == null) {
        break missingId;
      }

      id = R.id.validateEmailToChangeInputLayout;
      TextInputLayout validateEmailToChangeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (validateEmailToChangeInputLayout == null) {
        break missingId;
      }

      id = R.id.validateEmailtxtView;
      TextView validateEmailtxtView = ViewBindings.findChildViewById(rootView, id);
      if (validateEmailtxtView == null) {
        break missingId;
      }

      id = R.id.viewCurvedTop;
      View viewCurvedTop = ViewBindings.findChildViewById(rootView, id);
      if (viewCurvedTop == null) {
        break missingId;
      }

      return new FragmentChangeEmailBinding((ConstraintLayout) rootView, emailEditTextToChange,
          binding_fragmentToolbar, parentViewGroupToChangeEmail, sendButtonChangeEmail,
          validateEmailToChangeInputLayout, validateEmailtxtView, viewCurvedTop);
    }
    // Reached only through a break, so id still holds the failed lookup; getResourceName turns it
    // into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
