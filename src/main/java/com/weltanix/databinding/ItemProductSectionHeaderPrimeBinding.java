/*
 * Gives typed access to a header layout whose root is a ConstraintLayout with five TextView
 * children found by id. Both inflate overloads inflate the layout resource and pass its root to
 * bind. bind resolves all five children before it calls the private constructor, so an instance
 * either holds every reference or is never created. Callers read the public fields directly and
 * place getRoot in a view hierarchy.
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
 * A view binding class for the layout/item_product_section_header_prime.xml file.
 * Provides direct references to the views of that layout that have an id.
 */
public final class ItemProductSectionHeaderPrimeBinding implements ViewBinding {
  /**
   * Private, so it is reached only through getRoot, which returns it typed as ConstraintLayout
   * rather than the plain View the ViewBinding interface asks for.
   */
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

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null; the
   * constructor only stores the references.
   */
  private ItemProductSectionHeaderPrimeBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemProductSectionHeaderPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSectionHeaderPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: a non-null parent only supplies layout params
    // here, and addView below does the attaching.
    View root = inflater.inflate(R.layout.item_product_section_header_prime, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSectionHeaderPrimeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still set to the child that was not found.
    missingId: {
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

      // Reached only when all five children were found; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ItemProductSectionHeaderPrimeBinding((ConstraintLayout) rootView, primeDescription,
          refillText, requiredTag, subtitleText, titleText);
    }
    // Example: primeDescription is found but refillText is not, so id is still R.id.refillText and
    // the message ends with that id's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
