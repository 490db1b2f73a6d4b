/*
 * Wraps a CineListSnackBarModule method as a Factory of CineListSearchView. Each get() call asks
 * the stored module again, so the view returned is whatever that module method produces at that
 * moment.
 */
package com.weltanix.presentation.scene.snackbar.cineselect.cineselect;

import com.weltanix.presentation.scene.basecineselect.cinelistsearch.CineListSearchView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CineListSnackBarModule_ProvideCineSelectView$app_releaseFactory implements Factory<CineListSearchView> {
  private final CineListSnackBarModule module;

  public CineListSnackBarModule_ProvideCineSelectView$app_releaseFactory(
      CineListSnackBarModule module) {
    this.module = module;
  }

  @Override
  public CineListSearchView get() {
    return provideCineSelectView$app_release(module);
  }

  public static CineListSnackBarModule_ProvideCineSelectView$app_releaseFactory create(
      CineListSnackBarModule module) {
    return new CineListSnackBarModule_ProvideCineSelectView$app_releaseFactory(module);
  }

  public static CineListSearchView provideCineSelectView$app_release(CineListSnackBarModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing view fails
    // here instead of later in its users.
    return Preconditions.checkNotNullFromProvides(instance.provideCineSelectView$app_release());
  }
}
