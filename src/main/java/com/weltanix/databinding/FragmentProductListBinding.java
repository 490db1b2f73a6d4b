/*
 * Gives typed, final references to the views of the product list layout. Both inflate overloads
 * inflate R.layout.fragment_product_list and pass its root to bind. bind finds each required child
 * by id, wraps the included toolbar in ToolbarSimpleBinding and uses the RelativeLayout root as
 * layoutProductCategories. It builds the binding only if nothing is missing, and otherwise throws
 * a NullPointerException that names the first absent id.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.weltanix.presentation.common.custom.ButtonPrice;
import com.weltanix.presentation.common.custom.cineinfo.CineInfoCustomView;

public final class FragmentProductListBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind stores the same object in layoutProductCategories.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CineInfoCustomView, so bind throws ClassCastException if the view under this id is of
   * another class.
   */
  @NonNull
  public final CineInfoCustomView cineSelectBarContainer;

  @NonNull
  public final ToolbarSimpleBinding fragmentToolbar;

  @NonNull
  public final FrameLayout frameProductList;

  @NonNull
  public final RelativeLayout layoutProductCategories;

  @NonNull
  public final ButtonPrice productListProceedToCartButton;

  @NonNull
  public final RecyclerView rclviewProductList;

  /**
   * Kept as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View roundedCornersProductList;

  @NonNull
  public final TextView txtValidatedDiscountSnackProduct;

  /**
   * Private: instances exist only after bind has found every view.
   */
  private FragmentProductListBinding(@NonNull RelativeLayout rootView,
      @NonNull CineInfoCustomView cineSelectBarContainer,
      @NonNull ToolbarSimpleBinding fragmentToolbar, @NonNull FrameLayout frameProductList,
      @NonNull RelativeLayout layoutProductCategories,
      @NonNull ButtonPrice productListProceedToCartButton,
      @NonNull RecyclerView rclviewProductList, @NonNull View roundedCornersProductList,
      @NonNull TextView txtValidatedDiscountSnackProduct) {
    this.rootView = rootView;
    this.cineSelectBarContainer = cineSelectBarContainer;
    this.fragmentToolbar = fragmentToolbar;
    this.frameProductList = frameProductList;
    this.layoutProductCategories = layoutProductCategories;
    this.productListProceedToCartButton = productListProceedToCartButton;
    this.rclviewProductList = rclviewProductList;
    this.roundedCornersProductList = roundedCornersProductList;
    this.txtValidatedDiscountSnackProduct = txtValidatedDiscountSnackProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add getRoot() to a container, and the root
    // tag's layout_ attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so that inflate returns the inflated root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the first absent view. For example, if
    // frameProductList is absent, the lookups from productListProceedToCartButton onward are
    // skipped, and id holds R.id.frameProductList.
    missingId: {
      id = R.id.cineSelectBarContainer;
      CineInfoCustomView cineSelectBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (cineSelectBarContainer == null) {
        break missingId;
      }

      id = R.id.fragmentToolbar;
      View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }
      ToolbarSimpleBinding binding_fragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

      id = R.id.frameProductList;
      FrameLayout frameProductList = ViewBindings.findChildViewById(rootView, id);
      if (frameProductList == null) {
        break missingId;
      }

      // The root itself, obtained by casting. This throws ClassCastException if the layout's root
      // is not a RelativeLayout.
      RelativeLayout layoutProductCategories = (RelativeLayout) rootView;

      id = R.id.productListProceedToCartButton;
      ButtonPrice productListProceedToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (productListProceedToCartButton == null) {
        break missingId;
      }

      id = R.id.rclviewProductList;
      RecyclerView rclviewProductList = ViewBindings.findChildViewById(rootView, id);
      if (rclviewProductList == null) {
        break missingId;
      }

      id = R.id.roundedCornersProductList;
      View roundedCornersProductList = ViewBindings.findChildViewById(rootView, id);
      if (roundedCornersProductList == null) {
        break missingId;
      }

      id = R.id.txtValidatedDiscountSnackProduct;
      TextView txtValidatedDiscountSnackProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtValidatedDiscountSnackProduct == null) {
        break missingId;
      }

      return new FragmentProductListBinding((RelativeLayout) rootView, cineSelectBarContainer,
          binding_fragmentToolbar, frameProductList, layoutProductCategories,
          productListProceedToCartButton, rclviewProductList, roundedCornersProductList,
          txtValidatedDiscountSnackProduct);
    }
    // Reached only through a break. It turns the id into its package:type/entry resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
