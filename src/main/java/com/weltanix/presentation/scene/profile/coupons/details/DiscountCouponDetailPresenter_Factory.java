/*
 * Creates DiscountCouponDetailPresenter for Dagger from six providers. These are the detail view,
 * use cases for loading one coupon, reading the user's snackbar cine, adding a coupon to the cart
 * and counting cart products, and the integer cine-change stream. get resolves each provider in
 * constructor order and forwards the values to newInstance. The factory itself holds no cached
 * presenter.
 */
package com.weltanix.presentation.scene.profile.coupons.details;

import com.weltanix.domain.usecase.AddCouponCartProduct;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetSingleCoupon;
import com.weltanix.domain.usecase.GetUserSnackbarCine;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class DiscountCouponDetailPresenter_Factory implements Factory<DiscountCouponDetailPresenter> {
  private final Provider<DiscountCouponDetailView> discountCouponDetailViewProvider;

  private final Provider<GetSingleCoupon> getSingleCouponProvider;

  private final Provider<GetUserSnackbarCine> getUserSnackbarCineProvider;

  private final Provider<AddCouponCartProduct> addCouponCartProductProvider;

  private final Provider<GetCartProductsQuantity> getCartProductsQuantityProvider;

  private final Provider<Observable<Integer>> cineChangeObservableProvider;

  public DiscountCouponDetailPresenter_Factory(
      Provider<DiscountCouponDetailView> discountCouponDetailViewProvider,
      Provider<GetSingleCoupon> getSingleCouponProvider,
      Provider<GetUserSnackbarCine> getUserSnackbarCineProvider,
      Provider<AddCouponCartProduct> addCouponCartProductProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider,
      Provider<Observable<Integer>> cineChangeObservableProvider) {
    this.discountCouponDetailViewProvider = discountCouponDetailViewProvider;
    this.getSingleCouponProvider = getSingleCouponProvider;
    this.getUserSnackbarCineProvider = getUserSnackbarCineProvider;
    this.addCouponCartProductProvider = addCouponCartProductProvider;
    this.getCartProductsQuantityProvider = getCartProductsQuantityProvider;
    this.cineChangeObservableProvider = cineChangeObservableProvider;
  }

  @Override
  public DiscountCouponDetailPresenter get() {
    // Every call yields a new presenter. The view is shared between presenters only when its
    // provider caches, as the component's DoubleCheck wrapper does.
    return newInstance(discountCouponDetailViewProvider.get(), getSingleCouponProvider.get(), getUserSnackbarCineProvider.get(), addCouponCartProductProvider.get(), getCartProductsQuantityProvider.get(), cineChangeObservableProvider.get());
  }

  public static DiscountCouponDetailPresenter_Factory create(
      Provider<DiscountCouponDetailView> discountCouponDetailViewProvider,
      Provider<GetSingleCoupon> getSingleCouponProvider,
      Provider<GetUserSnackbarCine> getUserSnackbarCineProvider,
      Provider<AddCouponCartProduct> addCouponCartProductProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider,
      Provider<Observable<Integer>> cineChangeObservableProvider) {
    return new DiscountCouponDetailPresenter_Factory(discountCouponDetailViewProvider, getSingleCouponProvider, getUserSnackbarCineProvider, addCouponCartProductProvider, getCartProductsQuantityProvider, cineChangeObservableProvider);
  }

  /**
   * Takes ready instances without null checks, in the same order as the presenter constructor's
   * parameters.
   */
  public static DiscountCouponDetailPresenter newInstance(
      DiscountCouponDetailView discountCouponDetailView, GetSingleCoupon getSingleCoupon,
      GetUserSnackbarCine getUserSnackbarCine, AddCouponCartProduct addCouponCartProduct,
      GetCartProductsQuantity getCartProductsQuantity,
      Observable<Integer> cineChangeObservable) {
    return new DiscountCouponDetailPresenter(discountCouponDetailView, getSingleCoupon, getUserSnackbarCine, addCouponCartProduct, getCartProductsQuantity, cineChangeObservable);
  }
}
