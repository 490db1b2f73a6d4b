/*
 * Binds the item_order_snack layout, a ConstraintLayout root holding ten child views: a
 * LinearLayout, a plain divider View, four ImageViews and four TextViews. The inflate overloads
 * produce the root and pass it to bind, which resolves each child in turn. bind stops at the first
 * absent child and builds the binding only when all ten were found. Each field is final and set
 * once, so the binding holds the same view objects for its whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemOrderSnackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ProductCartListButton;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgViewTrashButton;

  @NonNull
  public final ImageView imgviewOrderSnack;

  @NonNull
  public final ImageView lessProductCartButton;

  @NonNull
  public final ImageView moreProductCartButton;

  @NonNull
  public final TextView textViewProductCartCount;

  @NonNull
  public final TextView txtviewOrderSnackAccompaniments;

  @NonNull
  public final TextView txtviewOrderSnackName;

  @NonNull
  public final TextView txtviewOrderSnackPrice;

  /**
   * Private, so bind is the only way to build a binding, and its null checks always run first.
   */
  private ItemOrderSnackBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ProductCartListButton, @NonNull View divider,
      @NonNull ImageView imgViewTrashButton, @NonNull ImageView imgviewOrderSnack,
      @NonNull ImageView lessProductCartButton, @NonNull ImageView moreProductCartButton,
      @NonNull TextView textViewProductCartCount,
      @NonNull TextView txtviewOrderSnackAccompaniments, @NonNull TextView txtviewOrderSnackName,
      @NonNull TextView txtviewOrderSnackPrice) {
    this.rootView = rootView;
    this.ProductCartListButton = ProductCartListButton;
    this.divider = divider;
    this.imgViewTrashButton = imgViewTrashButton;
    this.imgviewOrderSnack = imgviewOrderSnack;
    this.lessProductCartButton = lessProductCartButton;
    this.moreProductCartButton = moreProductCartButton;
    this.textViewProductCartCount = textViewProductCartCount;
    this.txtviewOrderSnackAccompaniments = txtviewOrderSnackAccompaniments;
    this.txtviewOrderSnackName = txtviewOrderSnackName;
    this.txtviewOrderSnackPrice = txtviewOrderSnackPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSnackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSnackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_snack, parent, false);
    if (attachToParent) {
      // Attachment is done here, after inflating with attach false, so root stays the new
      // ConstraintLayout; attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSnackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in the same order as the constructor's parameters; once one breaks out, none
    // after it is attempted.
    missingId: {
      id = R.id.ProductCartListButton;
      LinearLayout ProductCartListButton = ViewBindings.findChildViewById(rootView, id);
      if (ProductCartListButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgViewTrashButton;
      ImageView imgViewTrashButton = ViewBindings.findChildViewById(rootView, id);
      if (imgViewTrashButton == null) {
        break missingId;
      }

      id = R.id.imgviewOrderSnack;
      ImageView imgviewOrderSnack = ViewBindings.findChildViewById(rootView, id);
      if (imgviewOrderSnack == null) {
        break missingId;
      }

      id = R.id.lessProductCartButton;
      ImageView lessProductCartButton = ViewBindings.findChildViewById(rootView, id);
      if (lessProductCartButton == null) {
        // Example: if the first four views exist but this one is null, id equals
        // R.id.lessProductCartButton at the break. The message names that entry even though
        // moreProductCartButton and the rest were never checked.
        break missingId;
      }

      id = R.id.moreProductCartButton;
      ImageView moreProductCartButton = ViewBindings.findChildViewById(rootView, id);
      if (moreProductCartButton == null) {
        break missingId;
      }

      id = R.id.textViewProductCartCount;
      TextView textViewProductCartCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductCartCount == null) {
        break missingId;
      }

      id = R.id.txtviewOrderSnackAccompaniments;
      TextView txtviewOrderSnackAccompaniments = ViewBindings.findChildViewById(rootView, id);
      if (txtviewOrderSnackAccompaniments == null) {
        break missingId;
      }

      id = R.id.txtviewOrderSnackName;
      TextView txtviewOrderSnackName = ViewBindings.findChildViewById(rootView, id);
      if (txtviewOrderSnackName == null) {
        break missingId;
      }

      id = R.id.txtviewOrderSnackPrice;
      TextView txtviewOrderSnackPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtviewOrderSnackPrice == null) {
        break missingId;
      }

      // Reached only with all ten references non-null; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemOrderSnackBinding((ConstraintLayout) rootView, ProductCartListButton, divider,
          imgViewTrashButton, imgviewOrderSnack, lessProductCartButton, moreProductCartButton,
          textViewProductCartCount, txtviewOrderSnackAccompaniments, txtviewOrderSnackName,
          txtviewOrderSnackPrice);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partly filled binding, so every
    // field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
