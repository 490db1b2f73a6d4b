/*
 * Wraps the module's view-providing method as a Factory so the view can be requested through a
 * Provider. Nothing is cached here: each get calls the module method again, so a component that
 * wants one shared view has to wrap this factory.
 */
package com.weltanix.presentation.scene.cineselectbar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CineSelectBarModule_ProvideCineSelectBarView$app_releaseFactory implements Factory<CineSelectBarView> {
  private final CineSelectBarModule module;

  public CineSelectBarModule_ProvideCineSelectBarView$app_releaseFactory(CineSelectBarModule module) {
    this.module = module;
  }

  @Override
  public CineSelectBarView get() {
    return provideCineSelectBarView$app_release(module);
  }

  public static CineSelectBarModule_ProvideCineSelectBarView$app_releaseFactory create(
      CineSelectBarModule module) {
    return new CineSelectBarModule_ProvideCineSelectBarView$app_releaseFactory(module);
  }

  public static CineSelectBarView provideCineSelectBarView$app_release(CineSelectBarModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a null view never reaches
    // anything that asks for it.
    return Preconditions.checkNotNullFromProvides(instance.provideCineSelectBarView$app_release());
  }
}
