/*
 * Wraps an inflated profile_fragment_not_logged layout and keeps final references to its
 * RelativeLayout root and ten of its child views, so callers can use them without repeated id
 * lookups. Both inflate overloads end in bind. bind finds every child by id in a fixed order and
 * passes them all to the private constructor. bind can also be called on its own for a view tree
 * inflated elsewhere. If any child cannot be found, bind throws instead of returning a partly
 * filled binding.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ProfileFragmentNotLoggedBinding implements ViewBinding {
  /**
   * The outermost view that was passed to bind, exposed only through getRoot; it is never one of
   * the looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout aboutProfileNotLogged;

  @NonNull
  public final AppCompatButton buttonLoginProfileNotLogged;

  @NonNull
  public final RelativeLayout faqProfileNotLogged;

  @NonNull
  public final ImageView imgviewProfileAbout;

  @NonNull
  public final ImageView imgviewProfileFAQNotLogged;

  @NonNull
  public final ImageView imgviewProfilepromocoesNotLogged;

  @NonNull
  public final ImageView imgviewPromotionProfileNotLogged;

  @NonNull
  public final LinearLayout linearLayoutProfileNotLogged;

  @NonNull
  public final RelativeLayout promocoesProfileNotLogged;

  @NonNull
  public final RelativeLayout rltlayoutProfileNotLoggedTermsAndConditions;

  /**
   * Private, so within this class only bind creates instances, and only after every child lookup
   * has succeeded.
   */
  private ProfileFragmentNotLoggedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout aboutProfileNotLogged,
      @NonNull AppCompatButton buttonLoginProfileNotLogged,
      @NonNull RelativeLayout faqProfileNotLogged, @NonNull ImageView imgviewProfileAbout,
      @NonNull ImageView imgviewProfileFAQNotLogged,
      @NonNull ImageView imgviewProfilepromocoesNotLogged,
      @NonNull ImageView imgviewPromotionProfileNotLogged,
      @NonNull LinearLayout linearLayoutProfileNotLogged,
      @NonNull RelativeLayout promocoesProfileNotLogged,
      @NonNull RelativeLayout rltlayoutProfileNotLoggedTermsAndConditions) {
    this.rootView = rootView;
    this.aboutProfileNotLogged = aboutProfileNotLogged;
    this.buttonLoginProfileNotLogged = buttonLoginProfileNotLogged;
    this.faqProfileNotLogged = faqProfileNotLogged;
    this.imgviewProfileAbout = imgviewProfileAbout;
    this.imgviewProfileFAQNotLogged = imgviewProfileFAQNotLogged;
    this.imgviewProfilepromocoesNotLogged = imgviewProfilepromocoesNotLogged;
    this.imgviewPromotionProfileNotLogged = imgviewPromotionProfileNotLogged;
    this.linearLayoutProfileNotLogged = linearLayoutProfileNotLogged;
    this.promocoesProfileNotLogged = promocoesProfileNotLogged;
    this.rltlayoutProfileNotLoggedTermsAndConditions = rltlayoutProfileNotLoggedTermsAndConditions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes are not turned into layout params, and the
   * view stays detached until the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static ProfileFragmentNotLoggedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentNotLoggedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when attachToParent is true. The parent is used
    // only to build layout params for the root. Attaching happens separately below so that inflate
    // returns the inflated RelativeLayout rather than the parent, which the cast in bind requires.
    View root = inflater.inflate(R.layout.profile_fragment_not_logged, parent, false);
    // When attachToParent is true, parent must be non-null; addView appends root as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentNotLoggedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is the success path. Each failed lookup breaks out of it and skips the
    // return, leaving id set to the id that was not found. Lookups run in field order, so if both
    // aboutProfileNotLogged and faqProfileNotLogged are missing, only aboutProfileNotLogged is
    // reported.
    missingId: {
      id = R.id.aboutProfileNotLogged;
      // findChildViewById searches the views below rootView, not rootView itself. Its generic
      // result is cast to the variable's type, so a view with this id but a different class throws
      // ClassCastException rather than yielding null.
      RelativeLayout aboutProfileNotLogged = ViewBindings.findChildViewById(rootView, id);
      if (aboutProfileNotLogged == null) {
        break missingId;
      }

      id = R.id.buttonLoginProfileNotLogged;
      AppCompatButton buttonLoginProfileNotLogged = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginProfileNotLogged == null) {
        break missingId;
      }

      id = R.id.faqProfileNotLogged;
      RelativeLayout faqProfileNotLogged = ViewBindings.findChildViewById(rootView, id);
      if (faqProfileNotLogged == null) {
        break missingId;
      }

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

      id = R.id.imgviewProfilepromocoesNotLogged;
      ImageView imgviewProfilepromocoesNotLogged = ViewBindings.findChildViewById(rootView, id);
      if (imgviewProfilepromocoesNotLogged == null) {
        break missingId;
      }

      id = R.id.imgviewPromotionProfileNotLogged;
      ImageView imgviewPromotionProfileNotLogged = ViewBindings.findChildViewById(rootView, id);
      if (imgviewPromotionProfileNotLogged == null) {
        break missingId;
      }

      id = R.id.linearLayoutProfileNotLogged;
      LinearLayout linearLayoutProfileNotLogged = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProfileNotLogged == null) {
        break missingId;
      }

      id = R.id.promocoesProfileNotLogged;
      RelativeLayout promocoesProfileNotLogged = ViewBindings.findChildViewById(rootView, id);
      if (promocoesProfileNotLogged == null) {
        break missingId;
      }

      id = R.id.rltlayoutProfileNotLoggedTermsAndConditions;
      RelativeLayout rltlayoutProfileNotLoggedTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (rltlayoutProfileNotLoggedTermsAndConditions == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a RelativeLayout throws
      // ClassCastException even after all ten children were found.
      return new ProfileFragmentNotLoggedBinding((RelativeLayout) rootView,
          aboutProfileNotLogged, buttonLoginProfileNotLogged, faqProfileNotLogged,
          imgviewProfileAbout, imgviewProfileFAQNotLogged, imgviewProfilepromocoesNotLogged,
          imgviewPromotionProfileNotLogged, linearLayoutProfileNotLogged,
          promocoesProfileNotLogged, rltlayoutProfileNotLoggedTermsAndConditions);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view, for example a name ending in id/faqProfileNotLogged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
