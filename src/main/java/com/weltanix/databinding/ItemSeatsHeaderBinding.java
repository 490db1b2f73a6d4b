/*
 * Wraps one inflated seat-header row and exposes its views as typed fields. inflate builds the
 * view tree from R.layout.item_seats_header and hands it to bind. bind looks up each required
 * child by id and throws at once if one is absent. The included division-alert section is wrapped
 * in its own LayoutDivisionAlertBinding, so callers reach its views through layoutSeatDivision.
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

public final class ItemSeatsHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutDivisionAlertBinding layoutSeatDivision;

  @NonNull
  public final TextView txtviewSeatsHeader;

  private ItemSeatsHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutDivisionAlertBinding layoutSeatDivision,
      @NonNull TextView txtviewSeatsHeader) {
    this.rootView = rootView;
    this.layoutSeatDivision = layoutSeatDivision;
    this.txtviewSeatsHeader = txtviewSeatsHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeatsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeatsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // left to the addView step below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_seats_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeatsHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that failed. So the
    // first missing view in lookup order is the one reported, and later views are not searched.
    missingId: {
      id = R.id.layoutSeatDivision;
      View layoutSeatDivision = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeatDivision == null) {
        break missingId;
      }
      LayoutDivisionAlertBinding binding_layoutSeatDivision = LayoutDivisionAlertBinding.bind(layoutSeatDivision);

      id = R.id.txtviewSeatsHeader;
      TextView txtviewSeatsHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtviewSeatsHeader == null) {
        break missingId;
      }

      return new ItemSeatsHeaderBinding((RelativeLayout) rootView, binding_layoutSeatDivision,
          txtviewSeatsHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
