/*
 * Binds item_tickets_voucher_bottom, rooted at a RelativeLayout, to nine child views: two
 * ImageViews, six TextViews and one plain View. The inflate overloads inflate the layout and pass
 * the root to bind, which resolves the nine ids strictly in declaration order. Only when all nine
 * are found does bind call the private constructor, so every public field of a returned binding is
 * non-null. The first missing id stops the lookups and is reported through a NullPointerException
 * carrying its resource name.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemTicketsVoucherBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewBarCode;

  @NonNull
  public final ImageView imageViewTicketTopCut;

  @NonNull
  public final TextView textViewBarCode;

  @NonNull
  public final TextView textViewMovieTicketType;

  @NonNull
  public final TextView textViewSeat;

  @NonNull
  public final TextView textViewTicketSeat;

  @NonNull
  public final TextView textViewTicketType;

  @NonNull
  public final TextView textViewValidated;

  @NonNull
  public final View viewLine;

  /**
   * The constructor only stores references; all presence checks have already happened in bind
   * before it runs.
   */
  private ItemTicketsVoucherBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewBarCode, @NonNull ImageView imageViewTicketTopCut,
      @NonNull TextView textViewBarCode, @NonNull TextView textViewMovieTicketType,
      @NonNull TextView textViewSeat, @NonNull TextView textViewTicketSeat,
      @NonNull TextView textViewTicketType, @NonNull TextView textViewValidated,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imageViewBarCode = imageViewBarCode;
    this.imageViewTicketTopCut = imageViewTicketTopCut;
    this.textViewBarCode = textViewBarCode;
    this.textViewMovieTicketType = textViewMovieTicketType;
    this.textViewSeat = textViewSeat;
    this.textViewTicketSeat = textViewTicketSeat;
    this.textViewTicketType = textViewTicketType;
    this.textViewValidated = textViewValidated;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketsVoucherBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketsVoucherBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, but attach is false so inflate returns this layout's
    // root rather than the parent. Adding to the parent happens by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_tickets_voucher_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketsVoucherBottomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    // Suppose textViewSeat and viewLine are both missing. Lookups one to four succeed, the fifth
    // sets id to textViewSeat and breaks, so the message names textViewSeat and viewLine is never
    // looked up.
    missingId: {
      id = R.id.imageViewBarCode;
      ImageView imageViewBarCode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBarCode == null) {
        break missingId;
      }

      id = R.id.imageViewTicketTopCut;
      ImageView imageViewTicketTopCut = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTicketTopCut == null) {
        break missingId;
      }

      id = R.id.textViewBarCode;
      TextView textViewBarCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewBarCode == null) {
        break missingId;
      }

      id = R.id.textViewMovieTicketType;
      TextView textViewMovieTicketType = ViewBindings.findChildViewById(rootView, id);
      if (textViewMovieTicketType == null) {
        break missingId;
      }

      id = R.id.textViewSeat;
      TextView textViewSeat = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeat == null) {
        break missingId;
      }

      id = R.id.textViewTicketSeat;
      TextView textViewTicketSeat = ViewBindings.findChildViewById(rootView, id);
      if (textViewTicketSeat == null) {
        break missingId;
      }

      id = R.id.textViewTicketType;
      TextView textViewTicketType = ViewBindings.findChildViewById(rootView, id);
      if (textViewTicketType == null) {
        break missingId;
      }

      id = R.id.textViewValidated;
      TextView textViewValidated = ViewBindings.findChildViewById(rootView, id);
      if (textViewValidated == null) {
        break missingId;
      }

      // Typed as a plain View, this lookup succeeds for a view of any class with this id.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, or it throws ClassCastException.
      return new ItemTicketsVoucherBottomBinding((RelativeLayout) rootView, imageViewBarCode,
          imageViewTicketTopCut, textViewBarCode, textViewMovieTicketType, textViewSeat,
          textViewTicketSeat, textViewTicketType, textViewValidated, viewLine);
    }
    // Reached only through a break, so id is always one of the nine ids above; getResourceName
    // turns the number into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
