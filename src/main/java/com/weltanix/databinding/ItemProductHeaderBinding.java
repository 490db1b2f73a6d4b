/*
 * Binds the item_product_header layout: a RelativeLayout root holding one ImageView,
 * imgviewProductListBanner. inflate creates the view tree, adds it to a parent if asked, and
 * passes it to bind. bind finds the ImageView by id or throws a NullPointerException naming the
 * missing resource.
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

public final class ItemProductHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgviewProductListBanner;

  private ItemProductHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgviewProductListBanner) {
    this.rootView = rootView;
    this.imgviewProductListBanner = imgviewProductListBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters that match
    // that parent; addView below needs the parent to be non-null.
    View root = inflater.inflate(R.layout.item_product_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgviewProductListBanner;
      // findChildViewById returns null rather than throwing when the id is absent, and the check
      // below turns that null into the named exception.
      ImageView imgviewProductListBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgviewProductListBanner == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ItemProductHeaderBinding((RelativeLayout) rootView, imgviewProductListBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
