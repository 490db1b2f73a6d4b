/*
 * Binds the add credit card toggle row, a RelativeLayout root with an ImageView and a TextView.
 * inflate creates R.layout.item_credit_cards_add_toggle unattached and hands it to bind; bind
 * looks up the two children in order, takes the root itself as rltlayoutCreditCardAdd, and throws
 * naming the first missing id.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemCreditCardsAddToggleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgviewCreditCardExpand;

  /**
   * Same object as rootView; filled by casting the root, not by an id search.
   */
  @NonNull
  public final RelativeLayout rltlayoutCreditCardAdd;

  @NonNull
  public final TextView txtviewLabel;

  private ItemCreditCardsAddToggleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgviewCreditCardExpand, @NonNull RelativeLayout rltlayoutCreditCardAdd,
      @NonNull TextView txtviewLabel) {
    this.rootView = rootView;
    this.imgviewCreditCardExpand = imgviewCreditCardExpand;
    this.rltlayoutCreditCardAdd = rltlayoutCreditCardAdd;
    this.txtviewLabel = txtviewLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditCardsAddToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditCardsAddToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_credit_cards_add_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditCardsAddToggleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, the image first and then the label, so the image id is reported
    // when both are absent.
    missingId: {
      id = R.id.imgviewCreditCardExpand;
      ImageView imgviewCreditCardExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgviewCreditCardExpand == null) {
        break missingId;
      }

      // Cannot fail a null check since it is the root; a root of another type throws
      // ClassCastException here.
      RelativeLayout rltlayoutCreditCardAdd = (RelativeLayout) rootView;

      id = R.id.txtviewLabel;
      TextView txtviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtviewLabel == null) {
        break missingId;
      }

      return new ItemCreditCardsAddToggleBinding((RelativeLayout) rootView, imgviewCreditCardExpand,
          rltlayoutCreditCardAdd, txtviewLabel);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
