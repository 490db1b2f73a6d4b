/*
 * Gives typed access to the two text views of the item_category_validate_date layout, whose root
 * is a RelativeLayout. Callers either inflate the layout through one of the inflate overloads or
 * pass an existing tree to bind. bind looks up both TextViews in a fixed order. The first one not
 * found stops the search and is named in a NullPointerException.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemCategoryValidateDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtviewValidateDate;

  @NonNull
  public final TextView txtviewValidateDateInfo;

  private ItemCategoryValidateDateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtviewValidateDate, @NonNull TextView txtviewValidateDateInfo) {
    this.rootView = rootView;
    this.txtviewValidateDate = txtviewValidateDate;
    this.txtviewValidateDateInfo = txtviewValidateDateInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryValidateDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryValidateDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added by hand instead, so the
    // View passed to bind is always the layout root.
    View root = inflater.inflate(R.layout.item_category_validate_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryValidateDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup. After a break, id identifies exactly the view that
      // was missing.
      id = R.id.txtviewValidateDate;
      TextView txtviewValidateDate = ViewBindings.findChildViewById(rootView, id);
      if (txtviewValidateDate == null) {
        break missingId;
      }

      // This lookup runs only if txtviewValidateDate was found. If both views are missing, only
      // txtviewValidateDate is reported.
      id = R.id.txtviewValidateDateInfo;
      TextView txtviewValidateDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtviewValidateDateInfo == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A non-RelativeLayout root that has both
      // children still fails here with ClassCastException.
      return new ItemCategoryValidateDateBinding((RelativeLayout) rootView, txtviewValidateDate,
          txtviewValidateDateInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
