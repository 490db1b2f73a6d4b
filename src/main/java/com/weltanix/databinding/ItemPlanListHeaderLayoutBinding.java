/*
 * Binds the item_plan_list_header_layout layout, exposing its ConstraintLayout root, a top
 * Guideline, three ImageViews and two TextViews. bind checks these six children in a fixed order,
 * beginning with the Guideline, and stops at the first one that is absent, throwing a
 * NullPointerException that names it. The inflate overloads only create the view and hand it to
 * bind, so a returned binding always holds every view.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemPlanListHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a View in ConstraintLayout, so it is found by id like the others and must exist
   * for bind to succeed.
   */
  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imageViewWeltanixManiaBackground;

  @NonNull
  public final ImageView imageViewWeltanixManiaLogo;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final TextView txtViewChooseYourWay;

  @NonNull
  public final TextView txtViewExclusiveBenefits;

  private ItemPlanListHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineTop,
      @NonNull ImageView imageViewWeltanixManiaBackground,
      @NonNull ImageView imageViewWeltanixManiaLogo, @NonNull ImageView imageViewLogo,
      @NonNull TextView txtViewChooseYourWay, @NonNull TextView txtViewExclusiveBenefits) {
    this.rootView = rootView;
    this.guidelineTop = guidelineTop;
    this.imageViewWeltanixManiaBackground = imageViewWeltanixManiaBackground;
    this.imageViewWeltanixManiaLogo = imageViewWeltanixManiaLogo;
    this.imageViewLogo = imageViewLogo;
    this.txtViewChooseYourWay = txtViewChooseYourWay;
    this.txtViewExclusiveBenefits = txtViewExclusiveBenefits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; the branch below attaches the view and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_plan_list_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanListHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout without this guideline fails here even if every image and text
      // view is present.
      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.imageViewWeltanixManiaBackground;
      ImageView imageViewWeltanixManiaBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWeltanixManiaBackground == null) {
        break missingId;
      }

      id = R.id.imageViewWeltanixManiaLogo;
      ImageView imageViewWeltanixManiaLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWeltanixManiaLogo == null) {
        break missingId;
      }

      // If the two branded images are found but this one is not, the break skips both TextView
      // lookups.
      id = R.id.imageViewLogo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.txtViewChooseYourWay;
      TextView txtViewChooseYourWay = ViewBindings.findChildViewById(rootView, id);
      if (txtViewChooseYourWay == null) {
        break missingId;
      }

      id = R.id.txtViewExclusiveBenefits;
      TextView txtViewExclusiveBenefits = ViewBindings.findChildViewById(rootView, id);
      if (txtViewExclusiveBenefits == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new ItemPlanListHeaderLayoutBinding((ConstraintLayout) rootView, guidelineTop,
          imageViewWeltanixManiaBackground, imageViewWeltanixManiaLogo, imageViewLogo,
          txtViewChooseYourWay, txtViewExclusiveBenefits);
    }
    // id holds the failed lookup, e.g. com.weltanix:id/imageViewLogo when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
