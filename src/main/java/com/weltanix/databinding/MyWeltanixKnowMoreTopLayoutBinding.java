/*
 * Holds direct references to the views of one inflated layout so callers can reach them without
 * repeated lookups by ID. inflate builds the view hierarchy, attaches it to a parent if asked, and
 * hands the root to bind. bind looks up each required child by ID and fails on the first one that
 * is absent, naming its resource. Once construction succeeds, every public field refers to a
 * non-null view and none can be reassigned.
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
 * Binding for R.layout.my_weltanix_know_more_top_layout. The layout's root must be a
 * ConstraintLayout because bind casts the root view to that type.
 */
public final class MyWeltanixKnowMoreTopLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout weltanixManiaHeader;

  @NonNull
  public final ImageView imageViewWeltanixManiaLogo;

  @NonNull
  public final TextView newWeltanixManiaHeaderDescription;

  @NonNull
  public final TextView newWeltanixManiaHeaderText;

  @NonNull
  public final ImageView ticketImageView;

  @NonNull
  public final TextView topDescription;

  private MyWeltanixKnowMoreTopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout weltanixManiaHeader, @NonNull ImageView imageViewWeltanixManiaLogo,
      @NonNull TextView newWeltanixManiaHeaderDescription,
      @NonNull TextView newWeltanixManiaHeaderText, @NonNull ImageView ticketImageView,
      @NonNull TextView topDescription) {
    this.rootView = rootView;
    this.weltanixManiaHeader = weltanixManiaHeader;
    this.imageViewWeltanixManiaLogo = imageViewWeltanixManiaLogo;
    this.newWeltanixManiaHeaderDescription = newWeltanixManiaHeaderDescription;
    this.newWeltanixManiaHeaderText = newWeltanixManiaHeaderText;
    this.ticketImageView = ticketImageView;
    this.topDescription = topDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWeltanixKnowMoreTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout parameters
    // against, and the new views are not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWeltanixKnowMoreTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root rather than the
    // parent. Attaching happens separately below. Passing parent still lets the inflater create
    // suitable layout params for the root.
    View root = inflater.inflate(R.layout.my_weltanix_know_more_top_layout, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWeltanixKnowMoreTopLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID of the view
    // that was not found.
    int id;
    // Each lookup breaks out of this block on the first null. Reaching the end means every view
    // was found and the binding is returned. The order of lookups only decides which missing ID
    // gets reported when several are absent.
    missingId: {
      id = R.id.weltanixManiaHeader;
      // Returns null when no view with this ID exists under rootView. The result is cast to the
      // declared type, so a view of another type carrying this ID fails with ClassCastException
      // instead.
      ConstraintLayout weltanixManiaHeader = ViewBindings.findChildViewById(rootView, id);
      if (weltanixManiaHeader == null) {
        break missingId;
      }

      id = R.id.imageViewWeltanixManiaLogo;
      ImageView imageViewWeltanixManiaLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWeltanixManiaLogo == null) {
        break missingId;
      }

      id = R.id.newWeltanixManiaHeaderDescription;
      TextView newWeltanixManiaHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (newWeltanixManiaHeaderDescription == null) {
        break missingId;
      }

      id = R.id.newWeltanixManiaHeaderText;
      TextView newWeltanixManiaHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (newWeltanixManiaHeaderText == null) {
        break missingId;
      }

      id = R.id.ticketImageView;
      ImageView ticketImageView = ViewBindings.findChildViewById(rootView, id);
      if (ticketImageView == null) {
        break missingId;
      }

      id = R.id.top_description;
      TextView topDescription = ViewBindings.findChildViewById(rootView, id);
      if (topDescription == null) {
        break missingId;
      }

      return new MyWeltanixKnowMoreTopLayoutBinding((ConstraintLayout) rootView,
          weltanixManiaHeader, imageViewWeltanixManiaLogo, newWeltanixManiaHeaderDescription,
          newWeltanixManiaHeaderText, ticketImageView, topDescription);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, so a missing top_description gives a message ending in id/top_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
