/*
 * Fills the analytics conductor, presenter and Cicerone fields of a MovieSessionTimeListFragment
 * from three Dagger providers. injectMembers pulls one value from each provider per call. The
 * static inject helpers let a component set the fields directly with values it builds itself.
 */
package com.weltanix.presentation.scene.movies.moviesessiontimelist;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

/**
 * Stores providers only; nothing is fetched until injectMembers runs.
 */
@SuppressWarnings("unchecked")
public final class MovieSessionTimeListFragment_MembersInjector implements MembersInjector<MovieSessionTimeListFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<MovieSessionTimeListPresenter> movieSessionTimeListPresenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public MovieSessionTimeListFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<MovieSessionTimeListPresenter> movieSessionTimeListPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.movieSessionTimeListPresenterProvider = movieSessionTimeListPresenterProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<MovieSessionTimeListFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<MovieSessionTimeListPresenter> movieSessionTimeListPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new MovieSessionTimeListFragment_MembersInjector(analyticsConductorProvider, movieSessionTimeListPresenterProvider, ciceroneProvider);
  }

  /**
   * Sets the inherited BaseFragment field first, then the presenter, then the Cicerone; depending
   * on the provider, each get() may return a new object on every injection.
   */
  @Override
  public void injectMembers(MovieSessionTimeListFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectMovieSessionTimeListPresenter(instance, movieSessionTimeListPresenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  public static void injectMovieSessionTimeListPresenter(
      MovieSessionTimeListFragment instance,
      MovieSessionTimeListPresenter movieSessionTimeListPresenter) {
    // Writes the field directly, so the field must be visible to this package rather than private.
    instance.movieSessionTimeListPresenter = movieSessionTimeListPresenter;
  }

  public static void injectCicerone(MovieSessionTimeListFragment instance,
      Cicerone<Router> cicerone) {
    // Stores the Cicerone as given; this helper does no null check.
    instance.cicerone = cicerone;
  }
}
