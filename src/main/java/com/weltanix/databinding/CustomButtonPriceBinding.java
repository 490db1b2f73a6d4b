/*
 * Binds the custom_button_price layout: a RelativeLayout root with a LinearLayout, two plain views
 * named separator and shadow, and a name and a value TextView among its descendants. inflate
 * builds the tree with an optional parent attach. bind then resolves the five children by id and
 * exposes them together with the root. rootView and rlButtonPrice always refer to the same
 * RelativeLayout.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class CustomButtonPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlButtonPrice;

  @NonNull
  public final LinearLayout rltlayoutButtonPrice;

  @NonNull
  public final View separator;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView txtviewButtonName;

  @NonNull
  public final TextView txtviewButtonValue;

  private CustomButtonPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlButtonPrice, @NonNull LinearLayout rltlayoutButtonPrice,
      @NonNull View separator, @NonNull View shadow, @NonNull TextView txtviewButtonName,
      @NonNull TextView txtviewButtonValue) {
    this.rootView = rootView;
    this.rlButtonPrice = rlButtonPrice;
    this.rltlayoutButtonPrice = rltlayoutButtonPrice;
    this.separator = separator;
    this.shadow = shadow;
    this.txtviewButtonName = txtviewButtonName;
    this.txtviewButtonValue = txtviewButtonValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomButtonPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomButtonPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its layout params without adding it.
    // addView then runs only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_button_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomButtonPriceBinding bind(@NonNull View rootView) {
    // The root is taken by cast, not by lookup, because findChildViewById searches only the root's
    // children. A root that is not a RelativeLayout throws ClassCastException before any child is
    // checked.
    RelativeLayout rlButtonPrice = (RelativeLayout) rootView;

    int id;
    // Lookups run in a fixed order and stop at the first gap, and id keeps the last id tried. If
    // txtviewButtonName is missing, the three earlier finds succeed and the fourth breaks. The
    // message then names txtviewButtonName, and txtviewButtonValue is never searched.
    missingId: {
      id = R.id.rltlayoutButtonPrice;
      LinearLayout rltlayoutButtonPrice = ViewBindings.findChildViewById(rootView, id);
      if (rltlayoutButtonPrice == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.txtviewButtonName;
      TextView txtviewButtonName = ViewBindings.findChildViewById(rootView, id);
      if (txtviewButtonName == null) {
        break missingId;
      }

      id = R.id.txtviewButtonValue;
      TextView txtviewButtonValue = ViewBindings.findChildViewById(rootView, id);
      if (txtviewButtonValue == null) {
        break missingId;
      }

      return new CustomButtonPriceBinding((RelativeLayout) rootView, rlButtonPrice,
          rltlayoutButtonPrice, separator, shadow, txtviewButtonName, txtviewButtonValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
