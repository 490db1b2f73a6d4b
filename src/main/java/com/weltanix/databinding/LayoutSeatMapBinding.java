/*
 * Holds typed references to a LinearLayout seat-map layout containing thirteen legend TextViews
 * and one seats-type TextView. inflate builds the tree from R.layout.layout_seat_map and passes it
 * to bind, which looks up all fourteen views by id in a fixed order. The binding is constructed
 * only when every one of them is found. The fields are final and set once in the private
 * constructor, so a binding always reflects the view tree it was made from.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class LayoutSeatMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the underscore of their ids, so txtSeatLegend01 holds the view found under
   * R.id.txtSeatLegend_01, and likewise through 13.
   */
  @NonNull
  public final TextView txtSeatLegend01;

  @NonNull
  public final TextView txtSeatLegend02;

  @NonNull
  public final TextView txtSeatLegend03;

  @NonNull
  public final TextView txtSeatLegend04;

  @NonNull
  public final TextView txtSeatLegend05;

  @NonNull
  public final TextView txtSeatLegend06;

  @NonNull
  public final TextView txtSeatLegend07;

  @NonNull
  public final TextView txtSeatLegend08;

  @NonNull
  public final TextView txtSeatLegend09;

  @NonNull
  public final TextView txtSeatLegend10;

  @NonNull
  public final TextView txtSeatLegend11;

  @NonNull
  public final TextView txtSeatLegend12;

  @NonNull
  public final TextView txtSeatLegend13;

  /**
   * Bound from R.id.txtviewSeatsType, the same id name that the prime seat-map binding also looks
   * up.
   */
  @NonNull
  public final TextView txtviewSeatsType;

  /**
   * The constructor is private so instances only come from bind, which passes in only views it has
   * found and checked as non-null.
   */
  private LayoutSeatMapBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtSeatLegend01, @NonNull TextView txtSeatLegend02,
      @NonNull TextView txtSeatLegend03, @NonNull TextView txtSeatLegend04,
      @NonNull TextView txtSeatLegend05, @NonNull TextView txtSeatLegend06,
      @NonNull TextView txtSeatLegend07, @NonNull TextView txtSeatLegend08,
      @NonNull TextView txtSeatLegend09, @NonNull TextView txtSeatLegend10,
      @NonNull TextView txtSeatLegend11, @NonNull TextView txtSeatLegend12,
      @NonNull TextView txtSeatLegend13, @NonNull TextView txtviewSeatsType) {
    this.rootView = rootView;
    this.txtSeatLegend01 = txtSeatLegend01;
    this.txtSeatLegend02 = txtSeatLegend02;
    this.txtSeatLegend03 = txtSeatLegend03;
    this.txtSeatLegend04 = txtSeatLegend04;
    this.txtSeatLegend05 = txtSeatLegend05;
    this.txtSeatLegend06 = txtSeatLegend06;
    this.txtSeatLegend07 = txtSeatLegend07;
    this.txtSeatLegend08 = txtSeatLegend08;
    this.txtSeatLegend09 = txtSeatLegend09;
    this.txtSeatLegend10 = txtSeatLegend10;
    this.txtSeatLegend11 = txtSeatLegend11;
    this.txtSeatLegend12 = txtSeatLegend12;
    this.txtSeatLegend13 = txtSeatLegend13;
    this.txtviewSeatsType = txtviewSeatsType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeatMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeatMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that
    // container while leaving attachment to the addView below. If attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.layout_seat_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeatMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several views are missing the error names only the
    // first. For example, if _05 and _09 are both absent, only _05 is reported.
    missingId: {
      id = R.id.txtSeatLegend_01;
      TextView txtSeatLegend_01 = ViewBindings.findChildViewById(rootView, id);
      if (txtSeatLegend_01 == null) {
        break missingId;
      }

      id = R.id.txtSeatLegend_02;
      TextView txtSeatLegend_02 = ViewBindings.findChildViewById(rootView, id);
      if (txtSeatLegend_02 == null) {
        break missingId;
      }

      id = R.id.txtSeatLegend_03;
      TextView txtSeatLegend_03 = ViewBindings.findChildViewById(rootView, id);
      if (txtSeatLegend_03 == null) {
        break missingId;
      }

      id = R.id.txtSeatLegend_04;
      TextView txtSeatLegend_04 = ViewBindings.findChildViewById(rootView, id);
      if (txtSeatLegend_04 == null) {
        break missingId;
      }

      id = R.id.txtSeatLegend_05;
      TextView txtSeatLegend_05 = ViewBindings.findChildViewById(rootView, id);
      if (txtSeatLegend_05 == null) {
        break missingId;
      }

      id = R.id.txtSeatLegend_06;
      TextView txtSeatLegend_06 = ViewBindings.findChildViewById(rootView, id);
      if (txtSeatLegend_06 == null) {
        break missingId;
      }

      id = R.id.txtSeatLegend_07;
      TextView txtSeatLegend_07 = ViewBindings.findChildViewById(rootView, id);
      if (txtSeatLegend_07 == null) {
        break missingId;
      }

      id = R.id.txtSeatLegend_08;
      TextView txtSeatLegend_08 = ViewBindings.findChildViewById(rootView, id);
      if (txtSeatLegend_08 == null) {
        break missingId;
      }

      id = R.id.txtSeatLegend_09;
      TextView txtSeatLegend_09 = ViewBindings.findChildViewById(rootView, id);
      if (txtSeatLegend_09 == null) {
        break missingId;
      }

      id = R.id.txtSeatLegend_10;
      TextView txtSeatLegend_10 = ViewBindings.findChildViewById(rootView, id);
      if (txtSeatLegend_10 == null) {
        break missingId;
      }

      id = R.id.txtSeatLegend_11;
      TextView txtSeatLegend_11 = ViewBindings.findChildViewById(rootView, id);
      if (txtSeatLegend_11 == null) {
        break missingId;
      }

      id = R.id.txtSeatLegend_12;
      TextView txtSeatLegend_12 = ViewBindings.findChildViewById(rootView, id);
      if (txtSeatLegend_12 == null) {
        break missingId;
      }

      id = R.id.txtSeatLegend_13;
      TextView txtSeatLegend_13 = ViewBindings.findChildViewById(rootView, id);
      if (txtSeatLegend_13 == null) {
        break missingId;
      }

      id = R.id.txtviewSeatsType;
      TextView txtviewSeatsType = ViewBindings.findChildViewById(rootView, id);
      if (txtviewSeatsType == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout. Any other root type raises
      // ClassCastException here, after all fourteen lookups have succeeded.
      return new LayoutSeatMapBinding((LinearLayout) rootView, txtSeatLegend_01, txtSeatLegend_02,
          txtSeatLegend_03, txtSeatLegend_04, txtSeatLegend_05, txtSeatLegend_06, txtSeatLegend_07,
          txtSeatLegend_08, txtSeatLegend_09, txtSeatLegend_10, txtSeatLegend_11, txtSeatLegend_12,
          txtSeatLegend_13, txtviewSeatsType);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // that id into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
