/*
 * Binds fragment_weltanix_mania_card_renew_payment to a finish button, a RecyclerView and a nested
 * toolbar binding. Callers get it from inflate, which builds the tree and always ends in bind, or
 * from bind on a view that is already inflated. Either way, each looked-up view is non-null, or a
 * NullPointerException names the first missing ID.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

/**
 * Holds the fragment_weltanix_mania_card_renew_payment views. The root is a RelativeLayout.
 */
public final class FragmentWeltanixManiaCardRenewPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnRenewManiaPaymentFinish;

  @NonNull
  public final RecyclerView rclviewManiaRenewPayment;

  @NonNull
  public final ToolbarSimpleBinding toolbarRenewCardPayment;

  /**
   * Private; bind is the only caller, and only after all three lookups succeed.
   */
  private FragmentWeltanixManiaCardRenewPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnRenewManiaPaymentFinish,
      @NonNull RecyclerView rclviewManiaRenewPayment,
      @NonNull ToolbarSimpleBinding toolbarRenewCardPayment) {
    this.rootView = rootView;
    this.btnRenewManiaPaymentFinish = btnRenewManiaPaymentFinish;
    this.rclviewManiaRenewPayment = rclviewManiaRenewPayment;
    this.toolbarRenewCardPayment = toolbarRenewCardPayment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeltanixManiaCardRenewPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeltanixManiaCardRenewPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the view is then added to it by
    // hand.
    View root = inflater.inflate(R.layout.fragment_weltanix_mania_card_renew_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeltanixManiaCardRenewPaymentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnRenewManiaPaymentFinish;
      // The lookup is generic and the result is assigned to AppCompatButton. A widget of another
      // type under this ID therefore fails with ClassCastException.
      AppCompatButton btnRenewManiaPaymentFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnRenewManiaPaymentFinish == null) {
        break missingId;
      }

      id = R.id.rclviewManiaRenewPayment;
      RecyclerView rclviewManiaRenewPayment = ViewBindings.findChildViewById(rootView, id);
      if (rclviewManiaRenewPayment == null) {
        break missingId;
      }

      id = R.id.toolbar_renew_card_payment;
      View toolbarRenewCardPayment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRenewCardPayment == null) {
        break missingId;
      }
      // Only this nested binding, not the raw toolbar view, reaches the constructor.
      ToolbarSimpleBinding binding_toolbarRenewCardPayment = ToolbarSimpleBinding.bind(toolbarRenewCardPayment);

      return new FragmentWeltanixManiaCardRenewPaymentBinding((RelativeLayout) rootView,
          btnRenewManiaPaymentFinish, rclviewManiaRenewPayment, binding_toolbarRenewCardPayment);
    }
    // The lookup order is button, list, then toolbar. If several IDs are missing, the message
    // names the button first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
