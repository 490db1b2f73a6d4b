/*
 * Binds the fragment_profile_terms_and_conditions layout: a RelativeLayout root with a toolbar,
 * three ImageViews and three RelativeLayout children. inflate builds the view tree and hands its
 * root to bind. bind resolves seven ids in order, wraps the toolbar in a ToolbarSimpleBinding, and
 * constructs the binding only if every lookup succeeds. A missing id stops the search and raises a
 * NullPointerException with that id's resource name, so a caller never gets a partly filled
 * object.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class FragmentProfileTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout attendanceMenuChat;

  /**
   * Holds the toolbar's own binding. The toolbar's inner views are reached through it rather than
   * through this class.
   */
  @NonNull
  public final ToolbarSimpleBinding attendanceToolbar;

  @NonNull
  public final ImageView imgviewProfileAbout;

  @NonNull
  public final ImageView imgviewProfileFAQNotLogged;

  @NonNull
  public final ImageView imgviewProfileMenuFale;

  @NonNull
  public final RelativeLayout termsAndConditionsMenuPrivacyPolicy;

  @NonNull
  public final RelativeLayout termsAndConditionsMenuUseTerms;

  private FragmentProfileTermsAndConditionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout attendanceMenuChat,
      @NonNull ToolbarSimpleBinding attendanceToolbar, @NonNull ImageView imgviewProfileAbout,
      @NonNull ImageView imgviewProfileFAQNotLogged, @NonNull ImageView imgviewProfileMenuFale,
      @NonNull RelativeLayout termsAndConditionsMenuPrivacyPolicy,
      @NonNull RelativeLayout termsAndConditionsMenuUseTerms) {
    this.rootView = rootView;
    this.attendanceMenuChat = attendanceMenuChat;
    this.attendanceToolbar = attendanceToolbar;
    this.imgviewProfileAbout = imgviewProfileAbout;
    this.imgviewProfileFAQNotLogged = imgviewProfileFAQNotLogged;
    this.imgviewProfileMenuFale = imgviewProfileMenuFale;
    this.termsAndConditionsMenuPrivacyPolicy = termsAndConditionsMenuPrivacyPolicy;
    this.termsAndConditionsMenuUseTerms = termsAndConditionsMenuUseTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root. Callers that need them use the
    // three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the root is added exactly
    // once, by the addView call below. That path requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileTermsAndConditionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labeled block, past the return, to the
    // throw at its end.
    missingId: {
      id = R.id.attendanceMenuChat;
      RelativeLayout attendanceMenuChat = ViewBindings.findChildViewById(rootView, id);
      if (attendanceMenuChat == null) {
        break missingId;
      }

      id = R.id.attendanceToolbar;
      // Kept as a plain View because only the wrapper binding built from it is stored.
      View attendanceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (attendanceToolbar == null) {
        break missingId;
      }
      ToolbarSimpleBinding binding_attendanceToolbar = ToolbarSimpleBinding.bind(attendanceToolbar);

      id = R.id.imgviewProfileAbout;
      ImageView imgviewProfileAbout = ViewBindings.findChildViewById(rootView, id);
      if (imgviewProfileAbout == null) {
        break missingId;
      }

      id = R.id.imgviewProfileFAQNotLogged;
      ImageView imgviewProfileFAQNotLogged = ViewBindings.findChildViewById(rootView, id);
      if (imgviewProfileFAQNotLogged == null) {
        break missingId;
      }

      id = R.id.imgviewProfileMenuFale;
      ImageView imgviewProfileMenuFale = ViewBindings.findChildViewById(rootView, id);
      if (imgviewProfileMenuFale == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsMenuPrivacyPolicy;
      RelativeLayout termsAndConditionsMenuPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsMenuPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsMenuUseTerms;
      RelativeLayout termsAndConditionsMenuUseTerms = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsMenuUseTerms == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind is given a root that is not a
      // RelativeLayout.
      return new FragmentProfileTermsAndConditionsBinding((RelativeLayout) rootView,
          attendanceMenuChat, binding_attendanceToolbar, imgviewProfileAbout,
          imgviewProfileFAQNotLogged, imgviewProfileMenuFale, termsAndConditionsMenuPrivacyPolicy,
          termsAndConditionsMenuUseTerms);
    }
    // With termsAndConditionsMenuUseTerms absent, for instance, all six earlier lookups succeed,
    // id is left at R.id.termsAndConditionsMenuUseTerms, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
