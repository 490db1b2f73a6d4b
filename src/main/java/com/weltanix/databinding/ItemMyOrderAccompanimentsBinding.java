/*
 * Wraps the item_my_order_accompaniments layout so callers get its RelativeLayout root and its one
 * TextView as typed fields instead of looking them up by id. Both inflate overloads funnel into
 * bind. bind resolves the child by id once and then either builds the immutable holder or throws
 * an exception naming the missing id.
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

/**
 * A view Binding object can inflate xml layout files into the corresponding binding objects.
 */
public final class ItemMyOrderAccompanimentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtviewMyOrderAccompaniments;

  /**
   * Private, so instances only come from bind, after the child has been found and checked
   * non-null.
   */
  private ItemMyOrderAccompanimentsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtviewMyOrderAccompaniments) {
    this.rootView = rootView;
    this.txtviewMyOrderAccompaniments = txtviewMyOrderAccompaniments;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderAccompanimentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderAccompanimentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent rather than the new root when it attaches, and bind needs the layout's own root. The
    // parent is still passed so the root gets layout params from that parent. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_my_order_accompaniments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderAccompanimentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtviewMyOrderAccompaniments;
      TextView txtviewMyOrderAccompaniments = ViewBindings.findChildViewById(rootView, id);
      if (txtviewMyOrderAccompaniments == null) {
        break missingId;
      }

      return new ItemMyOrderAccompanimentsBinding((RelativeLayout) rootView,
          txtviewMyOrderAccompaniments);
    }
    // Yields a name like "com.weltanix:id/txtviewMyOrderAccompaniments" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
