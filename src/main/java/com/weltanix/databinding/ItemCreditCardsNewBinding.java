/*
 * Binds the new credit card item layout: a LinearLayout root with an AppCompatButton and an
 * InsertCreditCardCustomView. inflate builds R.layout.item_credit_cards_new unattached, attaches
 * it by hand when asked, and passes the root to bind, which returns a binding only when both
 * children are present.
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

public final class ItemCreditCardsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonCreditCardNew;

  @NonNull
  public final InsertCreditCardCustomView insertCreditCardNew;

  private ItemCreditCardsNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonCreditCardNew,
      @NonNull InsertCreditCardCustomView insertCreditCardNew) {
    this.rootView = rootView;
    this.buttonCreditCardNew = buttonCreditCardNew;
    this.insertCreditCardNew = insertCreditCardNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditCardsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the inflated root takes no layout params
    // from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditCardsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_credit_cards_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditCardsNewBinding bind(@NonNull View rootView) {
    int id;
    // The button id is checked first, so it is the one named when both children are absent.
    missingId: {
      id = R.id.buttonCreditCardNew;
      AppCompatButton buttonCreditCardNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreditCardNew == null) {
        break missingId;
      }

      id = R.id.insertCreditCardNew;
      // A view with this id of another class throws ClassCastException at this assignment rather
      // than yielding null.
      InsertCreditCardCustomView insertCreditCardNew = ViewBindings.findChildViewById(rootView, id);
      if (insertCreditCardNew == null) {
        break missingId;
      }

      return new ItemCreditCardsNewBinding((LinearLayout) rootView, buttonCreditCardNew,
          insertCreditCardNew);
    }
    // id is the one whose lookup returned null; getResourceName turns it into its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
