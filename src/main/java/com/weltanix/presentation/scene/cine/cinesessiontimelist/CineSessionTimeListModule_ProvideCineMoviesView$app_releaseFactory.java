/*
 * Supplies the CineSessionTimeListView by calling the module method named
 * provideCineMoviesView$app_release. It throws rather than returning null when that method yields
 * nothing.
 */
package com.weltanix.presentation.scene.cine.cinesessiontimelist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CineSessionTimeListModule_ProvideCineMoviesView$app_releaseFactory implements Factory<CineSessionTimeListView> {
  private final CineSessionTimeListModule module;

  public CineSessionTimeListModule_ProvideCineMoviesView$app_releaseFactory(
      CineSessionTimeListModule module) {
    this.module = module;
  }

  @Override
  public CineSessionTimeListView get() {
    // The module is asked again on each get(); any sharing of one view relies on a caching wrapper
    // around this factory.
    return provideCineMoviesView$app_release(module);
  }

  public static CineSessionTimeListModule_ProvideCineMoviesView$app_releaseFactory create(
      CineSessionTimeListModule module) {
    return new CineSessionTimeListModule_ProvideCineMoviesView$app_releaseFactory(module);
  }

  public static CineSessionTimeListView provideCineMoviesView$app_release(
      CineSessionTimeListModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCineMoviesView$app_release());
  }
}
