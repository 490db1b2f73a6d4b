/*
 * Binds the dialog_city_select layout: a LinearLayout root holding a Material text input layout
 * and an auto-complete field, both required. inflate builds the tree, and bind resolves the two
 * IDs, throwing for the first one not found.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogCitySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout must declare a matching view class here, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final MaterialAutoCompleteTextView choiceCityEditText;

  @NonNull
  public final TextInputLayout choiceCityInputLayout;

  private DialogCitySelectBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialAutoCompleteTextView choiceCityEditText,
      @NonNull TextInputLayout choiceCityInputLayout) {
    this.rootView = rootView;
    this.choiceCityEditText = choiceCityEditText;
    this.choiceCityInputLayout = choiceCityInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the manual addView below keeps the inflated root
    // as bind's input.
    View root = inflater.inflate(R.layout.dialog_city_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCitySelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported by name.
    int id;
    missingId: {
      // Looked up before the input layout, so if both are absent only choiceCityEditText is named.
      id = R.id.choiceCityEditText;
      MaterialAutoCompleteTextView choiceCityEditText = ViewBindings.findChildViewById(rootView, id);
      if (choiceCityEditText == null) {
        break missingId;
      }

      id = R.id.choiceCityInputLayout;
      TextInputLayout choiceCityInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (choiceCityInputLayout == null) {
        break missingId;
      }

      // The LinearLayout cast must match the layout's root element.
      return new DialogCitySelectBinding((LinearLayout) rootView, choiceCityEditText,
          choiceCityInputLayout);
    }
    // Builds the message from the resource name, such as <package>:id/choiceCityInputLayout when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
