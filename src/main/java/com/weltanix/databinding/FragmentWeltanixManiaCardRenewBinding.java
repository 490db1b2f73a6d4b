/*
 * Binds fragment_weltanix_mania_card_renew. bind finds the RecyclerView and then the
 * toolbar_renew_card view, wraps that view in a ToolbarSimpleBinding, and returns a binding with
 * the ConstraintLayout root. inflate only creates the tree and hands it to bind.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

/**
 * Holds the fragment_weltanix_mania_card_renew views. Its toolbar is exposed as a nested
 * ToolbarSimpleBinding.
 */
public final class FragmentWeltanixManiaCardRenewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cardRenewRecyclerView;

  @NonNull
  public final ToolbarSimpleBinding toolbarRenewCard;

  private FragmentWeltanixManiaCardRenewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cardRenewRecyclerView, @NonNull ToolbarSimpleBinding toolbarRenewCard) {
    this.rootView = rootView;
    this.cardRenewRecyclerView = cardRenewRecyclerView;
    this.toolbarRenewCard = toolbarRenewCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeltanixManiaCardRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeltanixManiaCardRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it after inflation.
    View root = inflater.inflate(R.layout.fragment_weltanix_mania_card_renew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeltanixManiaCardRenewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cardRenewRecyclerView;
      RecyclerView cardRenewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardRenewRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_renew_card;
      View toolbarRenewCard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRenewCard == null) {
        break missingId;
      }
      // The toolbarRenewCard field stores this nested binding, not the raw toolbar view found just
      // above.
      ToolbarSimpleBinding binding_toolbarRenewCard = ToolbarSimpleBinding.bind(toolbarRenewCard);

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // even after both lookups succeed.
      return new FragmentWeltanixManiaCardRenewBinding((ConstraintLayout) rootView,
          cardRenewRecyclerView, binding_toolbarRenewCard);
    }
    // If the RecyclerView is missing, id is still R.id.cardRenewRecyclerView here and the toolbar
    // lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
