/*
 * Binds the toast_add_to_cart layout: a LinearLayout root containing two image views, a nested
 * LinearLayout and three text views, all exposed as final typed fields. inflate builds the tree
 * and calls bind. bind resolves six children by id in field order and takes toastContainer
 * directly from the root. The first child that cannot be found stops bind with a
 * NullPointerException naming it, so a returned binding has every field set.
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

public final class ToastAddToCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToastProductToCart;

  @NonNull
  public final ImageView ivToastProductToCartCross;

  @NonNull
  public final LinearLayout llToastProductToCartCross;

  /**
   * Same object as the root returned by getRoot(); bind assigns it without a lookup.
   */
  @NonNull
  public final LinearLayout toastContainer;

  @NonNull
  public final TextView txtToastMessage;

  @NonNull
  public final TextView txtToastProductToCart;

  @NonNull
  public final TextView txtToastProductToCartCross;

  private ToastAddToCartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivToastProductToCart, @NonNull ImageView ivToastProductToCartCross,
      @NonNull LinearLayout llToastProductToCartCross, @NonNull LinearLayout toastContainer,
      @NonNull TextView txtToastMessage, @NonNull TextView txtToastProductToCart,
      @NonNull TextView txtToastProductToCartCross) {
    this.rootView = rootView;
    this.ivToastProductToCart = ivToastProductToCart;
    this.ivToastProductToCartCross = ivToastProductToCartCross;
    this.llToastProductToCartCross = llToastProductToCartCross;
    this.toastContainer = toastContainer;
    this.txtToastMessage = txtToastMessage;
    this.txtToastProductToCart = txtToastProductToCart;
    this.txtToastProductToCartCross = txtToastProductToCartCross;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastAddToCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastAddToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false here. When a parent is given it only shapes the root's layout params,
    // and attaching is done below so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.toast_add_to_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastAddToCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup writes id before searching, so after a break id identifies the view that failed.
    // For example, if llToastProductToCartCross were missing, the message would name it, and the
    // three text views would not be searched.
    missingId: {
      id = R.id.ivToastProductToCart;
      ImageView ivToastProductToCart = ViewBindings.findChildViewById(rootView, id);
      if (ivToastProductToCart == null) {
        break missingId;
      }

      id = R.id.ivToastProductToCartCross;
      ImageView ivToastProductToCartCross = ViewBindings.findChildViewById(rootView, id);
      if (ivToastProductToCartCross == null) {
        break missingId;
      }

      id = R.id.llToastProductToCartCross;
      LinearLayout llToastProductToCartCross = ViewBindings.findChildViewById(rootView, id);
      if (llToastProductToCartCross == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as toastContainer. id keeps the previous view's
      // value because this step cannot break out of the block.
      LinearLayout toastContainer = (LinearLayout) rootView;

      id = R.id.txtToastMessage;
      TextView txtToastMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtToastMessage == null) {
        break missingId;
      }

      id = R.id.txtToastProductToCart;
      TextView txtToastProductToCart = ViewBindings.findChildViewById(rootView, id);
      if (txtToastProductToCart == null) {
        break missingId;
      }

      id = R.id.txtToastProductToCartCross;
      TextView txtToastProductToCartCross = ViewBindings.findChildViewById(rootView, id);
      if (txtToastProductToCartCross == null) {
        break missingId;
      }

      // The root is cast to LinearLayout twice, once above for toastContainer and once here, so
      // both arguments are the same view.
      return new ToastAddToCartBinding((LinearLayout) rootView, ivToastProductToCart,
          ivToastProductToCartCross, llToastProductToCartCross, toastContainer, txtToastMessage,
          txtToastProductToCart, txtToastProductToCartCross);
    }
    // getResourceName maps the id to its full resource name. The exception then reads "Missing
    // required view with ID:" followed, for example, by a name ending in id/txtToastMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
