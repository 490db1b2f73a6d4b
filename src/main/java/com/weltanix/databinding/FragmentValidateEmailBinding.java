/*
 * Exposes the views of fragment_validate_email: an email TextInputEditText inside its
 * TextInputLayout, a send AppCompatButton, a TextView, a curved top view, and an included toolbar
 * held as a ToolbarSimpleBinding. inflate builds the tree and hands it to bind. bind finds six ids
 * in order and wraps the toolbar through its own bind. It uses the ConstraintLayout root as
 * layoutProductCategories. If any id is absent, bind throws a NullPointerException naming the
 * first missing one, so a returned holder always has every field set.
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

public final class FragmentValidateEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final ToolbarSimpleBinding fragmentToolbar;

  /**
   * The same object as rootView, filled by a cast in bind and not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutProductCategories;

  @NonNull
  public final AppCompatButton sendButton;

  @NonNull
  public final TextInputLayout validateEmailInputLayout;

  @NonNull
  public final TextView validateEmailTxtView;

  @NonNull
  public final View viewCurvedTop;

  private FragmentValidateEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText emailEditText, @NonNull ToolbarSimpleBinding fragmentToolbar,
      @NonNull ConstraintLayout layoutProductCategories, @NonNull AppCompatButton sendButton,
      @NonNull TextInputLayout validateEmailInputLayout, @NonNull TextView validateEmailTxtView,
      @NonNull View viewCurvedTop) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.fragmentToolbar = fragmentToolbar;
    this.layoutProductCategories = layoutProductCategories;
    this.sendButton = sendButton;
    this.validateEmailInputLayout = validateEmailInputLayout;
    this.validateEmailTxtView = validateEmailTxtView;
    this.viewCurvedTop = viewCurvedTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so parent only shapes layout parameters. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_validate_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidateEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is emailEditText, fragmentToolbar, sendButton, validateEmailInputLayout,
    // validateEmailTxtView, viewCurvedTop. If sendButton and viewCurvedTop are both absent, the
    // message names sendButton.
    missingId: {
      id = R.id.emailEditText;
      // The variable's type drives the generic lookup, so a view with this id but another class
      // throws ClassCastException.
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.fragmentToolbar;
      View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }
      // The found toolbar view is replaced by its nested binding, and any exception from that bind
      // propagates unchanged.
      ToolbarSimpleBinding binding_fragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

      // The cast runs before sendButton is searched, so a root that is not a ConstraintLayout
      // fails here with ClassCastException, ahead of any later missing-id error.
      ConstraintLayout layoutProductCategories = (ConstraintLayout) rootView;

      id = R.id.sendButton;
      AppCompatButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.validateEmailInputLayout;
      TextInputLayout validateEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (validateEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.validateEmailTxtView;
      TextView validateEmailTxtView = ViewBindings.findChildViewById(rootView, id);
      if (validateEmailTxtView == null) {
        break missingId;
      }

      id = R.id.viewCurvedTop;
      View viewCurvedTop = ViewBindings.findChildViewById(rootView, id);
      if (viewCurvedTop == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. layoutProductCategories and the first argument
      // are the same root view.
      return new FragmentValidateEmailBinding((ConstraintLayout) rootView, emailEditText,
          binding_fragmentToolbar, layoutProductCategories, sendButton, validateEmailInputLayout,
          validateEmailTxtView, viewCurvedTop);
    }
    // Only the break path arrives here, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
