/*
 * Binds the toast_refill layout, a LinearLayout root with one TextView child. bind takes
 * toastContainer directly from the root and finds the text view by id, throwing with its resource
 * name if it is absent.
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

public final class ToastRefillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout toastContainer;

  @NonNull
  public final TextView txtToastProductToCartCross;

  private ToastRefillBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout toastContainer,
      @NonNull TextView txtToastProductToCartCross) {
    this.rootView = rootView;
    this.toastContainer = toastContainer;
    this.txtToastProductToCartCross = txtToastProductToCartCross;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastRefillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastRefillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_refill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastRefillBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // toastContainer is the root cast to LinearLayout, so it is the same object as getRoot(). No
      // lookup is made for it, and id is first set on the next step, the only one that can break
      // out of the block.
      LinearLayout toastContainer = (LinearLayout) rootView;

      id = R.id.txtToastProductToCartCross;
      TextView txtToastProductToCartCross = ViewBindings.findChildViewById(rootView, id);
      if (txtToastProductToCartCross == null) {
        break missingId;
      }

      // Both the first and second arguments are the root, so the rootView and toastContainer
      // fields hold the same view.
      return new ToastRefillBinding((LinearLayout) rootView, toastContainer, txtToastProductToCartCross);
    }
    // Reached only when txtToastProductToCartCross is missing, so id always holds that view's id
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
