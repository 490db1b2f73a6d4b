/*
 * Binds the add credit card item layout: a LinearLayout root with an AppCompatButton and an
 * InsertCreditCardCustomView. inflate inflates R.layout.item_credit_cards_add unattached, attaches
 * by hand when asked, and passes the root to bind, which returns a binding only when both children
 * are found.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.weltanix.presentation.common.custom.insertcreditcard.InsertCreditCardCustomView;

public final class ItemCreditCardsAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonCreditCardAdd;

  @NonNull
  public final InsertCreditCardCustomView insertCreditCardAdd;

  private ItemCreditCardsAddBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonCreditCardAdd,
      @NonNull InsertCreditCardCustomView insertCreditCardAdd) {
    this.rootView = rootView;
    this.buttonCreditCardAdd = buttonCreditCardAdd;
    this.insertCreditCardAdd = insertCreditCardAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditCardsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditCardsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params since attachToRoot is false; attaching happens in the
    // next step when requested.
    View root = inflater.inflate(R.layout.item_credit_cards_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditCardsAddBinding bind(@NonNull View rootView) {
    int id;
    // The button is checked before the card view, so when both are absent the message names
    // buttonCreditCardAdd.
    missingId: {
      id = R.id.buttonCreditCardAdd;
      AppCompatButton buttonCreditCardAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreditCardAdd == null) {
        break missingId;
      }

      id = R.id.insertCreditCardAdd;
      // The declared type fixes the generic result of findChildViewById; a view with this id of
      // another class throws ClassCastException at this assignment.
      InsertCreditCardCustomView insertCreditCardAdd = ViewBindings.findChildViewById(rootView, id);
      if (insertCreditCardAdd == null) {
        break missingId;
      }

      return new ItemCreditCardsAddBinding((LinearLayout) rootView, buttonCreditCardAdd,
          insertCreditCardAdd);
    }
    // id holds the lookup that returned null, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
