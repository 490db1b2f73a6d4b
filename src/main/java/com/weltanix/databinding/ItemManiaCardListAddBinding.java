/*
 * Binds item_mania_card_list_add to typed fields: its title, the card-number input, a disclaimer,
 * an expandable content area with its state icon, a register button and a divider. bind looks up
 * eight views below the ConstraintLayout root and reuses the root itself as
 * layoutProductCategories. It calls the private constructor only when every lookup succeeded;
 * otherwise it throws a NullPointerException that names the first missing ID. inflate creates the
 * tree, optionally adds it to a parent, and always ends in bind.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemManiaCardListAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addCardTitle;

  @NonNull
  public final TextInputEditText cardNumberEditText;

  @NonNull
  public final TextInputLayout cardNumberTextInputLayout;

  @NonNull
  public final TextView cardTitleDisclaimerTextView;

  @NonNull
  public final ConstraintLayout expandedContentLayout;

  @NonNull
  public final ImageView expandedStateImageView;

  @NonNull
  public final ConstraintLayout layoutProductCategories;

  @NonNull
  public final AppCompatButton registerButton;

  @NonNull
  public final View topDividerView;

  /**
   * Private, so instances exist only through bind, and each looked-up field is non-null.
   */
  private ItemManiaCardListAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addCardTitle, @NonNull TextInputEditText cardNumberEditText,
      @NonNull TextInputLayout cardNumberTextInputLayout,
      @NonNull TextView cardTitleDisclaimerTextView,
      @NonNull ConstraintLayout expandedContentLayout, @NonNull ImageView expandedStateImageView,
      @NonNull ConstraintLayout layoutProductCategories, @NonNull AppCompatButton registerButton,
      @NonNull View topDividerView) {
    this.rootView = rootView;
    this.addCardTitle = addCardTitle;
    this.cardNumberEditText = cardNumberEditText;
    this.cardNumberTextInputLayout = cardNumberTextInputLayout;
    this.cardTitleDisclaimerTextView = cardTitleDisclaimerTextView;
    this.expandedContentLayout = expandedContentLayout;
    this.expandedStateImageView = expandedStateImageView;
    this.layoutProductCategories = layoutProductCategories;
    this.registerButton = registerButton;
    this.topDividerView = topDividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManiaCardListAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManiaCardListAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. With attachToParent true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_mania_card_list_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManiaCardListAddBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.addCardTitle;
      TextView addCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (addCardTitle == null) {
        break missingId;
      }

      id = R.id.cardNumberEditText;
      // The edit text and its TextInputLayout are separate fields, and both IDs must exist in the
      // layout. The edit text is looked up first, so if both are absent only it is named.
      TextInputEditText cardNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEditText == null) {
        break missingId;
      }

      id = R.id.cardNumberTextInputLayout;
      TextInputLayout cardNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.cardTitleDisclaimerTextView;
      TextView cardTitleDisclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleDisclaimerTextView == null) {
        break missingId;
      }

      id = R.id.expandedContentLayout;
      // The view under this ID must be a ConstraintLayout; another type fails with
      // ClassCastException at the assignment.
      ConstraintLayout expandedContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandedContentLayout == null) {
        break missingId;
      }

      id = R.id.expandedStateImageView;
      ImageView expandedStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (expandedStateImageView == null) {
        break missingId;
      }

      // The root is reused here with no lookup, so layoutProductCategories and getRoot are one
      // object, and id keeps its previous value.
      ConstraintLayout layoutProductCategories = (ConstraintLayout) rootView;

      id = R.id.registerButton;
      AppCompatButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.topDividerView;
      View topDividerView = ViewBindings.findChildViewById(rootView, id);
      if (topDividerView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException even
      // though all lookups passed.
      return new ItemManiaCardListAddBinding((ConstraintLayout) rootView, addCardTitle,
          cardNumberEditText, cardNumberTextInputLayout, cardTitleDisclaimerTextView,
          expandedContentLayout, expandedStateImageView, layoutProductCategories, registerButton,
          topDividerView);
    }
    // The resource name has the form package:id/entry, for example
    // "com.weltanix:id/registerButton".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if registerButton and topDividerView are both missing, the seventh lookup
    // breaks first, so only registerButton is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
