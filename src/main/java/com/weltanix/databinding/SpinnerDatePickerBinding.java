/*
 * Binds the spinner_date_picker layout, whose root is a DatePicker with no child views exposed, so
 * the binding holds only that root.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltanix.R;

public final class SpinnerDatePickerBinding implements ViewBinding {
  @NonNull
  private final DatePicker rootView;

  private SpinnerDatePickerBinding(@NonNull DatePicker rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DatePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDatePickerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime; without this check a null would be cast and stored as
    // the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated or passed root to be a DatePicker. Any other view class
    // throws ClassCastException instead of producing a binding.
    return new SpinnerDatePickerBinding((DatePicker) rootView);
  }
}
