/*
 * Gives typed, final references to the views of the product category list layout, so callers avoid
 * repeated id lookups. Both inflate overloads inflate R.layout.fragment_product_category_list and
 * pass its root to bind. bind looks up each required child by id and wraps every included
 * sub-layout in its own binding class. It calls the private constructor only after every lookup
 * has succeeded. Instances hold nothing but these references, and the first absent view ends bind
 * with a NullPointerException that carries that view's resource name.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentProductCategoryListBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, exposed through getRoot. bind stores the same object in
   * testeLayoutBack as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cineSelectBarContainer;

  @NonNull
  public final FloatingActionButton floatButtonQrCodeSnack;

  /**
   * This is a binding object that wraps the included view, not the view itself. Every field typed
   * as a *Binding class is built the same way, by that class's bind method.
   */
  @NonNull
  public final ToolbarCitySelectSnackBinding fragmentToolbar;

  @NonNull
  public final ItemLastSnackbarOrderBinding lastSnackbarOrderItem;

  @NonNull
  public final LayoutTryAgainErrorBinding layoutError;

  @NonNull
  public final LayoutSnackbarNoCineBinding layoutProductCategoriesNoCine;

  @NonNull
  public final LayoutSnackTypeChoiceBinding layoutSnackChoice;

  @NonNull
  public final LinearLayout llSnackList;

  @NonNull
  public final TextView llSnackListText;

  @NonNull
  public final CustomRedButtonBinding proceedToCartButton;

  @NonNull
  public final RecyclerView rclviewProductCategories;

  @NonNull
  public final ItemHighlightsLoginBinding snackInitialLogin;

  /**
   * This is not a separate child: bind fills it by casting rootView, so it is the same instance
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout testeLayoutBack;

  @NonNull
  public final TextView txtValidatedDiscountSnackCategory;

  /**
   * Private, so instances come only from bind, which passes arguments only after all of them were
   * found. The constructor just stores them.
   */
  private FragmentProductCategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cineSelectBarContainer,
      @NonNull FloatingActionButton floatButtonQrCodeSnack,
      @NonNull ToolbarCitySelectSnackBinding fragmentToolbar,
      @NonNull ItemLastSnackbarOrderBinding lastSnackbarOrderItem,
      @NonNull LayoutTryAgainErrorBinding layoutError,
      @NonNull LayoutSnackbarNoCineBinding layoutProductCategoriesNoCine,
      @NonNull LayoutSnackTypeChoiceBinding layoutSnackChoice, @NonNull LinearLayout llSnackList,
      @NonNull TextView llSnackListText, @NonNull CustomRedButtonBinding proceedToCartButton,
      @NonNull RecyclerView rclviewProductCategories,
      @NonNull ItemHighlightsLoginBinding snackInitialLogin,
      @NonNull ConstraintLayout testeLayoutBack,
      @NonNull TextView txtValidatedDiscountSnackCategory) {
    this.rootView = rootView;
    this.cineSelectBarContainer = cineSelectBarContainer;
    this.floatButtonQrCodeSnack = floatButtonQrCodeSnack;
    this.fragmentToolbar = fragmentToolbar;
    this.lastSnackbarOrderItem = lastSnackbarOrderItem;
    this.layoutError = layoutError;
    this.layoutProductCategoriesNoCine = layoutProductCategoriesNoCine;
    this.layoutSnackChoice = layoutSnackChoice;
    this.llSnackList = llSnackList;
    this.llSnackListText = llSnackListText;
    this.proceedToCartButton = proceedToCartButton;
    this.rclviewProductCategories = rclviewProductCategories;
    this.snackInitialLogin = snackInitialLogin;
    this.testeLayoutBack = testeLayoutBack;
    this.txtValidatedDiscountSnackCategory = txtValidatedDiscountSnackCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in a
   * container itself. With no parent, the layout_ attributes on the layout's root tag are not
   * turned into layout params.
   */
  @NonNull
  public static FragmentProductCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that the root gets layout params built for that parent type, and
    // attach is always false here. If attach were true, inflate would return the parent instead of
    // the inflated root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_product_category_list, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view that already holds this layout but was inflated elsewhere. Views are
   * checked in the order written, and each lookup searches below rootView.
   */
  @NonNull
  public static FragmentProductCategoryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each step stores its resource id in id before the lookup, so a break leaves
    // id naming the first absent view and skips all later lookups. For example, if
    // cineSelectBarContainer and floatButtonQrCodeSnack are found but fragmentToolbar is not, id
    // still holds R.id.fragmentToolbar when control reaches the throw.
    missingId: {
      id = R.id.cineSelectBarContainer;
      FrameLayout cineSelectBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (cineSelectBarContainer == null) {
        break missingId;
      }

      id = R.id.floatButtonQrCodeSnack;
      FloatingActionButton floatButtonQrCodeSnack = ViewBindings.findChildViewById(rootView, id);
      if (floatButtonQrCodeSnack == null) {
        break missingId;
      }

      id = R.id.fragmentToolbar;
      View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, so any checks the nested binding
      // makes run before the remaining ids here are looked up.
      ToolbarCitySelectSnackBinding binding_fragmentToolbar = ToolbarCitySelectSnackBinding.bind(fragmentToolbar);

      id = R.id.lastSnackbarOrderItem;
      View lastSnackbarOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (lastSnackbarOrderItem == null) {
        break missingId;
      }
      ItemLastSnackbarOrderBinding binding_lastSnackbarOrderItem = ItemLastSnackbarOrderBinding.bind(lastSnackbarOrderItem);

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      LayoutTryAgainErrorBinding binding_layoutError = LayoutTryAgainErrorBinding.bind(layoutError);

      id = R.id.layoutProductCategoriesNoCine;
      View layoutProductCategoriesNoCine = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductCategoriesNoCine == null) {
        break missingId;
      }
      LayoutSnackbarNoCineBinding binding_layoutProductCategoriesNoCine = LayoutSnackbarNoCineBinding.bind(layoutProductCategoriesNoCine);

      id = R.id.layoutSnackChoice;
      View layoutSnackChoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSnackChoice == null) {
        break missingId;
      }
      LayoutSnackTypeChoiceBinding binding_layoutSnackChoice = LayoutSnackTypeChoiceBinding.bind(layoutSnackChoice);

      id = R.id.ll_snack_list;
      LinearLayout llSnackList = ViewBindings.findChildViewById(rootView, id);
      if (llSnackList == null) {
        break missingId;
      }

      id = R.id.ll_snack_list_text;
      TextView llSnackListText = ViewBindings.findChildViewById(rootView, id);
      if (llSnackListText == null) {
        break missingId;
      }

      id = R.id.proceedToCartButton;
      View proceedToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedToCartButton == null) {
        break missingId;
      }
      CustomRedButtonBinding binding_proceedToCartButton = CustomRedButtonBinding.bind(proceedToCartButton);

      id = R.id.rclviewProductCategories;
      RecyclerView rclviewProductCategories = ViewBindings.findChildViewById(rootView, id);
      if (rclviewProductCategories == null) {
        break missingId;
      }

      id = R.id.snackInitialLogin;
      View snackInitialLogin = ViewBindings.findChildViewById(rootView, id);
      if (snackInitialLogin == null) {
        break missingId;
      }
      ItemHighlightsLoginBinding binding_snackInitialLogin = ItemHighlightsLoginBinding.bind(snackInitialLogin);

      // No lookup is done here: the root itself serves as this view. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout testeLayoutBack = (ConstraintLayout) rootView;

      id = R.id.txtValidatedDiscountSnackCategory;
      TextView txtValidatedDiscountSnackCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtValidatedDiscountSnackCategory == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null, as the constructor's
      // annotations require.
      return new FragmentProductCategoryListBinding((ConstraintLayout) rootView,
          cineSelectBarContainer, floatButtonQrCodeSnack, binding_fragmentToolbar,
          binding_lastSnackbarOrderItem, binding_layoutError,
          binding_layoutProductCategoriesNoCine, binding_layoutSnackChoice, llSnackList,
          llSnackListText, binding_proceedToCartButton, rclviewProductCategories,
          binding_snackInitialLogin, testeLayoutBack, txtValidatedDiscountSnackCategory);
    }
    // Reached only through a break. It turns the numeric id into its full resource name, in
    // package:type/entry form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
