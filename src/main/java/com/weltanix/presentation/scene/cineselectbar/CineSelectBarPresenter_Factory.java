/*
 * Builds a CineSelectBarPresenter from four providers: the view, the snackbar-cine use case, the
 * cine cache data source and an Observable of Integer values carrying cine changes. get resolves
 * each provider once, in constructor-argument order, and passes the results to newInstance.
 * newInstance can be called directly with ready values, which skips the providers entirely.
 */
package com.weltanix.presentation.scene.cineselectbar;

import com.weltanix.data.cache.CineCacheDataSource;
import com.weltanix.domain.usecase.GetUserSnackbarCine;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class CineSelectBarPresenter_Factory implements Factory<CineSelectBarPresenter> {
  private final Provider<CineSelectBarView> cineSelectBarViewProvider;

  private final Provider<GetUserSnackbarCine> getUserSnackbarCineProvider;

  private final Provider<CineCacheDataSource> cineCacheDataSourceProvider;

  /**
   * Holds the stream of cine changes that the presenter receives at construction; only the Integer
   * element type is fixed here.
   */
  private final Provider<Observable<Integer>> cineChangeObservableProvider;

  public CineSelectBarPresenter_Factory(Provider<CineSelectBarView> cineSelectBarViewProvider,
      Provider<GetUserSnackbarCine> getUserSnackbarCineProvider,
      Provider<CineCacheDataSource> cineCacheDataSourceProvider,
      Provider<Observable<Integer>> cineChangeObservableProvider) {
    this.cineSelectBarViewProvider = cineSelectBarViewProvider;
    this.getUserSnackbarCineProvider = getUserSnackbarCineProvider;
    this.cineCacheDataSourceProvider = cineCacheDataSourceProvider;
    this.cineChangeObservableProvider = cineChangeObservableProvider;
  }

  @Override
  public CineSelectBarPresenter get() {
    // Every call creates a new presenter; whether a caller sees one shared instance depends on how
    // this factory is wrapped.
    return newInstance(cineSelectBarViewProvider.get(), getUserSnackbarCineProvider.get(), cineCacheDataSourceProvider.get(), cineChangeObservableProvider.get());
  }

  public static CineSelectBarPresenter_Factory create(
      Provider<CineSelectBarView> cineSelectBarViewProvider,
      Provider<GetUserSnackbarCine> getUserSnackbarCineProvider,
      Provider<CineCacheDataSource> cineCacheDataSourceProvider,
      Provider<Observable<Integer>> cineChangeObservableProvider) {
    return new CineSelectBarPresenter_Factory(cineSelectBarViewProvider, getUserSnackbarCineProvider, cineCacheDataSourceProvider, cineChangeObservableProvider);
  }

  /**
   * Passes its arguments to the constructor unchanged and checks none of them for null.
   */
  public static CineSelectBarPresenter newInstance(CineSelectBarView cineSelectBarView,
      GetUserSnackbarCine getUserSnackbarCine, CineCacheDataSource cineCacheDataSource,
      Observable<Integer> cineChangeObservable) {
    return new CineSelectBarPresenter(cineSelectBarView, getUserSnackbarCine, cineCacheDataSource, cineChangeObservable);
  }
}
