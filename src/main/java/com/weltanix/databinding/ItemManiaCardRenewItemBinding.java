/*
 * Binds the item_mania_card_renew_item layout, which has a ConstraintLayout root, a LinearLayout
 * that groups the name labels, a plain separator View and seven TextViews. bind first casts the
 * root, then looks up nine views in a fixed order and stops at the first one that is absent, so
 * the thrown NullPointerException names that id. The inflate overloads only create the view and
 * rely on bind for every check, so a returned binding holds no null field.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemManiaCardRenewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself; it is not looked up as a child.
   */
  @NonNull
  public final ConstraintLayout layoutProductCategories;

  @NonNull
  public final TextView renewExpirationLabelTextView;

  @NonNull
  public final TextView renewExpirationTextView;

  @NonNull
  public final TextView renewNameDependenteLabelTextView;

  @NonNull
  public final LinearLayout renewNameLabelLayout;

  @NonNull
  public final TextView renewNameTextView;

  @NonNull
  public final TextView renewNameTitularLabelTextView;

  @NonNull
  public final TextView renewNumberLabelTextView;

  @NonNull
  public final TextView renewNumberTextView;

  /**
   * Typed as a plain View, so any view carrying this id satisfies the lookup, whatever its class.
   */
  @NonNull
  public final View txtviewLabelSeparator;

  @NonNull
  public final TextView txtviewRenewLabel;

  private ItemManiaCardRenewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutProductCategories,
      @NonNull TextView renewExpirationLabelTextView, @NonNull TextView renewExpirationTextView,
      @NonNull TextView renewNameDependenteLabelTextView,
      @NonNull LinearLayout renewNameLabelLayout, @NonNull TextView renewNameTextView,
      @NonNull TextView renewNameTitularLabelTextView,
      @NonNull TextView renewNumberLabelTextView, @NonNull TextView renewNumberTextView,
      @NonNull View txtviewLabelSeparator, @NonNull TextView txtviewRenewLabel) {
    this.rootView = rootView;
    this.layoutProductCategories = layoutProductCategories;
    this.renewExpirationLabelTextView = renewExpirationLabelTextView;
    this.renewExpirationTextView = renewExpirationTextView;
    this.renewNameDependenteLabelTextView = renewNameDependenteLabelTextView;
    this.renewNameLabelLayout = renewNameLabelLayout;
    this.renewNameTextView = renewNameTextView;
    this.renewNameTitularLabelTextView = renewNameTitularLabelTextView;
    this.renewNumberLabelTextView = renewNumberLabelTextView;
    this.renewNumberTextView = renewNumberTextView;
    this.txtviewLabelSeparator = txtviewLabelSeparator;
    this.txtviewRenewLabel = txtviewRenewLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManiaCardRenewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManiaCardRenewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; the branch below attaches the view and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_mania_card_renew_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManiaCardRenewItemBinding bind(@NonNull View rootView) {
    // Holds the id being searched for, so a break leaves it naming the first view that failed.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any view is searched for.
      ConstraintLayout layoutProductCategories = (ConstraintLayout) rootView;

      id = R.id.renewExpirationLabelTextView;
      TextView renewExpirationLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (renewExpirationLabelTextView == null) {
        break missingId;
      }

      id = R.id.renewExpirationTextView;
      TextView renewExpirationTextView = ViewBindings.findChildViewById(rootView, id);
      if (renewExpirationTextView == null) {
        break missingId;
      }

      // If this view is missing while both expiration views are present, id stays
      // R.id.renewNameDependenteLabelTextView, and the label layout, name, number and label views
      // after it are never searched.
      id = R.id.renewNameDependenteLabelTextView;
      TextView renewNameDependenteLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (renewNameDependenteLabelTextView == null) {
        break missingId;
      }

      id = R.id.renewNameLabelLayout;
      // A view found with this id must be a LinearLayout; the assignment to the typed local throws
      // ClassCastException otherwise, which is separate from the null check.
      LinearLayout renewNameLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (renewNameLabelLayout == null) {
        break missingId;
      }

      id = R.id.renewNameTextView;
      TextView renewNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (renewNameTextView == null) {
        break missingId;
      }

      id = R.id.renewNameTitularLabelTextView;
      TextView renewNameTitularLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (renewNameTitularLabelTextView == null) {
        break missingId;
      }

      id = R.id.renewNumberLabelTextView;
      TextView renewNumberLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (renewNumberLabelTextView == null) {
        break missingId;
      }

      id = R.id.renewNumberTextView;
      TextView renewNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (renewNumberTextView == null) {
        break missingId;
      }

      id = R.id.txtviewLabelSeparator;
      // Accepts any View with this id, because the local is typed as View.
      View txtviewLabelSeparator = ViewBindings.findChildViewById(rootView, id);
      if (txtviewLabelSeparator == null) {
        break missingId;
      }

      id = R.id.txtviewRenewLabel;
      TextView txtviewRenewLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtviewRenewLabel == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the root is passed as both rootView and
      // layoutProductCategories.
      return new ItemManiaCardRenewItemBinding((ConstraintLayout) rootView,
          layoutProductCategories, renewExpirationLabelTextView, renewExpirationTextView,
          renewNameDependenteLabelTextView, renewNameLabelLayout, renewNameTextView,
          renewNameTitularLabelTextView, renewNumberLabelTextView, renewNumberTextView,
          txtviewLabelSeparator, txtviewRenewLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
