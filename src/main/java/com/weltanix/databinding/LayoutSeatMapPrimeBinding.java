/*
 * Binds the prime variant of the seat map, a LinearLayout holding thirteen legend TextViews with
 * _prime ids and one seats-type TextView, to final fields. It works the same way as the unprimed
 * seat-map binding. inflate creates the tree from R.layout.layout_seat_map_prime and hands it to
 * bind, bind resolves the fourteen ids in order, and the private constructor runs only after all
 * of them are found. A caller that already holds an inflated tree can call bind directly without
 * going through inflate.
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

public final class LayoutSeatMapPrimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each legend field maps to an id written with underscores; for example, txtSeatLegend01Prime
   * comes from R.id.txtSeatLegend_01_prime.
   */
  @NonNull
  public final TextView txtSeatLegend01Prime;

  @NonNull
  public final TextView txtSeatLegend02Prime;

  @NonNull
  public final TextView txtSeatLegend03Prime;

  @NonNull
  public final TextView txtSeatLegend04Prime;

  @NonNull
  public final TextView txtSeatLegend05Prime;

  @NonNull
  public final TextView txtSeatLegend06Prime;

  @NonNull
  public final TextView txtSeatLegend07Prime;

  @NonNull
  public final TextView txtSeatLegend08Prime;

  @NonNull
  public final TextView txtSeatLegend09Prime;

  @NonNull
  public final TextView txtSeatLegend10Prime;

  @NonNull
  public final TextView txtSeatLegend11Prime;

  @NonNull
  public final TextView txtSeatLegend12Prime;

  @NonNull
  public final TextView txtSeatLegend13Prime;

  /**
   * Unlike the legend fields, this field's id has no _prime suffix. It is looked up as
   * R.id.txtviewSeatsType, the same name the unprimed seat-map layout uses.
   */
  @NonNull
  public final TextView txtviewSeatsType;

  /**
   * Only bind calls this, after all fourteen lookups have returned non-null views, so every field
   * is set and non-null.
   */
  private LayoutSeatMapPrimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtSeatLegend01Prime, @NonNull TextView txtSeatLegend02Prime,
      @NonNull TextView txtSeatLegend03Prime, @NonNull TextView txtSeatLegend04Prime,
      @NonNull TextView txtSeatLegend05Prime, @NonNull TextView txtSeatLegend06Prime,
      @NonNull TextView txtSeatLegend07Prime, @NonNull TextView txtSeatLegend08Prime,
      @NonNull TextView txtSeatLegend09Prime, @NonNull TextView txtSeatLegend10Prime,
      @NonNull TextView txtSeatLegend11Prime, @NonNull TextView txtSeatLegend12Prime,
      @NonNull TextView txtSeatLegend13Prime, @NonNull TextView txtviewSeatsType) {
    this.rootView = rootView;
    this.txtSeatLegend01Prime = txtSeatLegend01Prime;
    this.txtSeatLegend02Prime = txtSeatLegend02Prime;
    this.txtSeatLegend03Prime = txtSeatLegend03Prime;
    this.txtSeatLegend04Prime = txtSeatLegend04Prime;
    this.txtSeatLegend05Prime = txtSeatLegend05Prime;
    this.txtSeatLegend06Prime = txtSeatLegend06Prime;
    this.txtSeatLegend07Prime = txtSeatLegend07Prime;
    this.txtSeatLegend08Prime = txtSeatLegend08Prime;
    this.txtSeatLegend09Prime = txtSeatLegend09Prime;
    this.txtSeatLegend10Prime = txtSeatLegend10Prime;
    this.txtSeatLegend11Prime = txtSeatLegend11Prime;
    this.txtSeatLegend12Prime = txtSeatLegend12Prime;
    this.txtSeatLegend13Prime = txtSeatLegend13Prime;
    this.txtviewSeatsType = txtviewSeatsType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, not a new wrapper.
    return rootView;
  }

  @NonNull
  public static LayoutSeatMapPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root, so the caller must add getRoot() to a
    // container before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeatMapPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens only through the addView below, which
    // needs a non-null parent when attachToParent is true, and the binding for the inflated root
    // is returned either way.
    View root = inflater.inflate(R.layout.layout_seat_map_prime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeatMapPrimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups go in constructor order and stop at the first miss. If _03_prime and _11_prime are
    // both absent, only _03_prime appears in the exception.
    missingId: {
      id = R.id.txtSeatLegend_01_prime;
      TextView txtSeatLegend_01_prime = ViewBindings.findChildViewById(rootView, id);
      if (txtSeatLegend_01_prime == null) {
        break missingId;
      }

      id = R.id.txtSeatLegend_02_prime;
      TextView txtSeatLegend_02_prime = ViewBindings.findChildViewById(rootView, id);
      if (txtSeatLegend_02_prime == null) {
        break missingId;
      }

      id = R.id.txtSeatLegend_03_prime;
      TextView txtSeatLegend_03_prime = ViewBindings.findChildViewById(rootView, id);
      if (txtSeatLegend_03_prime == null) {
        break missingId;
      }

      id = R.id.txtSeatLegend_04_prime;
      TextView txtSeatLegend_04_prime = ViewBindings.findChildViewById(rootView, id);
      if (txtSeatLegend_04_prime == null) {
        break missingId;
      }

      id = R.id.txtSeatLegend_05_prime;
      TextView txtSeatLegend_05_prime = ViewBindings.findChildViewById(rootView, id);
      if (txtSeatLegend_05_prime == null) {
        break missingId;
      }

      id = R.id.txtSeatLegend_06_prime;
      TextView txtSeatLegend_06_prime = ViewBindings.findChildViewById(rootView, id);
      if (txtSeatLegend_06_prime == null) {
        break missingId;
      }

      id = R.id.txtSeatLegend_07_prime;
      TextView txtSeatLegend_07_prime = ViewBindings.findChildViewById(rootView, id);
      if (txtSeatLegend_07_prime == null) {
        break missingId;
      }

      id = R.id.txtSeatLegend_08_prime;
      TextView txtSeatLegend_08_prime = ViewBindings.findChildViewById(rootView, id);
      if (txtSeatLegend_08_prime == null) {
        break missingId;
      }

      id = R.id.txtSeatLegend_09_prime;
      TextView txtSeatLegend_09_prime = ViewBindings.findChildViewById(rootView, id);
      if (txtSeatLegend_09_prime == null) {
        break missingId;
      }

      id = R.id.txtSeatLegend_10_prime;
      TextView txtSeatLegend_10_prime = ViewBindings.findChildViewById(rootView, id);
      if (txtSeatLegend_10_prime == null) {
        break missingId;
      }

      id = R.id.txtSeatLegend_11_prime;
      TextView txtSeatLegend_11_prime = ViewBindings.findChildViewById(rootView, id);
      if (txtSeatLegend_11_prime == null) {
        break missingId;
      }

      id = R.id.txtSeatLegend_12_prime;
      TextView txtSeatLegend_12_prime = ViewBindings.findChildViewById(rootView, id);
      if (txtSeatLegend_12_prime == null) {
        break missingId;
      }

      id = R.id.txtSeatLegend_13_prime;
      TextView txtSeatLegend_13_prime = ViewBindings.findChildViewById(rootView, id);
      if (txtSeatLegend_13_prime == null) {
        break missingId;
      }

      // This last lookup uses the shared unsuffixed id, so a layout that names this view with a
      // _prime suffix fails the lookup here.
      id = R.id.txtviewSeatsType;
      TextView txtviewSeatsType = ViewBindings.findChildViewById(rootView, id);
      if (txtviewSeatsType == null) {
        break missingId;
      }

      // The root must itself be the LinearLayout; the cast raises ClassCastException for any other
      // root type.
      return new LayoutSeatMapPrimeBinding((LinearLayout) rootView, txtSeatLegend_01_prime,
          txtSeatLegend_02_prime, txtSeatLegend_03_prime, txtSeatLegend_04_prime,
          txtSeatLegend_05_prime, txtSeatLegend_06_prime, txtSeatLegend_07_prime,
          txtSeatLegend_08_prime, txtSeatLegend_09_prime, txtSeatLegend_10_prime,
          txtSeatLegend_11_prime, txtSeatLegend_12_prime, txtSeatLegend_13_prime, txtviewSeatsType);
    }
    // Only reached via break, so id holds the id of the first missing view. getResourceName gives
    // a package:type/entry name for the message, and the NullPointerException ends binding without
    // returning a partial instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
