/*
 * Supplies the HomeView from HomeModule, throwing NullPointerException if the module returns null.
 * Every get() calls the module again; the home component caches the result through DoubleCheck.
 */
package com.weltanix.presentation.scene.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideHomeView$app_releaseFactory implements Factory<HomeView> {
  private final HomeModule module;

  public HomeModule_ProvideHomeView$app_releaseFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeView get() {
    return provideHomeView$app_release(module);
  }

  public static HomeModule_ProvideHomeView$app_releaseFactory create(HomeModule module) {
    return new HomeModule_ProvideHomeView$app_releaseFactory(module);
  }

  public static HomeView provideHomeView$app_release(HomeModule instance) {
    // The static form lets callers get a checked view straight from a module without building a
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeView$app_release());
  }
}
