/*
 * Binds the three views of layout_try_again_error (a button, an icon and a message text) under a
 * LinearLayout root. inflate creates the view tree and hands its root to bind. bind looks up each
 * child by id and builds the instance only when all are present, so every field is non-null.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class LayoutTryAgainErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonTryAgain;

  @NonNull
  public final ImageView imgviewErrorIcon;

  @NonNull
  public final TextView txtviewErrorMessage;

  private LayoutTryAgainErrorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonTryAgain, @NonNull ImageView imgviewErrorIcon,
      @NonNull TextView txtviewErrorMessage) {
    this.rootView = rootView;
    this.buttonTryAgain = buttonTryAgain;
    this.imgviewErrorIcon = imgviewErrorIcon;
    this.txtviewErrorMessage = txtviewErrorMessage;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTryAgainErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTryAgainErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only for layout params, since attachToRoot is false. The view is
    // attached afterwards by addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_try_again_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTryAgainErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order (buttonTryAgain, imgviewErrorIcon, txtviewErrorMessage) decides which id is
    // reported when several are missing: the first null breaks out and skips the rest.
    missingId: {
      id = R.id.buttonTryAgain;
      AppCompatButton buttonTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonTryAgain == null) {
        break missingId;
      }

      id = R.id.imgviewErrorIcon;
      ImageView imgviewErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgviewErrorIcon == null) {
        break missingId;
      }

      id = R.id.txtviewErrorMessage;
      TextView txtviewErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtviewErrorMessage == null) {
        break missingId;
      }

      return new LayoutTryAgainErrorBinding((LinearLayout) rootView, buttonTryAgain,
          imgviewErrorIcon, txtviewErrorMessage);
    }
    // getResourceName turns the saved integer id into a package:type/entry string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
