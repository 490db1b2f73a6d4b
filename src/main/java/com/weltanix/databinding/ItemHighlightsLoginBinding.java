/*
 * Binds the item_highlights_login layout, which holds a button, two text views and a
 * ConstraintLayout root. inflate creates the view tree and passes its root to bind. bind checks
 * the children in a fixed order and then either builds the binding or throws, naming the first
 * missing id. The root is exposed twice: through getRoot and as loginLayout.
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

public final class ItemHighlightsLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonEnter;

  /**
   * This refers to the root view itself and is set by a cast in bind, not found by a child lookup.
   */
  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final TextView textViewNoAccount;

  @NonNull
  public final TextView textViewRegister;

  /**
   * Private, so instances come only from bind, which ensures that no field is null.
   */
  private ItemHighlightsLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonEnter, @NonNull ConstraintLayout loginLayout,
      @NonNull TextView textViewNoAccount, @NonNull TextView textViewRegister) {
    this.rootView = rootView;
    this.buttonEnter = buttonEnter;
    this.loginLayout = loginLayout;
    this.textViewNoAccount = textViewNoAccount;
    this.textViewRegister = textViewRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment. The returned root has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_highlights_login, parent, false);
    // addView runs before bind, so if a required view is missing, the exception is thrown after
    // the root has already joined parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightsLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The button is checked before the root is cast. A missing button is therefore reported by
      // its id even when the root is not a ConstraintLayout.
      id = R.id.buttonEnter;
      AppCompatButton buttonEnter = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnter == null) {
        break missingId;
      }

      ConstraintLayout loginLayout = (ConstraintLayout) rootView;

      id = R.id.textViewNoAccount;
      TextView textViewNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoAccount == null) {
        break missingId;
      }

      id = R.id.textViewRegister;
      TextView textViewRegister = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegister == null) {
        break missingId;
      }

      return new ItemHighlightsLoginBinding((ConstraintLayout) rootView, buttonEnter, loginLayout,
          textViewNoAccount, textViewRegister);
    }
    // Example: if buttonEnter and textViewRegister are both missing, id still holds
    // R.id.buttonEnter, because the block was left at the first check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
