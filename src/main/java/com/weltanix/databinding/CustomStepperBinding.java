/*
 * Binds the two-step indicator layout, which is inflated straight into a caller's container. The
 * container becomes the binding's root, and the layout's views are added to it as children. bind
 * then looks up the two step numbers, their labels and the first step's check image by id.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class CustomStepperBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the views were inflated into or
   * bound from, not a view created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView stepOne;

  @NonNull
  public final ImageView stepOneCheck;

  @NonNull
  public final TextView stepOneLabel;

  @NonNull
  public final TextView stepTwo;

  @NonNull
  public final TextView stepTwoLabel;

  private CustomStepperBinding(@NonNull View rootView, @NonNull TextView stepOne,
      @NonNull ImageView stepOneCheck, @NonNull TextView stepOneLabel, @NonNull TextView stepTwo,
      @NonNull TextView stepTwoLabel) {
    this.rootView = rootView;
    this.stepOne = stepOne;
    this.stepOneCheck = stepOneCheck;
    this.stepOneLabel = stepOneLabel;
    this.stepTwo = stepTwo;
    this.stepTwoLabel = stepTwoLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomStepperBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected explicitly,
    // with a message naming the argument, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the layout's views to parent
    // and returns parent. So parent, not a new view, is what bind receives.
    inflater.inflate(R.layout.custom_stepper, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomStepperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stepOne;
      TextView stepOne = ViewBindings.findChildViewById(rootView, id);
      if (stepOne == null) {
        break missingId;
      }

      id = R.id.stepOneCheck;
      ImageView stepOneCheck = ViewBindings.findChildViewById(rootView, id);
      if (stepOneCheck == null) {
        break missingId;
      }

      id = R.id.stepOneLabel;
      TextView stepOneLabel = ViewBindings.findChildViewById(rootView, id);
      if (stepOneLabel == null) {
        break missingId;
      }

      id = R.id.stepTwo;
      TextView stepTwo = ViewBindings.findChildViewById(rootView, id);
      if (stepTwo == null) {
        break missingId;
      }

      id = R.id.stepTwoLabel;
      TextView stepTwoLabel = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoLabel == null) {
        break missingId;
      }

      // rootView is stored uncast, so bind accepts any View that contains the five ids.
      return new CustomStepperBinding(rootView, stepOne, stepOneCheck, stepOneLabel, stepTwo,
          stepTwoLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
