/*
 * Binds the item_payment_method layout, a ConstraintLayout row whose children include image views,
 * text views, linear layouts and a nested RecyclerView. inflate builds the tree and passes its
 * root to bind, which looks up seventeen children by id in a fixed order and fails with a
 * NullPointerException naming the first one missing. The root serves twice: it is both the private
 * rootView returned by getRoot and the public constraintLayoutTicketType field, so both refer to
 * the same view.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

/**
 * Holds eighteen public view fields plus the private root, and all of them are set once in the
 * constructor.
 */
public final class ItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind takes it from the root rather than looking it up by
   * id.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutTicketType;

  @NonNull
  public final ImageView imgviewTicketExpandAdd;

  @NonNull
  public final ImageView imgviewTicketExpandRemove;

  @NonNull
  public final ImageView ivTicketItemExpand;

  @NonNull
  public final LinearLayout linearButtonAddRemove;

  @NonNull
  public final LinearLayout linearLayoutAditionalInfo;

  @NonNull
  public final LinearLayout llTicketName;

  /**
   * The nested list is only exposed here. The binding does not configure it, so it has no adapter
   * or layout manager from this class.
   */
  @NonNull
  public final RecyclerView recyclerViewInputFields;

  @NonNull
  public final TextView textViewTicketTaxInfo;

  @NonNull
  public final TextView txtBradescoWarningMessage;

  @NonNull
  public final TextView txtDefaultWarningMessage;

  @NonNull
  public final TextView txtHalfMore;

  @NonNull
  public final TextView txtviewTicketExpandQuantity;

  @NonNull
  public final TextView txtviewTicketItemDescription;

  @NonNull
  public final TextView txtviewTicketItemLabelName;

  @NonNull
  public final TextView txtviewTicketItemPriceTotal;

  @NonNull
  public final View viewItemDivider;

  @NonNull
  public final View viewTicketItem;

  /**
   * Receives the root twice, as rootView and as constraintLayoutTicketType, and bind passes the
   * same object for both.
   */
  private ItemPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutTicketType,
      @NonNull ImageView imgviewTicketExpandAdd,
      @NonNull ImageView imgviewTicketExpandRemove,
      @NonNull ImageView ivTicketItemExpand,
      @NonNull LinearLayout linearButtonAddRemove,
      @NonNull LinearLayout linearLayoutAditionalInfo,
      @NonNull LinearLayout llTicketName,
      @NonNull RecyclerView recyclerViewInputFields,
      @NonNull TextView textViewTicketTaxInfo,
      @NonNull TextView txtBradescoWarningMessage,
      @NonNull TextView txtDefaultWarningMessage,
      @NonNull TextView txtHalfMore,
      @NonNull TextView txtviewTicketExpandQuantity,
      @NonNull TextView txtviewTicketItemDescription,
      @NonNull TextView txtviewTicketItemLabelName,
      @NonNull TextView txtviewTicketItemPriceTotal,
      @NonNull View viewItemDivider,
      @NonNull View viewTicketItem) {
    this.rootView = rootView;
    this.constraintLayoutTicketType = constraintLayoutTicketType;
    this.imgviewTicketExpandAdd = imgviewTicketExpandAdd;
    this.imgviewTicketExpandRemove = imgviewTicketExpandRemove;
    this.ivTicketItemExpand = ivTicketItemExpand;
    this.linearButtonAddRemove = linearButtonAddRemove;
    this.linearLayoutAditionalInfo = linearLayoutAditionalInfo;
    this.llTicketName = llTicketName;
    this.recyclerViewInputFields = recyclerViewInputFields;
    this.textViewTicketTaxInfo = textViewTicketTaxInfo;
    this.txtBradescoWarningMessage = txtBradescoWarningMessage;
    this.txtDefaultWarningMessage = txtDefaultWarningMessage;
    this.txtHalfMore = txtHalfMore;
    this.txtviewTicketExpandQuantity = txtviewTicketExpandQuantity;
    this.txtviewTicketItemDescription = txtviewTicketItemDescription;
    this.txtviewTicketItemLabelName = txtviewTicketItemLabelName;
    this.txtviewTicketItemPriceTotal = txtviewTicketItemPriceTotal;
    this.viewItemDivider = viewItemDivider;
    this.viewTicketItem = viewTicketItem;
  }

  /**
   * Narrows the return type to ConstraintLayout so callers can use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemPaymentMethodBinding.inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root, which bind needs. Passing true would return
    // parent instead.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemPaymentMethodBinding.bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout. Unlike the other bindings here, the cast happens
   * in the first step, so a wrong root type throws ClassCastException before any lookup runs.
   */
  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root fills this field directly, because findChildViewById searches only below rootView
      // and could never return the root.
      ConstraintLayout constraintLayoutTicketType = (ConstraintLayout) rootView;

      // id is updated before each lookup. For example, if imgviewTicketExpandAdd is found but
      // imgviewTicketExpandRemove is not, the break leaves id as R.id.imgviewTicketExpandRemove.
      id = R.id.imgviewTicketExpandAdd;
      ImageView imgviewTicketExpandAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgviewTicketExpandAdd == null) {
        break missingId;
      }

      id = R.id.imgviewTicketExpandRemove;
      ImageView imgviewTicketExpandRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgviewTicketExpandRemove == null) {
        break missingId;
      }

      id = R.id.ivTicketItemExpand;
      ImageView ivTicketItemExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketItemExpand == null) {
        break missingId;
      }

      id = R.id.linearButtonAddRemove;
      LinearLayout linearButtonAddRemove = ViewBindings.findChildViewById(rootView, id);
      if (linearButtonAddRemove == null) {
        break missingId;
      }

      id = R.id.linearLayoutAditionalInfo;
      LinearLayout linearLayoutAditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAditionalInfo == null) {
        break missingId;
      }

      id = R.id.llTicketName;
      LinearLayout llTicketName = ViewBindings.findChildViewById(rootView, id);
      if (llTicketName == null) {
        break missingId;
      }

      id = R.id.recyclerViewInputFields;
      // The found view must be a RecyclerView. A view of another type with this id fails with
      // ClassCastException at the assignment, not with the missing-view message.
      RecyclerView recyclerViewInputFields = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInputFields == null) {
        break missingId;
      }

      id = R.id.textViewTicketTaxInfo;
      TextView textViewTicketTaxInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTicketTaxInfo == null) {
        break missingId;
      }

      id = R.id.txtBradescoWarningMessage;
      TextView txtBradescoWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtBradescoWarningMessage == null) {
        break missingId;
      }

      id = R.id.txtDefaultWarningMessage;
      TextView txtDefaultWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtDefaultWarningMessage == null) {
        break missingId;
      }

      id = R.id.txtHalfMore;
      TextView txtHalfMore = ViewBindings.findChildViewById(rootView, id);
      if (txtHalfMore == null) {
        break missingId;
      }

      id = R.id.txtviewTicketExpandQuantity;
      TextView txtviewTicketExpandQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtviewTicketExpandQuantity == null) {
        break missingId;
      }

      id = R.id.txtviewTicketItemDescription;
      TextView txtviewTicketItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtviewTicketItemDescription == null) {
        break missingId;
      }

      id = R.id.txtviewTicketItemLabelName;
      TextView txtviewTicketItemLabelName = ViewBindings.findChildViewById(rootView, id);
      if (txtviewTicketItemLabelName == null) {
        break missingId;
      }

      id = R.id.txtviewTicketItemPriceTotal;
      TextView txtviewTicketItemPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtviewTicketItemPriceTotal == null) {
        break missingId;
      }

      id = R.id.viewItemDivider;
      View viewItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewItemDivider == null) {
        break missingId;
      }

      id = R.id.viewTicketItem;
      View viewTicketItem = ViewBindings.findChildViewById(rootView, id);
      if (viewTicketItem == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups have returned views. rootView is cast again here
      // for the rootView field, giving the same object as constraintLayoutTicketType.
      return new ItemPaymentMethodBinding((ConstraintLayout) rootView, constraintLayoutTicketType,
          imgviewTicketExpandAdd, imgviewTicketExpandRemove, ivTicketItemExpand,
          linearButtonAddRemove, linearLayoutAditionalInfo, llTicketName, recyclerViewInputFields,
          textViewTicketTaxInfo, txtBradescoWarningMessage, txtDefaultWarningMessage, txtHalfMore,
          txtviewTicketExpandQuantity, txtviewTicketItemDescription, txtviewTicketItemLabelName,
          txtviewTicketItemPriceTotal, viewItemDivider, viewTicketItem);
    }
    // The numeric id becomes its full resource name for the message. Only the first missing view
    // in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
