/*
 * Binds the layout_no_orders_error tree, exposing an error ImageView and an error TextView under a
 * LinearLayout root. bind looks each one up in turn and builds the holder only when both exist,
 * and the two inflate overloads reuse it.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class LayoutNoOrdersErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgviewErrorIcon;

  @NonNull
  public final TextView txtviewErrorMessage;

  private LayoutNoOrdersErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgviewErrorIcon, @NonNull TextView txtviewErrorMessage) {
    this.rootView = rootView;
    this.imgviewErrorIcon = imgviewErrorIcon;
    this.txtviewErrorMessage = txtviewErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoOrdersErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoOrdersErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; a true attachToParent then adds the root to parent directly, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_no_orders_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoOrdersErrorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in 'id' for the error below.
    int id;
    missingId: {
      id = R.id.imgviewErrorIcon;
      // If the icon is missing, the error names imgviewErrorIcon even when the message view is
      // missing too, since the break skips the later lookup.
      ImageView imgviewErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgviewErrorIcon == null) {
        break missingId;
      }

      id = R.id.txtviewErrorMessage;
      TextView txtviewErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtviewErrorMessage == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout throws ClassCastException once
      // both children have been found.
      return new LayoutNoOrdersErrorBinding((LinearLayout) rootView, imgviewErrorIcon,
          txtviewErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
