/*
 * Gives typed access to the views of the login method screen, inflated from
 * R.layout.fragment_login_method. Both inflate overloads end in bind, which looks up seventeen ids
 * under the root. Four of the found views become nested bindings: the email, Facebook and Google
 * option blocks and the toolbar. Bind then hands everything to the private constructor. The root
 * is cast to ConstraintLayout and stored twice, as rootView and clLoginMethod. Any missing id ends
 * bind with a NullPointerException carrying the resource name, so no binding with a gap in it is
 * returned.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class FragmentLoginMethodBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; holds the same ConstraintLayout object as clLoginMethod.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgLoginRegisterNow;

  /**
   * Not a child: bind fills it with the root view itself, so it has no id check of its own.
   */
  @NonNull
  public final ConstraintLayout clLoginMethod;

  @NonNull
  public final ImageView clubInfoImgView;

  @NonNull
  public final ConstraintLayout clubInfoLayout;

  @NonNull
  public final TextView clubInfoTextView;

  @NonNull
  public final TextView continueWithoutLoginTextView;

  /**
   * Nested binding over the included email option layout, built from the view found under
   * R.id.emailLoginLayout; the Facebook, Google and toolbar fields follow the same pattern.
   */
  @NonNull
  public final EmailLoginOptionLayoutBinding emailLoginLayout;

  @NonNull
  public final FacebookLoginOptionLayoutBinding facebookLoginLayout;

  @NonNull
  public final ToolbarSimpleBinding fragmentToolbar;

  @NonNull
  public final GoogleLoginOptionLayoutBinding googleLoginLayout;

  @NonNull
  public final TextView loginWeltanixText;

  @NonNull
  public final RelativeLayout rlNoAccount;

  @NonNull
  public final TextView textViewNoAccount;

  @NonNull
  public final TextView textViewRegister;

  @NonNull
  public final TextView txtViewLoginRegisterNow;

  @NonNull
  public final TextView txtViewWelcomeLabel;

  @NonNull
  public final View viewCurvedTop;

  @NonNull
  public final View viewDividerLoginRegister;

  /**
   * Plain assignment of nineteen references; bind, the only caller in this class, has already done
   * all lookups.
   */
  private FragmentLoginMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgLoginRegisterNow, @NonNull ConstraintLayout clLoginMethod,
      @NonNull ImageView clubInfoImgView, @NonNull ConstraintLayout clubInfoLayout,
      @NonNull TextView clubInfoTextView, @NonNull TextView continueWithoutLoginTextView,
      @NonNull EmailLoginOptionLayoutBinding emailLoginLayout,
      @NonNull FacebookLoginOptionLayoutBinding facebookLoginLayout,
      @NonNull ToolbarSimpleBinding fragmentToolbar,
      @NonNull GoogleLoginOptionLayoutBinding googleLoginLayout, @NonNull TextView loginWeltanixText,
      @NonNull RelativeLayout rlNoAccount, @NonNull TextView textViewNoAccount,
      @NonNull TextView textViewRegister, @NonNull TextView txtViewLoginRegisterNow,
      @NonNull TextView txtViewWelcomeLabel, @NonNull View viewCurvedTop,
      @NonNull View viewDividerLoginRegister) {
    this.rootView = rootView;
    this.bgLoginRegisterNow = bgLoginRegisterNow;
    this.clLoginMethod = clLoginMethod;
    this.clubInfoImgView = clubInfoImgView;
    this.clubInfoLayout = clubInfoLayout;
    this.clubInfoTextView = clubInfoTextView;
    this.continueWithoutLoginTextView = continueWithoutLoginTextView;
    this.emailLoginLayout = emailLoginLayout;
    this.facebookLoginLayout = facebookLoginLayout;
    this.fragmentToolbar = fragmentToolbar;
    this.googleLoginLayout = googleLoginLayout;
    this.loginWeltanixText = loginWeltanixText;
    this.rlNoAccount = rlNoAccount;
    this.textViewNoAccount = textViewNoAccount;
    this.textViewRegister = textViewRegister;
    this.txtViewLoginRegisterNow = txtViewLoginRegisterNow;
    this.txtViewWelcomeLabel = txtViewWelcomeLabel;
    this.viewCurvedTop = viewCurvedTop;
    this.viewDividerLoginRegister = viewDividerLoginRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no container: the root keeps no parent-derived layout parameters and
   * stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentLoginMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly;
   * the returned binding's root is then already a child of parent.
   */
  @NonNull
  public static FragmentLoginMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the layout's own root, which bind
    // needs, rather than parent.
    View root = inflater.inflate(R.layout.fragment_login_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already built tree as well as on one fresh from inflate; rootView must be a
   * ConstraintLayout, because it is cast to one.
   */
  @NonNull
  public static FragmentLoginMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bgLoginRegisterNow;
      View bgLoginRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (bgLoginRegisterNow == null) {
        break missingId;
      }

      // The cast runs after only the bgLoginRegisterNow check. A non-ConstraintLayout root that
      // has that child fails here with ClassCastException, while one lacking it gets the
      // missing-view NullPointerException instead.
      ConstraintLayout clLoginMethod = (ConstraintLayout) rootView;

      id = R.id.clubInfoImgView;
      ImageView clubInfoImgView = ViewBindings.findChildViewById(rootView, id);
      if (clubInfoImgView == null) {
        break missingId;
      }

      id = R.id.clubInfoLayout;
      ConstraintLayout clubInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubInfoLayout == null) {
        break missingId;
      }

      id = R.id.clubInfoTextView;
      TextView clubInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (clubInfoTextView == null) {
        break missingId;
      }

      id = R.id.continueWithoutLoginTextView;
      TextView continueWithoutLoginTextView = ViewBindings.findChildViewById(rootView, id);
      if (continueWithoutLoginTextView == null) {
        break missingId;
      }

      id = R.id.emailLoginLayout;
      View emailLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginLayout == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind never receives a null view;
      // the three later nested bindings keep the same order.
      EmailLoginOptionLayoutBinding binding_emailLoginLayout = EmailLoginOptionLayoutBinding.bind(emailLoginLayout);

      id = R.id.facebookLoginLayout;
      View facebookLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginLayout == null) {
        break missingId;
      }
      FacebookLoginOptionLayoutBinding binding_facebookLoginLayout = FacebookLoginOptionLayoutBinding.bind(facebookLoginLayout);

      id = R.id.fragmentToolbar;
      View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }
      ToolbarSimpleBinding binding_fragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

      id = R.id.googleLoginLayout;
      View googleLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginLayout == null) {
        break missingId;
      }
      GoogleLoginOptionLayoutBinding binding_googleLoginLayout = GoogleLoginOptionLayoutBinding.bind(googleLoginLayout);

      id = R.id.loginWeltanixText;
      TextView loginWeltanixText = ViewBindings.findChildViewById(rootView, id);
      if (loginWeltanixText == null) {
        break missingId;
      }

      id = R.id.rlNoAccount;
      RelativeLayout rlNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlNoAccount == null) {
        break missingId;
      }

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

      id = R.id.txtViewLoginRegisterNow;
      TextView txtViewLoginRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (txtViewLoginRegisterNow == null) {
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

      id = R.id.viewDividerLoginRegister;
      View viewDividerLoginRegister = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLoginRegister == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the second cast of rootView yields the
      // same object already held in clLoginMethod.
      return new FragmentLoginMethodBinding((ConstraintLayout) rootView, bgLoginRegisterNow,
          clLoginMethod, clubInfoImgView, clubInfoLayout, clubInfoTextView,
          continueWithoutLoginTextView, binding_emailLoginLayout, binding_facebookLoginLayout,
          binding_fragmentToolbar, binding_googleLoginLayout, loginWeltanixText, rlNoAccount,
          textViewNoAccount, textViewRegister, txtViewLoginRegisterNow, txtViewWelcomeLabel,
          viewCurvedTop, viewDividerLoginRegister);
    }
    // id holds the value set just before the failing check. For example, if textViewRegister is
    // absent but every earlier view exists, the reported id is R.id.textViewRegister.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into package:type/entry text, so the message shows a
    // name ending in :id/textViewRegister rather than a raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
