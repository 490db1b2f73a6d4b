/*
 * Supplies DiscountCouponPresenter instances from four providers. Callers can use a Factory
 * instance, whose get() builds a new presenter per call, or the static newInstance if they already
 * hold the four values.
 */
package com.weltanix.presentation.scene.profile.coupons;

import com.weltanix.domain.usecase.GetCoupons;
import com.weltanix.domain.usecase.GetCouponsBanner;
import com.weltanix.domain.usecase.GetUserSnackbarCine;
import com.weltanix.presentation.scene.profile.coupons.couponslist.DiscountCouponView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountCouponPresenter_Factory implements Factory<DiscountCouponPresenter> {
  private final Provider<DiscountCouponView> viewProvider;

  private final Provider<GetUserSnackbarCine> getUserSnackbarCineProvider;

  private final Provider<GetCoupons> getCouponsProvider;

  private final Provider<GetCouponsBanner> getCouponsBannerProvider;

  public DiscountCouponPresenter_Factory(Provider<DiscountCouponView> viewProvider,
      Provider<GetUserSnackbarCine> getUserSnackbarCineProvider,
      Provider<GetCoupons> getCouponsProvider, Provider<GetCouponsBanner> getCouponsBannerProvider) {
    this.viewProvider = viewProvider;
    this.getUserSnackbarCineProvider = getUserSnackbarCineProvider;
    this.getCouponsProvider = getCouponsProvider;
    this.getCouponsBannerProvider = getCouponsBannerProvider;
  }

  /**
   * Pulls one value from each provider per call, in the order view, snackbar cine, coupons,
   * banner. Nothing is cached here, so whether those parts are shared depends on the providers
   * passed in.
   */
  @Override
  public DiscountCouponPresenter get() {
    return newInstance(viewProvider.get(), getUserSnackbarCineProvider.get(), getCouponsProvider.get(), getCouponsBannerProvider.get());
  }

  /**
   * Only stores the providers; nothing is requested from them until get().
   */
  public static DiscountCouponPresenter_Factory create(Provider<DiscountCouponView> viewProvider,
      Provider<GetUserSnackbarCine> getUserSnackbarCineProvider,
      Provider<GetCoupons> getCouponsProvider, Provider<GetCouponsBanner> getCouponsBannerProvider) {
    return new DiscountCouponPresenter_Factory(viewProvider, getUserSnackbarCineProvider, getCouponsProvider, getCouponsBannerProvider);
  }

  public static DiscountCouponPresenter newInstance(DiscountCouponView view,
      GetUserSnackbarCine getUserSnackbarCine, GetCoupons getCoupons,
      GetCouponsBanner getCouponsBanner) {
    return new DiscountCouponPresenter(view, getUserSnackbarCine, getCoupons, getCouponsBanner);
  }
}
