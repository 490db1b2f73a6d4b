/*
 * Builds SnackVoucherRedeemPresenter objects for a Dagger dependency graph. The factory holds one
 * Provider for each of the presenter's nine constructor arguments and resolves none of them until
 * get() is called. Each get() call asks every provider for a value and passes the results to
 * newInstance, which is the single place where the constructor is called. Whether the view and use
 * cases are fresh or shared between presenters depends on the providers' own scoping, not on this
 * factory.
 */
package com.weltanix.presentation.scene.snackbar.voucherredeem;

import com.weltanix.domain.usecase.AddSnackbarCartProduct;
import com.weltanix.domain.usecase.AddSnackbarCartProductWithCoupon;
import com.weltanix.domain.usecase.GetCartCoupon;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetCartSnackProductsQuantity;
import com.weltanix.domain.usecase.GetCitySelected;
import com.weltanix.domain.usecase.GetSnackFromSuperSaverVoucher;
import com.weltanix.domain.usecase.GetSnackFromVoucher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences every compiler warning for this class.
 */
@SuppressWarnings("all")
public final class SnackVoucherRedeemPresenter_Factory implements Factory<SnackVoucherRedeemPresenter> {
  /**
   * Each provider field is final and set once in the constructor, so a factory instance always
   * resolves from the same nine sources.
   */
  private final Provider<SnackVoucherRedeemView> viewProvider;

  private final Provider<GetSnackFromVoucher> getSnackFromVoucherProvider;

  private final Provider<GetSnackFromSuperSaverVoucher> getSnackFromSuperSaverVoucherProvider;

  private final Provider<AddSnackbarCartProduct> addSnackbarCartProductProvider;

  private final Provider<AddSnackbarCartProductWithCoupon> addSnackbarCartProductWithCouponProvider;

  private final Provider<GetCartProductsQuantity> getCartProductsQuantityProvider;

  private final Provider<GetCitySelected> getCitySelectedProvider;

  private final Provider<GetCartSnackProductsQuantity> getCartSnackProductsQuantityProvider;

  private final Provider<GetCartCoupon> getCartCouponProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory has no side effects.
   * A null provider is not rejected here and would surface as a NullPointerException on the first
   * get().
   */
  public SnackVoucherRedeemPresenter_Factory(Provider<SnackVoucherRedeemView> viewProvider,
      Provider<GetSnackFromVoucher> getSnackFromVoucherProvider,
      Provider<GetSnackFromSuperSaverVoucher> getSnackFromSuperSaverVoucherProvider,
      Provider<AddSnackbarCartProduct> addSnackbarCartProductProvider,
      Provider<AddSnackbarCartProductWithCoupon> addSnackbarCartProductWithCouponProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider,
      Provider<GetCitySelected> getCitySelectedProvider,
      Provider<GetCartSnackProductsQuantity> getCartSnackProductsQuantityProvider,
      Provider<GetCartCoupon> getCartCouponProvider) {
    this.viewProvider = viewProvider;
    this.getSnackFromVoucherProvider = getSnackFromVoucherProvider;
    this.getSnackFromSuperSaverVoucherProvider = getSnackFromSuperSaverVoucherProvider;
    this.addSnackbarCartProductProvider = addSnackbarCartProductProvider;
    this.addSnackbarCartProductWithCouponProvider = addSnackbarCartProductWithCouponProvider;
    this.getCartProductsQuantityProvider = getCartProductsQuantityProvider;
    this.getCitySelectedProvider = getCitySelectedProvider;
    this.getCartSnackProductsQuantityProvider = getCartSnackProductsQuantityProvider;
    this.getCartCouponProvider = getCartCouponProvider;
  }

  @Override
  public SnackVoucherRedeemPresenter get() {
    // Resolves the nine providers left to right in constructor order and builds a new presenter on
    // every call, with no caching in the factory. For example, two get() calls produce two
    // presenters and make eighteen provider calls.
    return newInstance(viewProvider.get(), getSnackFromVoucherProvider.get(), getSnackFromSuperSaverVoucherProvider.get(), addSnackbarCartProductProvider.get(), addSnackbarCartProductWithCouponProvider.get(), getCartProductsQuantityProvider.get(), getCitySelectedProvider.get(), getCartSnackProductsQuantityProvider.get(), getCartCouponProvider.get());
  }

  /**
   * Static counterpart of the constructor, giving callers a single method for wiring the factory.
   */
  public static SnackVoucherRedeemPresenter_Factory create(
      Provider<SnackVoucherRedeemView> viewProvider,
      Provider<GetSnackFromVoucher> getSnackFromVoucherProvider,
      Provider<GetSnackFromSuperSaverVoucher> getSnackFromSuperSaverVoucherProvider,
      Provider<AddSnackbarCartProduct> addSnackbarCartProductProvider,
      Provider<AddSnackbarCartProductWithCoupon> addSnackbarCartProductWithCouponProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider,
      Provider<GetCitySelected> getCitySelectedProvider,
      Provider<GetCartSnackProductsQuantity> getCartSnackProductsQuantityProvider,
      Provider<GetCartCoupon> getCartCouponProvider) {
    // The providers are passed through unchanged, and their order must match the constructor's
    // parameters.
    return new SnackVoucherRedeemPresenter_Factory(viewProvider, getSnackFromVoucherProvider, getSnackFromSuperSaverVoucherProvider, addSnackbarCartProductProvider, addSnackbarCartProductWithCouponProvider, getCartProductsQuantityProvider, getCitySelectedProvider, getCartSnackProductsQuantityProvider, getCartCouponProvider);
  }

  /**
   * Builds a presenter directly from already-resolved dependencies, with no providers involved.
   * get() delegates here, so any change to the presenter's constructor needs changes only in this
   * method and its callers.
   */
  public static SnackVoucherRedeemPresenter newInstance(SnackVoucherRedeemView view,
      GetSnackFromVoucher getSnackFromVoucher,
      GetSnackFromSuperSaverVoucher getSnackFromSuperSaverVoucher,
      AddSnackbarCartProduct addSnackbarCartProduct,
      AddSnackbarCartProductWithCoupon addSnackbarCartProductWithCoupon,
      GetCartProductsQuantity getCartProductsQuantity, GetCitySelected getCitySelected,
      GetCartSnackProductsQuantity getCartSnackProductsQuantity, GetCartCoupon getCartCoupon) {
    // All nine parameter types differ, so an argument placed in the wrong position fails to
    // compile rather than silently swapping two dependencies.
    return new SnackVoucherRedeemPresenter(view, getSnackFromVoucher, getSnackFromSuperSaverVoucher, addSnackbarCartProduct, addSnackbarCartProductWithCoupon, getCartProductsQuantity, getCitySelected, getCartSnackProductsQuantity, getCartCoupon);
  }
}
