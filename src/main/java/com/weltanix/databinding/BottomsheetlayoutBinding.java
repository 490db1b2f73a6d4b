/*
 * Inflates or wraps the bottomsheetlayout view tree and binds three children of a LinearLayout
 * root: a Button, a CheckBox and a TextView. inflate builds the tree and defers to bind. bind
 * finds each child by id and throws a NullPointerException naming the first one that is absent.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class BottomsheetlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUseBiometricActive;

  @NonNull
  public final CheckBox checkBoxUseBiometric;

  @NonNull
  public final TextView txtUseBiometricNotNow;

  private BottomsheetlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUseBiometricActive, @NonNull CheckBox checkBoxUseBiometric,
      @NonNull TextView txtUseBiometricNotNow) {
    this.rootView = rootView;
    this.btnUseBiometricActive = btnUseBiometricActive;
    this.checkBoxUseBiometric = checkBoxUseBiometric;
    this.txtUseBiometricNotNow = txtUseBiometricNotNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. attachToParent true requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.bottomsheetlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetlayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The three lookups run button, check box, then text view. The first null leaves the block
    // with id set to that view's id.
    missingId: {
      id = R.id.btnUseBiometricActive;
      Button btnUseBiometricActive = ViewBindings.findChildViewById(rootView, id);
      if (btnUseBiometricActive == null) {
        break missingId;
      }

      id = R.id.checkBoxUseBiometric;
      CheckBox checkBoxUseBiometric = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxUseBiometric == null) {
        break missingId;
      }

      id = R.id.txtUseBiometricNotNow;
      TextView txtUseBiometricNotNow = ViewBindings.findChildViewById(rootView, id);
      if (txtUseBiometricNotNow == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, so a root of another type throws
      // ClassCastException after every child has already been found.
      return new BottomsheetlayoutBinding((LinearLayout) rootView, btnUseBiometricActive,
          checkBoxUseBiometric, txtUseBiometricNotNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
