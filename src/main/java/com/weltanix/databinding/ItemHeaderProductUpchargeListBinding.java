/*
 * Binds item_header_product_upcharge_list: a ConstraintLayout root with two required TextViews,
 * for the item description and name, and one ImageView. inflate builds the view tree from the
 * layout and passes it to bind. bind resolves the three children by id, one after another, and
 * builds the binding only if all are found. A failed lookup ends in a NullPointerException that
 * names the missing id.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemHeaderProductUpchargeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewProductItemDescription;

  @NonNull
  public final TextView textViewProductItemName;

  @NonNull
  public final ImageView upchargeItemImageView;

  private ItemHeaderProductUpchargeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewProductItemDescription, @NonNull TextView textViewProductItemName,
      @NonNull ImageView upchargeItemImageView) {
    this.rootView = rootView;
    this.textViewProductItemDescription = textViewProductItemDescription;
    this.textViewProductItemName = textViewProductItemName;
    this.upchargeItemImageView = upchargeItemImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderProductUpchargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderProductUpchargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the new root, not parent, and uses parent
    // only for layout params. Attaching is done explicitly next, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_header_product_upcharge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderProductUpchargeListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run description, then name, then image. The first absent one stops the chain, so
      // later children are not checked and the message names only that first id.
      id = R.id.textViewProductItemDescription;
      TextView textViewProductItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductItemDescription == null) {
        break missingId;
      }

      id = R.id.textViewProductItemName;
      TextView textViewProductItemName = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductItemName == null) {
        break missingId;
      }

      id = R.id.upchargeItemImageView;
      ImageView upchargeItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (upchargeItemImageView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // children have been found.
      return new ItemHeaderProductUpchargeListBinding((ConstraintLayout) rootView,
          textViewProductItemDescription, textViewProductItemName, upchargeItemImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
