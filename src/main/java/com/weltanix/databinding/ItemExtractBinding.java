/*
 * Gives typed access to the views of the item_extract layout: an image, four text views and three
 * plain views under a LinearLayout root. Callers inflate the layout, or bind a view they inflated
 * elsewhere, and then set content through the public fields. bind checks all eight children before
 * it builds anything, so each field is non-null from construction on. A failure raises
 * NullPointerException naming the first absent id, and no binding object is created.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

/**
 * Bindable implementation for {@link R.layout#item_extract}.
 */
public final class ItemExtractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExtract;

  @NonNull
  public final TextView txtDateDayMonth;

  @NonNull
  public final TextView txtExtractTitle;

  @NonNull
  public final TextView txtExtractValue;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final View viewCircle;

  @NonNull
  public final View viewLineDown;

  @NonNull
  public final View viewLineUp;

  private ItemExtractBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExtract,
      @NonNull TextView txtDateDayMonth, @NonNull TextView txtExtractTitle,
      @NonNull TextView txtExtractValue, @NonNull TextView txtMonth, @NonNull View viewCircle,
      @NonNull View viewLineDown, @NonNull View viewLineUp) {
    this.rootView = rootView;
    this.ivExtract = ivExtract;
    this.txtDateDayMonth = txtDateDayMonth;
    this.txtExtractTitle = txtExtractTitle;
    this.txtExtractValue = txtExtractValue;
    this.txtMonth = txtMonth;
    this.viewCircle = viewCircle;
    this.viewLineDown = viewLineDown;
    this.viewLineUp = viewLineUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent){
    // false keeps the inflater from attaching, so the parent only lends layout parameters; any
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_extract, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then a null parent throws, so this flag
      // requires a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtractBinding bind(@NonNull View rootView) {
    int id;

    // Leaves the block with 'id' holding the first view that could not be found.
    missingId:
    {
      // The search stops at the first failure: if txtMonth and viewCircle are both missing, id
      // still holds R.id.txtMonth when the break runs, and only that id is reported.
      id = R.id.ivExtract;
      ImageView ivExtract = ViewBindings.findChildViewById(rootView, id);
      if (ivExtract == null) {
        break missingId;
      }

      id = R.id.txtDateDayMonth;
      TextView txtDateDayMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtDateDayMonth == null) {
        break missingId;
      }

      id = R.id.txtExtractTitle;
      TextView txtExtractTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtExtractTitle == null) {
        break missingId;
      }

      id = R.id.txtExtractValue;
      TextView txtExtractValue = ViewBindings.findChildViewById(rootView, id);
      if (txtExtractValue == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.viewCircle;
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      id = R.id.viewLineDown;
      View viewLineDown = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDown == null) {
        break missingId;
      }

      id = R.id.viewLineUp;
      View viewLineUp = ViewBindings.findChildViewById(rootView, id);
      if (viewLineUp == null) {
        break missingId;
      }

      // Reached only after all eight views were found; the cast throws ClassCastException if the
      // root of the bound view is not a LinearLayout.
      return new ItemExtractBinding((LinearLayout) rootView, ivExtract, txtDateDayMonth,
          txtExtractTitle, txtExtractValue, txtMonth, viewCircle, viewLineDown, viewLineUp);
    }
    // The numeric id becomes its readable resource name for the message, which points the
    // maintainer at the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
