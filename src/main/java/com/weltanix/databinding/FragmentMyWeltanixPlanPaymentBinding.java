/*
 * Binds the payment screen's button, card list and included toolbar. Both inflate overloads end in
 * bind, which looks up the three ids in order, wraps the toolbar root in a ToolbarSimpleBinding
 * and then calls the private constructor. A missing id stops the lookups and is reported through a
 * NullPointerException carrying its resource name.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

/**
 * Binds fragment_my_weltanix_plan_payment: a ConstraintLayout root with a proceed button, a
 * RecyclerView of payment cards and an included simple toolbar.
 */
public final class FragmentMyWeltanixPlanPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonMyWeltanixPaymentProceed;

  @NonNull
  public final RecyclerView recyclerViewPaymentCards;

  /**
   * The included toolbar is held as its nested binding. Its inner views are reached through this
   * field, not through fields of this class.
   */
  @NonNull
  public final ToolbarSimpleBinding toolbarMyWeltanixPayment;

  private FragmentMyWeltanixPlanPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonMyWeltanixPaymentProceed,
      @NonNull RecyclerView recyclerViewPaymentCards,
      @NonNull ToolbarSimpleBinding toolbarMyWeltanixPayment) {
    this.rootView = rootView;
    this.buttonMyWeltanixPaymentProceed = buttonMyWeltanixPaymentProceed;
    this.recyclerViewPaymentCards = recyclerViewPaymentCards;
    this.toolbarMyWeltanixPayment = toolbarMyWeltanixPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWeltanixPlanPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWeltanixPlanPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that bind gets the layout root. When
    // attachToParent is true, the addView below adds it to parent, and a null parent makes that
    // call throw.
    View root = inflater.inflate(R.layout.fragment_my_weltanix_plan_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWeltanixPlanPaymentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.buttonMyWeltanixPaymentProceed;
      AppCompatButton buttonMyWeltanixPaymentProceed = ViewBindings.findChildViewById(rootView, id);
      if (buttonMyWeltanixPaymentProceed == null) {
        break missingId;
      }

      id = R.id.recyclerViewPaymentCards;
      RecyclerView recyclerViewPaymentCards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPaymentCards == null) {
        break missingId;
      }

      id = R.id.toolbarMyWeltanixPayment;
      View toolbarMyWeltanixPayment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMyWeltanixPayment == null) {
        break missingId;
      }
      // Runs only after the button and the RecyclerView have been found. Any exception from the
      // nested bind leaves this method directly, since nothing here catches it.
      ToolbarSimpleBinding binding_toolbarMyWeltanixPayment = ToolbarSimpleBinding.bind(toolbarMyWeltanixPayment);

      // The cast to ConstraintLayout runs last. A root of another type throws ClassCastException
      // even when all three ids are present.
      return new FragmentMyWeltanixPlanPaymentBinding((ConstraintLayout) rootView,
          buttonMyWeltanixPaymentProceed, recyclerViewPaymentCards, binding_toolbarMyWeltanixPayment);
    }
    // Resolves the id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
