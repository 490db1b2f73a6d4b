/*
 * Wraps the item_order_clean layout, whose RelativeLayout root must contain a single TextView.
 * inflate builds the tree and hands the root to bind, which resolves the TextView once so callers
 * reach it through a final field.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemOrderCleanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtviewOrderClean;

  private ItemOrderCleanBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtviewOrderClean) {
    this.rootView = rootView;
    this.txtviewOrderClean = txtviewOrderClean;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout params for the new root, while attachment is done
    // separately below so that bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_order_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCleanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txtviewOrderClean;
      TextView txtviewOrderClean = ViewBindings.findChildViewById(rootView, id);
      // On null, control leaves the block with id still set to R.id.txtviewOrderClean, which the
      // code after the block turns into a resource name.
      if (txtviewOrderClean == null) {
        break missingId;
      }

      return new ItemOrderCleanBinding((RelativeLayout) rootView, txtviewOrderClean);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
