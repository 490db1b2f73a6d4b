/*
 * Binds the session-hour item layout, whose single required child is the hour TextView. inflate
 * produces the view tree, and bind resolves that child, throwing with the id's resource name if it
 * is absent.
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

public final class ItemSessionPriceHourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtviewCineSessionHour;

  private ItemSessionPriceHourBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtviewCineSessionHour) {
    this.rootView = rootView;
    this.txtviewCineSessionHour = txtviewCineSessionHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionPriceHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionPriceHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only lets the inflater size the new root for that
    // parent. The manual addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_session_price_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionPriceHourBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txtviewCineSessionHour;
      TextView txtviewCineSessionHour = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCineSessionHour == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type makes bind throw
      // ClassCastException instead of the missing-view error.
      return new ItemSessionPriceHourBinding((LinearLayout) rootView, txtviewCineSessionHour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
