/*
 * Binds the credit card list header, a RelativeLayout root with one TextView, creditCardLabel.
 * inflate creates R.layout.item_credit_cards_header unattached and hands the root to bind, which
 * returns the binding or throws naming the missing id.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemCreditCardsHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView creditCardLabel;

  private ItemCreditCardsHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView creditCardLabel) {
    this.rootView = rootView;
    this.creditCardLabel = creditCardLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditCardsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditCardsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater attaching; parent only gives layout params and addView below
    // attaches when asked.
    View root = inflater.inflate(R.layout.item_credit_cards_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditCardsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup: success returns from inside the block, failure breaks to the exception.
    missingId: {
      id = R.id.creditCardLabel;
      TextView creditCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (creditCardLabel == null) {
        break missingId;
      }

      return new ItemCreditCardsHeaderBinding((RelativeLayout) rootView, creditCardLabel);
    }
    // The only id that can reach here is R.id.creditCardLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
