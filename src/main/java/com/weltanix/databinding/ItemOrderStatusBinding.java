/*
 * Binds the item_order_status layout, a LinearLayout root whose seventeen named children are a
 * ConstraintLayout, an ImageView, a ProgressBar, six TextViews and eight fields typed as plain
 * View. The inflate overloads produce the root and pass it to bind. bind walks the ids in a fixed
 * order and exits at the first missing view; otherwise it passes all seventeen references plus the
 * root to the private constructor. Fields are final, so a binding keeps the same view objects for
 * its whole life.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemOrderStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ConstraintLayout so callers can use its API directly; it is one of the children found
   * below the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutOrderStatus;

  @NonNull
  public final ImageView imgviewOrderClose;

  /**
   * Plain View fields like this one expose only View methods unless the caller casts them.
   */
  @NonNull
  public final View processingOrderSeparator;

  @NonNull
  public final ProgressBar progressBarOrder;

  @NonNull
  public final TextView textViewFirstStep;

  @NonNull
  public final TextView textViewOrderCode;

  @NonNull
  public final TextView textViewOrderStatusMessage;

  @NonNull
  public final TextView textViewSecondStep;

  @NonNull
  public final TextView textViewSecondStepSuccess;

  @NonNull
  public final TextView textViewThirdStep;

  @NonNull
  public final View viewFirstStep;

  @NonNull
  public final View viewFirstStepBottomProgress;

  @NonNull
  public final View viewSecondStep;

  @NonNull
  public final View viewSecondStepBottomProgress;

  @NonNull
  public final View viewSecondStepUpperProgress;

  @NonNull
  public final View viewThirdStep;

  @NonNull
  public final View viewThirdStepUpperProgress;

  /**
   * Parameter order matches the order of lookups in bind. Adding or removing a view means changing
   * the field, parameter, assignment, lookup and constructor call together.
   */
  private ItemOrderStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayoutOrderStatus,
      @NonNull ImageView imgviewOrderClose, @NonNull View processingOrderSeparator,
      @NonNull ProgressBar progressBarOrder, @NonNull TextView textViewFirstStep,
      @NonNull TextView textViewOrderCode, @NonNull TextView textViewOrderStatusMessage,
      @NonNull TextView textViewSecondStep, @NonNull TextView textViewSecondStepSuccess,
      @NonNull TextView textViewThirdStep, @NonNull View viewFirstStep,
      @NonNull View viewFirstStepBottomProgress, @NonNull View viewSecondStep,
      @NonNull View viewSecondStepBottomProgress, @NonNull View viewSecondStepUpperProgress,
      @NonNull View viewThirdStep, @NonNull View viewThirdStepUpperProgress) {
    this.rootView = rootView;
    this.constraintLayoutOrderStatus = constraintLayoutOrderStatus;
    this.imgviewOrderClose = imgviewOrderClose;
    this.processingOrderSeparator = processingOrderSeparator;
    this.progressBarOrder = progressBarOrder;
    this.textViewFirstStep = textViewFirstStep;
    this.textViewOrderCode = textViewOrderCode;
    this.textViewOrderStatusMessage = textViewOrderStatusMessage;
    this.textViewSecondStep = textViewSecondStep;
    this.textViewSecondStepSuccess = textViewSecondStepSuccess;
    this.textViewThirdStep = textViewThirdStep;
    this.viewFirstStep = viewFirstStep;
    this.viewFirstStepBottomProgress = viewFirstStepBottomProgress;
    this.viewSecondStep = viewSecondStep;
    this.viewSecondStepBottomProgress = viewSecondStepBottomProgress;
    this.viewSecondStepUpperProgress = viewSecondStepUpperProgress;
    this.viewThirdStep = viewThirdStep;
    this.viewThirdStepUpperProgress = viewThirdStepUpperProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, which for the inflate paths is the inflated
    // item_order_status root.
    return rootView;
  }

  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the inflater returns the new LinearLayout root for bind. A true
    // attachToParent then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // All seventeen lookups share this block; the first null breaks out with id left at that
    // view's id, and no later view is looked up.
    missingId: {
      id = R.id.constraintLayoutOrderStatus;
      ConstraintLayout constraintLayoutOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutOrderStatus == null) {
        break missingId;
      }

      id = R.id.imgviewOrderClose;
      ImageView imgviewOrderClose = ViewBindings.findChildViewById(rootView, id);
      if (imgviewOrderClose == null) {
        break missingId;
      }

      id = R.id.processingOrderSeparator;
      View processingOrderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (processingOrderSeparator == null) {
        break missingId;
      }

      id = R.id.progressBarOrder;
      // The result is assigned to a ProgressBar variable, so a view with this id of another type
      // would fail here with ClassCastException.
      ProgressBar progressBarOrder = ViewBindings.findChildViewById(rootView, id);
      if (progressBarOrder == null) {
        break missingId;
      }

      id = R.id.textViewFirstStep;
      TextView textViewFirstStep = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstStep == null) {
        break missingId;
      }

      id = R.id.textViewOrderCode;
      TextView textViewOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderCode == null) {
        break missingId;
      }

      id = R.id.textViewOrderStatusMessage;
      TextView textViewOrderStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderStatusMessage == null) {
        break missingId;
      }

      id = R.id.textViewSecondStep;
      TextView textViewSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondStep == null) {
        break missingId;
      }

      id = R.id.textViewSecondStepSuccess;
      TextView textViewSecondStepSuccess = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondStepSuccess == null) {
        // Example: if the first eight views resolve and this lookup returns null, id is
        // R.id.textViewSecondStepSuccess at the break. The message names that entry, and the
        // remaining eight ids are never checked.
        break missingId;
      }

      id = R.id.textViewThirdStep;
      TextView textViewThirdStep = ViewBindings.findChildViewById(rootView, id);
      if (textViewThirdStep == null) {
        break missingId;
      }

      id = R.id.viewFirstStep;
      View viewFirstStep = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstStep == null) {
        break missingId;
      }

      id = R.id.viewFirstStepBottomProgress;
      View viewFirstStepBottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstStepBottomProgress == null) {
        break missingId;
      }

      id = R.id.viewSecondStep;
      View viewSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondStep == null) {
        break missingId;
      }

      id = R.id.viewSecondStepBottomProgress;
      View viewSecondStepBottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondStepBottomProgress == null) {
        break missingId;
      }

      id = R.id.viewSecondStepUpperProgress;
      View viewSecondStepUpperProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondStepUpperProgress == null) {
        break missingId;
      }

      id = R.id.viewThirdStep;
      View viewThirdStep = ViewBindings.findChildViewById(rootView, id);
      if (viewThirdStep == null) {
        break missingId;
      }

      id = R.id.viewThirdStepUpperProgress;
      View viewThirdStepUpperProgress = ViewBindings.findChildViewById(rootView, id);
      // Last lookup; passing it means every one of the seventeen references is non-null.
      if (viewThirdStepUpperProgress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching getRoot's return type.
      return new ItemOrderStatusBinding((LinearLayout) rootView, constraintLayoutOrderStatus,
          imgviewOrderClose, processingOrderSeparator, progressBarOrder, textViewFirstStep,
          textViewOrderCode, textViewOrderStatusMessage, textViewSecondStep,
          textViewSecondStepSuccess, textViewThirdStep, viewFirstStep, viewFirstStepBottomProgress,
          viewSecondStep, viewSecondStepBottomProgress, viewSecondStepUpperProgress, viewThirdStep,
          viewThirdStepUpperProgress);
    }
    // Only reached through a break, so id always names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
