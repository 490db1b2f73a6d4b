/*
 * Holds typed references to the views of the item_day layout: a LinearLayout root with one price
 * TextView. The inflate overloads build the view tree and always finish in bind, and bind also
 * accepts a view the caller inflated elsewhere; the id lookup happens once, so later code reads
 * the field instead of searching the tree.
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

/**
 * Bindable implementation for {@link R.layout#item_day}.
 */
public final class ItemDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSessionPriceInDay;

  private ItemDayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtSessionPriceInDay) {
    this.rootView = rootView;
    this.txtSessionPriceInDay = txtSessionPriceInDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent){
    // The inflater gets false, so the parent only supplies layout parameters and the attach
    // happens by hand below; a true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayBinding bind(@NonNull View rootView) {
    int id;

    id = R.id.txtSessionPriceInDay;
    TextView txtSessionPriceInDay = ViewBindings.findChildViewById(rootView, id);
    // Null means the inflated tree lacks this id, and the resource name lets the message say which
    // one.
    if (txtSessionPriceInDay == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemDayBinding((LinearLayout) rootView, txtSessionPriceInDay);
  }
}
