/*
 * Binds item_payment_credit_card: seven children under a LinearLayout root (a Guideline, two
 * ImageViews, an AppCompatRadioButton, a plain View and two TextViews), plus the root again as
 * rltlayoutPaymentCreditCards. inflate creates the tree and hands its root to bind. bind searches
 * the children in field order, stops at the first id it cannot find and throws with that id's
 * name. The fields are final and set once, so the binding always refers to the tree it was built
 * from.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemPaymentCreditCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up like any other view, so removing the guideline from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineCardBrand;

  @NonNull
  public final ImageView ivFlagsSelectCard;

  @NonNull
  public final ImageView ivSelectedCard;

  @NonNull
  public final AppCompatRadioButton radiobtnPaymentCreditCard;

  /**
   * Same object as rootView. It is never searched for, so it can never be the reported missing id.
   */
  @NonNull
  public final LinearLayout rltlayoutPaymentCreditCards;

  /**
   * Declared as plain View, so any view class with this id passes; only its presence is checked.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView txtviewPaymentExpirationDate;

  @NonNull
  public final TextView txtviewPaymentFinished;

  /**
   * Private, so instances come only from bind, after every required child has been found.
   */
  private ItemPaymentCreditCardBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guidelineCardBrand, @NonNull ImageView ivFlagsSelectCard,
      @NonNull ImageView ivSelectedCard, @NonNull AppCompatRadioButton radiobtnPaymentCreditCard,
      @NonNull LinearLayout rltlayoutPaymentCreditCards, @NonNull View separator,
      @NonNull TextView txtviewPaymentExpirationDate, @NonNull TextView txtviewPaymentFinished) {
    this.rootView = rootView;
    this.guidelineCardBrand = guidelineCardBrand;
    this.ivFlagsSelectCard = ivFlagsSelectCard;
    this.ivSelectedCard = ivSelectedCard;
    this.radiobtnPaymentCreditCard = radiobtnPaymentCreditCard;
    this.rltlayoutPaymentCreditCards = rltlayoutPaymentCreditCards;
    this.separator = separator;
    this.txtviewPaymentExpirationDate = txtviewPaymentExpirationDate;
    this.txtviewPaymentFinished = txtviewPaymentFinished;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root. Passing true would return parent, which bind would then
    // cast to LinearLayout and search.
    View root = inflater.inflate(R.layout.item_payment_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentCreditCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Covers the seven child lookups; each break skips the constructor call and falls through to
    // the throw after the block.
    missingId: {
      id = R.id.guidelineCardBrand;
      Guideline guidelineCardBrand = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCardBrand == null) {
        break missingId;
      }

      id = R.id.ivFlagsSelectCard;
      ImageView ivFlagsSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagsSelectCard == null) {
        break missingId;
      }

      id = R.id.ivSelectedCard;
      ImageView ivSelectedCard = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedCard == null) {
        break missingId;
      }

      id = R.id.radiobtnPaymentCreditCard;
      // The view with this id must be an AppCompatRadioButton or a subclass. Otherwise the cast on
      // assignment throws ClassCastException instead of taking the break.
      AppCompatRadioButton radiobtnPaymentCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (radiobtnPaymentCreditCard == null) {
        break missingId;
      }

      // Taken from the root rather than searched. Because it sits between the radio button and
      // separator lookups, a non-LinearLayout root fails with ClassCastException before the last
      // three children are searched.
      LinearLayout rltlayoutPaymentCreditCards = (LinearLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txtviewPaymentExpirationDate;
      TextView txtviewPaymentExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (txtviewPaymentExpirationDate == null) {
        break missingId;
      }

      id = R.id.txtviewPaymentFinished;
      TextView txtviewPaymentFinished = ViewBindings.findChildViewById(rootView, id);
      if (txtviewPaymentFinished == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. rootView is passed twice, once as
      // the root and once as rltlayoutPaymentCreditCards.
      return new ItemPaymentCreditCardBinding((LinearLayout) rootView, guidelineCardBrand,
          ivFlagsSelectCard, ivSelectedCard, radiobtnPaymentCreditCard, rltlayoutPaymentCreditCards,
          separator, txtviewPaymentExpirationDate, txtviewPaymentFinished);
    }
    // id still holds the failing id. If only txtviewPaymentFinished is absent, the first six
    // lookups pass and the message ends with id/txtviewPaymentFinished.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
