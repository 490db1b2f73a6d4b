/*
 * Binds the views of the dialog_combo_upsell layout to typed public fields, so callers reach them
 * without their own findViewById calls. Both inflate overloads create the layout and hand its root
 * to bind. bind looks up eleven child views under that root and passes them, with the root cast to
 * RelativeLayout, to the private constructor. bind is the only caller of that constructor, and it
 * throws before constructing if any lookup fails, so every field of a returned instance holds a
 * view. An instance keeps no other state than these references into the inflated view tree.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class DialogComboUpsellBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
   * RelativeLayout, so a root of another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonComboSuggestionDialogCancel;

  @NonNull
  public final AppCompatButton buttonComboSuggestionDialogConfirm;

  @NonNull
  public final ImageView ivUpsellCombo;

  @NonNull
  public final ImageView ivUpsellFrom;

  @NonNull
  public final ImageView ivUpsellTo;

  @NonNull
  public final LinearLayout llUpsell;

  @NonNull
  public final TextView txtUpsellFrom;

  @NonNull
  public final TextView txtUpsellProductName;

  @NonNull
  public final TextView txtUpsellProductPrice;

  @NonNull
  public final TextView txtUpsellTitle;

  @NonNull
  public final TextView txtUpsellTo;

  private DialogComboUpsellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonComboSuggestionDialogCancel,
      @NonNull AppCompatButton buttonComboSuggestionDialogConfirm,
      @NonNull ImageView ivUpsellCombo, @NonNull ImageView ivUpsellFrom,
      @NonNull ImageView ivUpsellTo, @NonNull LinearLayout llUpsell,
      @NonNull TextView txtUpsellFrom, @NonNull TextView txtUpsellProductName,
      @NonNull TextView txtUpsellProductPrice, @NonNull TextView txtUpsellTitle,
      @NonNull TextView txtUpsellTo) {
    this.rootView = rootView;
    this.buttonComboSuggestionDialogCancel = buttonComboSuggestionDialogCancel;
    this.buttonComboSuggestionDialogConfirm = buttonComboSuggestionDialogConfirm;
    this.ivUpsellCombo = ivUpsellCombo;
    this.ivUpsellFrom = ivUpsellFrom;
    this.ivUpsellTo = ivUpsellTo;
    this.llUpsell = llUpsell;
    this.txtUpsellFrom = txtUpsellFrom;
    this.txtUpsellProductName = txtUpsellProductName;
    this.txtUpsellProductPrice = txtUpsellProductPrice;
    this.txtUpsellTitle = txtUpsellTitle;
    this.txtUpsellTo = txtUpsellTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is not attached
   * anywhere, so the caller must place it.
   */
  @NonNull
  public static DialogComboUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComboUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, because LayoutInflater.inflate with true
    // returns the parent rather than the layout root, and bind needs the root. A given parent
    // still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_combo_upsell, parent, false);
    // A true attachToParent calls addView on parent, so a caller that attaches must pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComboUpsellBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.buttonComboSuggestionDialogCancel;
      // findChildViewById searches below rootView, and its generic result is cast to TextView at
      // this assignment. A view with this id but another class therefore throws ClassCastException
      // instead of breaking out.
      TextView buttonComboSuggestionDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonComboSuggestionDialogCancel == null) {
        break missingId;
      }

      id = R.id.buttonComboSuggestionDialogConfirm;
      AppCompatButton buttonComboSuggestionDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonComboSuggestionDialogConfirm == null) {
        break missingId;
      }

      id = R.id.ivUpsellCombo;
      ImageView ivUpsellCombo = ViewBindings.findChildViewById(rootView, id);
      if (ivUpsellCombo == null) {
        break missingId;
      }

      // From here some ids are snake_case while the fields are camelCase: ivUpsellFrom reads
      // iv_upsell_from, and ivUpsellTo, llUpsell, txtUpsellFrom and txtUpsellTo follow the same
      // pattern.
      id = R.id.iv_upsell_from;
      ImageView ivUpsellFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivUpsellFrom == null) {
        break missingId;
      }

      id = R.id.iv_upsell_to;
      ImageView ivUpsellTo = ViewBindings.findChildViewById(rootView, id);
      if (ivUpsellTo == null) {
        break missingId;
      }

      id = R.id.ll_upsell;
      LinearLayout llUpsell = ViewBindings.findChildViewById(rootView, id);
      if (llUpsell == null) {
        break missingId;
      }

      id = R.id.txt_upsell_from;
      TextView txtUpsellFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtUpsellFrom == null) {
        break missingId;
      }

      id = R.id.txtUpsellProductName;
      TextView txtUpsellProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtUpsellProductName == null) {
        break missingId;
      }

      id = R.id.txtUpsellProductPrice;
      TextView txtUpsellProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtUpsellProductPrice == null) {
        break missingId;
      }

      id = R.id.txtUpsellTitle;
      TextView txtUpsellTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUpsellTitle == null) {
        break missingId;
      }

      id = R.id.txt_upsell_to;
      TextView txtUpsellTo = ViewBindings.findChildViewById(rootView, id);
      if (txtUpsellTo == null) {
        break missingId;
      }

      return new DialogComboUpsellBinding((RelativeLayout) rootView,
          buttonComboSuggestionDialogCancel, buttonComboSuggestionDialogConfirm, ivUpsellCombo,
          ivUpsellFrom, ivUpsellTo, llUpsell, txtUpsellFrom, txtUpsellProductName,
          txtUpsellProductPrice, txtUpsellTitle, txtUpsellTo);
    }
    // id still holds the last lookup tried. For example, if ivUpsellFrom is absent, the name ends
    // in id/iv_upsell_from. When several views are missing, only the first in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
