/*
 * Wraps the module's view method as a Factory. Each get() calls the module again, and any caching
 * comes from whatever wraps this factory.
 */
package com.weltanix.presentation.scene.movies.moviedetailnosession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MovieDetailNoSessionModule_ProvideMovieDetailNoSessionView$app_releaseFactory implements Factory<MovieDetailNoSessionView> {
  private final MovieDetailNoSessionModule module;

  public MovieDetailNoSessionModule_ProvideMovieDetailNoSessionView$app_releaseFactory(
      MovieDetailNoSessionModule module) {
    this.module = module;
  }

  @Override
  public MovieDetailNoSessionView get() {
    return provideMovieDetailNoSessionView$app_release(module);
  }

  public static MovieDetailNoSessionModule_ProvideMovieDetailNoSessionView$app_releaseFactory create(
      MovieDetailNoSessionModule module) {
    return new MovieDetailNoSessionModule_ProvideMovieDetailNoSessionView$app_releaseFactory(module);
  }

  public static MovieDetailNoSessionView provideMovieDetailNoSessionView$app_release(
      MovieDetailNoSessionModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a null view never reaches a
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideMovieDetailNoSessionView$app_release());
  }
}
