/*
 * Binds the saved credit card row, a ConstraintLayout root holding a Guideline, two ImageViews, a
 * plain View and two TextViews. inflate builds R.layout.item_credit_cards_card unattached and
 * passes it to bind, which searches for all six children in a fixed order and builds the binding
 * only once each is found. The first null result stops the search and becomes an exception naming
 * that child's id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemCreditCardsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like the visible children, so a layout without this Guideline fails to bind too.
   */
  @NonNull
  public final Guideline guidelineCardBrand;

  @NonNull
  public final ImageView ivFlagsPayment;

  /**
   * Typed as View, so any view class with this id is accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ImageView trash;

  @NonNull
  public final TextView txtviewCreditCardExpirationDate;

  @NonNull
  public final TextView txtviewCreditCardFinished;

  private ItemCreditCardsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCardBrand, @NonNull ImageView ivFlagsPayment,
      @NonNull View separator, @NonNull ImageView trash,
      @NonNull TextView txtviewCreditCardExpirationDate,
      @NonNull TextView txtviewCreditCardFinished) {
    this.rootView = rootView;
    this.guidelineCardBrand = guidelineCardBrand;
    this.ivFlagsPayment = ivFlagsPayment;
    this.separator = separator;
    this.trash = trash;
    this.txtviewCreditCardExpirationDate = txtviewCreditCardExpirationDate;
    this.txtviewCreditCardFinished = txtviewCreditCardFinished;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditCardsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditCardsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout params without attaching; the addView below
    // attaches only when requested.
    View root = inflater.inflate(R.layout.item_credit_cards_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditCardsCardBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the message: e.g. if trash and both TextViews are absent, the break
    // happens at trash and id is R.id.trash.
    missingId: {
      id = R.id.guidelineCardBrand;
      Guideline guidelineCardBrand = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCardBrand == null) {
        break missingId;
      }

      id = R.id.ivFlagsPayment;
      ImageView ivFlagsPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagsPayment == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.trash;
      ImageView trash = ViewBindings.findChildViewById(rootView, id);
      if (trash == null) {
        break missingId;
      }

      id = R.id.txtviewCreditCardExpirationDate;
      TextView txtviewCreditCardExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCreditCardExpirationDate == null) {
        break missingId;
      }

      id = R.id.txtviewCreditCardFinished;
      TextView txtviewCreditCardFinished = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCreditCardFinished == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemCreditCardsCardBinding((ConstraintLayout) rootView, guidelineCardBrand,
          ivFlagsPayment, separator, trash, txtviewCreditCardExpirationDate,
          txtviewCreditCardFinished);
    }
    // id is set on every path here, since each break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
