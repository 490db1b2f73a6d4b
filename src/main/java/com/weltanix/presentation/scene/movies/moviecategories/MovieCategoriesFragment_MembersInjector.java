/*
 * Sets the three injected fields of a MovieCategoriesFragment: the base analytics conductor, the
 * presenter and the Cicerone router holder. injectMembers reads one value from each provider per
 * call and assigns them in that order. The two static helpers let other code, such as
 * DaggerMovieCategoriesComponent, assign a presenter or Cicerone it has already built, bypassing
 * the providers.
 */
package com.weltanix.presentation.scene.movies.moviecategories;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class MovieCategoriesFragment_MembersInjector implements MembersInjector<MovieCategoriesFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<MovieCategoriesPresenter> movieCategoriesPresenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public MovieCategoriesFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<MovieCategoriesPresenter> movieCategoriesPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.movieCategoriesPresenterProvider = movieCategoriesPresenterProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<MovieCategoriesFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<MovieCategoriesPresenter> movieCategoriesPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new MovieCategoriesFragment_MembersInjector(analyticsConductorProvider, movieCategoriesPresenterProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(MovieCategoriesFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    // The provider is asked again on every injectMembers call, so an unscoped provider hands the
    // fragment a new presenter each time.
    injectMovieCategoriesPresenter(instance, movieCategoriesPresenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  public static void injectMovieCategoriesPresenter(MovieCategoriesFragment instance,
      MovieCategoriesPresenter movieCategoriesPresenter) {
    // Plain field write with no null check; the field must be accessible from this package.
    instance.movieCategoriesPresenter = movieCategoriesPresenter;
  }

  public static void injectCicerone(MovieCategoriesFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }
}
