/*
 * Wraps the item_my_orders_filter_by layout, a LinearLayout root with one TextView, in an object
 * whose fields replace findViewById calls. inflate creates the view tree, and bind performs the
 * single id lookup. bind returns the holder or throws a NullPointerException that names the absent
 * id.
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

/**
 * A view Binding object can inflate xml layout files into the corresponding binding objects.
 */
public final class ItemMyOrdersFilterByBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemFilteringByTextView;

  private ItemMyOrdersFilterByBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemFilteringByTextView) {
    this.rootView = rootView;
    this.itemFilteringByTextView = itemFilteringByTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrdersFilterByBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: there is no parent and no attaching, so the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrdersFilterByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_orders_filter_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrdersFilterByBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches inside rootView. If the layout lacks this id, control falls through to
      // build the error message from this same id.
      id = R.id.itemFilteringByTextView;
      TextView itemFilteringByTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemFilteringByTextView == null) {
        break missingId;
      }

      return new ItemMyOrdersFilterByBinding((LinearLayout) rootView, itemFilteringByTextView);
    }
    // Yields a name like "com.weltanix:id/itemFilteringByTextView" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
