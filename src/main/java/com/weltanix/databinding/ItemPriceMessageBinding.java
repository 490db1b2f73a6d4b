/*
 * Holds the item_price_message layout's root and its single text view, txtSessionPriceMessage.
 * Both inflate overloads build the view tree and pass it to bind, which looks up that one child by
 * id and throws a NullPointerException naming the id if it is absent.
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

public final class ItemPriceMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSessionPriceMessage;

  private ItemPriceMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtSessionPriceMessage) {
    this.rootView = rootView;
    this.txtSessionPriceMessage = txtSessionPriceMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here; the view joins it only through the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_price_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtSessionPriceMessage;
      TextView txtSessionPriceMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtSessionPriceMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new ItemPriceMessageBinding((LinearLayout) rootView, txtSessionPriceMessage);
    }
    // Reached only when the lookup returned null, with id still holding
    // R.id.txtSessionPriceMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
