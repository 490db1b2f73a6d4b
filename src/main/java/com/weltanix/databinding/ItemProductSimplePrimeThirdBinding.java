/*
 * Gives typed access to the views of the item_product_simple_prime_third layout, so callers need
 * no repeated id lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds ten required children by id and hands them, with the root, to the private
 * constructor. If any child is absent, bind throws instead of returning a partial holder, so every
 * public field of an instance is non-null. Unlike ItemProductSimpleThirdBinding, this holder binds
 * no checkbox.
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

public final class ItemProductSimplePrimeThirdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgviewProductSimpleItemThird;

  @NonNull
  public final ImageView lessProductSimpleButtonThird;

  @NonNull
  public final LinearLayout moreLessProductSimpleButtonLayoutThird;

  @NonNull
  public final ImageView moreProductSimpleButtonThird;

  @NonNull
  public final LinearLayout productInfoLayoutThird;

  @NonNull
  public final TextView textViewProductSimpleCountThird;

  @NonNull
  public final TextView textViewProductSimpleDescriptionThird;

  @NonNull
  public final TextView textViewProductSimpleNameThird;

  @NonNull
  public final TextView textViewProductSimpleValueThird;

  @NonNull
  public final View viewProductSimpleListThird;

  /**
   * Private, so bind is the only caller; bind has already null-checked every argument, so the
   * fields are stored as given.
   */
  private ItemProductSimplePrimeThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgviewProductSimpleItemThird, @NonNull ImageView lessProductSimpleButtonThird,
      @NonNull LinearLayout moreLessProductSimpleButtonLayoutThird,
      @NonNull ImageView moreProductSimpleButtonThird, @NonNull LinearLayout productInfoLayoutThird,
      @NonNull TextView textViewProductSimpleCountThird,
      @NonNull TextView textViewProductSimpleDescriptionThird,
      @NonNull TextView textViewProductSimpleNameThird,
      @NonNull TextView textViewProductSimpleValueThird, @NonNull View viewProductSimpleListThird) {
    this.rootView = rootView;
    this.imgviewProductSimpleItemThird = imgviewProductSimpleItemThird;
    this.lessProductSimpleButtonThird = lessProductSimpleButtonThird;
    this.moreLessProductSimpleButtonLayoutThird = moreLessProductSimpleButtonLayoutThird;
    this.moreProductSimpleButtonThird = moreProductSimpleButtonThird;
    this.productInfoLayoutThird = productInfoLayoutThird;
    this.textViewProductSimpleCountThird = textViewProductSimpleCountThird;
    this.textViewProductSimpleDescriptionThird = textViewProductSimpleDescriptionThird;
    this.textViewProductSimpleNameThird = textViewProductSimpleNameThird;
    this.textViewProductSimpleValueThird = textViewProductSimpleValueThird;
    this.viewProductSimpleListThird = viewProductSimpleListThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSimplePrimeThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater builds no layout params for the root, so its layout_width
    // and layout_height take effect only once something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSimplePrimeThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a parent only supplies matching layout params and the
    // returned view is the layout root rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_product_simple_prime_third, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSimplePrimeThirdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgviewProductSimpleItemThird;
      // findChildViewById looks among rootView's descendants; null means no view carries this id,
      // and id already names it for the message below.
      ImageView imgviewProductSimpleItemThird = ViewBindings.findChildViewById(rootView, id);
      if (imgviewProductSimpleItemThird == null) {
        break missingId;
      }

      id = R.id.lessProductSimpleButtonThird;
      ImageView lessProductSimpleButtonThird = ViewBindings.findChildViewById(rootView, id);
      if (lessProductSimpleButtonThird == null) {
        break missingId;
      }

      id = R.id.moreLessProductSimpleButtonLayoutThird;
      LinearLayout moreLessProductSimpleButtonLayoutThird = ViewBindings.findChildViewById(rootView, id);
      if (moreLessProductSimpleButtonLayoutThird == null) {
        break missingId;
      }

      id = R.id.moreProductSimpleButtonThird;
      ImageView moreProductSimpleButtonThird = ViewBindings.findChildViewById(rootView, id);
      if (moreProductSimpleButtonThird == null) {
        break missingId;
      }

      id = R.id.productInfoLayoutThird;
      LinearLayout productInfoLayoutThird = ViewBindings.findChildViewById(rootView, id);
      if (productInfoLayoutThird == null) {
        break missingId;
      }

      id = R.id.textViewProductSimpleCountThird;
      TextView textViewProductSimpleCountThird = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductSimpleCountThird == null) {
        break missingId;
      }

      id = R.id.textViewProductSimpleDescriptionThird;
      TextView textViewProductSimpleDescriptionThird = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductSimpleDescriptionThird == null) {
        break missingId;
      }

      id = R.id.textViewProductSimpleNameThird;
      TextView textViewProductSimpleNameThird = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductSimpleNameThird == null) {
        break missingId;
      }

      id = R.id.textViewProductSimpleValueThird;
      TextView textViewProductSimpleValueThird = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductSimpleValueThird == null) {
        break missingId;
      }

      id = R.id.viewProductSimpleListThird;
      View viewProductSimpleListThird = ViewBindings.findChildViewById(rootView, id);
      if (viewProductSimpleListThird == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ItemProductSimplePrimeThirdBinding((ConstraintLayout) rootView,
          imgviewProductSimpleItemThird, lessProductSimpleButtonThird,
          moreLessProductSimpleButtonLayoutThird, moreProductSimpleButtonThird,
          productInfoLayoutThird, textViewProductSimpleCountThird,
          textViewProductSimpleDescriptionThird, textViewProductSimpleNameThird,
          textViewProductSimpleValueThird, viewProductSimpleListThird);
    }
    // Example: if imgviewProductSimpleItemThird is found but lessProductSimpleButtonThird is not,
    // id still holds R.id.lessProductSimpleButtonThird and its full resource name goes into the
    // message; the remaining eight lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
