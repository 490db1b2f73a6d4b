/*
 * Dagger factory for MovieSessionTimeListPresenter that keeps one provider per constructor
 * argument, fourteen in all. get() asks every provider for a value and passes the values in a
 * fixed order to newInstance, which calls the presenter constructor. create() is a static shortcut
 * for the constructor. The factory caches nothing, so each get() yields a new presenter whose
 * arguments are as shared or as fresh as their providers make them.
 */
package com.weltanix.presentation.scene.movies.moviesessiontimelist;

import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.datarepository.HighlightDataRepository;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetMovie;
import com.weltanix.domain.usecase.GetMovieSessionTimes;
import com.weltanix.domain.usecase.GetSessionOneSeatSold;
import com.weltanix.domain.usecase.GetSessionTicketPrice;
import com.weltanix.domain.usecase.GetUserLocation;
import com.weltanix.domain.usecase.GetUserProfile;
import com.weltanix.domain.usecase.GetUserSnackbarCine;
import com.weltanix.domain.usecase.PrimeSession;
import com.weltanix.domain.usecase.SetUserCine;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * The constructor, create() and newInstance() all take the same fourteen arguments in the same
 * order; changing the presenter's constructor means changing all three and get() together.
 */
@SuppressWarnings("unchecked")
public final class MovieSessionTimeListPresenter_Factory implements Factory<MovieSessionTimeListPresenter> {
  /**
   * Supplies the view the presenter drives; whether presenters share one view depends on how this
   * provider is scoped.
   */
  private final Provider<MovieSessionTimeListView> movieSessionTimeListViewProvider;

  /**
   * This and the following use case providers are read once per get(), so each presenter receives
   * whatever its provider returns at that moment.
   */
  private final Provider<GetMovieSessionTimes> getMovieSessionTimesProvider;

  private final Provider<GetMovie> getMovieProvider;

  private final Provider<GetUserLocation> getUserLocationProvider;

  private final Provider<GetSessionOneSeatSold> getSessionOneSeatSoldProvider;

  private final Provider<SetUserCine> setUserCineProvider;

  /**
   * Provider of GetUserSnackbarCine, stored under the getUserCine name; its seventh position in
   * the argument list is what ties it to the presenter parameter.
   */
  private final Provider<GetUserSnackbarCine> getUserCineProvider;

  private final Provider<PrimeSession> primeSessionProvider;

  /**
   * Repositories are passed to the presenter directly rather than wrapped in a use case.
   */
  private final Provider<HighlightDataRepository> highlightRepositoryProvider;

  private final Provider<GetCartProductsQuantity> getCartProductsQuantityProvider;

  private final Provider<AuthDataRepository> authRepositoryProvider;

  private final Provider<GetUserProfile> getUserProfileProvider;

  private final Provider<GetSessionTicketPrice> getSessionTicketPriceProvider;

  /**
   * Supplies the Observable<Integer> handed to the presenter as its last argument.
   */
  private final Provider<Observable<Integer>> cineChangeObservableProvider;

  /**
   * Only stores references and calls no provider, so providers can be wired before their own
   * dependencies are ready.
   */
  public MovieSessionTimeListPresenter_Factory(
      Provider<MovieSessionTimeListView> movieSessionTimeListViewProvider,
      Provider<GetMovieSessionTimes> getMovieSessionTimesProvider,
      Provider<GetMovie> getMovieProvider,
      Provider<GetUserLocation> getUserLocationProvider,
      Provider<GetSessionOneSeatSold> getSessionOneSeatSoldProvider,
      Provider<SetUserCine> setUserCineProvider,
      Provider<GetUserSnackbarCine> getUserCineProvider,
      Provider<PrimeSession> primeSessionProvider,
      Provider<HighlightDataRepository> highlightRepositoryProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<GetUserProfile> getUserProfileProvider,
      Provider<GetSessionTicketPrice> getSessionTicketPriceProvider,
      Provider<Observable<Integer>> cineChangeObservableProvider) {
    this.movieSessionTimeListViewProvider = movieSessionTimeListViewProvider;
    this.getMovieSessionTimesProvider = getMovieSessionTimesProvider;
    this.getMovieProvider = getMovieProvider;
    this.getUserLocationProvider = getUserLocationProvider;
    this.getSessionOneSeatSoldProvider = getSessionOneSeatSoldProvider;
    this.setUserCineProvider = setUserCineProvider;
    this.getUserCineProvider = getUserCineProvider;
    this.primeSessionProvider = primeSessionProvider;
    this.highlightRepositoryProvider = highlightRepositoryProvider;
    this.getCartProductsQuantityProvider = getCartProductsQuantityProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.getUserProfileProvider = getUserProfileProvider;
    this.getSessionTicketPriceProvider = getSessionTicketPriceProvider;
    this.cineChangeObservableProvider = cineChangeObservableProvider;
  }

  /**
   * Calls get() on all fourteen providers, left to right, on every request; if any provider
   * throws, no presenter is built and the exception passes to the caller.
   */
  @Override
  public MovieSessionTimeListPresenter get() {
    return newInstance(movieSessionTimeListViewProvider.get(), getMovieSessionTimesProvider.get(), getMovieProvider.get(), getUserLocationProvider.get(), getSessionOneSeatSoldProvider.get(), setUserCineProvider.get(), getUserCineProvider.get(), primeSessionProvider.get(), highlightRepositoryProvider.get(), getCartProductsQuantityProvider.get(), authRepositoryProvider.get(), getUserProfileProvider.get(), getSessionTicketPriceProvider.get(), cineChangeObservableProvider.get());
  }

  /**
   * Static shortcut for the constructor, with the same argument order.
   */
  public static MovieSessionTimeListPresenter_Factory create(
      Provider<MovieSessionTimeListView> movieSessionTimeListViewProvider,
      Provider<GetMovieSessionTimes> getMovieSessionTimesProvider,
      Provider<GetMovie> getMovieProvider,
      Provider<GetUserLocation> getUserLocationProvider,
      Provider<GetSessionOneSeatSold> getSessionOneSeatSoldProvider,
      Provider<SetUserCine> setUserCineProvider,
      Provider<GetUserSnackbarCine> getUserCineProvider,
      Provider<PrimeSession> primeSessionProvider,
      Provider<HighlightDataRepository> highlightRepositoryProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<GetUserProfile> getUserProfileProvider,
      Provider<GetSessionTicketPrice> getSessionTicketPriceProvider,
      Provider<Observable<Integer>> cineChangeObservableProvider) {
    return new MovieSessionTimeListPresenter_Factory(movieSessionTimeListViewProvider, getMovieSessionTimesProvider, getMovieProvider, getUserLocationProvider, getSessionOneSeatSoldProvider, setUserCineProvider, getUserCineProvider, primeSessionProvider, highlightRepositoryProvider, getCartProductsQuantityProvider, authRepositoryProvider, getUserProfileProvider, getSessionTicketPriceProvider, cineChangeObservableProvider);
  }

  /**
   * Builds a presenter from ready instances without going through providers, so callers that
   * already hold the dependencies can skip the factory object.
   */
  public static MovieSessionTimeListPresenter newInstance(
      MovieSessionTimeListView movieSessionTimeListView, GetMovieSessionTimes getMovieSessionTimes,
      GetMovie getMovie, GetUserLocation getUserLocation,
      GetSessionOneSeatSold getSessionOneSeatSold, SetUserCine setUserCine,
      GetUserSnackbarCine getUserCine, PrimeSession primeSession,
      HighlightDataRepository highlightRepository,
      GetCartProductsQuantity getCartProductsQuantity, AuthDataRepository authRepository,
      GetUserProfile getUserProfile, GetSessionTicketPrice getSessionTicketPrice,
      Observable<Integer> cineChangeObservable) {
    return new MovieSessionTimeListPresenter(movieSessionTimeListView, getMovieSessionTimes, getMovie, getUserLocation, getSessionOneSeatSold, setUserCine, getUserCine, primeSession, highlightRepository, getCartProductsQuantity, authRepository, getUserProfile, getSessionTicketPrice, cineChangeObservable);
  }
}
