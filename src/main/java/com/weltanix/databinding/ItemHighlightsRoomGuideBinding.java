/*
 * Binds the item_highlights_room_guide layout, a ConstraintLayout root with one required image.
 * inflate inflates and passes the root to bind. bind returns the binding or throws naming the
 * missing image id.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemHighlightsRoomGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found among the root's children by id, and never null once bind returns.
   */
  @NonNull
  public final ImageView imageViewRoomGuide;

  private ItemHighlightsRoomGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewRoomGuide) {
    this.rootView = rootView;
    this.imageViewRoomGuide = imageViewRoomGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightsRoomGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightsRoomGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is a separate step that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_highlights_room_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightsRoomGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the only required child, so it is the only id the exception below can report.
      id = R.id.imageViewRoomGuide;
      ImageView imageViewRoomGuide = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRoomGuide == null) {
        break missingId;
      }

      // The root is cast only after the image is found. A wrong root type with a present image
      // fails here with ClassCastException.
      return new ItemHighlightsRoomGuideBinding((ConstraintLayout) rootView, imageViewRoomGuide);
    }
    // getResourceName turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
