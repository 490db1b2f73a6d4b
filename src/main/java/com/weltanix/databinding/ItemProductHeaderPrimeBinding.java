/*
 * Binds the item_product_header_prime layout, a RelativeLayout root with one ImageView,
 * imgviewProductListBannerPrime. Callers either inflate through one of the overloads or bind an
 * existing view. bind requires that ImageView to be present and otherwise throws a
 * NullPointerException carrying its resource name.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemProductHeaderPrimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgviewProductListBannerPrime;

  private ItemProductHeaderPrimeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgviewProductListBannerPrime) {
    this.rootView = rootView;
    this.imgviewProductListBannerPrime = imgviewProductListBannerPrime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductHeaderPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductHeaderPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; the view is added to it below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_header_prime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductHeaderPrimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgviewProductListBannerPrime;
      // A null result is turned into the named exception below instead of leaving a null field.
      ImageView imgviewProductListBannerPrime = ViewBindings.findChildViewById(rootView, id);
      if (imgviewProductListBannerPrime == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ItemProductHeaderPrimeBinding((RelativeLayout) rootView,
          imgviewProductListBannerPrime);
    }
    // Reached only when the banner lookup returned null, with id still holding
    // R.id.imgviewProductListBannerPrime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
