/*
 * Writes the analytics conductor, cicerone and presenter into a MovieInfoFragment, taking one
 * value from each of three providers per injectMembers call. The static helpers assign the
 * fragment's fields directly, so those fields must be visible within this package. They also let a
 * component pass values it built itself without going through any provider.
 */
package com.weltanix.presentation.scene.tickets.movieinfo;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class MovieInfoFragment_MembersInjector implements MembersInjector<MovieInfoFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  private final Provider<MovieInfoPresenter> movieInfoPresenterProvider;

  public MovieInfoFragment_MembersInjector(Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<MovieInfoPresenter> movieInfoPresenterProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ciceroneProvider = ciceroneProvider;
    this.movieInfoPresenterProvider = movieInfoPresenterProvider;
  }

  public static MembersInjector<MovieInfoFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<MovieInfoPresenter> movieInfoPresenterProvider) {
    return new MovieInfoFragment_MembersInjector(analyticsConductorProvider, ciceroneProvider, movieInfoPresenterProvider);
  }

  /**
   * Sets the base-class field first, then the cicerone, then the presenter. Values are new on each
   * call unless a provider caches them.
   */
  @Override
  public void injectMembers(MovieInfoFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
    injectMovieInfoPresenter(instance, movieInfoPresenterProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null cicerone is stored as given.
   */
  public static void injectCicerone(MovieInfoFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }

  public static void injectMovieInfoPresenter(MovieInfoFragment instance,
      MovieInfoPresenter movieInfoPresenter) {
    instance.movieInfoPresenter = movieInfoPresenter;
  }
}
