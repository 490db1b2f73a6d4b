/*
 * Binds the toolbar_city_select_snack layout and exposes its Toolbar root plus a LinearLayout, an
 * ImageView and a TextView as typed fields. Both inflate overloads finish in bind. bind looks the
 * three children up in a fixed order and stops at the first one that is absent, throwing with that
 * child's resource name. The holder is built only when all three are found.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ToolbarCitySelectSnackBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final LinearLayout llToolbarCity;

  @NonNull
  public final ImageView toolbarImageCity;

  @NonNull
  public final TextView toolbarTitleCitySnack;

  private ToolbarCitySelectSnackBinding(@NonNull Toolbar rootView,
      @NonNull LinearLayout llToolbarCity, @NonNull ImageView toolbarImageCity,
      @NonNull TextView toolbarTitleCitySnack) {
    this.rootView = rootView;
    this.llToolbarCity = llToolbarCity;
    this.toolbarImageCity = toolbarImageCity;
    this.toolbarTitleCitySnack = toolbarTitleCitySnack;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCitySelectSnackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCitySelectSnackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens afterwards when attachToParent
    // is true. A null parent must therefore come with false.
    View root = inflater.inflate(R.layout.toolbar_city_select_snack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCitySelectSnackBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after a break it names the view that failed. For
    // example, if llToolbarCity and toolbarImageCity are found but toolbarTitleCitySnack is not,
    // the message names toolbarTitleCitySnack.
    missingId: {
      id = R.id.llToolbarCity;
      LinearLayout llToolbarCity = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarCity == null) {
        break missingId;
      }

      id = R.id.toolbarImageCity;
      ImageView toolbarImageCity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageCity == null) {
        break missingId;
      }

      id = R.id.toolbarTitleCitySnack;
      TextView toolbarTitleCitySnack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleCitySnack == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded. The root must be a Toolbar for the
      // cast to pass.
      return new ToolbarCitySelectSnackBinding((Toolbar) rootView, llToolbarCity, toolbarImageCity,
          toolbarTitleCitySnack);
    }
    // The integer ID is converted to its resource name here, so the exception message shows which
    // view is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
