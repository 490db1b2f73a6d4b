/*
 * Binds the layout_no_internet tree: an AppCompatButton, an error ImageView and an error TextView
 * under a LinearLayout root. Both inflate overloads feed bind, which resolves the three ids in
 * order and throws on the first missing one, so a returned binding always has every field set.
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

public final class LayoutNoInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatButton, so the view under this id must be that class or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final AppCompatButton buttonTryAgainFidelity;

  @NonNull
  public final ImageView imgviewErrorIcon;

  @NonNull
  public final TextView txtviewErrorMessage;

  private LayoutNoInternetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonTryAgainFidelity, @NonNull ImageView imgviewErrorIcon,
      @NonNull TextView txtviewErrorMessage) {
    this.rootView = rootView;
    this.buttonTryAgainFidelity = buttonTryAgainFidelity;
    this.imgviewErrorIcon = imgviewErrorIcon;
    this.txtviewErrorMessage = txtviewErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached, with parent-derived layout params; the explicit addView below then
    // attaches it and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.layout_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoInternetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in 'id' for the error below.
    int id;
    missingId: {
      id = R.id.buttonTryAgainFidelity;
      // Checked first, so when several views are missing, the button's id is the one reported.
      AppCompatButton buttonTryAgainFidelity = ViewBindings.findChildViewById(rootView, id);
      if (buttonTryAgainFidelity == null) {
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

      // The cast to LinearLayout happens only after all three lookups pass, so a wrong root type
      // shows up as ClassCastException only for otherwise complete layouts.
      return new LayoutNoInternetBinding((LinearLayout) rootView, buttonTryAgainFidelity,
          imgviewErrorIcon, txtviewErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
