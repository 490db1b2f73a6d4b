/*
 * Binds the reccurent_card_change layout, whose LinearLayout root holds a button and a
 * RecyclerView, and gives typed final references to both. inflate builds the view tree and hands
 * it to bind. bind looks up the two children by id, button first, and either returns a complete
 * binding or throws naming the first id it could not find.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ReccurentCardChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonClubChangeCard;

  @NonNull
  public final RecyclerView recyclerViewPaymentCards;

  private ReccurentCardChangeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonClubChangeCard,
      @NonNull RecyclerView recyclerViewPaymentCards) {
    this.rootView = rootView;
    this.buttonClubChangeCard = buttonClubChangeCard;
    this.recyclerViewPaymentCards = recyclerViewPaymentCards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReccurentCardChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReccurentCardChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is false here even when attachToParent is true. The parent only supplies layout
    // params, and the root is added below so that bind receives the inflated LinearLayout and not
    // the parent.
    View root = inflater.inflate(R.layout.reccurent_card_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReccurentCardChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id. Only a run in
    // which both views are found reaches the return.
    missingId: {
      id = R.id.buttonClubChangeCard;
      AppCompatButton buttonClubChangeCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonClubChangeCard == null) {
        break missingId;
      }

      id = R.id.recyclerViewPaymentCards;
      RecyclerView recyclerViewPaymentCards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPaymentCards == null) {
        break missingId;
      }

      return new ReccurentCardChangeBinding((LinearLayout) rootView, buttonClubChangeCard,
          recyclerViewPaymentCards);
    }
    // getResourceName gives the full name of the missing id. For example, when the button is found
    // but the list is not, the name ends in id/recyclerViewPaymentCards.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
