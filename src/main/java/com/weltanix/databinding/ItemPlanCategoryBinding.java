/*
 * Wraps the views of the item_plan_category layout in one object, so callers reach each child view
 * through a final field instead of repeated lookups. A caller either inflates the layout through
 * one of the inflate overloads, both of which end in bind, or passes an already inflated view
 * straight to bind. bind looks up all eight child views by id in a fixed order and builds the
 * instance only once each one is found. The first absent view stops the lookup with a
 * NullPointerException that names it. The root and every field are set once in the private
 * constructor and never change afterwards.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is non-null by construction, because the only constructor call comes after all eight
 * lookups have succeeded.
 */
public final class ItemPlanCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnIWantClub;

  @NonNull
  public final AutoCompleteTextView clubSelectedEditText;

  @NonNull
  public final TextInputLayout clubSelectedInputLayout;

  @NonNull
  public final ImageView ivPlanImageCategory;

  @NonNull
  public final LinearLayout llPlanImageCategoryBackgroun;

  @NonNull
  public final LinearLayout teste;

  @NonNull
  public final TextView txtSelectedPlan;

  @NonNull
  public final TextView txtclubPlanSelectedPrice;

  private ItemPlanCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnIWantClub, @NonNull AutoCompleteTextView clubSelectedEditText,
      @NonNull TextInputLayout clubSelectedInputLayout, @NonNull ImageView ivPlanImageCategory,
      @NonNull LinearLayout llPlanImageCategoryBackgroun, @NonNull LinearLayout teste,
      @NonNull TextView txtSelectedPlan, @NonNull TextView txtclubPlanSelectedPrice) {
    this.rootView = rootView;
    this.btnIWantClub = btnIWantClub;
    this.clubSelectedEditText = clubSelectedEditText;
    this.clubSelectedInputLayout = clubSelectedInputLayout;
    this.ivPlanImageCategory = ivPlanImageCategory;
    this.llPlanImageCategoryBackgroun = llPlanImageCategoryBackgroun;
    this.teste = teste;
    this.txtSelectedPlan = txtSelectedPlan;
    this.txtclubPlanSelectedPrice = txtclubPlanSelectedPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters from that parent
    // without adding the view to it; attaching is done separately just below.
    View root = inflater.inflate(R.layout.item_plan_category, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, its exception is raised with the root
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ItemPlanCategoryBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in `id`.
    int id;
    missingId: {
      id = R.id.btnIWantClub;
      AppCompatButton btnIWantClub = ViewBindings.findChildViewById(rootView, id);
      if (btnIWantClub == null) {
        break missingId;
      }

      id = R.id.clubSelectedEditText;
      AutoCompleteTextView clubSelectedEditText = ViewBindings.findChildViewById(rootView, id);
      if (clubSelectedEditText == null) {
        break missingId;
      }

      id = R.id.clubSelectedInputLayout;
      TextInputLayout clubSelectedInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubSelectedInputLayout == null) {
        break missingId;
      }

      id = R.id.ivPlanImageCategory;
      ImageView ivPlanImageCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanImageCategory == null) {
        break missingId;
      }

      id = R.id.llPlanImageCategoryBackgroun;
      LinearLayout llPlanImageCategoryBackgroun = ViewBindings.findChildViewById(rootView, id);
      if (llPlanImageCategoryBackgroun == null) {
        break missingId;
      }

      id = R.id.teste;
      LinearLayout teste = ViewBindings.findChildViewById(rootView, id);
      if (teste == null) {
        break missingId;
      }

      id = R.id.txtSelectedPlan;
      TextView txtSelectedPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedPlan == null) {
        break missingId;
      }

      id = R.id.txtclubPlanSelectedPrice;
      TextView txtclubPlanSelectedPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtclubPlanSelectedPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type passed to
      // bind throws ClassCastException here, after all lookups have passed.
      return new ItemPlanCategoryBinding((LinearLayout) rootView, btnIWantClub,
          clubSelectedEditText, clubSelectedInputLayout, ivPlanImageCategory,
          llPlanImageCategoryBackgroun, teste, txtSelectedPlan, txtclubPlanSelectedPrice);
    }
    // Example: if clubSelectedEditText is absent, id still holds R.id.clubSelectedEditText when
    // the block is left, no later lookups run, and getResourceName turns that numeric id into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
