/*
 * Turns the email login option layout into typed view fields: inflate builds the view tree and
 * passes it to bind, which looks up the one required child and constructs the instance. The root
 * doubles as emailLoginButton, so both that field and getRoot hold the same ConstraintLayout.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class EmailLoginOptionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emailLoginButton;

  @NonNull
  public final TextView emailTextButtonDescription;

  private EmailLoginOptionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emailLoginButton,
      @NonNull TextView emailTextButtonDescription) {
    this.rootView = rootView;
    this.emailLoginButton = emailLoginButton;
    this.emailTextButtonDescription = emailTextButtonDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailLoginOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailLoginOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params; the view is added
    // below only on request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.email_login_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailLoginOptionLayoutBinding bind(@NonNull View rootView) {
    // The root is reused as the button rather than looked up; a root that is not a
    // ConstraintLayout throws ClassCastException here.
    ConstraintLayout emailLoginButton = (ConstraintLayout) rootView;

    int id = R.id.emailTextButtonDescription;
    TextView emailTextButtonDescription = ViewBindings.findChildViewById(rootView, id);
    // A missing child fails here with its full resource name rather than leaving a null field.
    if (emailTextButtonDescription == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new EmailLoginOptionLayoutBinding((ConstraintLayout) rootView, emailLoginButton,
        emailTextButtonDescription);
  }
}
