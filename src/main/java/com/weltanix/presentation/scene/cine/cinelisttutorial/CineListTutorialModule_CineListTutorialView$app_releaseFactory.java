/*
 * Supplies the CineListTutorialView by calling the module's own method. It throws instead of
 * returning null when that method yields nothing.
 */
package com.weltanix.presentation.scene.cine.cinelisttutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CineListTutorialModule_CineListTutorialView$app_releaseFactory implements Factory<CineListTutorialView> {
  private final CineListTutorialModule module;

  public CineListTutorialModule_CineListTutorialView$app_releaseFactory(
      CineListTutorialModule module) {
    this.module = module;
  }

  @Override
  public CineListTutorialView get() {
    // Each get() asks the module again, so any reuse of one view depends on the module or on a
    // caching wrapper.
    return cineListTutorialView$app_release(module);
  }

  public static CineListTutorialModule_CineListTutorialView$app_releaseFactory create(
      CineListTutorialModule module) {
    return new CineListTutorialModule_CineListTutorialView$app_releaseFactory(module);
  }

  public static CineListTutorialView cineListTutorialView$app_release(
      CineListTutorialModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.cineListTutorialView$app_release());
  }
}
