/*
 * Gives typed access to the views of the item_button_to_procced layout, so callers avoid repeated
 * lookups. Both inflate overloads build the view tree and hand it to bind. bind finds the
 * ButtonPrice child by ID and throws at once if it is absent. The root RelativeLayout is exposed
 * twice, through getRoot and through rlProceedToCartButton, and both refer to the same object.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.weltanix.presentation.common.custom.ButtonPrice;

public final class ItemButtonToProccedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonPrice productListProceedToCartButton;

  @NonNull
  public final RelativeLayout rlProceedToCartButton;

  private ItemButtonToProccedBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonPrice productListProceedToCartButton,
      @NonNull RelativeLayout rlProceedToCartButton) {
    this.rootView = rootView;
    this.productListProceedToCartButton = productListProceedToCartButton;
    this.rlProceedToCartButton = rlProceedToCartButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonToProccedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the XML root's layout_*
    // attributes against, so those attributes are not applied to the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonToProccedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root and not the
    // parent. Attaching is then done by hand. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_button_to_procced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required child is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemButtonToProccedBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block. At that point id still holds the ID that
    // was not found, so the code after the block can name it in the error.
    missingId: {
      id = R.id.productListProceedToCartButton;
      ButtonPrice productListProceedToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (productListProceedToCartButton == null) {
        break missingId;
      }

      // No lookup is done for this field, because the root view itself is the RelativeLayout. The
      // cast throws ClassCastException if the root has another type.
      RelativeLayout rlProceedToCartButton = (RelativeLayout) rootView;

      return new ItemButtonToProccedBinding((RelativeLayout) rootView,
          productListProceedToCartButton, rlProceedToCartButton);
    }
    // getResourceName turns the numeric ID back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
