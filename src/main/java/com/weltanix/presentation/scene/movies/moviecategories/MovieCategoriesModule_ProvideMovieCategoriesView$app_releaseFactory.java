/*
 * Adapts MovieCategoriesModule's view method to a Factory. Each get() asks the held module for its
 * MovieCategoriesView and rejects a null result.
 */
package com.weltanix.presentation.scene.movies.moviecategories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MovieCategoriesModule_ProvideMovieCategoriesView$app_releaseFactory implements Factory<MovieCategoriesView> {
  private final MovieCategoriesModule module;

  public MovieCategoriesModule_ProvideMovieCategoriesView$app_releaseFactory(
      MovieCategoriesModule module) {
    this.module = module;
  }

  @Override
  public MovieCategoriesView get() {
    return provideMovieCategoriesView$app_release(module);
  }

  public static MovieCategoriesModule_ProvideMovieCategoriesView$app_releaseFactory create(
      MovieCategoriesModule module) {
    return new MovieCategoriesModule_ProvideMovieCategoriesView$app_releaseFactory(module);
  }

  public static MovieCategoriesView provideMovieCategoriesView$app_release(
      MovieCategoriesModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so this
    // method never returns a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideMovieCategoriesView$app_release());
  }
}
