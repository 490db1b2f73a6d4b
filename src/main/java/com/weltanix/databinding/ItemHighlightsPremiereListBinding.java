/*
 * Binds the item_highlights_premiere_list layout, whose only required child is a RecyclerView
 * inside a ConstraintLayout root. inflate builds the tree and calls bind. bind either returns a
 * binding holding the root and the list, or throws naming the list's id.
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

public final class ItemHighlightsPremiereListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id among the root's children. A view on the root itself would not match.
   */
  @NonNull
  public final RecyclerView recyclerViewPremieres;

  private ItemHighlightsPremiereListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewPremieres) {
    this.rootView = rootView;
    this.recyclerViewPremieres = recyclerViewPremieres;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightsPremiereListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightsPremiereListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching, when requested, happens in the next
    // step, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_highlights_premiere_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightsPremiereListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerViewPremieres;
      RecyclerView recyclerViewPremieres = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPremieres == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds. A root of another type that also lacks
      // the list fails with NullPointerException, not ClassCastException.
      return new ItemHighlightsPremiereListBinding((ConstraintLayout) rootView,
          recyclerViewPremieres);
    }
    // Only one lookup can fail, so the message always names recyclerViewPremieres.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
