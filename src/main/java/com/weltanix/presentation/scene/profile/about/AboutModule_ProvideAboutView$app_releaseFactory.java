/*
 * Wraps AboutModule's view method as a Dagger Factory so a component can supply AboutView on
 * demand; get() calls the module on every call, with no caching here.
 */
package com.weltanix.presentation.scene.profile.about;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutModule_ProvideAboutView$app_releaseFactory implements Factory<AboutView> {
  private final AboutModule module;

  public AboutModule_ProvideAboutView$app_releaseFactory(AboutModule module) {
    this.module = module;
  }

  @Override
  public AboutView get() {
    return provideAboutView$app_release(module);
  }

  public static AboutModule_ProvideAboutView$app_releaseFactory create(AboutModule module) {
    return new AboutModule_ProvideAboutView$app_releaseFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
   * view never reaches a presenter.
   */
  public static AboutView provideAboutView$app_release(AboutModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAboutView$app_release());
  }
}
