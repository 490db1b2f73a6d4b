/*
 * Creates MovieDetailNoSessionPresenter from a view, a GetMovie use case and a
 * GetCartProductsQuantity use case. Each get() resolves all three providers and returns a new
 * presenter. newInstance() serves callers that already hold the three objects.
 */
package com.weltanix.presentation.scene.movies.moviedetailnosession;

import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetMovie;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieDetailNoSessionPresenter_Factory implements Factory<MovieDetailNoSessionPresenter> {
  private final Provider<MovieDetailNoSessionView> movieDetailNoSessionViewProvider;

  private final Provider<GetMovie> getMovieProvider;

  private final Provider<GetCartProductsQuantity> getCartProductsQuantityProvider;

  /**
   * Only stores the providers and resolves nothing until get().
   */
  public MovieDetailNoSessionPresenter_Factory(
      Provider<MovieDetailNoSessionView> movieDetailNoSessionViewProvider,
      Provider<GetMovie> getMovieProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider) {
    this.movieDetailNoSessionViewProvider = movieDetailNoSessionViewProvider;
    this.getMovieProvider = getMovieProvider;
    this.getCartProductsQuantityProvider = getCartProductsQuantityProvider;
  }

  @Override
  public MovieDetailNoSessionPresenter get() {
    // Providers are queried in argument order. The view provider is asked first, then GetMovie,
    // then the cart quantity.
    return newInstance(movieDetailNoSessionViewProvider.get(), getMovieProvider.get(), getCartProductsQuantityProvider.get());
  }

  public static MovieDetailNoSessionPresenter_Factory create(
      Provider<MovieDetailNoSessionView> movieDetailNoSessionViewProvider,
      Provider<GetMovie> getMovieProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider) {
    return new MovieDetailNoSessionPresenter_Factory(movieDetailNoSessionViewProvider, getMovieProvider, getCartProductsQuantityProvider);
  }

  /**
   * Bypasses the providers, so the presenter keeps exactly the objects passed in.
   */
  public static MovieDetailNoSessionPresenter newInstance(
      MovieDetailNoSessionView movieDetailNoSessionView, GetMovie getMovie,
      GetCartProductsQuantity getCartProductsQuantity) {
    return new MovieDetailNoSessionPresenter(movieDetailNoSessionView, getMovie, getCartProductsQuantity);
  }
}
