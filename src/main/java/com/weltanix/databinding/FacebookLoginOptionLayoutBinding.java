/*
 * Turns the Facebook login option layout into typed view fields: inflate builds the view tree and
 * passes it to bind, which finds the description text and logo image under the root and constructs
 * the instance. The root doubles as facebookLoginButton, so that field and getRoot return the same
 * ConstraintLayout.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class FacebookLoginOptionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout facebookLoginButton;

  @NonNull
  public final TextView facebookTextButtonDescription;

  @NonNull
  public final ImageView imgViewIcLogo;

  private FacebookLoginOptionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout facebookLoginButton,
      @NonNull TextView facebookTextButtonDescription, @NonNull ImageView imgViewIcLogo) {
    this.rootView = rootView;
    this.facebookLoginButton = facebookLoginButton;
    this.facebookTextButtonDescription = facebookTextButtonDescription;
    this.imgViewIcLogo = imgViewIcLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacebookLoginOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacebookLoginOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.facebook_login_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacebookLoginOptionLayoutBinding bind(@NonNull View rootView) {
    ConstraintLayout facebookLoginButton = (ConstraintLayout) rootView;

    int id;
    // id always holds the id last looked up, so breaking out reports the first missing view: if
    // the text is found but the logo is not, id is R.id.imgViewIcLogo when the exception is built.
    // Lookups stop at the first failure, so a second missing view is not reported.
    missingId: {
      id = R.id.facebookTextButtonDescription;
      TextView facebookTextButtonDescription = ViewBindings.findChildViewById(rootView, id);
      if (facebookTextButtonDescription == null) {
        break missingId;
      }

      id = R.id.imgViewIcLogo;
      ImageView imgViewIcLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgViewIcLogo == null) {
        break missingId;
      }

      return new FacebookLoginOptionLayoutBinding((ConstraintLayout) rootView, facebookLoginButton,
          facebookTextButtonDescription, imgViewIcLogo);
    }
    // getResourceName turns the int id back into a readable package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
