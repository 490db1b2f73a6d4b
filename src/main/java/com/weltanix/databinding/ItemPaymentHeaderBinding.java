/*
 * Binds the views of the item_payment_header layout to typed final fields, so callers can reach
 * each child without looking it up again. Instances come only from the static factories. inflate
 * builds the view tree from the layout resource and hands its root to bind, which finds each
 * required child by id in a fixed order and passes them all to the private constructor. If a child
 * is missing, binding stops with a NullPointerException that names the first absent id, so a
 * returned binding has every field set to a real view. getRoot returns the RelativeLayout root for
 * placing the row on screen.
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

/**
 * The class is final and can only be built through bind, so each instance matches one inflated
 * tree and its fields cannot be reassigned after binding.
 */
public final class ItemPaymentHeaderBinding implements ViewBinding {
  /**
   * This is the root of the bound tree: the same View object that bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCreditCard;

  @NonNull
  public final ImageView ivCreditCardLabel;

  @NonNull
  public final ImageView ivCreditCardOpen;

  @NonNull
  public final ImageView ivDebitCard;

  @NonNull
  public final ImageView ivDebitCardLabel;

  @NonNull
  public final ImageView ivDebitCardOpen;

  @NonNull
  public final ImageView ivPix;

  @NonNull
  public final ImageView ivPixOpen;

  @NonNull
  public final LinearLayout llChoicePayment;

  @NonNull
  public final LinearLayout llCreditCard;

  @NonNull
  public final LinearLayout llDebitCard;

  @NonNull
  public final LinearLayout llMenuCardPix;

  @NonNull
  public final LinearLayout llMenuCreditCard;

  @NonNull
  public final LinearLayout llMenuDebitCard;

  @NonNull
  public final LinearLayout llMenuPix;

  /**
   * Typed as plain View, like separatorCenter, viewCreditCard and viewDebitCard, so callers get
   * View-level access such as visibility or click listeners without a cast.
   */
  @NonNull
  public final View paymentDebitLine;

  @NonNull
  public final View separatorCenter;

  @NonNull
  public final TextView txtCreditCard;

  @NonNull
  public final TextView txtCreditCardLabel;

  @NonNull
  public final TextView txtDebitCard;

  @NonNull
  public final TextView txtDebitCardLabel;

  @NonNull
  public final TextView txtDebitMessage;

  @NonNull
  public final TextView txtPix;

  @NonNull
  public final TextView txtviewCreditCardLabel;

  @NonNull
  public final View viewCreditCard;

  @NonNull
  public final View viewDebitCard;

  /**
   * The constructor is private so that bind is the only way in, and it only stores references. A
   * new view therefore needs a field, a parameter here and a lookup in bind, all kept in step.
   */
  private ItemPaymentHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCreditCard,
      @NonNull ImageView ivCreditCardLabel, @NonNull ImageView ivCreditCardOpen,
      @NonNull ImageView ivDebitCard, @NonNull ImageView ivDebitCardLabel,
      @NonNull ImageView ivDebitCardOpen, @NonNull ImageView ivPix, @NonNull ImageView ivPixOpen,
      @NonNull LinearLayout llChoicePayment, @NonNull LinearLayout llCreditCard,
      @NonNull LinearLayout llDebitCard, @NonNull LinearLayout llMenuCardPix,
      @NonNull LinearLayout llMenuCreditCard, @NonNull LinearLayout llMenuDebitCard,
      @NonNull LinearLayout llMenuPix, @NonNull View paymentDebitLine,
      @NonNull View separatorCenter, @NonNull TextView txtCreditCard,
      @NonNull TextView txtCreditCardLabel, @NonNull TextView txtDebitCard,
      @NonNull TextView txtDebitCardLabel, @NonNull TextView txtDebitMessage,
      @NonNull TextView txtPix, @NonNull TextView txtviewCreditCardLabel,
      @NonNull View viewCreditCard, @NonNull View viewDebitCard) {
    this.rootView = rootView;
    this.ivCreditCard = ivCreditCard;
    this.ivCreditCardLabel = ivCreditCardLabel;
    this.ivCreditCardOpen = ivCreditCardOpen;
    this.ivDebitCard = ivDebitCard;
    this.ivDebitCardLabel = ivDebitCardLabel;
    this.ivDebitCardOpen = ivDebitCardOpen;
    this.ivPix = ivPix;
    this.ivPixOpen = ivPixOpen;
    this.llChoicePayment = llChoicePayment;
    this.llCreditCard = llCreditCard;
    this.llDebitCard = llDebitCard;
    this.llMenuCardPix = llMenuCardPix;
    this.llMenuCreditCard = llMenuCreditCard;
    this.llMenuDebitCard = llMenuDebitCard;
    this.llMenuPix = llMenuPix;
    this.paymentDebitLine = paymentDebitLine;
    this.separatorCenter = separatorCenter;
    this.txtCreditCard = txtCreditCard;
    this.txtCreditCardLabel = txtCreditCardLabel;
    this.txtDebitCard = txtDebitCard;
    this.txtDebitCardLabel = txtDebitCardLabel;
    this.txtDebitMessage = txtDebitMessage;
    this.txtPix = txtPix;
    this.txtviewCreditCardLabel = txtviewCreditCardLabel;
    this.viewCreditCard = viewCreditCard;
    this.viewDebitCard = viewDebitCard;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast to use
   * root-specific methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static ItemPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemPaymentHeaderBinding.inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ItemPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params while returning the layout's own top
    // view. Passing true would make LayoutInflater return parent instead, and bind would then
    // search under the wrong view.
    View root = inflater.inflate(R.layout.item_payment_header, parent, false);
    // Attaching by hand after inflating keeps root pointing at the layout's top view, not at the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemPaymentHeaderBinding.bind(root);
  }

  /**
   * Works on any tree that is already inflated, such as a recycled list row. rootView must be a
   * RelativeLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ItemPaymentHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The normal path returns from inside this labeled block, so control only falls out of it
    // through a break, with id still holding the view that was not found.
    missingId: {
      // id is set before each lookup so the failure code below can name the right view. For
      // example, if ivCreditCard is found but ivCreditCardLabel is not, id is
      // R.id.ivCreditCardLabel at the break.
      id = R.id.ivCreditCard;
      // findChildViewById searches the descendants of rootView, not rootView itself, and gives
      // null when no view has the id. A view of another type with this id fails at the assignment
      // with ClassCastException.
      ImageView ivCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditCard == null) {
        break missingId;
      }

      id = R.id.ivCreditCardLabel;
      ImageView ivCreditCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditCardLabel == null) {
        break missingId;
      }

      id = R.id.ivCreditCardOpen;
      ImageView ivCreditCardOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditCardOpen == null) {
        break missingId;
      }

      id = R.id.ivDebitCard;
      ImageView ivDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (ivDebitCard == null) {
        break missingId;
      }

      id = R.id.ivDebitCardLabel;
      ImageView ivDebitCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivDebitCardLabel == null) {
        break missingId;
      }

      id = R.id.ivDebitCardOpen;
      ImageView ivDebitCardOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivDebitCardOpen == null) {
        break missingId;
      }

      id = R.id.ivPix;
      ImageView ivPix = ViewBindings.findChildViewById(rootView, id);
      if (ivPix == null) {
        break missingId;
      }

      id = R.id.ivPixOpen;
      ImageView ivPixOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivPixOpen == null) {
        break missingId;
      }

      id = R.id.ll_choice_payment;
      LinearLayout llChoicePayment = ViewBindings.findChildViewById(rootView, id);
      if (llChoicePayment == null) {
        break missingId;
      }

      id = R.id.llCreditCard;
      LinearLayout llCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (llCreditCard == null) {
        break missingId;
      }

      id = R.id.llDebitCard;
      LinearLayout llDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (llDebitCard == null) {
        break missingId;
      }

      id = R.id.llMenuCardPix;
      LinearLayout llMenuCardPix = ViewBindings.findChildViewById(rootView, id);
      if (llMenuCardPix == null) {
        break missingId;
      }

      id = R.id.llMenuCreditCard;
      LinearLayout llMenuCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (llMenuCreditCard == null) {
        break missingId;
      }

      id = R.id.llMenuDebitCard;
      LinearLayout llMenuDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (llMenuDebitCard == null) {
        break missingId;
      }

      id = R.id.llMenuPix;
      LinearLayout llMenuPix = ViewBindings.findChildViewById(rootView, id);
      if (llMenuPix == null) {
        break missingId;
      }

      id = R.id.paymentDebitLine;
      View paymentDebitLine = ViewBindings.findChildViewById(rootView, id);
      if (paymentDebitLine == null) {
        break missingId;
      }

      id = R.id.separator_center;
      View separatorCenter = ViewBindings.findChildViewById(rootView, id);
      if (separatorCenter == null) {
        break missingId;
      }

      id = R.id.txtCreditCard;
      TextView txtCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditCard == null) {
        break missingId;
      }

      id = R.id.txtCreditCardLabel;
      TextView txtCreditCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditCardLabel == null) {
        break missingId;
      }

      id = R.id.txtDebitCard;
      TextView txtDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (txtDebitCard == null) {
        break missingId;
      }

      id = R.id.txtDebitCardLabel;
      TextView txtDebitCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDebitCardLabel == null) {
        break missingId;
      }

      id = R.id.txtDebitMessage;
      TextView txtDebitMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtDebitMessage == null) {
        break missingId;
      }

      id = R.id.txtPix;
      TextView txtPix = ViewBindings.findChildViewById(rootView, id);
      if (txtPix == null) {
        break missingId;
      }

      id = R.id.txtviewCreditCardLabel;
      TextView txtviewCreditCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCreditCardLabel == null) {
        break missingId;
      }

      id = R.id.viewCreditCard;
      View viewCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCreditCard == null) {
        break missingId;
      }

      id = R.id.viewDebitCard;
      View viewDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (viewDebitCard == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups have returned views, so every constructor
      // argument is non-null here.
      return new ItemPaymentHeaderBinding((RelativeLayout) rootView, ivCreditCard, ivCreditCardLabel,
          ivCreditCardOpen, ivDebitCard, ivDebitCardLabel, ivDebitCardOpen, ivPix, ivPixOpen,
          llChoicePayment, llCreditCard, llDebitCard, llMenuCardPix, llMenuCreditCard,
          llMenuDebitCard, llMenuPix, paymentDebitLine, separatorCenter, txtCreditCard,
          txtCreditCardLabel, txtDebitCard, txtDebitCardLabel, txtDebitMessage, txtPix,
          txtviewCreditCardLabel, viewCreditCard, viewDebitCard);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for a readable
    // message. Only the first missing view in lookup order is reported, even if later ones are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
