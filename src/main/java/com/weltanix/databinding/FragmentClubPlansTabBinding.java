/*
 * Binds the fragment_club_plans_tab layout, which holds a button, an auto-complete text field, a
 * TextInputLayout, an image, two linear layouts and two text views. The inflate overloads produce
 * the root view and delegate to bind. bind resolves each child by resource ID in declaration order
 * and, when all are present, passes them to the private constructor with the root cast to
 * RelativeLayout. The first absent ID aborts binding with a NullPointerException carrying its
 * resource name, so a partly filled instance is never returned.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentClubPlansTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnIWantClub;

  /**
   * The text field and clubSelectedInputLayout are each found by their own ID; neither is reached
   * through the other.
   */
  @NonNull
  public final AutoCompleteTextView clubSelectedEditText;

  @NonNull
  public final TextInputLayout clubSelectedInputLayout;

  @NonNull
  public final ImageView ivPlanImageCategory;

  @NonNull
  public final LinearLayout llPlanImageCategoryBackgroun;

  /**
   * The field name mirrors the layout ID teste exactly.
   */
  @NonNull
  public final LinearLayout teste;

  @NonNull
  public final TextView txtChoiceMovieCLubFan;

  @NonNull
  public final TextView txtSelectedPlan;

  /**
   * Private, so only bind creates instances, after all null checks have passed.
   */
  private FragmentClubPlansTabBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnIWantClub, @NonNull AutoCompleteTextView clubSelectedEditText,
      @NonNull TextInputLayout clubSelectedInputLayout, @NonNull ImageView ivPlanImageCategory,
      @NonNull LinearLayout llPlanImageCategoryBackgroun, @NonNull LinearLayout teste,
      @NonNull TextView txtChoiceMovieCLubFan, @NonNull TextView txtSelectedPlan) {
    this.rootView = rootView;
    this.btnIWantClub = btnIWantClub;
    this.clubSelectedEditText = clubSelectedEditText;
    this.clubSelectedInputLayout = clubSelectedInputLayout;
    this.ivPlanImageCategory = ivPlanImageCategory;
    this.llPlanImageCategoryBackgroun = llPlanImageCategoryBackgroun;
    this.teste = teste;
    this.txtChoiceMovieCLubFan = txtChoiceMovieCLubFan;
    this.txtSelectedPlan = txtSelectedPlan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubPlansTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubPlansTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root even when parent is given.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_club_plans_tab, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubPlansTabBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each break leaves id at the lookup that failed. For example, if teste is absent, id is
    // R.id.teste and the message names that entry.
    missingId: {
      id = R.id.btnIWantClub;
      AppCompatButton btnIWantClub = ViewBindings.findChildViewById(rootView, id);
      if (btnIWantClub == null) {
        break missingId;
      }

      id = R.id.clubSelectedEditText;
      // The lookup result is cast at assignment, so a view of a different class under this ID
      // throws ClassCastException instead of reaching the null check.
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

      id = R.id.txtChoiceMovieCLubFan;
      TextView txtChoiceMovieCLubFan = ViewBindings.findChildViewById(rootView, id);
      if (txtChoiceMovieCLubFan == null) {
        break missingId;
      }

      id = R.id.txtSelectedPlan;
      TextView txtSelectedPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedPlan == null) {
        break missingId;
      }

      return new FragmentClubPlansTabBinding((RelativeLayout) rootView, btnIWantClub,
          clubSelectedEditText, clubSelectedInputLayout, ivPlanImageCategory,
          llPlanImageCategoryBackgroun, teste, txtChoiceMovieCLubFan, txtSelectedPlan);
    }
    // Converts the int ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
