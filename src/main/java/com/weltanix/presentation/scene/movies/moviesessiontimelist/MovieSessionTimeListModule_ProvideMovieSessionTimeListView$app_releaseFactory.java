/*
 * Dagger factory that obtains the MovieSessionTimeListView from a MovieSessionTimeListModule.
 */
package com.weltanix.presentation.scene.movies.moviesessiontimelist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class MovieSessionTimeListModule_ProvideMovieSessionTimeListView$app_releaseFactory implements Factory<MovieSessionTimeListView> {
  private final MovieSessionTimeListModule module;

  public MovieSessionTimeListModule_ProvideMovieSessionTimeListView$app_releaseFactory(MovieSessionTimeListModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every get(); caching is left to the caller, which wraps this factory in
   * DoubleCheck.
   */
  @Override
  public MovieSessionTimeListView get() {
    return provideMovieSessionTimeListView$app_release(module);
  }

  public static MovieSessionTimeListModule_ProvideMovieSessionTimeListView$app_releaseFactory create(
      MovieSessionTimeListModule module) {
    return new MovieSessionTimeListModule_ProvideMovieSessionTimeListView$app_releaseFactory(module);
  }

  public static MovieSessionTimeListView provideMovieSessionTimeListView$app_release(
      MovieSessionTimeListModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMovieSessionTimeListView$app_release());
  }
}
