/*
 * Holds typed references to the views of the item_voucher_box_top layout, so callers read fields
 * instead of calling findViewById. A caller gets an instance from inflate, which builds the layout
 * and then delegates to bind, or from bind on a view tree that is already inflated. bind looks up
 * each required id in a fixed order. It constructs the binding only when every lookup succeeds;
 * otherwise it throws with the name of the first id it could not find.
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

public final class ItemVoucherBoxTopBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. bind casts the given view to RelativeLayout to
   * fill it, so a root of another type fails with ClassCastException inside bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonConfirmButtonGold;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by a child lookup, so
   * it can never be the missing view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView cutDown;

  @NonNull
  public final ImageView cutUp;

  @NonNull
  public final ImageView imgviewVoucherQR;

  @NonNull
  public final LinearLayout layoutOrderPrepareVoucherMessage;

  @NonNull
  public final LinearLayout llOrderPreparing;

  @NonNull
  public final LinearLayout lltop;

  @NonNull
  public final ImageView recorteBaixo;

  @NonNull
  public final ImageView recorteTop;

  @NonNull
  public final TextView textViewCine;

  @NonNull
  public final LinearLayout ticketNumberContainer;

  @NonNull
  public final TextView txtEnableNotifications;

  @NonNull
  public final TextView txtOrdePrepareVoucher;

  @NonNull
  public final TextView txtOrdePrepareVoucherMessage;

  @NonNull
  public final TextView txtOrderNumber;

  @NonNull
  public final TextView txtOrderNumberFinal;

  @NonNull
  public final TextView txtOrderNumberInitial;

  @NonNull
  public final TextView txtviewVoucherDate;

  @NonNull
  public final TextView txtviewVoucherOrder;

  @NonNull
  public final TextView txtviewVoucherTheaterAddress;

  /**
   * Only bind calls this private constructor, and only after every lookup returned a view, so each
   * public field holds a view that was actually found.
   */
  private ItemVoucherBoxTopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonConfirmButtonGold, @NonNull RelativeLayout container,
      @NonNull ImageView cutDown, @NonNull ImageView cutUp, @NonNull ImageView imgviewVoucherQR,
      @NonNull LinearLayout layoutOrderPrepareVoucherMessage,
      @NonNull LinearLayout llOrderPreparing, @NonNull LinearLayout lltop,
      @NonNull ImageView recorteBaixo, @NonNull ImageView recorteTop, @NonNull TextView textViewCine,
      @NonNull LinearLayout ticketNumberContainer, @NonNull TextView txtEnableNotifications,
      @NonNull TextView txtOrdePrepareVoucher, @NonNull TextView txtOrdePrepareVoucherMessage,
      @NonNull TextView txtOrderNumber, @NonNull TextView txtOrderNumberFinal,
      @NonNull TextView txtOrderNumberInitial, @NonNull TextView txtviewVoucherDate,
      @NonNull TextView txtviewVoucherOrder, @NonNull TextView txtviewVoucherTheaterAddress) {
    this.rootView = rootView;
    this.buttonConfirmButtonGold = buttonConfirmButtonGold;
    this.container = container;
    this.cutDown = cutDown;
    this.cutUp = cutUp;
    this.imgviewVoucherQR = imgviewVoucherQR;
    this.layoutOrderPrepareVoucherMessage = layoutOrderPrepareVoucherMessage;
    this.llOrderPreparing = llOrderPreparing;
    this.lltop = lltop;
    this.recorteBaixo = recorteBaixo;
    this.recorteTop = recorteTop;
    this.textViewCine = textViewCine;
    this.ticketNumberContainer = ticketNumberContainer;
    this.txtEnableNotifications = txtEnableNotifications;
    this.txtOrdePrepareVoucher = txtOrdePrepareVoucher;
    this.txtOrdePrepareVoucherMessage = txtOrdePrepareVoucherMessage;
    this.txtOrderNumber = txtOrderNumber;
    this.txtOrderNumberFinal = txtOrderNumberFinal;
    this.txtOrderNumberInitial = txtOrderNumberInitial;
    this.txtviewVoucherDate = txtviewVoucherDate;
    this.txtviewVoucherOrder = txtviewVoucherOrder;
    this.txtviewVoucherTheaterAddress = txtviewVoucherTheaterAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the caller must add getRoot to a
   * hierarchy itself.
   */
  @NonNull
  public static ItemVoucherBoxTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherBoxTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent only supplies layout params for
    // the root, and addView attaches it in the next step. With attachToRoot true, inflate would
    // return the parent, and bind would then search the parent instead of the inflated root.
    View root = inflater.inflate(R.layout.item_voucher_box_top, parent, false);
    // A null parent with attachToParent true fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to an existing view tree. The root must be a RelativeLayout and must contain every id
   * looked up below, or the call throws instead of returning.
   */
  @NonNull
  public static ItemVoucherBoxTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block is a single exit: any failed lookup breaks out to the throw below, with id
    // still holding the failed id, and only a complete pass reaches the return.
    missingId: {
      id = R.id.buttonConfirmButtonGold;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches; a mismatched view class fails the assignment's cast with ClassCastException.
      TextView buttonConfirmButtonGold = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmButtonGold == null) {
        break missingId;
      }

      // This cast runs after the first lookup, so a root that is not a RelativeLayout throws
      // ClassCastException only if buttonConfirmButtonGold was found.
      RelativeLayout container = (RelativeLayout) rootView;

      // Lookups run in field order. For example, if cutDown and recorteTop are both absent, the
      // block breaks here and the message names only cutDown.
      id = R.id.cutDown;
      ImageView cutDown = ViewBindings.findChildViewById(rootView, id);
      if (cutDown == null) {
        break missingId;
      }

      id = R.id.cutUp;
      ImageView cutUp = ViewBindings.findChildViewById(rootView, id);
      if (cutUp == null) {
        break missingId;
      }

      id = R.id.imgviewVoucherQR;
      ImageView imgviewVoucherQR = ViewBindings.findChildViewById(rootView, id);
      if (imgviewVoucherQR == null) {
        break missingId;
      }

      id = R.id.layoutOrderPrepareVoucherMessage;
      LinearLayout layoutOrderPrepareVoucherMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderPrepareVoucherMessage == null) {
        break missingId;
      }

      id = R.id.llOrderPreparing;
      LinearLayout llOrderPreparing = ViewBindings.findChildViewById(rootView, id);
      if (llOrderPreparing == null) {
        break missingId;
      }

      id = R.id.lltop;
      LinearLayout lltop = ViewBindings.findChildViewById(rootView, id);
      if (lltop == null) {
        break missingId;
      }

      id = R.id.recorteBaixo;
      ImageView recorteBaixo = ViewBindings.findChildViewById(rootView, id);
      if (recorteBaixo == null) {
        break missingId;
      }

      id = R.id.recorteTop;
      ImageView recorteTop = ViewBindings.findChildViewById(rootView, id);
      if (recorteTop == null) {
        break missingId;
      }

      id = R.id.textViewCine;
      TextView textViewCine = ViewBindings.findChildViewById(rootView, id);
      if (textViewCine == null) {
        break missingId;
      }

      id = R.id.ticketNumberContainer;
      LinearLayout ticketNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumberContainer == null) {
        break missingId;
      }

      id = R.id.txtEnableNotifications;
      TextView txtEnableNotifications = ViewBindings.findChildViewById(rootView, id);
      if (txtEnableNotifications == null) {
        break missingId;
      }

      id = R.id.txtOrdePrepareVoucher;
      TextView txtOrdePrepareVoucher = ViewBindings.findChildViewById(rootView, id);
      if (txtOrdePrepareVoucher == null) {
        break missingId;
      }

      id = R.id.txtOrdePrepareVoucherMessage;
      TextView txtOrdePrepareVoucherMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtOrdePrepareVoucherMessage == null) {
        break missingId;
      }

      id = R.id.txtOrderNumber;
      TextView txtOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNumber == null) {
        break missingId;
      }

      id = R.id.txtOrderNumberFinal;
      TextView txtOrderNumberFinal = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNumberFinal == null) {
        break missingId;
      }

      id = R.id.txtOrderNumberInitial;
      TextView txtOrderNumberInitial = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNumberInitial == null) {
        break missingId;
      }

      id = R.id.txtviewVoucherDate;
      TextView txtviewVoucherDate = ViewBindings.findChildViewById(rootView, id);
      if (txtviewVoucherDate == null) {
        break missingId;
      }

      id = R.id.txtviewVoucherOrder;
      TextView txtviewVoucherOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtviewVoucherOrder == null) {
        break missingId;
      }

      id = R.id.txtviewVoucherTheaterAddress;
      TextView txtviewVoucherTheaterAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtviewVoucherTheaterAddress == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The root is cast again for the
      // rootView field, so rootView and container end up as the same object.
      return new ItemVoucherBoxTopBinding((RelativeLayout) rootView, buttonConfirmButtonGold,
          container, cutDown, cutUp, imgviewVoucherQR, layoutOrderPrepareVoucherMessage,
          llOrderPreparing, lltop, recorteBaixo, recorteTop, textViewCine, ticketNumberContainer,
          txtEnableNotifications, txtOrdePrepareVoucher, txtOrdePrepareVoucherMessage,
          txtOrderNumber, txtOrderNumberFinal, txtOrderNumberInitial, txtviewVoucherDate,
          txtviewVoucherOrder, txtviewVoucherTheaterAddress);
    }
    // Turns the numeric id into its resource name, for example com.weltanix:id/cutUp, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than as a partially filled binding,
    // so no binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
