/*
 * Binds the google_login_option_layout tree: a ConstraintLayout root that also serves as
 * googleLoginButton, plus a description TextView and a logo ImageView. Both inflate overloads
 * create the tree and delegate to bind. bind finds the two children by id in field order and
 * throws a NullPointerException naming the first one that is absent.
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

public final class GoogleLoginOptionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout googleLoginButton;

  @NonNull
  public final TextView googleTextButtonDescription;

  @NonNull
  public final ImageView imgViewIcLogo;

  private GoogleLoginOptionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout googleLoginButton,
      @NonNull TextView googleTextButtonDescription, @NonNull ImageView imgViewIcLogo) {
    this.rootView = rootView;
    this.googleLoginButton = googleLoginButton;
    this.googleTextButtonDescription = googleTextButtonDescription;
    this.imgViewIcLogo = imgViewIcLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogleLoginOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleLoginOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attachment is left to the addView
    // below, so a null parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.google_login_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleLoginOptionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so breaking out reports the view that is missing.
    int id;
    missingId: {
      // The root itself is taken as the button, so this step cannot fail and needs no id
      // assignment before it.
      ConstraintLayout googleLoginButton = (ConstraintLayout) rootView;

      id = R.id.googleTextButtonDescription;
      TextView googleTextButtonDescription = ViewBindings.findChildViewById(rootView, id);
      if (googleTextButtonDescription == null) {
        break missingId;
      }

      id = R.id.imgViewIcLogo;
      ImageView imgViewIcLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgViewIcLogo == null) {
        break missingId;
      }

      // rootView fills two parameters, so googleLoginButton and getRoot() return the same view,
      // and a listener set on either applies to the whole layout.
      return new GoogleLoginOptionLayoutBinding((ConstraintLayout) rootView, googleLoginButton,
          googleTextButtonDescription, imgViewIcLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
