/*
 * Gives typed access to the views of the item_product_simple_third layout. Its ids mirror
 * ItemProductSimplePrimeThirdBinding plus the checkbox subSubCheckBoxThird. inflate builds the
 * tree and delegates to bind, which checks eleven children in order and builds the holder only
 * when none is missing; otherwise it throws, naming the first absent id. Every public field of an
 * instance is therefore non-null and fixed for its lifetime. getRoot returns the ConstraintLayout
 * that bind was given.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemProductSimpleThirdBinding implements ViewBinding {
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
  public final CheckBox subSubCheckBoxThird;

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
   * Callable only from bind, after every argument has been checked for null.
   */
  private ItemProductSimpleThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgviewProductSimpleItemThird, @NonNull ImageView lessProductSimpleButtonThird,
      @NonNull LinearLayout moreLessProductSimpleButtonLayoutThird,
      @NonNull ImageView moreProductSimpleButtonThird, @NonNull LinearLayout productInfoLayoutThird,
      @NonNull CheckBox subSubCheckBoxThird, @NonNull TextView textViewProductSimpleCountThird,
      @NonNull TextView textViewProductSimpleDescriptionThird,
      @NonNull TextView textViewProductSimpleNameThird,
      @NonNull TextView textViewProductSimpleValueThird,
      @NonNull View viewProductSimpleListThird) {
    this.rootView = rootView;
    this.imgviewProductSimpleItemThird = imgviewProductSimpleItemThird;
    this.lessProductSimpleButtonThird = lessProductSimpleButtonThird;
    this.moreLessProductSimpleButtonLayoutThird = moreLessProductSimpleButtonLayoutThird;
    this.moreProductSimpleButtonThird = moreProductSimpleButtonThird;
    this.productInfoLayoutThird = productInfoLayoutThird;
    this.subSubCheckBoxThird = subSubCheckBoxThird;
    this.textViewProductSimpleCountThird = textViewProductSimpleCountThird;
    this.textViewProductSimpleDescriptionThird = textViewProductSimpleDescriptionThird;
    this.textViewProductSimpleNameThird = textViewProductSimpleNameThird;
    this.textViewProductSimpleValueThird = textViewProductSimpleValueThird;
    this.viewProductSimpleListThird = viewProductSimpleListThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view given to bind, whether inflate produced it or the caller passed an
    // existing one.
    return rootView;
  }

  @NonNull
  public static ItemProductSimpleThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root carries no layout params from a parent
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSimpleThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; had it been true with a parent,
    // the parent would come back and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_product_simple_third, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSimpleThirdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order and id is updated before each, which lets the code after
      // the block report exactly which view was missed.
      id = R.id.imgviewProductSimpleItemThird;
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

      id = R.id.subSubCheckBoxThird;
      // This is the one required child that ItemProductSimplePrimeThirdBinding does not look up; a
      // prime-third layout passed here fails at this step.
      CheckBox subSubCheckBoxThird = ViewBindings.findChildViewById(rootView, id);
      if (subSubCheckBoxThird == null) {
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

      // All eleven children are present at this point; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemProductSimpleThirdBinding((ConstraintLayout) rootView,
          imgviewProductSimpleItemThird, lessProductSimpleButtonThird,
          moreLessProductSimpleButtonLayoutThird, moreProductSimpleButtonThird,
          productInfoLayoutThird, subSubCheckBoxThird, textViewProductSimpleCountThird,
          textViewProductSimpleDescriptionThird, textViewProductSimpleNameThird,
          textViewProductSimpleValueThird, viewProductSimpleListThird);
    }
    // Example: with every view present except textViewProductSimpleNameThird, nine lookups
    // succeed, the tenth breaks, and its full resource name goes into the message while
    // viewProductSimpleListThird is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, inside bind, means no holder with a missing view ever escapes to callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
