/*
 * Binds the dialog_cancel_order layout to typed fields. Both inflate overloads build the view tree
 * and pass its root to bind, which resolves ten required child views in a fixed order. bind either
 * constructs an immutable binding holding all of them or throws naming the first view it could not
 * find. getRoot returns the ConstraintLayout that must be the layout's top element.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

/**
 * Every field is final and set only by the private constructor, which only bind calls, so an
 * existing instance always holds all ten views.
 */
public final class DialogCancelOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two barriers are required like every other view, so removing either from the layout makes
   * bind throw.
   */
  @NonNull
  public final Barrier barrierButtons;

  @NonNull
  public final Barrier barrierIcon;

  @NonNull
  public final AppCompatButton btnDialogAlertConfirm;

  @NonNull
  public final ImageView ivAlertCancelOrder;

  @NonNull
  public final ScrollView scrollViewWarningText;

  @NonNull
  public final TextView textViewUpperMessage;

  @NonNull
  public final TextView textViewUpperText;

  @NonNull
  public final TextView txtDialogAlertConfirm;

  @NonNull
  public final TextView txtTitleCancelOrder;

  @NonNull
  public final TextView txtViewDontCancelOrderButton;

  private DialogCancelOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierButtons, @NonNull Barrier barrierIcon,
      @NonNull AppCompatButton btnDialogAlertConfirm, @NonNull ImageView ivAlertCancelOrder,
      @NonNull ScrollView scrollViewWarningText, @NonNull TextView textViewUpperMessage,
      @NonNull TextView textViewUpperText, @NonNull TextView txtDialogAlertConfirm,
      @NonNull TextView txtTitleCancelOrder, @NonNull TextView txtViewDontCancelOrderButton) {
    this.rootView = rootView;
    this.barrierButtons = barrierButtons;
    this.barrierIcon = barrierIcon;
    this.btnDialogAlertConfirm = btnDialogAlertConfirm;
    this.ivAlertCancelOrder = ivAlertCancelOrder;
    this.scrollViewWarningText = scrollViewWarningText;
    this.textViewUpperMessage = textViewUpperMessage;
    this.textViewUpperText = textViewUpperText;
    this.txtDialogAlertConfirm = txtDialogAlertConfirm;
    this.txtTitleCancelOrder = txtTitleCancelOrder;
    this.txtViewDontCancelOrderButton = txtViewDontCancelOrderButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater derives no layout params for the root, and the result stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that fit it, but attaching is
    // always false here. Attaching is done by hand below so that bind receives the layout's own
    // root rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.dialog_cancel_order, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelOrderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported by name.
    int id;
    // Any failed lookup jumps past the return to the single error path. A successful pass returns
    // from inside the block and never reaches the code after it.
    missingId: {
      id = R.id.barrierButtons;
      // Lookups run in field order and stop at the first null, so only the first missing ID is
      // reported. For example, if barrierIcon and ivAlertCancelOrder were both absent, the message
      // would name barrierIcon.
      Barrier barrierButtons = ViewBindings.findChildViewById(rootView, id);
      if (barrierButtons == null) {
        break missingId;
      }

      id = R.id.barrierIcon;
      Barrier barrierIcon = ViewBindings.findChildViewById(rootView, id);
      if (barrierIcon == null) {
        break missingId;
      }

      id = R.id.btnDialogAlertConfirm;
      AppCompatButton btnDialogAlertConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogAlertConfirm == null) {
        break missingId;
      }

      id = R.id.ivAlertCancelOrder;
      ImageView ivAlertCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertCancelOrder == null) {
        break missingId;
      }

      id = R.id.scrollViewWarningText;
      ScrollView scrollViewWarningText = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewWarningText == null) {
        break missingId;
      }

      id = R.id.textViewUpperMessage;
      TextView textViewUpperMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpperMessage == null) {
        break missingId;
      }

      id = R.id.textViewUpperText;
      TextView textViewUpperText = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpperText == null) {
        break missingId;
      }

      id = R.id.txtDialogAlertConfirm;
      TextView txtDialogAlertConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogAlertConfirm == null) {
        break missingId;
      }

      id = R.id.txtTitleCancelOrder;
      TextView txtTitleCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCancelOrder == null) {
        break missingId;
      }

      id = R.id.txtViewDontCancelOrderButton;
      TextView txtViewDontCancelOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDontCancelOrderButton == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type fails
      // here with a ClassCastException instead of the missing-view error.
      return new DialogCancelOrderBinding((ConstraintLayout) rootView, barrierButtons, barrierIcon,
          btnDialogAlertConfirm, ivAlertCancelOrder, scrollViewWarningText, textViewUpperMessage,
          textViewUpperText, txtDialogAlertConfirm, txtTitleCancelOrder,
          txtViewDontCancelOrderButton);
    }
    // getResourceName turns the integer ID into package:type/entry form, such as
    // <package>:id/barrierButtons.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
