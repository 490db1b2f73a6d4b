/*
 * Binds the layout_order_prepare_or_cancel tree, exposing five TextViews and a divider View under
 * a LinearLayout root. bind looks up the six ids in a fixed sequence, stops at the first one
 * absent and reports it by resource name. Otherwise it passes all six, with the cast root, to the
 * private constructor. The inflate overloads differ only in how they handle the parent and
 * attaching, and both end in bind.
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

public final class LayoutOrderPrepareOrCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtOrderPrepareSnackMessage;

  @NonNull
  public final TextView txtViewCancelOrderButton;

  @NonNull
  public final TextView txtViewPrepareOrderCineMessage;

  @NonNull
  public final TextView txtViewPrepareOrderSnack;

  @NonNull
  public final TextView txtViewRefillMessage;

  /**
   * Kept as a plain View, so any view class under viewDividerOrder satisfies bind.
   */
  @NonNull
  public final View viewDividerOrder;

  /**
   * Private so instances come only from bind, which ensures every argument is non-null.
   */
  private LayoutOrderPrepareOrCancelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtOrderPrepareSnackMessage, @NonNull TextView txtViewCancelOrderButton,
      @NonNull TextView txtViewPrepareOrderCineMessage, @NonNull TextView txtViewPrepareOrderSnack,
      @NonNull TextView txtViewRefillMessage, @NonNull View viewDividerOrder) {
    this.rootView = rootView;
    this.txtOrderPrepareSnackMessage = txtOrderPrepareSnackMessage;
    this.txtViewCancelOrderButton = txtViewCancelOrderButton;
    this.txtViewPrepareOrderCineMessage = txtViewPrepareOrderCineMessage;
    this.txtViewPrepareOrderSnack = txtViewPrepareOrderSnack;
    this.txtViewRefillMessage = txtViewRefillMessage;
    this.viewDividerOrder = viewDividerOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderPrepareOrCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation without a parent, so the root's layout params are not shaped by any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderPrepareOrCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the binding controls attaching; a true attachToParent
    // with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.layout_order_prepare_or_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderPrepareOrCancelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in 'id' for the error below.
    int id;
    missingId: {
      // The six lookups run in declaration order, and id is updated before each one so it always
      // matches the view being checked.
      id = R.id.txtOrderPrepareSnackMessage;
      TextView txtOrderPrepareSnackMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderPrepareSnackMessage == null) {
        break missingId;
      }

      id = R.id.txtViewCancelOrderButton;
      // Fetched as a TextView; a view of another class under this id throws ClassCastException at
      // this assignment instead of reaching the missing-view error.
      TextView txtViewCancelOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCancelOrderButton == null) {
        break missingId;
      }

      id = R.id.txtViewPrepareOrderCineMessage;
      TextView txtViewPrepareOrderCineMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPrepareOrderCineMessage == null) {
        break missingId;
      }

      id = R.id.txtViewPrepareOrderSnack;
      TextView txtViewPrepareOrderSnack = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPrepareOrderSnack == null) {
        break missingId;
      }

      id = R.id.txtViewRefillMessage;
      TextView txtViewRefillMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRefillMessage == null) {
        break missingId;
      }

      id = R.id.viewDividerOrder;
      View viewDividerOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerOrder == null) {
        break missingId;
      }

      return new LayoutOrderPrepareOrCancelBinding((LinearLayout) rootView,
          txtOrderPrepareSnackMessage, txtViewCancelOrderButton, txtViewPrepareOrderCineMessage,
          txtViewPrepareOrderSnack, txtViewRefillMessage, viewDividerOrder);
    }
    // For example, with every view present except txtViewRefillMessage, control breaks at the
    // fifth check and id still holds R.id.txtViewRefillMessage for this call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
