/*
 * Gives typed access to the item_product_simple_prime_second layout, whose ConstraintLayout root
 * holds ten children whose ids carry a Second suffix: three ImageViews, two LinearLayouts, four
 * TextViews and one plain View, with no CheckBox. Either inflate overload builds the tree from
 * that layout and passes its root to bind. bind resolves the ten children in a fixed order and
 * calls the private constructor only if all are found, otherwise it throws. Every field is final,
 * so each binding stays tied to the one view tree it was bound to, and callers update that tree
 * through the public fields.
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

/**
 * A view binding class for the layout/item_product_simple_prime_second.xml file.
 * Provides direct references to the views of that layout that have an id.
 */
public final class ItemProductSimplePrimeSecondBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgviewProductSimpleItemSecond;

  @NonNull
  public final ImageView lessProductSimpleButtonSecond;

  @NonNull
  public final LinearLayout moreLessProductSimpleButtonLayoutSecond;

  @NonNull
  public final ImageView moreProductSimpleButtonSecond;

  @NonNull
  public final LinearLayout productInfoLayoutSecond;

  @NonNull
  public final TextView textViewProductSimpleCountSecond;

  @NonNull
  public final TextView textViewProductSimpleDescriptionSecond;

  @NonNull
  public final TextView textViewProductSimpleNameSecond;

  @NonNull
  public final TextView textViewProductSimpleValueSecond;

  /**
   * Typed as plain View, so only View methods apply without a cast, and bind accepts any view
   * class under this id.
   */
  @NonNull
  public final View viewProductSimpleListSecond;

  /**
   * Private; only bind calls it, with ten references already checked for null.
   */
  private ItemProductSimplePrimeSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgviewProductSimpleItemSecond,
      @NonNull ImageView lessProductSimpleButtonSecond,
      @NonNull LinearLayout moreLessProductSimpleButtonLayoutSecond,
      @NonNull ImageView moreProductSimpleButtonSecond,
      @NonNull LinearLayout productInfoLayoutSecond,
      @NonNull TextView textViewProductSimpleCountSecond,
      @NonNull TextView textViewProductSimpleDescriptionSecond,
      @NonNull TextView textViewProductSimpleNameSecond,
      @NonNull TextView textViewProductSimpleValueSecond, @NonNull View viewProductSimpleListSecond) {
    this.rootView = rootView;
    this.imgviewProductSimpleItemSecond = imgviewProductSimpleItemSecond;
    this.lessProductSimpleButtonSecond = lessProductSimpleButtonSecond;
    this.moreLessProductSimpleButtonLayoutSecond = moreLessProductSimpleButtonLayoutSecond;
    this.moreProductSimpleButtonSecond = moreProductSimpleButtonSecond;
    this.productInfoLayoutSecond = productInfoLayoutSecond;
    this.textViewProductSimpleCountSecond = textViewProductSimpleCountSecond;
    this.textViewProductSimpleDescriptionSecond = textViewProductSimpleDescriptionSecond;
    this.textViewProductSimpleNameSecond = textViewProductSimpleNameSecond;
    this.textViewProductSimpleValueSecond = textViewProductSimpleValueSecond;
    this.viewProductSimpleListSecond = viewProductSimpleListSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSimplePrimeSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place getRoot in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSimplePrimeSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that a non-null parent only contributes layout params, and
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_product_simple_prime_second, parent, false);
    // Precondition: a true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSimplePrimeSecondBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out of this labeled block with id holding the child that was not found,
    // which the lines after the block report.
    missingId: {
      id = R.id.imgviewProductSimpleItemSecond;
      // Assigning the generic lookup to an ImageView inserts a cast, so a view of another class
      // under this id throws ClassCastException.
      ImageView imgviewProductSimpleItemSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgviewProductSimpleItemSecond == null) {
        break missingId;
      }

      id = R.id.lessProductSimpleButtonSecond;
      ImageView lessProductSimpleButtonSecond = ViewBindings.findChildViewById(rootView, id);
      if (lessProductSimpleButtonSecond == null) {
        break missingId;
      }

      id = R.id.moreLessProductSimpleButtonLayoutSecond;
      LinearLayout moreLessProductSimpleButtonLayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (moreLessProductSimpleButtonLayoutSecond == null) {
        break missingId;
      }

      id = R.id.moreProductSimpleButtonSecond;
      ImageView moreProductSimpleButtonSecond = ViewBindings.findChildViewById(rootView, id);
      if (moreProductSimpleButtonSecond == null) {
        break missingId;
      }

      id = R.id.productInfoLayoutSecond;
      // Order decides the report: if productInfoLayoutSecond and textViewProductSimpleNameSecond
      // are both absent, only productInfoLayoutSecond is named.
      LinearLayout productInfoLayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (productInfoLayoutSecond == null) {
        break missingId;
      }

      id = R.id.textViewProductSimpleCountSecond;
      TextView textViewProductSimpleCountSecond = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductSimpleCountSecond == null) {
        break missingId;
      }

      id = R.id.textViewProductSimpleDescriptionSecond;
      TextView textViewProductSimpleDescriptionSecond = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductSimpleDescriptionSecond == null) {
        break missingId;
      }

      id = R.id.textViewProductSimpleNameSecond;
      TextView textViewProductSimpleNameSecond = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductSimpleNameSecond == null) {
        break missingId;
      }

      id = R.id.textViewProductSimpleValueSecond;
      TextView textViewProductSimpleValueSecond = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductSimpleValueSecond == null) {
        break missingId;
      }

      id = R.id.viewProductSimpleListSecond;
      View viewProductSimpleListSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewProductSimpleListSecond == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemProductSimplePrimeSecondBinding((ConstraintLayout) rootView,
          imgviewProductSimpleItemSecond, lessProductSimpleButtonSecond,
          moreLessProductSimpleButtonLayoutSecond, moreProductSimpleButtonSecond,
          productInfoLayoutSecond, textViewProductSimpleCountSecond,
          textViewProductSimpleDescriptionSecond, textViewProductSimpleNameSecond,
          textViewProductSimpleValueSecond, viewProductSimpleListSecond);
    }
    // Example: if only viewProductSimpleListSecond is missing, the first nine lookups pass, id
    // holds R.id.viewProductSimpleListSecond, and getResourceName gives its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
