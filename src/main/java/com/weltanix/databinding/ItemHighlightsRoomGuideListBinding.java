/*
 * Binds the item_highlights_room_guide_list layout, a ConstraintLayout root with one RecyclerView.
 * inflate builds the tree and calls bind. bind finds the list and returns the binding, or throws
 * naming the list's id.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemHighlightsRoomGuideListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id among the root's children. A view on the root itself would not match.
   */
  @NonNull
  public final RecyclerView recyclerViewRoomGuides;

  private ItemHighlightsRoomGuideListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewRoomGuides) {
    this.rootView = rootView;
    this.recyclerViewRoomGuides = recyclerViewRoomGuides;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightsRoomGuideListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightsRoomGuideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_highlights_room_guide_list, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If the list is missing, the root stays in parent even
      // though an exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightsRoomGuideListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerViewRoomGuides;
      RecyclerView recyclerViewRoomGuides = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRoomGuides == null) {
        break missingId;
      }

      // The cast follows the lookup, so a missing list is reported before any ClassCastException
      // from the root type.
      return new ItemHighlightsRoomGuideListBinding((ConstraintLayout) rootView,
          recyclerViewRoomGuides);
    }
    // Since there is one lookup, the message always names recyclerViewRoomGuides.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
