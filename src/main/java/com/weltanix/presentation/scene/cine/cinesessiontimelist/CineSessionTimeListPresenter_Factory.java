/*
 * Constructs a CineSessionTimeListPresenter from seventeen dependencies: its view, an Observable
 * of integers, two data repositories and thirteen classes from the domain usecase package. Each
 * dependency arrives through its own provider. get() reads all seventeen once per call and hands
 * them to newInstance, which calls the presenter constructor. All seventeen parameter types
 * differ, so a swapped argument fails to compile instead of passing the wrong object. Any change
 * to the presenter's constructor needs matching edits to the fields, the constructor, get(),
 * create() and newInstance(), all in the same order.
 */
package com.weltanix.presentation.scene.cine.cinesessiontimelist;

import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.datarepository.HighlightDataRepository;
import com.weltanix.domain.usecase.AddIndoorSale;
import com.weltanix.domain.usecase.CheckIsUserLoggedIn;
import com.weltanix.domain.usecase.ClearAllCarts;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetCine;
import com.weltanix.domain.usecase.GetCineSessionTimes;
import com.weltanix.domain.usecase.GetSessionOneSeatSold;
import com.weltanix.domain.usecase.GetSessionTicketPrice;
import com.weltanix.domain.usecase.GetUserLocation;
import com.weltanix.domain.usecase.GetUserProfile;
import com.weltanix.domain.usecase.GetUserSnackbarCine;
import com.weltanix.domain.usecase.PrimeSession;
import com.weltanix.domain.usecase.ValidateIndoorSaleDiscount;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class CineSessionTimeListPresenter_Factory implements Factory<CineSessionTimeListPresenter> {
  /**
   * The view is the first constructor argument and the first provider read in get().
   */
  private final Provider<CineSessionTimeListView> cineSessionTimeListViewProvider;

  private final Provider<GetCineSessionTimes> getCineSessionTimesProvider;

  /**
   * This is a stream of integer change events passed straight to the presenter. The provider
   * decides whether each get() yields a fresh Observable or a shared one.
   */
  private final Provider<Observable<Integer>> cineChangeObservableProvider;

  private final Provider<GetCine> getCineProvider;

  private final Provider<CheckIsUserLoggedIn> checkIsUserLoggedInProvider;

  /**
   * The field name differs from its type: it holds a provider of GetUserSnackbarCine, which fills
   * the sixth presenter argument.
   */
  private final Provider<GetUserSnackbarCine> getUserCineProvider;

  private final Provider<GetSessionOneSeatSold> getSessionOneSeatSoldProvider;

  /**
   * This is one of only two repository dependencies, alongside authRepositoryProvider; the
   * remaining non-view, non-observable dependencies are use-case classes.
   */
  private final Provider<HighlightDataRepository> highlightRepositoryProvider;

  /**
   * PrimeSession sits between the two repositories in argument order, so it is the ninth value
   * passed to the presenter.
   */
  private final Provider<PrimeSession> primeSessionProvider;

  private final Provider<AuthDataRepository> authRepositoryProvider;

  private final Provider<GetUserProfile> getUserProfileProvider;

  private final Provider<GetSessionTicketPrice> getSessionTicketPriceProvider;

  /**
   * This is one of three cart-related dependencies, along with addIndoorSaleProvider and
   * clearAllCartsProvider, that the presenter receives.
   */
  private final Provider<GetCartProductsQuantity> getCartProductsQuantityProvider;

  private final Provider<ValidateIndoorSaleDiscount> validateIndoorSaleDiscountProvider;

  private final Provider<GetUserLocation> getUserLocationProvider;

  private final Provider<AddIndoorSale> addIndoorSaleProvider;

  /**
   * ClearAllCarts is the last presenter argument, so it is read last in get().
   */
  private final Provider<ClearAllCarts> clearAllCartsProvider;

  public CineSessionTimeListPresenter_Factory(
      Provider<CineSessionTimeListView> cineSessionTimeListViewProvider,
      Provider<GetCineSessionTimes> getCineSessionTimesProvider,
      Provider<Observable<Integer>> cineChangeObservableProvider,
      Provider<GetCine> getCineProvider,
      Provider<CheckIsUserLoggedIn> checkIsUserLoggedInProvider,
      Provider<GetUserSnackbarCine> getUserCineProvider,
      Provider<GetSessionOneSeatSold> getSessionOneSeatSoldProvider,
      Provider<HighlightDataRepository> highlightRepositoryProvider,
      Provider<PrimeSession> primeSessionProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<GetUserProfile> getUserProfileProvider,
      Provider<GetSessionTicketPrice> getSessionTicketPriceProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider,
      Provider<ValidateIndoorSaleDiscount> validateIndoorSaleDiscountProvider,
      Provider<GetUserLocation> getUserLocationProvider,
      Provider<AddIndoorSale> addIndoorSaleProvider, Provider<ClearAllCarts> clearAllCartsProvider) {
    // The constructor only stores the providers; no dependency is created until get() is called.
    this.cineSessionTimeListViewProvider = cineSessionTimeListViewProvider;
    this.getCineSessionTimesProvider = getCineSessionTimesProvider;
    this.cineChangeObservableProvider = cineChangeObservableProvider;
    this.getCineProvider = getCineProvider;
    this.checkIsUserLoggedInProvider = checkIsUserLoggedInProvider;
    this.getUserCineProvider = getUserCineProvider;
    this.getSessionOneSeatSoldProvider = getSessionOneSeatSoldProvider;
    this.highlightRepositoryProvider = highlightRepositoryProvider;
    this.primeSessionProvider = primeSessionProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.getUserProfileProvider = getUserProfileProvider;
    this.getSessionTicketPriceProvider = getSessionTicketPriceProvider;
    this.getCartProductsQuantityProvider = getCartProductsQuantityProvider;
    this.validateIndoorSaleDiscountProvider = validateIndoorSaleDiscountProvider;
    this.getUserLocationProvider = getUserLocationProvider;
    this.addIndoorSaleProvider = addIndoorSaleProvider;
    this.clearAllCartsProvider = clearAllCartsProvider;
  }

  @Override
  public CineSessionTimeListPresenter get() {
    // Providers are resolved left to right in constructor order. If one throws, no presenter is
    // built and the later providers are never read. For example, a failure in primeSessionProvider
    // means the auth repository, profile, price, cart, discount, location, indoor sale and
    // clear-carts providers are never requested. Every call yields a new presenter, even when some
    // providers return shared objects.
    return newInstance(cineSessionTimeListViewProvider.get(), getCineSessionTimesProvider.get(), cineChangeObservableProvider.get(), getCineProvider.get(), checkIsUserLoggedInProvider.get(), getUserCineProvider.get(), getSessionOneSeatSoldProvider.get(), highlightRepositoryProvider.get(), primeSessionProvider.get(), authRepositoryProvider.get(), getUserProfileProvider.get(), getSessionTicketPriceProvider.get(), getCartProductsQuantityProvider.get(), validateIndoorSaleDiscountProvider.get(), getUserLocationProvider.get(), addIndoorSaleProvider.get(), clearAllCartsProvider.get());
  }

  public static CineSessionTimeListPresenter_Factory create(
      Provider<CineSessionTimeListView> cineSessionTimeListViewProvider,
      Provider<GetCineSessionTimes> getCineSessionTimesProvider,
      Provider<Observable<Integer>> cineChangeObservableProvider,
      Provider<GetCine> getCineProvider,
      Provider<CheckIsUserLoggedIn> checkIsUserLoggedInProvider,
      Provider<GetUserSnackbarCine> getUserCineProvider,
      Provider<GetSessionOneSeatSold> getSessionOneSeatSoldProvider,
      Provider<HighlightDataRepository> highlightRepositoryProvider,
      Provider<PrimeSession> primeSessionProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<GetUserProfile> getUserProfileProvider,
      Provider<GetSessionTicketPrice> getSessionTicketPriceProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider,
      Provider<ValidateIndoorSaleDiscount> validateIndoorSaleDiscountProvider,
      Provider<GetUserLocation> getUserLocationProvider,
      Provider<AddIndoorSale> addIndoorSaleProvider, Provider<ClearAllCarts> clearAllCartsProvider) {
    // This static entry mirrors the public constructor with the same seventeen providers in the
    // same order, so both paths build identical factories.
    return new CineSessionTimeListPresenter_Factory(cineSessionTimeListViewProvider, getCineSessionTimesProvider, cineChangeObservableProvider, getCineProvider, checkIsUserLoggedInProvider, getUserCineProvider, getSessionOneSeatSoldProvider, highlightRepositoryProvider, primeSessionProvider, authRepositoryProvider, getUserProfileProvider, getSessionTicketPriceProvider, getCartProductsQuantityProvider, validateIndoorSaleDiscountProvider, getUserLocationProvider, addIndoorSaleProvider, clearAllCartsProvider);
  }

  public static CineSessionTimeListPresenter newInstance(
      CineSessionTimeListView cineSessionTimeListView, GetCineSessionTimes getCineSessionTimes,
      Observable<Integer> cineChangeObservable, GetCine getCine,
      CheckIsUserLoggedIn checkIsUserLoggedIn, GetUserSnackbarCine getUserCine,
      GetSessionOneSeatSold getSessionOneSeatSold, HighlightDataRepository highlightRepository,
      PrimeSession primeSession, AuthDataRepository authRepository, GetUserProfile getUserProfile,
      GetSessionTicketPrice getSessionTicketPrice, GetCartProductsQuantity getCartProductsQuantity,
      ValidateIndoorSaleDiscount validateIndoorSaleDiscount, GetUserLocation getUserLocation,
      AddIndoorSale addIndoorSale, ClearAllCarts clearAllCarts) {
    // This is the direct path for callers that already hold resolved values. No null checks happen
    // here, so any null argument reaches the presenter constructor unchanged.
    return new CineSessionTimeListPresenter(cineSessionTimeListView, getCineSessionTimes, cineChangeObservable, getCine, checkIsUserLoggedIn, getUserCine, getSessionOneSeatSold, highlightRepository, primeSession, authRepository, getUserProfile, getSessionTicketPrice, getCartProductsQuantity, validateIndoorSaleDiscount, getUserLocation, addIndoorSale, clearAllCarts);
  }
}
