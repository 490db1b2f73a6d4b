/*
 * Exposes the item_order_section_header layout, a LinearLayout root with a single TextView. Both
 * inflate paths end in bind, which looks the TextView up once and either returns a binding holding
 * it or throws naming its id.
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

public final class ItemOrderSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtviewOrderSectionHeader;

  private ItemOrderSectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtviewOrderSectionHeader) {
    this.rootView = rootView;
    this.txtviewOrderSectionHeader = txtviewOrderSectionHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind was given, which for the inflate paths is the inflated layout root
    // rather than any parent.
    return rootView;
  }

  @NonNull
  public static ItemOrderSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root matching layout params without adding
    // it; the next step adds it when asked.
    View root = inflater.inflate(R.layout.item_order_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSectionHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txtviewOrderSectionHeader;
      TextView txtviewOrderSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtviewOrderSectionHeader == null) {
        break missingId;
      }

      return new ItemOrderSectionHeaderBinding((LinearLayout) rootView, txtviewOrderSectionHeader);
    }
    // id holds the single lookup's id here, since the block is only left early when that lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
