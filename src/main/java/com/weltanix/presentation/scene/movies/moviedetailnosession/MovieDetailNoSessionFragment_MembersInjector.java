/*
 * Fills the injectable fields of a MovieDetailNoSessionFragment from three providers, each
 * resolved at injection time. The analytics conductor goes through the base-class injector,
 * followed by the presenter and the Cicerone router holder. The static per-field methods let a
 * component set single fields with values it has already built.
 */
package com.weltanix.presentation.scene.movies.moviedetailnosession;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class MovieDetailNoSessionFragment_MembersInjector implements MembersInjector<MovieDetailNoSessionFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<MovieDetailNoSessionPresenter> movieDetailNoSessionPresenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public MovieDetailNoSessionFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<MovieDetailNoSessionPresenter> movieDetailNoSessionPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.movieDetailNoSessionPresenterProvider = movieDetailNoSessionPresenterProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<MovieDetailNoSessionFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<MovieDetailNoSessionPresenter> movieDetailNoSessionPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new MovieDetailNoSessionFragment_MembersInjector(analyticsConductorProvider, movieDetailNoSessionPresenterProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(MovieDetailNoSessionFragment instance) {
    // Sets the inherited field first, in the same order the component uses.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectMovieDetailNoSessionPresenter(instance, movieDetailNoSessionPresenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  public static void injectMovieDetailNoSessionPresenter(MovieDetailNoSessionFragment instance,
      MovieDetailNoSessionPresenter movieDetailNoSessionPresenter) {
    // Writes the field directly, so the fragment must expose it to this package.
    instance.movieDetailNoSessionPresenter = movieDetailNoSessionPresenter;
  }

  public static void injectCicerone(MovieDetailNoSessionFragment instance,
      Cicerone<Router> cicerone) {
    // Overwrites any Cicerone already held by the fragment.
    instance.cicerone = cicerone;
  }
}
