/*
 * Wraps the dialog_payment layout, whose root is a ScrollView, in an object that holds one typed,
 * final reference to each child view it exposes. Callers either inflate the layout through one of
 * the two inflate overloads, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up every child by resource id in a fixed order and builds the instance only
 * when each lookup succeeds; otherwise it throws an exception naming the first id it could not
 * find. Once built, the references never change, so they stay tied to the one view tree they came
 * from.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The constructor is private, so instances come only from bind, and the public fields are non-null
 * because bind refuses to build when any lookup returns null.
 */
public final class DialogPaymentBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it already typed as a ScrollView so
   * callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnDialogPaymentConfirm;

  @NonNull
  public final TextView clubPointsCashText;

  @NonNull
  public final ImageView clubPointsLogo;

  @NonNull
  public final TextView clubPointsRemainValueText;

  @NonNull
  public final TextView clubPointsUsedValueText;

  @NonNull
  public final TextInputEditText edittxtPaymentCvv;

  @NonNull
  public final ImageView ivDialogPayment;

  @NonNull
  public final ImageView ivDialogPaymentTheater;

  @NonNull
  public final ImageView ivDialogPaymentTheaterDate;

  @NonNull
  public final ImageView ivDialogPaymentTheaterTicket;

  @NonNull
  public final ImageView ivFlagsConfirm;

  /**
   * Typed as plain View, like lineOne, so any view class with this id matches and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineOne;

  @NonNull
  public final LinearLayout llDialogPaymentTheater;

  @NonNull
  public final LinearLayout llDialogPaymentTheaterDate;

  @NonNull
  public final LinearLayout llDialogPaymentTheaterTicket;

  @NonNull
  public final LinearLayout llFlagCard;

  @NonNull
  public final LinearLayout llPaymentCvv;

  @NonNull
  public final LinearLayout pointsInfo;

  @NonNull
  public final TextView txtDialogCard;

  @NonNull
  public final TextView txtDialogPaymentCancel;

  @NonNull
  public final TextView txtDialogPaymentTheateTicket;

  @NonNull
  public final TextView txtDialogPaymentTheater;

  @NonNull
  public final TextView txtDialogPaymentTheaterMovie;

  @NonNull
  public final TextView txtDialogPaymentTheaterSessionDay;

  @NonNull
  public final TextView txtDialogPaymentTheaterWeekDay;

  @NonNull
  public final TextView txtDialogUpperText;

  @NonNull
  public final TextView txtDialogValue;

  @NonNull
  public final TextView txtIntallmentsNumber;

  @NonNull
  public final TextView txtLabelCvv;

  @NonNull
  public final TextView txtWithdrawSnack;

  @NonNull
  public final TextInputLayout txtlayoutPaymentCvv;

  /**
   * Only stores references; every null check happens in bind before this runs. The parameters are
   * positional and many share the type TextView, so swapping two of them here or in the call in
   * bind still compiles but wires fields to the wrong views.
   */
  private DialogPaymentBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnDialogPaymentConfirm, @NonNull TextView clubPointsCashText,
      @NonNull ImageView clubPointsLogo, @NonNull TextView clubPointsRemainValueText,
      @NonNull TextView clubPointsUsedValueText, @NonNull TextInputEditText edittxtPaymentCvv,
      @NonNull ImageView ivDialogPayment, @NonNull ImageView ivDialogPaymentTheater,
      @NonNull ImageView ivDialogPaymentTheaterDate, @NonNull ImageView ivDialogPaymentTheaterTicket,
      @NonNull ImageView ivFlagsConfirm, @NonNull View line, @NonNull View lineOne,
      @NonNull LinearLayout llDialogPaymentTheater, @NonNull LinearLayout llDialogPaymentTheaterDate,
      @NonNull LinearLayout llDialogPaymentTheaterTicket, @NonNull LinearLayout llFlagCard,
      @NonNull LinearLayout llPaymentCvv, @NonNull LinearLayout pointsInfo,
      @NonNull TextView txtDialogCard, @NonNull TextView txtDialogPaymentCancel,
      @NonNull TextView txtDialogPaymentTheateTicket, @NonNull TextView txtDialogPaymentTheater,
      @NonNull TextView txtDialogPaymentTheaterMovie,
      @NonNull TextView txtDialogPaymentTheaterSessionDay,
      @NonNull TextView txtDialogPaymentTheaterWeekDay, @NonNull TextView txtDialogUpperText,
      @NonNull TextView txtDialogValue, @NonNull TextView txtIntallmentsNumber,
      @NonNull TextView txtLabelCvv, @NonNull TextView txtWithdrawSnack,
      @NonNull TextInputLayout txtlayoutPaymentCvv) {
    this.rootView = rootView;
    this.btnDialogPaymentConfirm = btnDialogPaymentConfirm;
    this.clubPointsCashText = clubPointsCashText;
    this.clubPointsLogo = clubPointsLogo;
    this.clubPointsRemainValueText = clubPointsRemainValueText;
    this.clubPointsUsedValueText = clubPointsUsedValueText;
    this.edittxtPaymentCvv = edittxtPaymentCvv;
    this.ivDialogPayment = ivDialogPayment;
    this.ivDialogPaymentTheater = ivDialogPaymentTheater;
    this.ivDialogPaymentTheaterDate = ivDialogPaymentTheaterDate;
    this.ivDialogPaymentTheaterTicket = ivDialogPaymentTheaterTicket;
    this.ivFlagsConfirm = ivFlagsConfirm;
    this.line = line;
    this.lineOne = lineOne;
    this.llDialogPaymentTheater = llDialogPaymentTheater;
    this.llDialogPaymentTheaterDate = llDialogPaymentTheaterDate;
    this.llDialogPaymentTheaterTicket = llDialogPaymentTheaterTicket;
    this.llFlagCard = llFlagCard;
    this.llPaymentCvv = llPaymentCvv;
    this.pointsInfo = pointsInfo;
    this.txtDialogCard = txtDialogCard;
    this.txtDialogPaymentCancel = txtDialogPaymentCancel;
    this.txtDialogPaymentTheateTicket = txtDialogPaymentTheateTicket;
    this.txtDialogPaymentTheater = txtDialogPaymentTheater;
    this.txtDialogPaymentTheaterMovie = txtDialogPaymentTheaterMovie;
    this.txtDialogPaymentTheaterSessionDay = txtDialogPaymentTheaterSessionDay;
    this.txtDialogPaymentTheaterWeekDay = txtDialogPaymentTheaterWeekDay;
    this.txtDialogUpperText = txtDialogUpperText;
    this.txtDialogValue = txtDialogValue;
    this.txtIntallmentsNumber = txtIntallmentsNumber;
    this.txtLabelCvv = txtLabelCvv;
    this.txtWithdrawSnack = txtWithdrawSnack;
    this.txtlayoutPaymentCvv = txtlayoutPaymentCvv;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ScrollView, which is the type bind
   * casts the root to.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attach: the root gets no layout params from a
   * container, and the caller must place the returned root itself.
   */
  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root's layout attributes, while
    // attachToRoot stays false so that inflate returns the layout root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_payment, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it directly
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a lookup fails the root is already inside parent
    // when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static DialogPaymentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the code after the block turns into a name.
    int id;
    // Each lookup breaks out of this block on null, skipping the return; the block can only end by
    // a break or by the return, so the code after it runs only on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so later ids are never tried.
      // For example, if both ll_flag_card and txtDialogCard are absent, only ll_flag_card is
      // reported because it is checked first.
      id = R.id.btnDialogPaymentConfirm;
      // findChildViewById searches the views under rootView. The assignment to a typed local
      // inserts a cast, so a view with this id but an incompatible class throws ClassCastException
      // here instead of reaching the missing-id path.
      AppCompatButton btnDialogPaymentConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogPaymentConfirm == null) {
        break missingId;
      }

      id = R.id.clubPointsCashText;
      TextView clubPointsCashText = ViewBindings.findChildViewById(rootView, id);
      if (clubPointsCashText == null) {
        break missingId;
      }

      id = R.id.clubPointsLogo;
      ImageView clubPointsLogo = ViewBindings.findChildViewById(rootView, id);
      if (clubPointsLogo == null) {
        break missingId;
      }

      id = R.id.clubPointsRemainValueText;
      TextView clubPointsRemainValueText = ViewBindings.findChildViewById(rootView, id);
      if (clubPointsRemainValueText == null) {
        break missingId;
      }

      id = R.id.clubPointsUsedValueText;
      TextView clubPointsUsedValueText = ViewBindings.findChildViewById(rootView, id);
      if (clubPointsUsedValueText == null) {
        break missingId;
      }

      id = R.id.edittxtPaymentCvv;
      TextInputEditText edittxtPaymentCvv = ViewBindings.findChildViewById(rootView, id);
      if (edittxtPaymentCvv == null) {
        break missingId;
      }

      id = R.id.ivDialogPayment;
      ImageView ivDialogPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogPayment == null) {
        break missingId;
      }

      id = R.id.ivDialogPaymentTheater;
      ImageView ivDialogPaymentTheater = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogPaymentTheater == null) {
        break missingId;
      }

      id = R.id.ivDialogPaymentTheaterDate;
      ImageView ivDialogPaymentTheaterDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogPaymentTheaterDate == null) {
        break missingId;
      }

      id = R.id.ivDialogPaymentTheaterTicket;
      ImageView ivDialogPaymentTheaterTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogPaymentTheaterTicket == null) {
        break missingId;
      }

      id = R.id.ivFlagsConfirm;
      ImageView ivFlagsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagsConfirm == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineOne;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.llDialogPaymentTheater;
      LinearLayout llDialogPaymentTheater = ViewBindings.findChildViewById(rootView, id);
      if (llDialogPaymentTheater == null) {
        break missingId;
      }

      id = R.id.llDialogPaymentTheaterDate;
      LinearLayout llDialogPaymentTheaterDate = ViewBindings.findChildViewById(rootView, id);
      if (llDialogPaymentTheaterDate == null) {
        break missingId;
      }

      id = R.id.llDialogPaymentTheaterTicket;
      LinearLayout llDialogPaymentTheaterTicket = ViewBindings.findChildViewById(rootView, id);
      if (llDialogPaymentTheaterTicket == null) {
        break missingId;
      }

      // The layout id uses underscores while the field is camel case; the field name is the id
      // with underscores removed and the following letter capitalised, so renaming the id in the
      // layout renames the R.id constant used here.
      id = R.id.ll_flag_card;
      LinearLayout llFlagCard = ViewBindings.findChildViewById(rootView, id);
      if (llFlagCard == null) {
        break missingId;
      }

      // Same underscore-to-camel-case mapping as ll_flag_card, giving the field llPaymentCvv.
      id = R.id.ll_payment_cvv;
      LinearLayout llPaymentCvv = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentCvv == null) {
        break missingId;
      }

      id = R.id.pointsInfo;
      LinearLayout pointsInfo = ViewBindings.findChildViewById(rootView, id);
      if (pointsInfo == null) {
        break missingId;
      }

      id = R.id.txtDialogCard;
      TextView txtDialogCard = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogCard == null) {
        break missingId;
      }

      id = R.id.txtDialogPaymentCancel;
      TextView txtDialogPaymentCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogPaymentCancel == null) {
        break missingId;
      }

      id = R.id.txtDialogPaymentTheateTicket;
      TextView txtDialogPaymentTheateTicket = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogPaymentTheateTicket == null) {
        break missingId;
      }

      id = R.id.txtDialogPaymentTheater;
      TextView txtDialogPaymentTheater = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogPaymentTheater == null) {
        break missingId;
      }

      id = R.id.txtDialogPaymentTheaterMovie;
      TextView txtDialogPaymentTheaterMovie = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogPaymentTheaterMovie == null) {
        break missingId;
      }

      id = R.id.txtDialogPaymentTheaterSessionDay;
      TextView txtDialogPaymentTheaterSessionDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogPaymentTheaterSessionDay == null) {
        break missingId;
      }

      id = R.id.txtDialogPaymentTheaterWeekDay;
      TextView txtDialogPaymentTheaterWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogPaymentTheaterWeekDay == null) {
        break missingId;
      }

      id = R.id.txtDialogUpperText;
      TextView txtDialogUpperText = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogUpperText == null) {
        break missingId;
      }

      id = R.id.txtDialogValue;
      TextView txtDialogValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogValue == null) {
        break missingId;
      }

      id = R.id.txtIntallmentsNumber;
      TextView txtIntallmentsNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtIntallmentsNumber == null) {
        break missingId;
      }

      id = R.id.txtLabelCvv;
      TextView txtLabelCvv = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelCvv == null) {
        break missingId;
      }

      id = R.id.txtWithdrawSnack;
      TextView txtWithdrawSnack = ViewBindings.findChildViewById(rootView, id);
      if (txtWithdrawSnack == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every preceding lookup found its view.
      id = R.id.txtlayoutPaymentCvv;
      TextInputLayout txtlayoutPaymentCvv = ViewBindings.findChildViewById(rootView, id);
      if (txtlayoutPaymentCvv == null) {
        break missingId;
      }

      // The cast requires rootView to be the ScrollView root of dialog_payment itself, not a
      // parent or a child of it; another root type throws ClassCastException even though every
      // lookup succeeded. The argument order must match the constructor parameter by parameter.
      return new DialogPaymentBinding((ScrollView) rootView, btnDialogPaymentConfirm,
          clubPointsCashText, clubPointsLogo, clubPointsRemainValueText, clubPointsUsedValueText,
          edittxtPaymentCvv, ivDialogPayment, ivDialogPaymentTheater, ivDialogPaymentTheaterDate,
          ivDialogPaymentTheaterTicket, ivFlagsConfirm, line, lineOne, llDialogPaymentTheater,
          llDialogPaymentTheaterDate, llDialogPaymentTheaterTicket, llFlagCard, llPaymentCvv,
          pointsInfo, txtDialogCard, txtDialogPaymentCancel, txtDialogPaymentTheateTicket,
          txtDialogPaymentTheater, txtDialogPaymentTheaterMovie, txtDialogPaymentTheaterSessionDay,
          txtDialogPaymentTheaterWeekDay, txtDialogUpperText, txtDialogValue, txtIntallmentsNumber,
          txtLabelCvv, txtWithdrawSnack, txtlayoutPaymentCvv);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, so a missing pointsInfo gives a name ending in ":id/pointsInfo".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes through both inflate overloads to their callers without any throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
