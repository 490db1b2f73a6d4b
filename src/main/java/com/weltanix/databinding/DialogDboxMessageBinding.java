/*
 * Binds thirteen views of the dialog_dbox_message layout, under a RelativeLayout root, to public
 * fields. The inflate methods inflate the layout and forward its root to bind. bind looks up the
 * views one by one and, only after all of them are found, passes them with the cast root to the
 * private constructor. Any failed lookup ends bind with a NullPointerException that names the
 * missing id, so no instance ever holds a null field. The class holds these references and nothing
 * else.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class DialogDboxMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonConfirmButtonRedDbox;

  @NonNull
  public final ImageView imgviewDialogButtonDbox;

  @NonNull
  public final ImageView ivDboxMovingOrNot;

  @NonNull
  public final ImageView ivDboxNormalSeats;

  /**
   * llMiddleDbox and llUpperDbox are typed LinearLayout, so the layout must declare them with that
   * class or the lookup's cast fails.
   */
  @NonNull
  public final LinearLayout llMiddleDbox;

  @NonNull
  public final LinearLayout llUpperDbox;

  @NonNull
  public final TextView txtviewDialogBottomTextDbox;

  @NonNull
  public final TextView txtviewDialogDboxNormalSeats;

  @NonNull
  public final TextView txtviewDialogDboxNormalSeatsMessage;

  @NonNull
  public final TextView txtviewDialogDboxSeatsMessage;

  @NonNull
  public final TextView txtviewDialogDboxTitle;

  /**
   * The field name keeps the spelling of its id, R.id.txtviewDialogDboxlSeats, so a rename must
   * change both together.
   */
  @NonNull
  public final TextView txtviewDialogDboxlSeats;

  /**
   * Held as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View viewDividerDbox;

  /**
   * Parameter order matches the field order. Many parameters share a type (seven TextView, two
   * ImageView, two LinearLayout), so a swapped argument still compiles and would bind the wrong
   * view to a field.
   */
  private DialogDboxMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonConfirmButtonRedDbox, @NonNull ImageView imgviewDialogButtonDbox,
      @NonNull ImageView ivDboxMovingOrNot, @NonNull ImageView ivDboxNormalSeats,
      @NonNull LinearLayout llMiddleDbox, @NonNull LinearLayout llUpperDbox,
      @NonNull TextView txtviewDialogBottomTextDbox,
      @NonNull TextView txtviewDialogDboxNormalSeats,
      @NonNull TextView txtviewDialogDboxNormalSeatsMessage,
      @NonNull TextView txtviewDialogDboxSeatsMessage, @NonNull TextView txtviewDialogDboxTitle,
      @NonNull TextView txtviewDialogDboxlSeats, @NonNull View viewDividerDbox) {
    this.rootView = rootView;
    this.buttonConfirmButtonRedDbox = buttonConfirmButtonRedDbox;
    this.imgviewDialogButtonDbox = imgviewDialogButtonDbox;
    this.ivDboxMovingOrNot = ivDboxMovingOrNot;
    this.ivDboxNormalSeats = ivDboxNormalSeats;
    this.llMiddleDbox = llMiddleDbox;
    this.llUpperDbox = llUpperDbox;
    this.txtviewDialogBottomTextDbox = txtviewDialogBottomTextDbox;
    this.txtviewDialogDboxNormalSeats = txtviewDialogDboxNormalSeats;
    this.txtviewDialogDboxNormalSeatsMessage = txtviewDialogDboxNormalSeatsMessage;
    this.txtviewDialogDboxSeatsMessage = txtviewDialogDboxSeatsMessage;
    this.txtviewDialogDboxTitle = txtviewDialogDboxTitle;
    this.txtviewDialogDboxlSeats = txtviewDialogDboxlSeats;
    this.viewDividerDbox = viewDividerDbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDboxMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the root is neither attached nor
    // given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDboxMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that inflate returns this layout's root instead of a parent, then
    // attaches by hand when asked. attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_dbox_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDboxMessageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.buttonConfirmButtonRedDbox;
      // The generic result of findChildViewById is cast at this assignment, so a view found under
      // this id with a class other than TextView raises ClassCastException rather than taking the
      // missing-view path.
      TextView buttonConfirmButtonRedDbox = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmButtonRedDbox == null) {
        break missingId;
      }

      id = R.id.imgviewDialogButtonDbox;
      ImageView imgviewDialogButtonDbox = ViewBindings.findChildViewById(rootView, id);
      if (imgviewDialogButtonDbox == null) {
        break missingId;
      }

      id = R.id.ivDboxMovingOrNot;
      ImageView ivDboxMovingOrNot = ViewBindings.findChildViewById(rootView, id);
      if (ivDboxMovingOrNot == null) {
        break missingId;
      }

      id = R.id.ivDboxNormalSeats;
      ImageView ivDboxNormalSeats = ViewBindings.findChildViewById(rootView, id);
      if (ivDboxNormalSeats == null) {
        break missingId;
      }

      id = R.id.llMiddleDbox;
      // If this lookup fails, the four views already found are discarded and the message names the
      // llMiddleDbox id. Lookups after this one are not attempted.
      LinearLayout llMiddleDbox = ViewBindings.findChildViewById(rootView, id);
      if (llMiddleDbox == null) {
        break missingId;
      }

      id = R.id.llUpperDbox;
      LinearLayout llUpperDbox = ViewBindings.findChildViewById(rootView, id);
      if (llUpperDbox == null) {
        break missingId;
      }

      id = R.id.txtviewDialogBottomTextDbox;
      TextView txtviewDialogBottomTextDbox = ViewBindings.findChildViewById(rootView, id);
      if (txtviewDialogBottomTextDbox == null) {
        break missingId;
      }

      id = R.id.txtviewDialogDboxNormalSeats;
      TextView txtviewDialogDboxNormalSeats = ViewBindings.findChildViewById(rootView, id);
      if (txtviewDialogDboxNormalSeats == null) {
        break missingId;
      }

      id = R.id.txtviewDialogDboxNormalSeatsMessage;
      TextView txtviewDialogDboxNormalSeatsMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtviewDialogDboxNormalSeatsMessage == null) {
        break missingId;
      }

      id = R.id.txtviewDialogDboxSeatsMessage;
      TextView txtviewDialogDboxSeatsMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtviewDialogDboxSeatsMessage == null) {
        break missingId;
      }

      id = R.id.txtviewDialogDboxTitle;
      TextView txtviewDialogDboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtviewDialogDboxTitle == null) {
        break missingId;
      }

      id = R.id.txtviewDialogDboxlSeats;
      TextView txtviewDialogDboxlSeats = ViewBindings.findChildViewById(rootView, id);
      if (txtviewDialogDboxlSeats == null) {
        break missingId;
      }

      id = R.id.viewDividerDbox;
      // The final lookup can fail only by being absent, since every view is assignable to View.
      View viewDividerDbox = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerDbox == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups return views. The RelativeLayout cast of rootView
      // happens here, last, so a root of another class fails only after every child was found.
      return new DialogDboxMessageBinding((RelativeLayout) rootView, buttonConfirmButtonRedDbox,
          imgviewDialogButtonDbox, ivDboxMovingOrNot, ivDboxNormalSeats, llMiddleDbox, llUpperDbox,
          txtviewDialogBottomTextDbox, txtviewDialogDboxNormalSeats,
          txtviewDialogDboxNormalSeatsMessage, txtviewDialogDboxSeatsMessage,
          txtviewDialogDboxTitle, txtviewDialogDboxlSeats, viewDividerDbox);
    }
    // Builds the message from the resource name of the id that failed, in package:type/entry form.
    // A missing view therefore shows up as a NullPointerException naming its id rather than as a
    // null field later on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
