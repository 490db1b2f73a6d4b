/*
 * Builds MovieCategoriesPresenter objects by taking one value from each of twelve providers and
 * passing them, in a fixed order, to the presenter's constructor. The constructor and create()
 * only store providers, and nothing is resolved until get() runs. Each get() call asks every
 * provider again and returns a new presenter. Whether its dependencies are new or shared depends
 * on how each Provider is scoped. newInstance() is the path for callers that already hold resolved
 * dependencies.
 */
package com.weltanix.presentation.scene.movies.moviecategories;

import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.datarepository.HighlightDataRepository;
import com.weltanix.domain.usecase.CheckIsUserLoggedIn;
import com.weltanix.domain.usecase.ClearSnacksCart;
import com.weltanix.domain.usecase.ClearTicketsCart;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetCines;
import com.weltanix.domain.usecase.GetMovieCategories;
import com.weltanix.domain.usecase.GetMovieSessionTimes;
import com.weltanix.domain.usecase.GetUserProfile;
import com.weltanix.domain.usecase.SetUserCine;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so a component or another factory can treat it as a Provider of
 * MovieCategoriesPresenter.
 */
public final class MovieCategoriesPresenter_Factory implements Factory<MovieCategoriesPresenter> {
  /**
   * The view is resolved like the use cases: one get() on this provider for each presenter built.
   */
  private final Provider<MovieCategoriesView> movieCategoriesViewProvider;

  private final Provider<GetMovieCategories> getMovieCategoriesProvider;

  private final Provider<GetMovieSessionTimes> getMovieSessionTimesProvider;

  private final Provider<HighlightDataRepository> highlightRepositoryProvider;

  private final Provider<ClearSnacksCart> clearSnacksCartProvider;

  private final Provider<ClearTicketsCart> clearTicketsCartProvider;

  private final Provider<GetCines> getCinesProvider;

  private final Provider<GetUserProfile> getUserProfileProvider;

  private final Provider<SetUserCine> setUserCineProvider;

  private final Provider<CheckIsUserLoggedIn> checkIsUserLoggedInProvider;

  private final Provider<AuthDataRepository> authRepositoryProvider;

  private final Provider<GetCartProductsQuantity> getCartProductsQuantityProvider;

  /**
   * Stores the providers without calling any of them, so building the factory has no side effects
   * on the dependency graph.
   */
  public MovieCategoriesPresenter_Factory(
      Provider<MovieCategoriesView> movieCategoriesViewProvider,
      Provider<GetMovieCategories> getMovieCategoriesProvider,
      Provider<GetMovieSessionTimes> getMovieSessionTimesProvider,
      Provider<HighlightDataRepository> highlightRepositoryProvider,
      Provider<ClearSnacksCart> clearSnacksCartProvider,
      Provider<ClearTicketsCart> clearTicketsCartProvider, Provider<GetCines> getCinesProvider,
      Provider<GetUserProfile> getUserProfileProvider, Provider<SetUserCine> setUserCineProvider,
      Provider<CheckIsUserLoggedIn> checkIsUserLoggedInProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider) {
    this.movieCategoriesViewProvider = movieCategoriesViewProvider;
    this.getMovieCategoriesProvider = getMovieCategoriesProvider;
    this.getMovieSessionTimesProvider = getMovieSessionTimesProvider;
    this.highlightRepositoryProvider = highlightRepositoryProvider;
    this.clearSnacksCartProvider = clearSnacksCartProvider;
    this.clearTicketsCartProvider = clearTicketsCartProvider;
    this.getCinesProvider = getCinesProvider;
    this.getUserProfileProvider = getUserProfileProvider;
    this.setUserCineProvider = setUserCineProvider;
    this.checkIsUserLoggedInProvider = checkIsUserLoggedInProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.getCartProductsQuantityProvider = getCartProductsQuantityProvider;
  }

  @Override
  public MovieCategoriesPresenter get() {
    // Arguments are evaluated left to right, so the providers are queried in this order on every
    // call. If one throws, the ones after it are never asked and no presenter is built.
    return newInstance(movieCategoriesViewProvider.get(), getMovieCategoriesProvider.get(), getMovieSessionTimesProvider.get(), highlightRepositoryProvider.get(), clearSnacksCartProvider.get(), clearTicketsCartProvider.get(), getCinesProvider.get(), getUserProfileProvider.get(), setUserCineProvider.get(), checkIsUserLoggedInProvider.get(), authRepositoryProvider.get(), getCartProductsQuantityProvider.get());
  }

  /**
   * Static entry equivalent to the constructor. It takes the same twelve providers in the same
   * order.
   */
  public static MovieCategoriesPresenter_Factory create(
      Provider<MovieCategoriesView> movieCategoriesViewProvider,
      Provider<GetMovieCategories> getMovieCategoriesProvider,
      Provider<GetMovieSessionTimes> getMovieSessionTimesProvider,
      Provider<HighlightDataRepository> highlightRepositoryProvider,
      Provider<ClearSnacksCart> clearSnacksCartProvider,
      Provider<ClearTicketsCart> clearTicketsCartProvider, Provider<GetCines> getCinesProvider,
      Provider<GetUserProfile> getUserProfileProvider, Provider<SetUserCine> setUserCineProvider,
      Provider<CheckIsUserLoggedIn> checkIsUserLoggedInProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider) {
    return new MovieCategoriesPresenter_Factory(movieCategoriesViewProvider, getMovieCategoriesProvider, getMovieSessionTimesProvider, highlightRepositoryProvider, clearSnacksCartProvider, clearTicketsCartProvider, getCinesProvider, getUserProfileProvider, setUserCineProvider, checkIsUserLoggedInProvider, authRepositoryProvider, getCartProductsQuantityProvider);
  }

  /**
   * Skips the providers entirely. The caller must supply every dependency already built, and the
   * presenter holds exactly those objects.
   */
  public static MovieCategoriesPresenter newInstance(MovieCategoriesView movieCategoriesView,
      GetMovieCategories getMovieCategories, GetMovieSessionTimes getMovieSessionTimes,
      HighlightDataRepository highlightRepository, ClearSnacksCart clearSnacksCart,
      ClearTicketsCart clearTicketsCart, GetCines getCines, GetUserProfile getUserProfile,
      SetUserCine setUserCine, CheckIsUserLoggedIn checkIsUserLoggedIn,
      AuthDataRepository authRepository, GetCartProductsQuantity getCartProductsQuantity) {
    // The call is positional. In this signature each of the twelve parameters has a distinct
    // declared type, so passing two of them in swapped order is caught at compile time.
    return new MovieCategoriesPresenter(movieCategoriesView, getMovieCategories, getMovieSessionTimes, highlightRepository, clearSnacksCart, clearTicketsCart, getCines, getUserProfile, setUserCine, checkIsUserLoggedIn, authRepository, getCartProductsQuantity);
  }
}
