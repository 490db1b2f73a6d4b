/*
 * Binds the layout_generic_empty_state tree: a LinearLayout root and one TextView, which bind
 * finds by id before constructing the holder. Both inflate overloads end in bind, so a layout
 * lacking the TextView fails the same way whichever entry point is used.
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

public final class LayoutGenericEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtviewGenericEmptyState;

  private LayoutGenericEmptyStateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtviewGenericEmptyState) {
    this.rootView = rootView;
    this.txtviewGenericEmptyState = txtviewGenericEmptyState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGenericEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGenericEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent calls addView on parent directly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_generic_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGenericEmptyStateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in 'id' for the error below.
    int id;
    missingId: {
      id = R.id.txtviewGenericEmptyState;
      // Assigning the lookup to a TextView casts it, so a different view type under this id throws
      // ClassCastException instead of reaching the error path.
      TextView txtviewGenericEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (txtviewGenericEmptyState == null) {
        break missingId;
      }

      return new LayoutGenericEmptyStateBinding((LinearLayout) rootView, txtviewGenericEmptyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
