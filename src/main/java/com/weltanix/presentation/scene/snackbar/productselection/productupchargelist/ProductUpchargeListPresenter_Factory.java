/*
 * Builds ProductUpchargeListPresenter from five providers: a view and four cart use cases. get
 * resolves every provider in constructor order and passes the results to newInstance, so each call
 * yields a new presenter whose dependencies are as fresh or as shared as the providers make them.
 * create and the public constructor are equivalent ways to obtain the factory, and newInstance
 * serves callers that already hold the dependency objects.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productupchargelist;

import com.weltanix.domain.usecase.AddSnackbarCartProduct;
import com.weltanix.domain.usecase.AddSnackbarCartProductWithCoupon;
import com.weltanix.domain.usecase.GetCartCoupon;
import com.weltanix.domain.usecase.GetCartProductsQuantity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductUpchargeListPresenter_Factory implements Factory<ProductUpchargeListPresenter> {
  // Supplies the screen's view; if this provider caches, every presenter from this factory shares
  // one view.
  private final Provider<ProductUpchargeListView> productUpchargeListViewProvider;

  private final Provider<AddSnackbarCartProduct> addSnackbarCartProductProvider;

  private final Provider<AddSnackbarCartProductWithCoupon> addSnackbarCartProductWithCouponProvider;

  private final Provider<GetCartCoupon> getCartCouponProvider;

  private final Provider<GetCartProductsQuantity> getCartProductsQuantityProvider;

  public ProductUpchargeListPresenter_Factory(
      Provider<ProductUpchargeListView> productUpchargeListViewProvider,
      Provider<AddSnackbarCartProduct> addSnackbarCartProductProvider,
      Provider<AddSnackbarCartProductWithCoupon> addSnackbarCartProductWithCouponProvider,
      Provider<GetCartCoupon> getCartCouponProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider) {
    this.productUpchargeListViewProvider = productUpchargeListViewProvider;
    this.addSnackbarCartProductProvider = addSnackbarCartProductProvider;
    this.addSnackbarCartProductWithCouponProvider = addSnackbarCartProductWithCouponProvider;
    this.getCartCouponProvider = getCartCouponProvider;
    this.getCartProductsQuantityProvider = getCartProductsQuantityProvider;
  }

  // Calls every provider each time, in view, add, add-with-coupon, coupon, quantity order; an
  // exception from an earlier provider stops the later ones from running.
  @Override
  public ProductUpchargeListPresenter get() {
    return newInstance(productUpchargeListViewProvider.get(), addSnackbarCartProductProvider.get(), addSnackbarCartProductWithCouponProvider.get(), getCartCouponProvider.get(), getCartProductsQuantityProvider.get());
  }

  public static ProductUpchargeListPresenter_Factory create(
      Provider<ProductUpchargeListView> productUpchargeListViewProvider,
      Provider<AddSnackbarCartProduct> addSnackbarCartProductProvider,
      Provider<AddSnackbarCartProductWithCoupon> addSnackbarCartProductWithCouponProvider,
      Provider<GetCartCoupon> getCartCouponProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider) {
    return new ProductUpchargeListPresenter_Factory(productUpchargeListViewProvider, addSnackbarCartProductProvider, addSnackbarCartProductWithCouponProvider, getCartCouponProvider, getCartProductsQuantityProvider);
  }

  // Passes its arguments straight to the constructor; no null checks happen at this level.
  public static ProductUpchargeListPresenter newInstance(ProductUpchargeListView productUpchargeListView,
      AddSnackbarCartProduct addSnackbarCartProduct,
      AddSnackbarCartProductWithCoupon addSnackbarCartProductWithCoupon, GetCartCoupon getCartCoupon,
      GetCartProductsQuantity getCartProductsQuantity) {
    return new ProductUpchargeListPresenter(productUpchargeListView, addSnackbarCartProduct, addSnackbarCartProductWithCoupon, getCartCoupon, getCartProductsQuantity);
  }
}
