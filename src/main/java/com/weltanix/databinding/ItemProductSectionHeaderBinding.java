/*
 * Binds the item_product_section_header layout: a ConstraintLayout root holding five TextViews for
 * the description, refill text, required tag, subtitle and title. Either inflate overload builds
 * the tree and ends in bind, and bind can also be called on a view inflated elsewhere. bind looks
 * up the five ids one after another and builds the instance only when all of them exist. Otherwise
 * it throws a NullPointerException named after the first missing view.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

/**
 * All five text fields are final and non-null, set once in the constructor from the views found by
 * bind.
 */
public final class ItemProductSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView primeDescription;

  @NonNull
  public final TextView refillText;

  @NonNull
  public final TextView requiredTag;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private ItemProductSectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView primeDescription, @NonNull TextView refillText,
      @NonNull TextView requiredTag, @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.primeDescription = primeDescription;
    this.refillText = refillText;
    this.requiredTag = requiredTag;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching happens below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSectionHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in `id`.
    int id;
    missingId: {
      // The lookup order is primeDescription, refillText, requiredTag, subtitleText, titleText; a
      // layout that lacks several of them reports only the earliest one in that order.
      id = R.id.primeDescription;
      TextView primeDescription = ViewBindings.findChildViewById(rootView, id);
      if (primeDescription == null) {
        break missingId;
      }

      id = R.id.refillText;
      TextView refillText = ViewBindings.findChildViewById(rootView, id);
      if (refillText == null) {
        break missingId;
      }

      id = R.id.requiredTag;
      TextView requiredTag = ViewBindings.findChildViewById(rootView, id);
      if (requiredTag == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException after
      // all five lookups have passed.
      return new ItemProductSectionHeaderBinding((ConstraintLayout) rootView, primeDescription,
          refillText, requiredTag, subtitleText, titleText);
    }
    // Example: with requiredTag missing, primeDescription and refillText are found, the third
    // check breaks out, and id holds R.id.requiredTag, whose name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
