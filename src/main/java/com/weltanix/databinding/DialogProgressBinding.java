/*
 * Binds the dialog_progress layout without keeping any child references; the binding holds only a
 * root view, which after inflate is the parent the layout was added into.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltanix.R;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DialogProgressBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate adds the content to parent, and bind then
    // wraps parent itself, so getRoot returns parent.
    inflater.inflate(R.layout.dialog_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DialogProgressBinding(rootView);
  }
}
