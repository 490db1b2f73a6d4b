/*
 * Builds DiscountCouponPresenter instances for Dagger from thirteen providers. They cover the
 * coupon-list view, use cases for coupons, the banner, the loyalty summary, cine selection and the
 * carts, two data repositories, and an integer stream of cine changes. The constructor only stores
 * the providers. get pulls one value from each provider and hands them to newInstance, which calls
 * the presenter constructor in the same fixed order. The factory caches nothing, so each get
 * yields a new presenter; whether its dependencies are shared depends on the providers passed in.
 */
package com.weltanix.presentation.scene.profile.coupons.couponslist;

import com.weltanix.domain.datarepository.HighlightDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.usecase.ClearSnacksCart;
import com.weltanix.domain.usecase.ClearTicketsCart;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetCines;
import com.weltanix.domain.usecase.GetCoupons;
import com.weltanix.domain.usecase.GetCouponsBanner;
import com.weltanix.domain.usecase.GetUserLoyaltyProgramSummary;
import com.weltanix.domain.usecase.GetUserSnackbarCine;
import com.weltanix.domain.usecase.SetUserCine;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class DiscountCouponPresenter_Factory implements Factory<DiscountCouponPresenter> {
  private final Provider<DiscountCouponView> discountCouponViewProvider;

  private final Provider<GetUserSnackbarCine> getUserSnackbarCineProvider;

  private final Provider<GetCoupons> getCouponsProvider;

  private final Provider<GetCouponsBanner> getCouponsBannerProvider;

  private final Provider<GetUserLoyaltyProgramSummary> getUserLoyaltyProgramSummaryProvider;

  private final Provider<HighlightDataRepository> highlightRepositoryProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  private final Provider<ClearSnacksCart> clearSnacksCartProvider;

  private final Provider<ClearTicketsCart> clearTicketsCartProvider;

  private final Provider<GetCines> getCinesProvider;

  private final Provider<SetUserCine> setUserCineProvider;

  private final Provider<GetCartProductsQuantity> getCartProductsQuantityProvider;

  /**
   * The cine-change stream is passed through as is, so the presenter works with whatever
   * Observable this provider returns at the moment get runs.
   */
  private final Provider<Observable<Integer>> cineChangeObservableProvider;

  public DiscountCouponPresenter_Factory(Provider<DiscountCouponView> discountCouponViewProvider,
      Provider<GetUserSnackbarCine> getUserSnackbarCineProvider,
      Provider<GetCoupons> getCouponsProvider, Provider<GetCouponsBanner> getCouponsBannerProvider,
      Provider<GetUserLoyaltyProgramSummary> getUserLoyaltyProgramSummaryProvider,
      Provider<HighlightDataRepository> highlightRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<ClearSnacksCart> clearSnacksCartProvider,
      Provider<ClearTicketsCart> clearTicketsCartProvider, Provider<GetCines> getCinesProvider,
      Provider<SetUserCine> setUserCineProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider,
      Provider<Observable<Integer>> cineChangeObservableProvider) {
    this.discountCouponViewProvider = discountCouponViewProvider;
    this.getUserSnackbarCineProvider = getUserSnackbarCineProvider;
    this.getCouponsProvider = getCouponsProvider;
    this.getCouponsBannerProvider = getCouponsBannerProvider;
    this.getUserLoyaltyProgramSummaryProvider = getUserLoyaltyProgramSummaryProvider;
    this.highlightRepositoryProvider = highlightRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clearSnacksCartProvider = clearSnacksCartProvider;
    this.clearTicketsCartProvider = clearTicketsCartProvider;
    this.getCinesProvider = getCinesProvider;
    this.setUserCineProvider = setUserCineProvider;
    this.getCartProductsQuantityProvider = getCartProductsQuantityProvider;
    this.cineChangeObservableProvider = cineChangeObservableProvider;
  }

  @Override
  public DiscountCouponPresenter get() {
    // Calls each provider's get exactly once, left to right in constructor-parameter order. If a
    // provider throws, construction stops before any later provider is asked.
    return newInstance(discountCouponViewProvider.get(), getUserSnackbarCineProvider.get(), getCouponsProvider.get(), getCouponsBannerProvider.get(), getUserLoyaltyProgramSummaryProvider.get(), highlightRepositoryProvider.get(), userRepositoryProvider.get(), clearSnacksCartProvider.get(), clearTicketsCartProvider.get(), getCinesProvider.get(), setUserCineProvider.get(), getCartProductsQuantityProvider.get(), cineChangeObservableProvider.get());
  }

  /**
   * Static entry point for wiring the graph. It only wraps the providers and calls none of them,
   * so no dependency is created until get runs.
   */
  public static DiscountCouponPresenter_Factory create(
      Provider<DiscountCouponView> discountCouponViewProvider,
      Provider<GetUserSnackbarCine> getUserSnackbarCineProvider,
      Provider<GetCoupons> getCouponsProvider, Provider<GetCouponsBanner> getCouponsBannerProvider,
      Provider<GetUserLoyaltyProgramSummary> getUserLoyaltyProgramSummaryProvider,
      Provider<HighlightDataRepository> highlightRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<ClearSnacksCart> clearSnacksCartProvider,
      Provider<ClearTicketsCart> clearTicketsCartProvider, Provider<GetCines> getCinesProvider,
      Provider<SetUserCine> setUserCineProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider,
      Provider<Observable<Integer>> cineChangeObservableProvider) {
    return new DiscountCouponPresenter_Factory(discountCouponViewProvider, getUserSnackbarCineProvider, getCouponsProvider, getCouponsBannerProvider, getUserLoyaltyProgramSummaryProvider, highlightRepositoryProvider, userRepositoryProvider, clearSnacksCartProvider, clearTicketsCartProvider, getCinesProvider, setUserCineProvider, getCartProductsQuantityProvider, cineChangeObservableProvider);
  }

  /**
   * Builds a presenter directly from ready instances, bypassing the providers. No null checks
   * happen here, so a null argument reaches the presenter constructor unchanged.
   */
  public static DiscountCouponPresenter newInstance(DiscountCouponView discountCouponView,
      GetUserSnackbarCine getUserSnackbarCine, GetCoupons getCoupons,
      GetCouponsBanner getCouponsBanner,
      GetUserLoyaltyProgramSummary getUserLoyaltyProgramSummary,
      HighlightDataRepository highlightRepository, UserDataRepository userRepository,
      ClearSnacksCart clearSnacksCart, ClearTicketsCart clearTicketsCart, GetCines getCines,
      SetUserCine setUserCine, GetCartProductsQuantity getCartProductsQuantity,
      Observable<Integer> cineChangeObservable) {
    return new DiscountCouponPresenter(discountCouponView, getUserSnackbarCine, getCoupons, getCouponsBanner, getUserLoyaltyProgramSummary, highlightRepository, userRepository, clearSnacksCart, clearTicketsCart, getCines, setUserCine, getCartProductsQuantity, cineChangeObservable);
  }
}
