/*
 * Binds item_highlights_weltanix_mania by casting the given root to a ConstraintLayout and finding
 * its poster ImageView and present TextView by id. Both inflate overloads first create the view
 * tree from the layout resource and attach it to a parent only when asked. They then delegate to
 * bind, so every instance passes the same presence checks.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

/**
 * Binds item_highlights_weltanix_mania. highlightWeltanixManiaItem is the root ConstraintLayout,
 * and the poster and present views are its required children.
 */
public final class ItemHighlightsWeltanixManiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout highlightWeltanixManiaItem;

  @NonNull
  public final ImageView imageViewWeltanixManiaPoster;

  @NonNull
  public final TextView textViewWeltanixManiaPresent;

  private ItemHighlightsWeltanixManiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout highlightWeltanixManiaItem,
      @NonNull ImageView imageViewWeltanixManiaPoster,
      @NonNull TextView textViewWeltanixManiaPresent) {
    this.rootView = rootView;
    this.highlightWeltanixManiaItem = highlightWeltanixManiaItem;
    this.imageViewWeltanixManiaPoster = imageViewWeltanixManiaPoster;
    this.textViewWeltanixManiaPresent = textViewWeltanixManiaPresent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightsWeltanixManiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightsWeltanixManiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns this root, with parent used only for layout
    // params. Attaching is done by the explicit addView, which throws a NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_highlights_weltanix_mania, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightsWeltanixManiaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root cast comes before the lookups, so a root of another type throws
      // ClassCastException even when both children exist.
      ConstraintLayout highlightWeltanixManiaItem = (ConstraintLayout) rootView;

      id = R.id.imageViewWeltanixManiaPoster;
      ImageView imageViewWeltanixManiaPoster = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWeltanixManiaPoster == null) {
        break missingId;
      }

      // This is reached only after the poster was found, so an exception naming this id means the
      // present text is the one missing.
      id = R.id.textViewWeltanixManiaPresent;
      TextView textViewWeltanixManiaPresent = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeltanixManiaPresent == null) {
        break missingId;
      }

      return new ItemHighlightsWeltanixManiaBinding((ConstraintLayout) rootView,
          highlightWeltanixManiaItem, imageViewWeltanixManiaPoster, textViewWeltanixManiaPresent);
    }
    // getResourceName maps the id of the failed lookup to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
