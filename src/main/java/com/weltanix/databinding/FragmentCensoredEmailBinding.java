/*
 * Turns the fragment_censored_email layout into typed fields: inflate builds the view tree, and
 * bind resolves nine required descendants in field order, wrapping the included toolbar in a
 * ToolbarSimpleBinding. The root ConstraintLayout is exposed both by getRoot and as
 * parentViewGroupForgot. The email input appears twice, as a TextInputLayout and a
 * TextInputEditText, each found by its own id. A missing view aborts bind with an exception naming
 * it, so callers never see null fields.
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

public final class FragmentCensoredEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView censoredEmailTxtView;

  @NonNull
  public final TextView censoredMessage;

  @NonNull
  public final TextView changePasswordTextView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  /**
   * Binding of the included toolbar rather than its root view; the view under R.id.fragmentToolbar
   * becomes that binding's root.
   */
  @NonNull
  public final ToolbarSimpleBinding fragmentToolbar;

  /**
   * Not a looked-up child: the root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parentViewGroupForgot;

  @NonNull
  public final TextView sacTextView;

  /**
   * Typed as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View viewCurvedTopCensoredEmail;

  private FragmentCensoredEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView censoredEmailTxtView, @NonNull TextView censoredMessage,
      @NonNull TextView changePasswordTextView, @NonNull AppCompatButton confirmButton,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailInputLayout,
      @NonNull ToolbarSimpleBinding fragmentToolbar,
      @NonNull ConstraintLayout parentViewGroupForgot, @NonNull TextView sacTextView,
      @NonNull View viewCurvedTopCensoredEmail) {
    this.rootView = rootView;
    this.censoredEmailTxtView = censoredEmailTxtView;
    this.censoredMessage = censoredMessage;
    this.changePasswordTextView = changePasswordTextView;
    this.confirmButton = confirmButton;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.fragmentToolbar = fragmentToolbar;
    this.parentViewGroupForgot = parentViewGroupForgot;
    this.sacTextView = sacTextView;
    this.viewCurvedTopCensoredEmail = viewCurvedTopCensoredEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCensoredEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCensoredEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params during inflation; the view is added below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_censored_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCensoredEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search, so a break leaves it naming the first missing view; e.g.
    // with the three text views and confirmButton found but emailEditText absent, id is
    // R.id.emailEditText and the message ends in id/emailEditText.
    missingId: {
      id = R.id.censoredEmailTxtView;
      TextView censoredEmailTxtView = ViewBindings.findChildViewById(rootView, id);
      if (censoredEmailTxtView == null) {
        break missingId;
      }

      id = R.id.censoredMessage;
      TextView censoredMessage = ViewBindings.findChildViewById(rootView, id);
      if (censoredMessage == null) {
        break missingId;
      }

      id = R.id.changePasswordTextView;
      TextView changePasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordTextView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      // The result is assigned to AppCompatButton, so a view of another class under this id throws
      // ClassCastException rather than breaking out.
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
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
      View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }
      ToolbarSimpleBinding binding_fragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

      // Reuses the root without a lookup, so id keeps R.id.fragmentToolbar here; this step cannot
      // break out, and only a root that is not a ConstraintLayout throws.
      ConstraintLayout parentViewGroupForgot = (ConstraintLayout) rootView;

      id = R.id.sacTextView;
      TextView sacTextView = ViewBindings.findChildViewById(rootView, id);
      if (sacTextView == null) {
        break missingId;
      }

      id = R.id.viewCurvedTopCensoredEmail;
      View viewCurvedTopCensoredEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewCurvedTopCensoredEmail == null) {
        break missingId;
      }

      return new FragmentCensoredEmailBinding((ConstraintLayout) rootView, censoredEmailTxtView,
          censoredMessage, changePasswordTextView, confirmButton, emailEditText, emailInputLayout,
          binding_fragmentToolbar, parentViewGroupForgot, sacTextView, viewCurvedTopCensoredEmail);
    }
    // getResourceName maps the int id back to package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
