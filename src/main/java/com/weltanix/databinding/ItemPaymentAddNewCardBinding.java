/*
 * Binds the item_payment_add_new_card layout: an ImageView and a TextView are found under a
 * RelativeLayout root, and that root is exposed a second time as the public rltlayoutPaymentAdd
 * field. inflate builds the tree and forwards its root to bind, which checks the two children in
 * order and throws on the first one missing.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemPaymentAddNewCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgviewPaymentExpand;

  @NonNull
  public final RelativeLayout rltlayoutPaymentAdd;

  @NonNull
  public final TextView txtviewLabel;

  /**
   * Private, so every instance comes from bind after both child lookups have succeeded.
   */
  private ItemPaymentAddNewCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgviewPaymentExpand, @NonNull RelativeLayout rltlayoutPaymentAdd,
      @NonNull TextView txtviewLabel) {
    this.rootView = rootView;
    this.imgviewPaymentExpand = imgviewPaymentExpand;
    this.rltlayoutPaymentAdd = rltlayoutPaymentAdd;
    this.txtviewLabel = txtviewLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentAddNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentAddNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than parent; attachToParent true then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_payment_add_new_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentAddNewCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgviewPaymentExpand;
      ImageView imgviewPaymentExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgviewPaymentExpand == null) {
        break missingId;
      }

      // The root doubles as rltlayoutPaymentAdd, so there is no lookup or null check, and the
      // child search would not find the root's own id anyway. The cast fails with
      // ClassCastException for a non-RelativeLayout root before txtviewLabel is searched.
      RelativeLayout rltlayoutPaymentAdd = (RelativeLayout) rootView;

      id = R.id.txtviewLabel;
      TextView txtviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtviewLabel == null) {
        break missingId;
      }

      // rootView and rltlayoutPaymentAdd are the same object, so getRoot() == rltlayoutPaymentAdd
      // holds for every instance.
      return new ItemPaymentAddNewCardBinding((RelativeLayout) rootView, imgviewPaymentExpand,
          rltlayoutPaymentAdd, txtviewLabel);
    }
    // Only imgviewPaymentExpand or txtviewLabel can be named here, whichever was found missing
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
