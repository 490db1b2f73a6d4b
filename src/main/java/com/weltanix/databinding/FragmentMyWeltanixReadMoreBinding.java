/*
 * Binds a form-style screen: a button, a text input field with its layout, a category image with
 * its background, a scroll view, a LinearLayout named teste, an included toolbar and a
 * selected-plan text. Both inflate overloads end in bind, which checks nine ids in a fixed order
 * and binds the toolbar root into a ToolbarSimpleBinding as soon as it is found, between the teste
 * and txtSelectedPlan lookups. The private constructor then stores the results, and nothing
 * changes afterwards. A missing id stops the search and is reported by name through a
 * NullPointerException.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds fragment_my_weltanix_read_more with a LinearLayout root. Field names, including teste and
 * llPlanImageCategoryBackgroun, match the layout ids exactly. Renaming either side breaks the R.id
 * references used in bind.
 */
public final class FragmentMyWeltanixReadMoreBinding implements ViewBinding {
  /**
   * The view passed to bind, stored after the cast to LinearLayout. getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnIWantClub;

  /**
   * The text field and its TextInputLayout each have their own field. bind looks up both
   * separately from the root, not one from the other.
   */
  @NonNull
  public final AutoCompleteTextView clubSelectedEditText;

  @NonNull
  public final TextInputLayout clubSelectedInputLayout;

  @NonNull
  public final ImageView ivPlanImageCategory;

  @NonNull
  public final LinearLayout llPlanImageCategoryBackgroun;

  @NonNull
  public final ScrollView svClubFanPlans;

  @NonNull
  public final LinearLayout teste;

  /**
   * Held as its nested binding, so the toolbar's inner views are reached through this object.
   */
  @NonNull
  public final ToolbarSimpleBinding toolbarMyWeltanix;

  @NonNull
  public final TextView txtSelectedPlan;

  /**
   * toolbarMyWeltanix is a nested binding for an included layout. All other fields are plain
   * views.
   */
  private FragmentMyWeltanixReadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnIWantClub, @NonNull AutoCompleteTextView clubSelectedEditText,
      @NonNull TextInputLayout clubSelectedInputLayout, @NonNull ImageView ivPlanImageCategory,
      @NonNull LinearLayout llPlanImageCategoryBackgroun, @NonNull ScrollView svClubFanPlans,
      @NonNull LinearLayout teste, @NonNull ToolbarSimpleBinding toolbarMyWeltanix,
      @NonNull TextView txtSelectedPlan) {
    this.rootView = rootView;
    this.btnIWantClub = btnIWantClub;
    this.clubSelectedEditText = clubSelectedEditText;
    this.clubSelectedInputLayout = clubSelectedInputLayout;
    this.ivPlanImageCategory = ivPlanImageCategory;
    this.llPlanImageCategoryBackgroun = llPlanImageCategoryBackgroun;
    this.svClubFanPlans = svClubFanPlans;
    this.teste = teste;
    this.toolbarMyWeltanix = toolbarMyWeltanix;
    this.txtSelectedPlan = txtSelectedPlan;
  }

  /**
   * Returns LinearLayout instead of View, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWeltanixReadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a null parent, the inflater has no parent for the root's layout params. With
   * attachToParent true, a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static FragmentMyWeltanixReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives this layout's root. Attachment is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.fragment_my_weltanix_read_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWeltanixReadMoreBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step sets id and then looks it up. Leaving the block early always leaves id holding the
    // lookup that failed.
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
      // TextInputLayout comes from the Material components library, so that library must provide
      // the class used for this id in the layout. A view of another class under this id throws
      // ClassCastException when assigned.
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

      id = R.id.svClubFanPlans;
      ScrollView svClubFanPlans = ViewBindings.findChildViewById(rootView, id);
      if (svClubFanPlans == null) {
        break missingId;
      }

      id = R.id.teste;
      // The lookup uses the id exactly as written. Renaming the field alone would not change which
      // view is found.
      LinearLayout teste = ViewBindings.findChildViewById(rootView, id);
      if (teste == null) {
        break missingId;
      }

      id = R.id.toolbarMyWeltanix;
      View toolbarMyWeltanix = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMyWeltanix == null) {
        break missingId;
      }
      // The nested bind runs before the txtSelectedPlan lookup. If both the toolbar's content and
      // txtSelectedPlan are broken, the exception comes from this call, not from the message
      // below.
      ToolbarSimpleBinding binding_toolbarMyWeltanix = ToolbarSimpleBinding.bind(toolbarMyWeltanix);

      // Last lookup. Only if it succeeds can the constructor call below be reached.
      id = R.id.txtSelectedPlan;
      TextView txtSelectedPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedPlan == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after all lookups and the toolbar bind. A root of another
      // type throws ClassCastException here.
      return new FragmentMyWeltanixReadMoreBinding((LinearLayout) rootView, btnIWantClub,
          clubSelectedEditText, clubSelectedInputLayout, ivPlanImageCategory,
          llPlanImageCategoryBackgroun, svClubFanPlans, teste, binding_toolbarMyWeltanix,
          txtSelectedPlan);
    }
    // Turns the failing id into its full resource name for the message. An id unknown to the
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
