/*
 * Gives typed access to the item_product_simple_prime layout, whose ConstraintLayout root holds
 * the same eleven child ids, with the same view types, as ItemProductSimpleBinding. That lets code
 * written against one binding's fields be mirrored on the other, while the inflated resource
 * differs. inflate builds the tree and passes its root to bind, which checks each child in order
 * and constructs the binding only when none is missing. Each field is final and non-null, so a
 * binding is fixed to the one view tree it was bound to.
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

/**
 * A view binding class for the layout/item_product_simple_prime.xml file.
 * Provides direct references to the views of that layout that have an id.
 */
public final class ItemProductSimplePrimeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgviewProductSimpleItem;

  @NonNull
  public final ImageView lessProductSimpleButton;

  @NonNull
  public final LinearLayout moreLessProductSimpleButtonLayout;

  @NonNull
  public final ImageView moreProductSimpleButton;

  @NonNull
  public final LinearLayout productInfoLayout;

  /**
   * The one CheckBox child of this layout; the other ten children are ImageViews, LinearLayouts,
   * TextViews and a plain View.
   */
  @NonNull
  public final CheckBox subSubCheckBox;

  @NonNull
  public final TextView textViewProductSimpleCount;

  @NonNull
  public final TextView textViewProductSimpleDescription;

  @NonNull
  public final TextView textViewProductSimpleName;

  @NonNull
  public final TextView textViewProductSimpleValue;

  /**
   * Plain View type, so callers cast it themselves if they need a subclass method.
   */
  @NonNull
  public final View viewProductSimpleList;

  /**
   * Private; bind is the only caller and runs it only after all eleven references have been
   * checked for null.
   */
  private ItemProductSimplePrimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgviewProductSimpleItem, @NonNull ImageView lessProductSimpleButton,
      @NonNull LinearLayout moreLessProductSimpleButtonLayout,
      @NonNull ImageView moreProductSimpleButton, @NonNull LinearLayout productInfoLayout,
      @NonNull CheckBox subSubCheckBox, @NonNull TextView textViewProductSimpleCount,
      @NonNull TextView textViewProductSimpleDescription,
      @NonNull TextView textViewProductSimpleName, @NonNull TextView textViewProductSimpleValue,
      @NonNull View viewProductSimpleList) {
    this.rootView = rootView;
    this.imgviewProductSimpleItem = imgviewProductSimpleItem;
    this.lessProductSimpleButton = lessProductSimpleButton;
    this.moreLessProductSimpleButtonLayout = moreLessProductSimpleButtonLayout;
    this.moreProductSimpleButton = moreProductSimpleButton;
    this.productInfoLayout = productInfoLayout;
    this.subSubCheckBox = subSubCheckBox;
    this.textViewProductSimpleCount = textViewProductSimpleCount;
    this.textViewProductSimpleDescription = textViewProductSimpleDescription;
    this.textViewProductSimpleName = textViewProductSimpleName;
    this.textViewProductSimpleValue = textViewProductSimpleValue;
    this.viewProductSimpleList = viewProductSimpleList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSimplePrimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the returned root is detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSimplePrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so the parent only supplies
    // layout params and the explicit addView below attaches the root.
    View root = inflater.inflate(R.layout.item_product_simple_prime, parent, false);
    // When attachToParent is true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSimplePrimeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor, with id
    // naming the child that was not found.
    missingId: {
      id = R.id.imgviewProductSimpleItem;
      // The generic lookup result is cast to ImageView on assignment, so a view of another type
      // under this id throws ClassCastException instead of being stored.
      ImageView imgviewProductSimpleItem = ViewBindings.findChildViewById(rootView, id);
      if (imgviewProductSimpleItem == null) {
        break missingId;
      }

      id = R.id.lessProductSimpleButton;
      ImageView lessProductSimpleButton = ViewBindings.findChildViewById(rootView, id);
      if (lessProductSimpleButton == null) {
        break missingId;
      }

      id = R.id.moreLessProductSimpleButtonLayout;
      LinearLayout moreLessProductSimpleButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLessProductSimpleButtonLayout == null) {
        break missingId;
      }

      id = R.id.moreProductSimpleButton;
      ImageView moreProductSimpleButton = ViewBindings.findChildViewById(rootView, id);
      if (moreProductSimpleButton == null) {
        break missingId;
      }

      id = R.id.productInfoLayout;
      LinearLayout productInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (productInfoLayout == null) {
        break missingId;
      }

      id = R.id.subSubCheckBox;
      // Only the first missing id in this order is reported: if subSubCheckBox and
      // textViewProductSimpleValue are both absent, the message names subSubCheckBox.
      CheckBox subSubCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (subSubCheckBox == null) {
        break missingId;
      }

      id = R.id.textViewProductSimpleCount;
      TextView textViewProductSimpleCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductSimpleCount == null) {
        break missingId;
      }

      id = R.id.textViewProductSimpleDescription;
      TextView textViewProductSimpleDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductSimpleDescription == null) {
        break missingId;
      }

      id = R.id.textViewProductSimpleName;
      TextView textViewProductSimpleName = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductSimpleName == null) {
        break missingId;
      }

      id = R.id.textViewProductSimpleValue;
      TextView textViewProductSimpleValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductSimpleValue == null) {
        break missingId;
      }

      id = R.id.viewProductSimpleList;
      View viewProductSimpleList = ViewBindings.findChildViewById(rootView, id);
      if (viewProductSimpleList == null) {
        break missingId;
      }

      // All eleven lookups succeeded to get here; the cast throws ClassCastException if the root
      // element is not a ConstraintLayout.
      return new ItemProductSimplePrimeBinding((ConstraintLayout) rootView, imgviewProductSimpleItem,
          lessProductSimpleButton, moreLessProductSimpleButtonLayout, moreProductSimpleButton,
          productInfoLayout, subSubCheckBox, textViewProductSimpleCount,
          textViewProductSimpleDescription, textViewProductSimpleName, textViewProductSimpleValue,
          viewProductSimpleList);
    }
    // Example: if only textViewProductSimpleName is missing, the first eight lookups pass, id
    // holds R.id.textViewProductSimpleName, and its package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
