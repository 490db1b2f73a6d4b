/*
 * Binds two buttons that the custom_button_chooser layout places directly into a caller-supplied
 * parent. Unlike an inflate that returns a new tree, this one always attaches, and the parent
 * itself becomes the root. getRoot therefore returns the caller's own view group.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class CustomButtonChooserBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton buttonLeft;

  @NonNull
  public final AppCompatButton buttonRight;

  private CustomButtonChooserBinding(@NonNull View rootView, @NonNull AppCompatButton buttonLeft,
      @NonNull AppCompatButton buttonRight) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomButtonChooserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because both the inflation into it and the later bind
    // need a real container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_button_chooser, parent);
    // Binding starts from parent because the inflated views were added as its children, and
    // findChildViewById searches the children of the view it is given.
    return bind(parent);
  }

  @NonNull
  public static CustomButtonChooserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonLeft;
      AppCompatButton buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.buttonRight;
      AppCompatButton buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so no cast can fail when the binding is built.
      return new CustomButtonChooserBinding(rootView, buttonLeft, buttonRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
