/*
 * Gives typed, final references to the views of the product detail layout. Both inflate overloads
 * inflate R.layout.fragment_product_detail and hand its root to bind. bind looks up each required
 * child by id, wraps the included toolbar in ToolbarSimpleBinding and reuses the root itself as
 * layoutProductCategories. It then calls the private constructor. The first absent view stops bind
 * with a NullPointerException that names its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.weltanix.presentation.common.custom.ButtonPrice;

public final class FragmentProductDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind stores the same object in layoutProductCategories.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImageView;

  /**
   * Wrapper built by ToolbarSimpleBinding.bind around the included toolbar view, not the view
   * itself.
   */
  @NonNull
  public final ToolbarSimpleBinding fragmentToolbar;

  /**
   * This is the root view itself, filled by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutProductCategories;

  @NonNull
  public final TextView specialComboCount;

  @NonNull
  public final ImageView specialComboImage;

  @NonNull
  public final ImageView specialComboLessButton;

  @NonNull
  public final ImageView specialComboMoreButton;

  /**
   * The lookup's generic result is assigned to ButtonPrice, so a view of another class under this
   * id makes bind throw ClassCastException.
   */
  @NonNull
  public final ButtonPrice specialComboProceedToCartButton;

  @NonNull
  public final TextView txtSpecialComboDescription;

  @NonNull
  public final TextView txtSpecialComboName;

  @NonNull
  public final TextView txtSpecialComboValue;

  /**
   * Private, so only bind creates instances, and only after every view was found.
   */
  private FragmentProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImageView, @NonNull ToolbarSimpleBinding fragmentToolbar,
      @NonNull ConstraintLayout layoutProductCategories, @NonNull TextView specialComboCount,
      @NonNull ImageView specialComboImage, @NonNull ImageView specialComboLessButton,
      @NonNull ImageView specialComboMoreButton,
      @NonNull ButtonPrice specialComboProceedToCartButton,
      @NonNull TextView txtSpecialComboDescription, @NonNull TextView txtSpecialComboName,
      @NonNull TextView txtSpecialComboValue) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.fragmentToolbar = fragmentToolbar;
    this.layoutProductCategories = layoutProductCategories;
    this.specialComboCount = specialComboCount;
    this.specialComboImage = specialComboImage;
    this.specialComboLessButton = specialComboLessButton;
    this.specialComboMoreButton = specialComboMoreButton;
    this.specialComboProceedToCartButton = specialComboProceedToCartButton;
    this.txtSpecialComboDescription = txtSpecialComboDescription;
    this.txtSpecialComboName = txtSpecialComboName;
    this.txtSpecialComboValue = txtSpecialComboValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The caller adds getRoot() to a container, and the
   * root tag's layout_ attributes produce no layout params.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns the inflated root, not the parent, and bind
    // receives the right view. Passing parent still gives the root layout params that match that
    // parent.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before the lookup, so a break leaves id naming the first view that
    // is absent. For example, if bannerImageView and fragmentToolbar are found but
    // specialComboCount is not, the lookups for the image, the buttons and the texts never run,
    // and the message names specialComboCount.
    missingId: {
      id = R.id.bannerImageView;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.fragmentToolbar;
      View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }
      ToolbarSimpleBinding binding_fragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

      // Cast of the root, not a lookup. This throws ClassCastException if the layout's root is not
      // a ConstraintLayout.
      ConstraintLayout layoutProductCategories = (ConstraintLayout) rootView;

      id = R.id.specialComboCount;
      TextView specialComboCount = ViewBindings.findChildViewById(rootView, id);
      if (specialComboCount == null) {
        break missingId;
      }

      id = R.id.specialComboImage;
      ImageView specialComboImage = ViewBindings.findChildViewById(rootView, id);
      if (specialComboImage == null) {
        break missingId;
      }

      id = R.id.specialComboLessButton;
      ImageView specialComboLessButton = ViewBindings.findChildViewById(rootView, id);
      if (specialComboLessButton == null) {
        break missingId;
      }

      id = R.id.specialComboMoreButton;
      ImageView specialComboMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (specialComboMoreButton == null) {
        break missingId;
      }

      id = R.id.specialComboProceedToCartButton;
      ButtonPrice specialComboProceedToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (specialComboProceedToCartButton == null) {
        break missingId;
      }

      id = R.id.txtSpecialComboDescription;
      TextView txtSpecialComboDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialComboDescription == null) {
        break missingId;
      }

      id = R.id.txtSpecialComboName;
      TextView txtSpecialComboName = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialComboName == null) {
        break missingId;
      }

      id = R.id.txtSpecialComboValue;
      TextView txtSpecialComboValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialComboValue == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new FragmentProductDetailBinding((ConstraintLayout) rootView, bannerImageView,
          binding_fragmentToolbar, layoutProductCategories, specialComboCount, specialComboImage,
          specialComboLessButton, specialComboMoreButton, specialComboProceedToCartButton,
          txtSpecialComboDescription, txtSpecialComboName, txtSpecialComboValue);
    }
    // Reached only through a break. It turns the numeric id held in id into its package:type/entry
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
