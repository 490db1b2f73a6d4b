/*
 * Gives typed access to the recover-password screen's views, with no null fields. inflate builds
 * R.layout.fragment_recover_password and passes its root to bind. bind finds each required view in
 * a fixed order, wraps the included toolbar in a ToolbarSimpleBinding, and only then calls the
 * private constructor. The first absent id stops bind with a NullPointerException that names it,
 * so the ids here and in the layout must match.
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

public final class FragmentRecoverPasswordBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText codeEditText;

  @NonNull
  public final TextInputLayout codeInputLayout;

  @NonNull
  public final TextInputEditText confirmPasswordEditText;

  @NonNull
  public final TextInputLayout confirmPasswordInputLayout;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  /**
   * A nested binding for the included toolbar rather than a view; the toolbar's inner views are
   * reached through this object.
   */
  @NonNull
  public final ToolbarSimpleBinding fragmentToolbar;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final AppCompatButton registerButton;

  @NonNull
  public final TextView strongPasswordText;

  @NonNull
  public final View viewCurvedTop;

  /**
   * Private, so instances come only from bind after every view was found; no field is ever null.
   */
  private FragmentRecoverPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText codeEditText, @NonNull TextInputLayout codeInputLayout,
      @NonNull TextInputEditText confirmPasswordEditText,
      @NonNull TextInputLayout confirmPasswordInputLayout,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailInputLayout,
      @NonNull ToolbarSimpleBinding fragmentToolbar,
      @NonNull TextInputEditText passwordEditText, @NonNull TextInputLayout passwordInputLayout,
      @NonNull AppCompatButton registerButton, @NonNull TextView strongPasswordText,
      @NonNull View viewCurvedTop) {
    this.rootView = rootView;
    this.codeEditText = codeEditText;
    this.codeInputLayout = codeInputLayout;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.confirmPasswordInputLayout = confirmPasswordInputLayout;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.fragmentToolbar = fragmentToolbar;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.registerButton = registerButton;
    this.strongPasswordText = strongPasswordText;
    this.viewCurvedTop = viewCurvedTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Passing
    // false keeps the root detached, and it is attached below only when asked.
    View root = inflater.inflate(R.layout.fragment_recover_password, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecoverPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labelled block, which skips the return and reaches the
    // throw after it.
    missingId: {
      // id is set before every lookup so that, after a break, it still holds the id that failed.
      id = R.id.codeEditText;
      TextInputEditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.codeInputLayout;
      TextInputLayout codeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeInputLayout == null) {
        break missingId;
      }

      id = R.id.confirmPasswordEditText;
      TextInputEditText confirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.confirmPasswordInputLayout;
      TextInputLayout confirmPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.fragmentToolbar;
      // The include is checked as a plain View first, so an absent toolbar is reported by its id.
      // ToolbarSimpleBinding.bind then resolves the toolbar's own children.
      View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }
      ToolbarSimpleBinding bindingFragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordInputLayout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.registerButton;
      AppCompatButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // The resource name uses underscores, unlike the field, so an error here names
      // strong_password_text.
      id = R.id.strong_password_text;
      TextView strongPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (strongPasswordText == null) {
        break missingId;
      }

      id = R.id.viewCurvedTop;
      View viewCurvedTop = ViewBindings.findChildViewById(rootView, id);
      if (viewCurvedTop == null) {
        break missingId;
      }

      // Unchecked cast: a root of another class fails with ClassCastException, not with the
      // missing-view message.
      return new FragmentRecoverPasswordBinding((ConstraintLayout) rootView, codeEditText,
          codeInputLayout, confirmPasswordEditText, confirmPasswordInputLayout, emailEditText,
          emailInputLayout, bindingFragmentToolbar, passwordEditText, passwordInputLayout,
          registerButton, strongPasswordText, viewCurvedTop);
    }
    // getResourceName turns the number into a name of the form package:id/entry, so a layout
    // lacking codeEditText gives a message ending in id/codeEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
