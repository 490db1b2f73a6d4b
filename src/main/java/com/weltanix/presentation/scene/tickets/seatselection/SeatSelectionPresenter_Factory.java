/*
 * Creates SeatSelectionPresenter objects from twenty providers, one for each argument of the
 * presenter's constructor. The constructor and create only store the providers. Calling get
 * resolves every provider and passes the results to newInstance, which calls the presenter
 * constructor. newInstance can also be called directly with ready objects, skipping providers
 * altogether. No presenter is cached, so each get builds a new one.
 */
package com.weltanix.presentation.scene.tickets.seatselection;

import com.weltanix.data.memory.SessionTimesMemoryDataSource;
import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.datarepository.HighlightDataRepository;
import com.weltanix.domain.usecase.AddPreBooking;
import com.weltanix.domain.usecase.CheckIsUserLoggedIn;
import com.weltanix.domain.usecase.ChooseSeats;
import com.weltanix.domain.usecase.ClearSnacksCart;
import com.weltanix.domain.usecase.ClearTicketsCart;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetCartSnackProductsQuantity;
import com.weltanix.domain.usecase.GetCineSessionTimes;
import com.weltanix.domain.usecase.GetIndoorSale;
import com.weltanix.domain.usecase.GetSeatMap;
import com.weltanix.domain.usecase.GetUserProfile;
import com.weltanix.domain.usecase.GetUserSnackbarCine;
import com.weltanix.domain.usecase.MarkIndoorSaleAsSuggested;
import com.weltanix.domain.usecase.RequestCameraPermission;
import com.weltanix.domain.usecase.SetUserCine;
import com.weltanix.domain.usecase.ShouldSuggestIndoorSale;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one Provider per SeatSelectionPresenter constructor argument, declared in the same order
 * as that constructor's parameters, which keeps the three parameter lists below easy to check side
 * by side.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeatSelectionPresenter_Factory implements Factory<SeatSelectionPresenter> {
  private final Provider<SeatSelectionView> seatSelectionViewProvider;

  private final Provider<GetSeatMap> getSeatMapProvider;

  private final Provider<ChooseSeats> chooseSeatsProvider;

  private final Provider<GetCineSessionTimes> getCineSessionTimesProvider;

  private final Provider<SetUserCine> setUserCineProvider;

  private final Provider<GetUserProfile> getUserProfileProvider;

  private final Provider<GetUserSnackbarCine> getUserSnackbarCineProvider;

  // Typed as AuthDataRepository, so whatever implementation the provider returns is passed on
  // without further checks.
  private final Provider<AuthDataRepository> authRepositoryProvider;

  private final Provider<GetCartProductsQuantity> getCartProductsQuantityProvider;

  private final Provider<HighlightDataRepository> highlightRepositoryProvider;

  // This and the two other indoor-sale dependencies (ShouldSuggestIndoorSale and GetIndoorSale)
  // each come from their own provider; this factory neither groups them nor shares an instance
  // between them.
  private final Provider<MarkIndoorSaleAsSuggested> markIndoorSaleAsSuggestedProvider;

  private final Provider<GetCartSnackProductsQuantity> getCartSnackProductsQuantityProvider;

  private final Provider<ClearSnacksCart> clearSnacksCartProvider;

  private final Provider<ClearTicketsCart> clearTicketsCartProvider;

  private final Provider<ShouldSuggestIndoorSale> shouldSuggestIndoorSaleProvider;

  private final Provider<RequestCameraPermission> requestCameraPermissionProvider;

  private final Provider<GetIndoorSale> getIndoorSaleProvider;

  // This in-memory data source is handed straight to the presenter, so presenters built by
  // separate get calls share its contents only if this provider returns the same instance each
  // time.
  private final Provider<SessionTimesMemoryDataSource> sessionTimesMemoryDataSourceProvider;

  private final Provider<CheckIsUserLoggedIn> checkIsUserLoggedInProvider;

  private final Provider<AddPreBooking> addPreBookingProvider;

  // No provider is called here and no argument is null-checked; a null provider fails only later,
  // with NullPointerException, when get dereferences it.
  public SeatSelectionPresenter_Factory(Provider<SeatSelectionView> seatSelectionViewProvider,
      Provider<GetSeatMap> getSeatMapProvider, Provider<ChooseSeats> chooseSeatsProvider,
      Provider<GetCineSessionTimes> getCineSessionTimesProvider,
      Provider<SetUserCine> setUserCineProvider, Provider<GetUserProfile> getUserProfileProvider,
      Provider<GetUserSnackbarCine> getUserSnackbarCineProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider,
      Provider<HighlightDataRepository> highlightRepositoryProvider,
      Provider<MarkIndoorSaleAsSuggested> markIndoorSaleAsSuggestedProvider,
      Provider<GetCartSnackProductsQuantity> getCartSnackProductsQuantityProvider,
      Provider<ClearSnacksCart> clearSnacksCartProvider,
      Provider<ClearTicketsCart> clearTicketsCartProvider,
      Provider<ShouldSuggestIndoorSale> shouldSuggestIndoorSaleProvider,
      Provider<RequestCameraPermission> requestCameraPermissionProvider,
      Provider<GetIndoorSale> getIndoorSaleProvider,
      Provider<SessionTimesMemoryDataSource> sessionTimesMemoryDataSourceProvider,
      Provider<CheckIsUserLoggedIn> checkIsUserLoggedInProvider,
      Provider<AddPreBooking> addPreBookingProvider) {
    this.seatSelectionViewProvider = seatSelectionViewProvider;
    this.getSeatMapProvider = getSeatMapProvider;
    this.chooseSeatsProvider = chooseSeatsProvider;
    this.getCineSessionTimesProvider = getCineSessionTimesProvider;
    this.setUserCineProvider = setUserCineProvider;
    this.getUserProfileProvider = getUserProfileProvider;
    this.getUserSnackbarCineProvider = getUserSnackbarCineProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.getCartProductsQuantityProvider = getCartProductsQuantityProvider;
    this.highlightRepositoryProvider = highlightRepositoryProvider;
    this.markIndoorSaleAsSuggestedProvider = markIndoorSaleAsSuggestedProvider;
    this.getCartSnackProductsQuantityProvider = getCartSnackProductsQuantityProvider;
    this.clearSnacksCartProvider = clearSnacksCartProvider;
    this.clearTicketsCartProvider = clearTicketsCartProvider;
    this.shouldSuggestIndoorSaleProvider = shouldSuggestIndoorSaleProvider;
    this.requestCameraPermissionProvider = requestCameraPermissionProvider;
    this.getIndoorSaleProvider = getIndoorSaleProvider;
    this.sessionTimesMemoryDataSourceProvider = sessionTimesMemoryDataSourceProvider;
    this.checkIsUserLoggedInProvider = checkIsUserLoggedInProvider;
    this.addPreBookingProvider = addPreBookingProvider;
  }

  @Override
  public SeatSelectionPresenter get() {
    // Java evaluates the twenty get() calls left to right, from the view to AddPreBooking, before
    // newInstance runs; if one throws, the providers after it are never asked and no presenter is
    // built. All twenty are fetched on every call because construction takes them at once, and
    // each call returns a new presenter: two calls give two distinct presenters even when every
    // provider returns a shared instance.
    return newInstance(seatSelectionViewProvider.get(), getSeatMapProvider.get(), chooseSeatsProvider.get(), getCineSessionTimesProvider.get(), setUserCineProvider.get(), getUserProfileProvider.get(), getUserSnackbarCineProvider.get(), authRepositoryProvider.get(), getCartProductsQuantityProvider.get(), highlightRepositoryProvider.get(), markIndoorSaleAsSuggestedProvider.get(), getCartSnackProductsQuantityProvider.get(), clearSnacksCartProvider.get(), clearTicketsCartProvider.get(), shouldSuggestIndoorSaleProvider.get(), requestCameraPermissionProvider.get(), getIndoorSaleProvider.get(), sessionTimesMemoryDataSourceProvider.get(), checkIsUserLoggedInProvider.get(), addPreBookingProvider.get());
  }

  // Returns a new factory on every call; the argument order matches the constructor's, with the
  // view first and AddPreBooking last.
  public static SeatSelectionPresenter_Factory create(
      Provider<SeatSelectionView> seatSelectionViewProvider,
      Provider<GetSeatMap> getSeatMapProvider, Provider<ChooseSeats> chooseSeatsProvider,
      Provider<GetCineSessionTimes> getCineSessionTimesProvider,
      Provider<SetUserCine> setUserCineProvider, Provider<GetUserProfile> getUserProfileProvider,
      Provider<GetUserSnackbarCine> getUserSnackbarCineProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider,
      Provider<HighlightDataRepository> highlightRepositoryProvider,
      Provider<MarkIndoorSaleAsSuggested> markIndoorSaleAsSuggestedProvider,
      Provider<GetCartSnackProductsQuantity> getCartSnackProductsQuantityProvider,
      Provider<ClearSnacksCart> clearSnacksCartProvider,
      Provider<ClearTicketsCart> clearTicketsCartProvider,
      Provider<ShouldSuggestIndoorSale> shouldSuggestIndoorSaleProvider,
      Provider<RequestCameraPermission> requestCameraPermissionProvider,
      Provider<GetIndoorSale> getIndoorSaleProvider,
      Provider<SessionTimesMemoryDataSource> sessionTimesMemoryDataSourceProvider,
      Provider<CheckIsUserLoggedIn> checkIsUserLoggedInProvider,
      Provider<AddPreBooking> addPreBookingProvider) {
    return new SeatSelectionPresenter_Factory(seatSelectionViewProvider, getSeatMapProvider, chooseSeatsProvider, getCineSessionTimesProvider, setUserCineProvider, getUserProfileProvider, getUserSnackbarCineProvider, authRepositoryProvider, getCartProductsQuantityProvider, highlightRepositoryProvider, markIndoorSaleAsSuggestedProvider, getCartSnackProductsQuantityProvider, clearSnacksCartProvider, clearTicketsCartProvider, shouldSuggestIndoorSaleProvider, requestCameraPermissionProvider, getIndoorSaleProvider, sessionTimesMemoryDataSourceProvider, checkIsUserLoggedInProvider, addPreBookingProvider);
  }

  // Calls the presenter constructor with exactly the parameter order it declares, so any change to
  // that constructor's parameter list must be mirrored here, in get and in create. No argument is
  // null-checked, so nulls reach the presenter unchanged.
  public static SeatSelectionPresenter newInstance(SeatSelectionView seatSelectionView,
      GetSeatMap getSeatMap, ChooseSeats chooseSeats, GetCineSessionTimes getCineSessionTimes,
      SetUserCine setUserCine, GetUserProfile getUserProfile,
      GetUserSnackbarCine getUserSnackbarCine, AuthDataRepository authRepository,
      GetCartProductsQuantity getCartProductsQuantity,
      HighlightDataRepository highlightRepository,
      MarkIndoorSaleAsSuggested markIndoorSaleAsSuggested,
      GetCartSnackProductsQuantity getCartSnackProductsQuantity, ClearSnacksCart clearSnacksCart,
      ClearTicketsCart clearTicketsCart, ShouldSuggestIndoorSale shouldSuggestIndoorSale,
      RequestCameraPermission requestCameraPermission, GetIndoorSale getIndoorSale,
      SessionTimesMemoryDataSource sessionTimesMemoryDataSource,
      CheckIsUserLoggedIn checkIsUserLoggedIn, AddPreBooking addPreBooking) {
    return new SeatSelectionPresenter(seatSelectionView, getSeatMap, chooseSeats, getCineSessionTimes, setUserCine, getUserProfile, getUserSnackbarCine, authRepository, getCartProductsQuantity, highlightRepository, markIndoorSaleAsSuggested, getCartSnackProductsQuantity, clearSnacksCart, clearTicketsCart, shouldSuggestIndoorSale, requestCameraPermission, getIndoorSale, sessionTimesMemoryDataSource, checkIsUserLoggedIn, addPreBooking);
  }
}
