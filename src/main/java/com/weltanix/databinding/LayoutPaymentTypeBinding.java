/*
 * Wraps the inflated payment type layout, a LinearLayout root with two TextViews, so callers reach
 * those views through final fields instead of repeated id lookups. Either inflate builds the view
 * tree and hands it to bind, or a caller passes an existing tree straight to bind. bind resolves
 * each child by id, stops at the first one that is absent, and only builds the holder once both
 * are found.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class LayoutPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtGoToCards;

  @NonNull
  public final TextView txtGoToClub;

  private LayoutPaymentTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView txtGoToCards,
      @NonNull TextView txtGoToClub) {
    this.rootView = rootView;
    this.txtGoToCards = txtGoToCards;
    this.txtGoToClub = txtGoToClub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching. The parent only supplies
    // layout params here, and the explicit addView below does the attaching, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.txtGoToCards;
      TextView txtGoToCards = ViewBindings.findChildViewById(rootView, id);
      if (txtGoToCards == null) {
        break missingId;
      }

      id = R.id.txtGoToClub;
      TextView txtGoToClub = ViewBindings.findChildViewById(rootView, id);
      if (txtGoToClub == null) {
        break missingId;
      }

      return new LayoutPaymentTypeBinding((LinearLayout) rootView, txtGoToCards, txtGoToClub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
