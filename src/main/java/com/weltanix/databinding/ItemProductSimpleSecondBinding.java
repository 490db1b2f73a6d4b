/*
 * Gives typed access to the views of the item_product_simple_second layout: four images and
 * buttons, two linear layouts, a checkbox, four text views and a plain view. inflate creates the
 * tree and forwards it to bind. bind resolves the eleven children in a fixed order and stops at
 * the first one it cannot find, naming that one in a NullPointerException. Only a complete set
 * reaches the private constructor, so an instance never holds a null reference. getRoot returns
 * the ConstraintLayout that bind was given.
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

public final class ItemProductSimpleSecondBinding implements ViewBinding {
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
  public final CheckBox subSubCheckBoxSecond;

  @NonNull
  public final TextView textViewProductSimpleCountSecond;

  @NonNull
  public final TextView textViewProductSimpleDescriptionSecond;

  @NonNull
  public final TextView textViewProductSimpleNameSecond;

  @NonNull
  public final TextView textViewProductSimpleValueSecond;

  @NonNull
  public final View viewProductSimpleListSecond;

  /**
   * Arguments arrive in the order bind looks them up; the checkbox sits sixth, between
   * productInfoLayoutSecond and the count text view.
   */
  private ItemProductSimpleSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgviewProductSimpleItemSecond, @NonNull ImageView lessProductSimpleButtonSecond,
      @NonNull LinearLayout moreLessProductSimpleButtonLayoutSecond,
      @NonNull ImageView moreProductSimpleButtonSecond, @NonNull LinearLayout productInfoLayoutSecond,
      @NonNull CheckBox subSubCheckBoxSecond, @NonNull TextView textViewProductSimpleCountSecond,
      @NonNull TextView textViewProductSimpleDescriptionSecond,
      @NonNull TextView textViewProductSimpleNameSecond,
      @NonNull TextView textViewProductSimpleValueSecond,
      @NonNull View viewProductSimpleListSecond) {
    this.rootView = rootView;
    this.imgviewProductSimpleItemSecond = imgviewProductSimpleItemSecond;
    this.lessProductSimpleButtonSecond = lessProductSimpleButtonSecond;
    this.moreLessProductSimpleButtonLayoutSecond = moreLessProductSimpleButtonLayoutSecond;
    this.moreProductSimpleButtonSecond = moreProductSimpleButtonSecond;
    this.productInfoLayoutSecond = productInfoLayoutSecond;
    this.subSubCheckBoxSecond = subSubCheckBoxSecond;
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
  public static ItemProductSimpleSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach, so the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSimpleSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; passing false keeps the return
    // value the inflated root so bind receives the layout's own top view.
    View root = inflater.inflate(R.layout.item_product_simple_second, parent, false);
    // addView on a null parent throws, so callers asking for attachment must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSimpleSecondBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgviewProductSimpleItemSecond;
      // Each step sets id before the lookup, so a break always leaves id pointing at the view that
      // was just missed, as the comment above the block relies on.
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
      LinearLayout productInfoLayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (productInfoLayoutSecond == null) {
        break missingId;
      }

      id = R.id.subSubCheckBoxSecond;
      // The checkbox is required here like every other child; a layout that lacks
      // subSubCheckBoxSecond fails on this check even if all the others exist.
      CheckBox subSubCheckBoxSecond = ViewBindings.findChildViewById(rootView, id);
      if (subSubCheckBoxSecond == null) {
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

      // Only reachable after all eleven lookups return non-null; casting rootView to
      // ConstraintLayout throws ClassCastException when bind is handed a root of another type.
      return new ItemProductSimpleSecondBinding((ConstraintLayout) rootView,
          imgviewProductSimpleItemSecond, lessProductSimpleButtonSecond,
          moreLessProductSimpleButtonLayoutSecond, moreProductSimpleButtonSecond,
          productInfoLayoutSecond, subSubCheckBoxSecond, textViewProductSimpleCountSecond,
          textViewProductSimpleDescriptionSecond, textViewProductSimpleNameSecond,
          textViewProductSimpleValueSecond, viewProductSimpleListSecond);
    }
    // getResourceName turns the numeric id into its full resource name, e.g. the missing checkbox
    // yields a name ending in subSubCheckBoxSecond; the string missingId and the block label
    // missingId share a name but live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException at bind time surfaces a layout that lacks a required view before any
    // caller touches a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
