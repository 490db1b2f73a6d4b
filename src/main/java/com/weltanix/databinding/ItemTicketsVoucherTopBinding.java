/*
 * Holds typed references to the child views of the item_tickets_voucher_top layout so callers can
 * reach them without their own lookups. The two inflate methods build the view tree from that
 * layout, attach it to a parent if asked, and then hand the root to bind. bind looks up each
 * required child by id in a fixed order and calls the private constructor only once every lookup
 * has succeeded. If a lookup fails, it throws with the resource name of the first missing id. The
 * seat-division child is wrapped in its own LayoutDivisionAlertBinding instead of being kept as a
 * raw view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

/**
 * The type Item tickets voucher top binding.
 */
public final class ItemTicketsVoucherTopBinding implements ViewBinding {
  /**
   * The Constraint layout top content.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutTopContent;
  /**
   * The Final view.
   */
  @NonNull
  public final View finalView;
  /**
   * The Image view location.
   */
  @NonNull
  public final ImageView imageViewLocation;
  /**
   * The Image view movie banner.
   */
  @NonNull
  public final ImageView imageViewMovieBanner;
  /**
   * The Image view movie classification.
   */
  @NonNull
  public final ImageView imageViewMovieClassification;
  /**
   * The Image view no classification.
   */
  @NonNull
  public final ImageView imageViewNoClassification;
  /**
   * The Image view ticket down.
   */
  @NonNull
  public final ImageView imageViewTicketDown;
  /**
   * The Image view ticket up.
   */
  @NonNull
  public final ImageView imageViewTicketUp;
  /**
   * The Layout seat division.
   */
  @NonNull
  public final LayoutDivisionAlertBinding layoutSeatDivision;
  /**
   * The Ll rating message order detail detail.
   */
  @NonNull
  public final LinearLayout llRatingMessageOrderDetailDetail;
  /**
   * The Text view cine.
   */
  @NonNull
  public final TextView textViewCine;
  /**
   * The Text view cine address.
   */
  @NonNull
  public final TextView textViewCineAddress;
  /**
   * The Text view cine room.
   */
  @NonNull
  public final TextView textViewCineRoom;
  /**
   * The Text view date.
   */
  @NonNull
  public final TextView textViewDate;
  /**
   * The Text view localization type.
   */
  @NonNull
  public final TextView textViewLocalizationType;
  /**
   * The Text view movie date.
   */
  @NonNull
  public final TextView textViewMovieDate;
  /**
   * The Text view movie time.
   */
  @NonNull
  public final TextView textViewMovieTime;
  /**
   * The Text view movie title.
   */
  @NonNull
  public final TextView textViewMovieTitle;
  /**
   * The Text view room.
   */
  @NonNull
  public final TextView textViewRoom;
  /**
   * The Text view time.
   */
  @NonNull
  public final TextView textViewTime;
  /**
   * The Txt rating message order detail detail.
   */
  @NonNull
  public final TextView txtRatingMessageOrderDetailDetail;
  /**
   * The Voucher message.
   */
  @NonNull
  public final TextView voucherMessage;
  /**
   * Returned by getRoot. bind casts the root to RelativeLayout, so a layout whose root is some
   * other type makes bind throw ClassCastException after every child lookup has already succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only bind calls this, and only after all 22 child lookups returned non-null, so no argument is
   * null here. Arguments must follow the field order used in the call in bind, and a swap between
   * two params of the same type would still compile.
   */
  private ItemTicketsVoucherTopBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout constraintLayoutTopContent, @NonNull View finalView, @NonNull ImageView imageViewLocation, @NonNull ImageView imageViewMovieBanner, @NonNull ImageView imageViewMovieClassification, @NonNull ImageView imageViewNoClassification, @NonNull ImageView imageViewTicketDown, @NonNull ImageView imageViewTicketUp, @NonNull LayoutDivisionAlertBinding layoutSeatDivision, @NonNull LinearLayout llRatingMessageOrderDetailDetail, @NonNull TextView textViewCine, @NonNull TextView textViewCineAddress, @NonNull TextView textViewCineRoom, @NonNull TextView textViewDate, @NonNull TextView textViewLocalizationType, @NonNull TextView textViewMovieDate, @NonNull TextView textViewMovieTime, @NonNull TextView textViewMovieTitle, @NonNull TextView textViewRoom, @NonNull TextView textViewTime, @NonNull TextView txtRatingMessageOrderDetailDetail, @NonNull TextView voucherMessage) {
    this.rootView = rootView;
    this.constraintLayoutTopContent = constraintLayoutTopContent;
    this.finalView = finalView;
    this.imageViewLocation = imageViewLocation;
    this.imageViewMovieBanner = imageViewMovieBanner;
    this.imageViewMovieClassification = imageViewMovieClassification;
    this.imageViewNoClassification = imageViewNoClassification;
    this.imageViewTicketDown = imageViewTicketDown;
    this.imageViewTicketUp = imageViewTicketUp;
    // Stores the wrapper binding built in bind rather than the found View, so callers reach the
    // nested layout's children through it.
    this.layoutSeatDivision = layoutSeatDivision;
    this.llRatingMessageOrderDetailDetail = llRatingMessageOrderDetailDetail;
    this.textViewCine = textViewCine;
    this.textViewCineAddress = textViewCineAddress;
    this.textViewCineRoom = textViewCineRoom;
    this.textViewDate = textViewDate;
    this.textViewLocalizationType = textViewLocalizationType;
    this.textViewMovieDate = textViewMovieDate;
    this.textViewMovieTime = textViewMovieTime;
    this.textViewMovieTitle = textViewMovieTitle;
    this.textViewRoom = textViewRoom;
    this.textViewTime = textViewTime;
    this.txtRatingMessageOrderDetailDetail = txtRatingMessageOrderDetailDetail;
    this.voucherMessage = voucherMessage;
  }

  /**
   * Gets root.
   *
   * @return the root
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view that was passed to bind, which for the inflate paths is the root of
    // the inflated layout.
    return rootView;
  }

  /**
   * Inflate item tickets voucher top binding.
   *
   * @param inflater the inflater
   *
   * @return the item tickets voucher top binding
   */
  @NonNull
  public static ItemTicketsVoucherTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater ignores the layout params declared on the layout's root,
    // and the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item tickets voucher top binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent   the attach to parent
   *
   * @return the item tickets voucher top binding
   */
  @NonNull
  public static ItemTicketsVoucherTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. That way the inflater
    // returns the layout's own root rather than the parent, while a non-null parent still lets it
    // build layout params that match the parent's type.
    View root = inflater.inflate(R.layout.item_tickets_voucher_top, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, so parent may be
      // null only when attaching is off.
      parent.addView(root);
    }
    // bind runs after addView. If a required child is missing, the exception comes after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Bind item tickets voucher top binding.
   *
   * @param rootView the root view
   *
   * @return the item tickets voucher top binding
   */
  @NonNull
  public static ItemTicketsVoucherTopBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. This skips the constructor call and falls through to the throw below. Example: if
    // textViewCine is absent, id equals R.id.textViewCine and none of the later ids are looked up.
    missingId: {
      id = R.id.constraintLayoutTopContent;
      // The generic result is cast to the declared local type at assignment. A view with this id
      // but of another class therefore throws ClassCastException here instead of taking the
      // missing-view path.
      ConstraintLayout constraintLayoutTopContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTopContent == null) {
        break missingId;
      }

      id = R.id.finalView;
      // Declared as plain View, so a view of any class with this id passes.
      View finalView = ViewBindings.findChildViewById(rootView, id);
      if (finalView == null) {
        break missingId;
      }

      id = R.id.imageViewLocation;
      ImageView imageViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLocation == null) {
        break missingId;
      }

      id = R.id.imageViewMovieBanner;
      ImageView imageViewMovieBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMovieBanner == null) {
        break missingId;
      }

      id = R.id.imageViewMovieClassification;
      ImageView imageViewMovieClassification = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMovieClassification == null) {
        break missingId;
      }

      id = R.id.imageViewNoClassification;
      ImageView imageViewNoClassification = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoClassification == null) {
        break missingId;
      }

      id = R.id.imageViewTicketDown;
      ImageView imageViewTicketDown = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTicketDown == null) {
        break missingId;
      }

      id = R.id.imageViewTicketUp;
      ImageView imageViewTicketUp = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTicketUp == null) {
        break missingId;
      }

      id = R.id.layoutSeatDivision;
      // Found as a plain View because it is only used as the root passed to
      // LayoutDivisionAlertBinding.bind below.
      View layoutSeatDivision = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeatDivision == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here, so it propagates as is and never
      // reaches the missing-id message at the end of this method.
      LayoutDivisionAlertBinding binding_layoutSeatDivision = LayoutDivisionAlertBinding.bind(layoutSeatDivision);

      id = R.id.llRatingMessageOrderDetailDetail;
      LinearLayout llRatingMessageOrderDetailDetail = ViewBindings.findChildViewById(rootView, id);
      if (llRatingMessageOrderDetailDetail == null) {
        break missingId;
      }

      id = R.id.textViewCine;
      TextView textViewCine = ViewBindings.findChildViewById(rootView, id);
      if (textViewCine == null) {
        break missingId;
      }

      id = R.id.textViewCineAddress;
      TextView textViewCineAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewCineAddress == null) {
        break missingId;
      }

      id = R.id.textViewCineRoom;
      TextView textViewCineRoom = ViewBindings.findChildViewById(rootView, id);
      if (textViewCineRoom == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewLocalizationType;
      TextView textViewLocalizationType = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocalizationType == null) {
        break missingId;
      }

      id = R.id.textViewMovieDate;
      TextView textViewMovieDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewMovieDate == null) {
        break missingId;
      }

      id = R.id.textViewMovieTime;
      TextView textViewMovieTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewMovieTime == null) {
        break missingId;
      }

      id = R.id.textViewMovieTitle;
      TextView textViewMovieTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMovieTitle == null) {
        break missingId;
      }

      id = R.id.textViewRoom;
      TextView textViewRoom = ViewBindings.findChildViewById(rootView, id);
      if (textViewRoom == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.txtRatingMessageOrderDetailDetail;
      TextView txtRatingMessageOrderDetailDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingMessageOrderDetailDetail == null) {
        break missingId;
      }

      id = R.id.voucherMessage;
      TextView voucherMessage = ViewBindings.findChildViewById(rootView, id);
      if (voucherMessage == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The RelativeLayout cast is the last check,
      // and the nested binding, not the raw layoutSeatDivision view, is what gets passed on.
      return new ItemTicketsVoucherTopBinding((RelativeLayout) rootView, constraintLayoutTopContent,
          finalView, imageViewLocation, imageViewMovieBanner, imageViewMovieClassification,
          imageViewNoClassification, imageViewTicketDown, imageViewTicketUp,
          binding_layoutSeatDivision, llRatingMessageOrderDetailDetail, textViewCine,
          textViewCineAddress, textViewCineRoom, textViewDate, textViewLocalizationType,
          textViewMovieDate, textViewMovieTime, textViewMovieTitle, textViewRoom, textViewTime,
          txtRatingMessageOrderDetailDetail, voucherMessage);
    }
    // The label missingId and this local missingId live in separate Java namespaces, so they do
    // not clash. getResourceName returns the full package:type/entry form, and it throws
    // Resources.NotFoundException if the id is unknown to the root view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name from the line above,
    // which tells the caller which required id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
