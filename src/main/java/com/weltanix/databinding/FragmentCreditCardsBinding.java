/*
 * Binds the fragment_credit_cards layout: a RelativeLayout root, a RecyclerView, and two included
 * sections kept as their own binding objects. inflate creates the layout and passes the root to
 * bind. bind looks up the toolbar, the payment-type section and the list by ID, and throws a
 * NullPointerException naming the first one not found.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class FragmentCreditCardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarSimpleBinding fragmentToolbar;

  /**
   * Holds the LayoutPaymentTypeBinding built from the view with ID layoutPaymentType, not the view
   * itself.
   */
  @NonNull
  public final LayoutPaymentTypeBinding layoutPaymentType;

  @NonNull
  public final RelativeLayout layoutProductCategories;

  @NonNull
  public final RecyclerView rclviewCreditCards;

  private FragmentCreditCardsBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarSimpleBinding fragmentToolbar,
      @NonNull LayoutPaymentTypeBinding layoutPaymentType,
      @NonNull RelativeLayout layoutProductCategories, @NonNull RecyclerView rclviewCreditCards) {
    this.rootView = rootView;
    this.fragmentToolbar = fragmentToolbar;
    this.layoutPaymentType = layoutPaymentType;
    this.layoutProductCategories = layoutProductCategories;
    this.rclviewCreditCards = rclviewCreditCards;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; the root is attached separately so bind
    // gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_credit_cards, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditCardsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.fragmentToolbar;
      View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }
      ToolbarSimpleBinding binding_fragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

      id = R.id.layoutPaymentType;
      View layoutPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentType == null) {
        break missingId;
      }
      // Reached only after the null check above, so a missing layoutPaymentType view never reaches
      // LayoutPaymentTypeBinding.bind.
      LayoutPaymentTypeBinding binding_layoutPaymentType = LayoutPaymentTypeBinding.bind(layoutPaymentType);

      // Needs no lookup because the field is the root itself; a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout layoutProductCategories = (RelativeLayout) rootView;

      id = R.id.rclviewCreditCards;
      RecyclerView rclviewCreditCards = ViewBindings.findChildViewById(rootView, id);
      if (rclviewCreditCards == null) {
        break missingId;
      }

      return new FragmentCreditCardsBinding((RelativeLayout) rootView, binding_fragmentToolbar,
          binding_layoutPaymentType, layoutProductCategories, rclviewCreditCards);
    }
    // With rclviewCreditCards absent, id is R.id.rclviewCreditCards at the break, and the message
    // ends in a name of the form package:id/rclviewCreditCards.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
