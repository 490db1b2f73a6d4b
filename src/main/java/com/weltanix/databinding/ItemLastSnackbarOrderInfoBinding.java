/*
 * Binds the image view and two text views of the last-order info layout to typed final fields.
 * Instances come from inflate, which builds R.layout.item_last_snackbar_order_info, or from bind
 * called on an existing view. bind checks the three children by ID in order and throws a
 * NullPointerException naming the first absent one, so a returned binding never holds a null view.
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

public final class ItemLastSnackbarOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgviewSnackbarLastOrder;

  @NonNull
  public final TextView txtviewSnackbarLastOrderItens;

  @NonNull
  public final TextView txtviewSnackbarLastOrderTitle;

  private ItemLastSnackbarOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgviewSnackbarLastOrder, @NonNull TextView txtviewSnackbarLastOrderItens,
      @NonNull TextView txtviewSnackbarLastOrderTitle) {
    this.rootView = rootView;
    this.imgviewSnackbarLastOrder = imgviewSnackbarLastOrder;
    this.txtviewSnackbarLastOrderItens = txtviewSnackbarLastOrderItens;
    this.txtviewSnackbarLastOrderTitle = txtviewSnackbarLastOrderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastSnackbarOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root that has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastSnackbarOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned and bound.
    // attachToParent true needs a non-null parent, since the view is added to it directly.
    View root = inflater.inflate(R.layout.item_last_snackbar_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastSnackbarOrderInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup leaves it naming the failed view at a break. For example, id
      // is R.id.txtviewSnackbarLastOrderTitle when only that third view is absent.
      id = R.id.imgviewSnackbarLastOrder;
      ImageView imgviewSnackbarLastOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgviewSnackbarLastOrder == null) {
        break missingId;
      }

      id = R.id.txtviewSnackbarLastOrderItens;
      TextView txtviewSnackbarLastOrderItens = ViewBindings.findChildViewById(rootView, id);
      if (txtviewSnackbarLastOrderItens == null) {
        break missingId;
      }

      id = R.id.txtviewSnackbarLastOrderTitle;
      TextView txtviewSnackbarLastOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtviewSnackbarLastOrderTitle == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout only after all three lookups succeed; any other root type
      // gives a ClassCastException.
      return new ItemLastSnackbarOrderInfoBinding((LinearLayout) rootView, imgviewSnackbarLastOrder,
          txtviewSnackbarLastOrderItens, txtviewSnackbarLastOrderTitle);
    }
    // Reached only after a break, with id holding the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
