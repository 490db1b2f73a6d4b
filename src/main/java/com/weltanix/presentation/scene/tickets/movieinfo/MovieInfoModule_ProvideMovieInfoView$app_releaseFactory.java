/*
 * Adapts MovieInfoModule's view method to the Factory interface. get() calls the module on every
 * call without caching, and a null from the module becomes a NullPointerException via
 * checkNotNullFromProvides. Any caching is up to the caller, for example a DoubleCheck wrapper.
 */
package com.weltanix.presentation.scene.tickets.movieinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MovieInfoModule_ProvideMovieInfoView$app_releaseFactory implements Factory<MovieInfoView> {
  private final MovieInfoModule module;

  public MovieInfoModule_ProvideMovieInfoView$app_releaseFactory(MovieInfoModule module) {
    this.module = module;
  }

  @Override
  public MovieInfoView get() {
    return provideMovieInfoView$app_release(module);
  }

  public static MovieInfoModule_ProvideMovieInfoView$app_releaseFactory create(
      MovieInfoModule module) {
    return new MovieInfoModule_ProvideMovieInfoView$app_releaseFactory(module);
  }

  public static MovieInfoView provideMovieInfoView$app_release(MovieInfoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMovieInfoView$app_release());
  }
}
