/*
 * Binds the item_filter_and_search_day layout: a LinearLayout root, exposed both through getRoot
 * and as linlayoutDay, holding a month-day and a week-day TextView. inflate builds the view tree
 * and hands it to bind, which casts the root and then looks up the two text views in order,
 * throwing on the first one that is absent.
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
 * Bindable implementation for {@link R.layout#item_filter_and_search_day}.
 */
public final class ItemFilterAndSearchDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linlayoutDay;

  @NonNull
  public final TextView txtviewMonthDay;

  @NonNull
  public final TextView txtviewWeekDay;

  private ItemFilterAndSearchDayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linlayoutDay, @NonNull TextView txtviewMonthDay,
      @NonNull TextView txtviewWeekDay) {
    this.rootView = rootView;
    this.linlayoutDay = linlayoutDay;
    this.txtviewMonthDay = txtviewMonthDay;
    this.txtviewWeekDay = txtviewWeekDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterAndSearchDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterAndSearchDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent){
    // false stops the inflater from attaching; the parent, if given, only supplies layout
    // parameters, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_filter_and_search_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterAndSearchDayBinding bind(@NonNull View rootView) {
    int id;

    // Leaves the block with 'id' holding the first view that could not be found.
    missingId:
    {
      // Cast before any id is assigned; no break can occur ahead of the first assignment to id,
      // which is what lets id stay uninitialized at its declaration.
      LinearLayout linlayoutDay = (LinearLayout) rootView;

      // If txtviewMonthDay is missing, the break happens with id equal to R.id.txtviewMonthDay and
      // txtviewWeekDay is never searched for.
      id = R.id.txtviewMonthDay;
      TextView txtviewMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (txtviewMonthDay == null) {
        break missingId;
      }

      id = R.id.txtviewWeekDay;
      TextView txtviewWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (txtviewWeekDay == null) {
        break missingId;
      }

      return new ItemFilterAndSearchDayBinding((LinearLayout) rootView, linlayoutDay, txtviewMonthDay,
          txtviewWeekDay);
    }
    // Reached only through a break, so id always names the first text view that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
