/*
 * Binds the login screen layout, R.layout.fragment_login, to typed fields so callers reach its
 * views without their own lookups. Each inflate overload builds the tree and passes the root to
 * bind. Bind looks up twelve ids, wraps the toolbar view in ToolbarSimpleBinding and hands the
 * results to the private constructor. A missing id makes bind throw a NullPointerException naming
 * it, so no partly filled binding is returned. The root must be a ConstraintLayout because it is
 * cast to one.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object also fills layoutProductCategories.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextView forgotEmailText;

  @NonNull
  public final TextView forgotMyPasswordText;

  /**
   * A nested binding, not a view: bind builds it from the view found under R.id.fragmentToolbar.
   */
  @NonNull
  public final ToolbarSimpleBinding fragmentToolbar;

  @NonNull
  public final Guideline guidelineButtons;

  @NonNull
  public final Guideline guidelineForm;

  /**
   * Set to the root itself rather than to a looked-up child, so it has no missing-view check.
   */
  @NonNull
  public final ConstraintLayout layoutProductCategories;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextView txtViewWelcomeLabel;

  @NonNull
  public final View viewCurvedTop;

  /**
   * Only stores references; bind, its only caller here, has already checked each view.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailInputLayout,
      @NonNull TextView forgotEmailText, @NonNull TextView forgotMyPasswordText,
      @NonNull ToolbarSimpleBinding fragmentToolbar, @NonNull Guideline guidelineButtons,
      @NonNull Guideline guidelineForm, @NonNull ConstraintLayout layoutProductCategories,
      @NonNull AppCompatButton loginButton, @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout passwordInputLayout, @NonNull TextView txtViewWelcomeLabel,
      @NonNull View viewCurvedTop) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.forgotEmailText = forgotEmailText;
    this.forgotMyPasswordText = forgotMyPasswordText;
    this.fragmentToolbar = fragmentToolbar;
    this.guidelineButtons = guidelineButtons;
    this.guidelineForm = guidelineForm;
    this.layoutProductCategories = layoutProductCategories;
    this.loginButton = loginButton;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.txtViewWelcomeLabel = txtViewWelcomeLabel;
    this.viewCurvedTop = viewCurvedTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no container, the root gets no parent-derived layout parameters and is left detached.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs;
    // passing parent still lets the inflater create fitting layout parameters.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is this layout's
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.forgotEmailText;
      TextView forgotEmailText = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmailText == null) {
        break missingId;
      }

      id = R.id.forgotMyPasswordText;
      TextView forgotMyPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotMyPasswordText == null) {
        break missingId;
      }

      id = R.id.fragmentToolbar;
      View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }
      // Wrapping comes after the null check, so ToolbarSimpleBinding.bind never receives a null
      // view.
      ToolbarSimpleBinding binding_fragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

      id = R.id.guidelineButtons;
      Guideline guidelineButtons = ViewBindings.findChildViewById(rootView, id);
      if (guidelineButtons == null) {
        break missingId;
      }

      id = R.id.guidelineForm;
      Guideline guidelineForm = ViewBindings.findChildViewById(rootView, id);
      if (guidelineForm == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the seven
      // earlier lookups have succeeded.
      ConstraintLayout layoutProductCategories = (ConstraintLayout) rootView;

      id = R.id.loginButton;
      AppCompatButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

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

      id = R.id.txtViewWelcomeLabel;
      TextView txtViewWelcomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtViewWelcomeLabel == null) {
        break missingId;
      }

      id = R.id.viewCurvedTop;
      View viewCurvedTop = ViewBindings.findChildViewById(rootView, id);
      if (viewCurvedTop == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; casting rootView again yields the same
      // object as layoutProductCategories.
      return new FragmentLoginBinding((ConstraintLayout) rootView, emailEditText, emailInputLayout,
          forgotEmailText, forgotMyPasswordText, binding_fragmentToolbar, guidelineButtons,
          guidelineForm, layoutProductCategories, loginButton, passwordEditText, passwordInputLayout,
          txtViewWelcomeLabel, viewCurvedTop);
    }
    // id keeps the value set before the failing check: with both emailEditText and
    // passwordEditText absent, the email id is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives package:type/entry text, so a missing login button yields a message
    // ending in :id/loginButton.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
