/*
 * Gives typed access to the item_cine_session_hour layout, whose root is a single TextView. There
 * are no children to look up, so bind only checks for null and casts the root. It then stores the
 * same object both as the root and as txtviewCineSessionHour.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltanix.R;

public final class ItemCineSessionHourBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtviewCineSessionHour;

  private ItemCineSessionHourBinding(@NonNull TextView rootView,
      @NonNull TextView txtviewCineSessionHour) {
    this.rootView = rootView;
    this.txtviewCineSessionHour = txtviewCineSessionHour;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCineSessionHourBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCineSessionHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached manually after inflation, so bind always receives the TextView itself.
    // A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_cine_session_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCineSessionHourBinding bind(@NonNull View rootView) {
    // This explicit null check is the only validation, because no child lookup exists to fail. The
    // message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the hour TextView, so both fields hold the same object. The cast throws
    // ClassCastException if the root is any other view type.
    TextView txtviewCineSessionHour = (TextView) rootView;

    return new ItemCineSessionHourBinding((TextView) rootView, txtviewCineSessionHour);
  }
}
