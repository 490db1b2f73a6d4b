/*
 * Wraps the view tree of the profile_fragment_logged resource in 29 typed view fields plus its
 * ConstraintLayout root. Both inflate overloads create the tree and hand it to bind. bind looks up
 * every required view by id, in a fixed order, and only when all are found calls the private
 * constructor, which stores them unchanged. If any lookup returns null, bind skips construction
 * and throws a NullPointerException naming that id. The result never has a missing view.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ProfileFragmentLoggedBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the same object passed to bind, cast to
   * ConstraintLayout, so the root element of profile_fragment_logged must be a ConstraintLayout
   * for binding to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and every public view field below is final and non-null once built. The constructor is
   * private and bind calls it only after each of the 29 lookups has returned a view.
   */
  @NonNull
  public final ImageView imgviewAvatarProfileLogged;

  @NonNull
  public final ImageView imgviewChangePassswordProfileLogged;

  @NonNull
  public final ImageView imgviewMeuWeltanixLogged;

  @NonNull
  public final ImageView imgviewNewsletterProfileLogged;

  @NonNull
  public final ImageView imgviewProfileAbout;

  @NonNull
  public final ImageView imgviewProfileCardsLogged;

  @NonNull
  public final ImageView imgviewProfileDiscountCouponLogged;

  @NonNull
  public final ImageView imgviewProfileFAQLogged;

  @NonNull
  public final ImageView imgviewProfileMyDataLogged;

  @NonNull
  public final ImageView imgviewProfileOrdersLogged;

  @NonNull
  public final ImageView imgviewProfileRate;

  @NonNull
  public final ImageView imgviewPromotionProfileLogged;

  @NonNull
  public final ImageView imgviewPromotionProfileNotLogged;

  /**
   * The declared type of each field must match the view in the layout. findChildViewById's result
   * is assigned to this type without an explicit check, so a mismatch surfaces as a
   * ClassCastException inside bind, not as a null.
   */
  @NonNull
  public final LinearLayout llayoutProfileRateUs;

  @NonNull
  public final RelativeLayout rltlayoutDiscountCouponProfileLogged;

  @NonNull
  public final RelativeLayout rltlayoutFaqProfileLogged;

  @NonNull
  public final RelativeLayout rltlayoutFidelity;

  @NonNull
  public final RelativeLayout rltlayoutMyDataProfileLogged;

  @NonNull
  public final RelativeLayout rltlayoutPassswordProfileLogged;

  @NonNull
  public final RelativeLayout rltlayoutProfileAbout;

  @NonNull
  public final RelativeLayout rltlayoutProfileLoggedTermsAndConditions;

  @NonNull
  public final RelativeLayout rltlayoutProfileMyCreditCards;

  @NonNull
  public final RelativeLayout rltlayoutProfileMyOrders;

  @NonNull
  public final RelativeLayout rltlayoutProfileNewsletter;

  @NonNull
  public final RelativeLayout rltlayoutProfilePromotions;

  /**
   * Every lookup starts from rootView and searches the subtree below it. Whether other bound views
   * are nested inside this ScrollView therefore does not change how they are found.
   */
  @NonNull
  public final ScrollView scrollViewProfileLogged;

  /**
   * The binding sets no text on these three TextViews; whatever they show comes from the layout or
   * from code that uses the fields.
   */
  @NonNull
  public final TextView textViewEmailProfileLogged;

  @NonNull
  public final TextView textViewNameProfileLogged;

  @NonNull
  public final TextView txtviewLogoutProfileLogged;

  /**
   * Private, so bind is the only way to get an instance. It stores its 30 arguments as given. Many
   * neighbouring parameters share a type, so if bind passed two ImageViews or two RelativeLayouts
   * in swapped order it would still compile, but it would bind the wrong views.
   */
  private ProfileFragmentLoggedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgviewAvatarProfileLogged,
      @NonNull ImageView imgviewChangePassswordProfileLogged,
      @NonNull ImageView imgviewMeuWeltanixLogged,
      @NonNull ImageView imgviewNewsletterProfileLogged, @NonNull ImageView imgviewProfileAbout,
      @NonNull ImageView imgviewProfileCardsLogged,
      @NonNull ImageView imgviewProfileDiscountCouponLogged,
      @NonNull ImageView imgviewProfileFAQLogged, @NonNull ImageView imgviewProfileMyDataLogged,
      @NonNull ImageView imgviewProfileOrdersLogged, @NonNull ImageView imgviewProfileRate,
      @NonNull ImageView imgviewPromotionProfileLogged,
      @NonNull ImageView imgviewPromotionProfileNotLogged,
      @NonNull LinearLayout llayoutProfileRateUs,
      @NonNull RelativeLayout rltlayoutDiscountCouponProfileLogged,
      @NonNull RelativeLayout rltlayoutFaqProfileLogged,
      @NonNull RelativeLayout rltlayoutFidelity,
      @NonNull RelativeLayout rltlayoutMyDataProfileLogged,
      @NonNull RelativeLayout rltlayoutPassswordProfileLogged,
      @NonNull RelativeLayout rltlayoutProfileAbout,
      @NonNull RelativeLayout rltlayoutProfileLoggedTermsAndConditions,
      @NonNull RelativeLayout rltlayoutProfileMyCreditCards,
      @NonNull RelativeLayout rltlayoutProfileMyOrders,
      @NonNull RelativeLayout rltlayoutProfileNewsletter,
      @NonNull RelativeLayout rltlayoutProfilePromotions,
      @NonNull ScrollView scrollViewProfileLogged, @NonNull TextView textViewEmailProfileLogged,
      @NonNull TextView textViewNameProfileLogged, @NonNull TextView txtviewLogoutProfileLogged) {
    this.rootView = rootView;
    this.imgviewAvatarProfileLogged = imgviewAvatarProfileLogged;
    this.imgviewChangePassswordProfileLogged = imgviewChangePassswordProfileLogged;
    this.imgviewMeuWeltanixLogged = imgviewMeuWeltanixLogged;
    this.imgviewNewsletterProfileLogged = imgviewNewsletterProfileLogged;
    this.imgviewProfileAbout = imgviewProfileAbout;
    this.imgviewProfileCardsLogged = imgviewProfileCardsLogged;
    this.imgviewProfileDiscountCouponLogged = imgviewProfileDiscountCouponLogged;
    this.imgviewProfileFAQLogged = imgviewProfileFAQLogged;
    this.imgviewProfileMyDataLogged = imgviewProfileMyDataLogged;
    this.imgviewProfileOrdersLogged = imgviewProfileOrdersLogged;
    this.imgviewProfileRate = imgviewProfileRate;
    this.imgviewPromotionProfileLogged = imgviewPromotionProfileLogged;
    this.imgviewPromotionProfileNotLogged = imgviewPromotionProfileNotLogged;
    this.llayoutProfileRateUs = llayoutProfileRateUs;
    this.rltlayoutDiscountCouponProfileLogged = rltlayoutDiscountCouponProfileLogged;
    this.rltlayoutFaqProfileLogged = rltlayoutFaqProfileLogged;
    this.rltlayoutFidelity = rltlayoutFidelity;
    this.rltlayoutMyDataProfileLogged = rltlayoutMyDataProfileLogged;
    this.rltlayoutPassswordProfileLogged = rltlayoutPassswordProfileLogged;
    this.rltlayoutProfileAbout = rltlayoutProfileAbout;
    this.rltlayoutProfileLoggedTermsAndConditions = rltlayoutProfileLoggedTermsAndConditions;
    this.rltlayoutProfileMyCreditCards = rltlayoutProfileMyCreditCards;
    this.rltlayoutProfileMyOrders = rltlayoutProfileMyOrders;
    this.rltlayoutProfileNewsletter = rltlayoutProfileNewsletter;
    this.rltlayoutProfilePromotions = rltlayoutProfilePromotions;
    this.scrollViewProfileLogged = scrollViewProfileLogged;
    this.textViewEmailProfileLogged = textViewEmailProfileLogged;
    this.textViewNameProfileLogged = textViewNameProfileLogged;
    this.txtviewLogoutProfileLogged = txtviewLogoutProfileLogged;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout rather than a plain View. Callers can use
    // layout-specific methods on it without casting, and it is the view they must place into their
    // own hierarchy.
    return rootView;
  }

  @NonNull
  public static ProfileFragmentLoggedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container. The caller is
    // responsible for attaching getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentLoggedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, even when attaching is wanted. The parent only
    // shapes the root's layout params here, and the explicit addView below decides attachment.
    View root = inflater.inflate(R.layout.profile_fragment_logged, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. parent must then be non-null, or this call
      // throws before any binding is built.
      parent.addView(root);
    }
    // Both inflate paths finish here. A layout edit that drops or renames one of the required ids
    // shows up as the NullPointerException from bind at inflate time, not later when a field is
    // used.
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentLoggedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first one missing, leaves the block with its id.
    int id;
    missingId: {
      // Each step stores the id in the shared variable before looking it up. When a break happens,
      // id still holds exactly the id that failed, and the code after the block relies on that.
      id = R.id.imgviewAvatarProfileLogged;
      // findChildViewById searches below rootView and yields null when no view has this id. That
      // null is the only condition that leaves the block early.
      ImageView imgviewAvatarProfileLogged = ViewBindings.findChildViewById(rootView, id);
      if (imgviewAvatarProfileLogged == null) {
        break missingId;
      }

      id = R.id.imgviewChangePassswordProfileLogged;
      ImageView imgviewChangePassswordProfileLogged = ViewBindings.findChildViewById(rootView, id);
      if (imgviewChangePassswordProfileLogged == null) {
        break missingId;
      }

      id = R.id.imgviewMeuWeltanixLogged;
      ImageView imgviewMeuWeltanixLogged = ViewBindings.findChildViewById(rootView, id);
      if (imgviewMeuWeltanixLogged == null) {
        break missingId;
      }

      id = R.id.imgviewNewsletterProfileLogged;
      ImageView imgviewNewsletterProfileLogged = ViewBindings.findChildViewById(rootView, id);
      if (imgviewNewsletterProfileLogged == null) {
        break missingId;
      }

      id = R.id.imgviewProfileAbout;
      ImageView imgviewProfileAbout = ViewBindings.findChildViewById(rootView, id);
      if (imgviewProfileAbout == null) {
        break missingId;
      }

      id = R.id.imgviewProfileCardsLogged;
      ImageView imgviewProfileCardsLogged = ViewBindings.findChildViewById(rootView, id);
      if (imgviewProfileCardsLogged == null) {
        break missingId;
      }

      id = R.id.imgviewProfileDiscountCouponLogged;
      ImageView imgviewProfileDiscountCouponLogged = ViewBindings.findChildViewById(rootView, id);
      if (imgviewProfileDiscountCouponLogged == null) {
        break missingId;
      }

      id = R.id.imgviewProfileFAQLogged;
      ImageView imgviewProfileFAQLogged = ViewBindings.findChildViewById(rootView, id);
      if (imgviewProfileFAQLogged == null) {
        break missingId;
      }

      id = R.id.imgviewProfileMyDataLogged;
      ImageView imgviewProfileMyDataLogged = ViewBindings.findChildViewById(rootView, id);
      if (imgviewProfileMyDataLogged == null) {
        break missingId;
      }

      id = R.id.imgviewProfileOrdersLogged;
      ImageView imgviewProfileOrdersLogged = ViewBindings.findChildViewById(rootView, id);
      if (imgviewProfileOrdersLogged == null) {
        break missingId;
      }

      // Worked case: if both imgviewProfileRate and llayoutProfileRateUs were absent, this check
      // fails first and the error names imgviewProfileRate. llayoutProfileRateUs is not even
      // looked up, because it comes later in the order.
      id = R.id.imgviewProfileRate;
      ImageView imgviewProfileRate = ViewBindings.findChildViewById(rootView, id);
      if (imgviewProfileRate == null) {
        break missingId;
      }

      id = R.id.imgviewPromotionProfileLogged;
      ImageView imgviewPromotionProfileLogged = ViewBindings.findChildViewById(rootView, id);
      if (imgviewPromotionProfileLogged == null) {
        break missingId;
      }

      id = R.id.imgviewPromotionProfileNotLogged;
      ImageView imgviewPromotionProfileNotLogged = ViewBindings.findChildViewById(rootView, id);
      if (imgviewPromotionProfileNotLogged == null) {
        break missingId;
      }

      id = R.id.llayoutProfileRateUs;
      LinearLayout llayoutProfileRateUs = ViewBindings.findChildViewById(rootView, id);
      if (llayoutProfileRateUs == null) {
        break missingId;
      }

      id = R.id.rltlayoutDiscountCouponProfileLogged;
      RelativeLayout rltlayoutDiscountCouponProfileLogged = ViewBindings.findChildViewById(rootView, id);
      if (rltlayoutDiscountCouponProfileLogged == null) {
        break missingId;
      }

      id = R.id.rltlayoutFaqProfileLogged;
      RelativeLayout rltlayoutFaqProfileLogged = ViewBindings.findChildViewById(rootView, id);
      if (rltlayoutFaqProfileLogged == null) {
        break missingId;
      }

      id = R.id.rltlayoutFidelity;
      RelativeLayout rltlayoutFidelity = ViewBindings.findChildViewById(rootView, id);
      if (rltlayoutFidelity == null) {
        break missingId;
      }

      id = R.id.rltlayoutMyDataProfileLogged;
      RelativeLayout rltlayoutMyDataProfileLogged = ViewBindings.findChildViewById(rootView, id);
      if (rltlayoutMyDataProfileLogged == null) {
        break missingId;
      }

      // The variable and the resource id keep the exact spelling rltlayoutPassswordProfileLogged.
      // Respelling one side without the other breaks the build, because R.id must contain a
      // matching entry.
      id = R.id.rltlayoutPassswordProfileLogged;
      RelativeLayout rltlayoutPassswordProfileLogged = ViewBindings.findChildViewById(rootView, id);
      if (rltlayoutPassswordProfileLogged == null) {
        break missingId;
      }

      id = R.id.rltlayoutProfileAbout;
      RelativeLayout rltlayoutProfileAbout = ViewBindings.findChildViewById(rootView, id);
      if (rltlayoutProfileAbout == null) {
        break missingId;
      }

      id = R.id.rltlayoutProfileLoggedTermsAndConditions;
      RelativeLayout rltlayoutProfileLoggedTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (rltlayoutProfileLoggedTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.rltlayoutProfileMyCreditCards;
      RelativeLayout rltlayoutProfileMyCreditCards = ViewBindings.findChildViewById(rootView, id);
      if (rltlayoutProfileMyCreditCards == null) {
        break missingId;
      }

      id = R.id.rltlayoutProfileMyOrders;
      RelativeLayout rltlayoutProfileMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (rltlayoutProfileMyOrders == null) {
        break missingId;
      }

      id = R.id.rltlayoutProfileNewsletter;
      RelativeLayout rltlayoutProfileNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (rltlayoutProfileNewsletter == null) {
        break missingId;
      }

      id = R.id.rltlayoutProfilePromotions;
      RelativeLayout rltlayoutProfilePromotions = ViewBindings.findChildViewById(rootView, id);
      if (rltlayoutProfilePromotions == null) {
        break missingId;
      }

      // A ScrollView is looked up the same way as the plain views. Its children are not searched
      // separately, since the lookups already cover the whole tree under rootView.
      id = R.id.scrollViewProfileLogged;
      ScrollView scrollViewProfileLogged = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewProfileLogged == null) {
        break missingId;
      }

      id = R.id.textViewEmailProfileLogged;
      TextView textViewEmailProfileLogged = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmailProfileLogged == null) {
        break missingId;
      }

      id = R.id.textViewNameProfileLogged;
      TextView textViewNameProfileLogged = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameProfileLogged == null) {
        break missingId;
      }

      // Last lookup in the order. If every view is present, control falls through to construction;
      // if only this one is missing, the message names txtviewLogoutProfileLogged.
      id = R.id.txtviewLogoutProfileLogged;
      TextView txtviewLogoutProfileLogged = ViewBindings.findChildViewById(rootView, id);
      if (txtviewLogoutProfileLogged == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, or it throws ClassCastException here.
      // The arguments follow the constructor's parameter order one for one.
      return new ProfileFragmentLoggedBinding((ConstraintLayout) rootView,
          imgviewAvatarProfileLogged, imgviewChangePassswordProfileLogged,
          imgviewMeuWeltanixLogged, imgviewNewsletterProfileLogged, imgviewProfileAbout,
          imgviewProfileCardsLogged, imgviewProfileDiscountCouponLogged, imgviewProfileFAQLogged,
          imgviewProfileMyDataLogged, imgviewProfileOrdersLogged, imgviewProfileRate,
          imgviewPromotionProfileLogged, imgviewPromotionProfileNotLogged, llayoutProfileRateUs,
          rltlayoutDiscountCouponProfileLogged, rltlayoutFaqProfileLogged, rltlayoutFidelity,
          rltlayoutMyDataProfileLogged, rltlayoutPassswordProfileLogged, rltlayoutProfileAbout,
          rltlayoutProfileLoggedTermsAndConditions, rltlayoutProfileMyCreditCards,
          rltlayoutProfileMyOrders, rltlayoutProfileNewsletter, rltlayoutProfilePromotions,
          scrollViewProfileLogged, textViewEmailProfileLogged, textViewNameProfileLogged,
          txtviewLogoutProfileLogged);
    }
    // getResourceName returns the full package:type/entry form, for example
    // com.weltanix:id/imgviewProfileRate. The message therefore names the view that the lookup
    // order reached first among the absent ones.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind, so callers never
    // receive a binding with an unset field. The exception is unchecked, so callers of bind and
    // inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
