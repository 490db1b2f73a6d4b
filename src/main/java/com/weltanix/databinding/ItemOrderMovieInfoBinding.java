/*
 * Binds the item_order_movie_info layout: a LinearLayout root containing an included seat-division
 * section, a rating-message container and a TextView. bind looks the three up in a fixed order and
 * wraps the included section in its own LayoutDivisionAlertBinding. It returns only after every
 * lookup succeeds; otherwise the first absent id is reported.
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

public final class ItemOrderMovieInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view, so the included section's children are reached through
   * this object's fields.
   */
  @NonNull
  public final LayoutDivisionAlertBinding layoutSeatDivision;

  @NonNull
  public final LinearLayout llRatingMessageOrder;

  @NonNull
  public final TextView txtRatingMessageOrder;

  private ItemOrderMovieInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDivisionAlertBinding layoutSeatDivision,
      @NonNull LinearLayout llRatingMessageOrder, @NonNull TextView txtRatingMessageOrder) {
    this.rootView = rootView;
    this.layoutSeatDivision = layoutSeatDivision;
    this.llRatingMessageOrder = llRatingMessageOrder;
    this.txtRatingMessageOrder = txtRatingMessageOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMovieInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMovieInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_movie_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMovieInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layoutSeatDivision;
      View layoutSeatDivision = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeatDivision == null) {
        break missingId;
      }
      // This nested bind runs before the rating views are checked, so if either of them is then
      // missing, the nested binding is dropped along with the thrown exception.
      LayoutDivisionAlertBinding binding_layoutSeatDivision = LayoutDivisionAlertBinding.bind(layoutSeatDivision);

      id = R.id.llRatingMessageOrder;
      LinearLayout llRatingMessageOrder = ViewBindings.findChildViewById(rootView, id);
      if (llRatingMessageOrder == null) {
        break missingId;
      }

      id = R.id.txtRatingMessageOrder;
      TextView txtRatingMessageOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingMessageOrder == null) {
        // Example: with the first two views found and this lookup returning null, id is
        // R.id.txtRatingMessageOrder at the break, so the exception names that entry.
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemOrderMovieInfoBinding((LinearLayout) rootView, binding_layoutSeatDivision,
          llRatingMessageOrder, txtRatingMessageOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
