/*
 * Builds ProductDetailPresenter instances for Dagger from seven providers, one for each
 * constructor argument: the view and six product and cart use cases. create wraps the providers in
 * a factory. get pulls one value from each provider and hands them to newInstance. newInstance
 * calls the presenter constructor directly, so code that already holds the objects can skip the
 * providers.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productdetail;

import com.weltanix.domain.usecase.AddSnackbarCartProduct;
import com.weltanix.domain.usecase.AddSnackbarCartProductWithCoupon;
import com.weltanix.domain.usecase.GetCartCoupon;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetCartSnackProductsQuantity;
import com.weltanix.domain.usecase.GetProduct;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailPresenter_Factory implements Factory<ProductDetailPresenter> {
  /**
   * Each provider is stored as given and read only inside get, so nothing is resolved when the
   * factory is built; the field order mirrors the presenter's constructor parameters.
   */
  private final Provider<ProductDetailView> productDetailViewProvider;

  private final Provider<GetProduct> getProductProvider;

  private final Provider<AddSnackbarCartProduct> addSnackbarCartProductProvider;

  private final Provider<AddSnackbarCartProductWithCoupon> addSnackbarCartProductWithCouponProvider;

  private final Provider<GetCartProductsQuantity> getCartProductsQuantityProvider;

  private final Provider<GetCartSnackProductsQuantity> getCartSnackProductsQuantityProvider;

  private final Provider<GetCartCoupon> getCartCouponProvider;

  public ProductDetailPresenter_Factory(Provider<ProductDetailView> productDetailViewProvider,
      Provider<GetProduct> getProductProvider,
      Provider<AddSnackbarCartProduct> addSnackbarCartProductProvider,
      Provider<AddSnackbarCartProductWithCoupon> addSnackbarCartProductWithCouponProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider,
      Provider<GetCartSnackProductsQuantity> getCartSnackProductsQuantityProvider,
      Provider<GetCartCoupon> getCartCouponProvider) {

    this.productDetailViewProvider = productDetailViewProvider;
    this.getProductProvider = getProductProvider;
    this.addSnackbarCartProductProvider = addSnackbarCartProductProvider;
    this.addSnackbarCartProductWithCouponProvider = addSnackbarCartProductWithCouponProvider;
    this.getCartProductsQuantityProvider = getCartProductsQuantityProvider;
    this.getCartSnackProductsQuantityProvider = getCartSnackProductsQuantityProvider;
    this.getCartCouponProvider = getCartCouponProvider;
  }

  /**
   * No presenter is cached. Every call asks all seven providers again and returns a new
   * ProductDetailPresenter, so whether two presenters share a view or a use case depends only on
   * how each provider is scoped.
   */
  @Override
  public ProductDetailPresenter get() {
    return newInstance(productDetailViewProvider.get(), getProductProvider.get(), addSnackbarCartProductProvider.get(), addSnackbarCartProductWithCouponProvider.get(), getCartProductsQuantityProvider.get(), getCartSnackProductsQuantityProvider.get(), getCartCouponProvider.get());
  }

  /**
   * Gives the same result as the public constructor. No null check is made here, so a null
   * provider only fails later, when get dereferences it.
   */
  public static ProductDetailPresenter_Factory create(
      Provider<ProductDetailView> productDetailViewProvider,
      Provider<GetProduct> getProductProvider,
      Provider<AddSnackbarCartProduct> addSnackbarCartProductProvider,
      Provider<AddSnackbarCartProductWithCoupon> addSnackbarCartProductWithCouponProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider,
      Provider<GetCartSnackProductsQuantity> getCartSnackProductsQuantityProvider,
      Provider<GetCartCoupon> getCartCouponProvider) {
    return new ProductDetailPresenter_Factory(productDetailViewProvider, getProductProvider, addSnackbarCartProductProvider, addSnackbarCartProductWithCouponProvider, getCartProductsQuantityProvider, getCartSnackProductsQuantityProvider, getCartCouponProvider);
  }

  /**
   * Arguments go positionally, in parameter order, to the presenter constructor, and none of them
   * is checked for null here.
   */
  public static ProductDetailPresenter newInstance(ProductDetailView productDetailView,
      GetProduct getProduct, AddSnackbarCartProduct addSnackbarCartProduct,
      AddSnackbarCartProductWithCoupon addSnackbarCartProductWithCoupon,
      GetCartProductsQuantity getCartProductsQuantity,
      GetCartSnackProductsQuantity getCartSnackProductsQuantity, GetCartCoupon getCartCoupon) {
    return new ProductDetailPresenter(productDetailView, getProduct, addSnackbarCartProduct, addSnackbarCartProductWithCoupon, getCartProductsQuantity, getCartSnackProductsQuantity, getCartCoupon);
  }
}
