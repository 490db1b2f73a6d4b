/*
 * Binds the single text view of R.layout.item_message to a typed field, with the same inflate and
 * bind entry points as the other bindings. Because there is only one required child, bind checks
 * it directly and throws a NullPointerException naming its ID if it is absent, without using a
 * labeled block.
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

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSessionPriceMessage;

  private ItemMessageBinding(@NonNull LinearLayout rootView,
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
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attachment is done by hand so the root itself goes
    // to bind, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    int id = R.id.txtSessionPriceMessage;
    TextView txtSessionPriceMessage = ViewBindings.findChildViewById(rootView, id);
    if (txtSessionPriceMessage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a LinearLayout, or the cast throws ClassCastException after the child
    // lookup has already succeeded.
    return new ItemMessageBinding((LinearLayout) rootView, txtSessionPriceMessage);
  }
}
