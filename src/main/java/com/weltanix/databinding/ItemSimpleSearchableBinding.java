/*
 * Binds the simple searchable item, exposing its root LinearLayout under a second name along with
 * its single TextView. bind casts the root into linearLayoutSimpleSearchableItem without a lookup.
 * It then resolves the text view by id and throws with that id's resource name if the view is
 * absent.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemSimpleSearchableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind fills it from the root by a cast. Changes made
   * through either reference affect the same view.
   */
  @NonNull
  public final LinearLayout linearLayoutSimpleSearchableItem;

  @NonNull
  public final TextView simpleSearchableItemTextView;

  private ItemSimpleSearchableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutSimpleSearchableItem,
      @NonNull TextView simpleSearchableItemTextView) {
    this.rootView = rootView;
    this.linearLayoutSimpleSearchableItem = linearLayoutSimpleSearchableItem;
    this.simpleSearchableItemTextView = simpleSearchableItemTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleSearchableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleSearchableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_simple_searchable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleSearchableBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // No id is set and no null check is made for this field because it is the root itself. If
      // the root is not a LinearLayout, the cast throws ClassCastException before any lookup runs.
      LinearLayout linearLayoutSimpleSearchableItem = (LinearLayout) rootView;

      id = R.id.simpleSearchableItemTextView;
      TextView simpleSearchableItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (simpleSearchableItemTextView == null) {
        break missingId;
      }

      return new ItemSimpleSearchableBinding((LinearLayout) rootView,
          linearLayoutSimpleSearchableItem, simpleSearchableItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
