/*
 * Binds the item_club_cta_tickets layout, whose LinearLayout root holds another LinearLayout, two
 * ImageViews and a TextView found by ID. The inflate overloads create the tree and delegate to
 * bind. bind checks four children in order and throws NullPointerException at the first absent
 * one. It fills llCatlogTickets from the root itself, so that field and getRoot refer to the same
 * view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemClubCtaTicketsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ctaButton;

  @NonNull
  public final ImageView ivChoiceYourMovie;

  /**
   * Same object as rootView: bind fills this field from the root instead of from a lookup.
   */
  @NonNull
  public final LinearLayout llCatlogTickets;

  @NonNull
  public final ImageView ticketImg;

  @NonNull
  public final TextView txtChoiceYourMovie;

  private ItemClubCtaTicketsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ctaButton, @NonNull ImageView ivChoiceYourMovie,
      @NonNull LinearLayout llCatlogTickets, @NonNull ImageView ticketImg,
      @NonNull TextView txtChoiceYourMovie) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.ivChoiceYourMovie = ivChoiceYourMovie;
    this.llCatlogTickets = llCatlogTickets;
    this.ticketImg = ticketImg;
    this.txtChoiceYourMovie = txtChoiceYourMovie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubCtaTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubCtaTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_club_cta_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubCtaTicketsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing view's ID.
    int id;
    missingId: {
      id = R.id.ctaButton;
      LinearLayout ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.ivChoiceYourMovie;
      ImageView ivChoiceYourMovie = ViewBindings.findChildViewById(rootView, id);
      if (ivChoiceYourMovie == null) {
        break missingId;
      }

      // No lookup here: ViewBindings.findChildViewById searches only below the root, so the root
      // view is reused, and id keeps the previous ID because nothing can be missing at this step.
      LinearLayout llCatlogTickets = (LinearLayout) rootView;

      id = R.id.ticketImg;
      ImageView ticketImg = ViewBindings.findChildViewById(rootView, id);
      if (ticketImg == null) {
        break missingId;
      }

      id = R.id.txtChoiceYourMovie;
      TextView txtChoiceYourMovie = ViewBindings.findChildViewById(rootView, id);
      if (txtChoiceYourMovie == null) {
        break missingId;
      }

      // rootView is cast twice, once above and once here, so a root that is not a LinearLayout
      // throws ClassCastException at the earlier cast, before ticketImg is looked up.
      return new ItemClubCtaTicketsBinding((LinearLayout) rootView, ctaButton, ivChoiceYourMovie,
          llCatlogTickets, ticketImg, txtChoiceYourMovie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
