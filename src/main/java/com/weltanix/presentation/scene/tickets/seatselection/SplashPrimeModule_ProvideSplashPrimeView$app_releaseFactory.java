/*
 * Supplies a SplashPrimeView from the held SplashPrimeModule, calling the module on every get
 * rather than keeping the first result.
 */
package com.weltanix.presentation.scene.tickets.seatselection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} generated from SplashPrimeModule.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashPrimeModule_ProvideSplashPrimeView$app_releaseFactory implements Factory<SplashPrimeView> {
  private final SplashPrimeModule module;

  public SplashPrimeModule_ProvideSplashPrimeView$app_releaseFactory(SplashPrimeModule module) {
    this.module = module;
  }

  @Override
  public SplashPrimeView get() {
    return provideSplashPrimeView$app_release(module);
  }

  public static SplashPrimeModule_ProvideSplashPrimeView$app_releaseFactory create(
      SplashPrimeModule module) {
    return new SplashPrimeModule_ProvideSplashPrimeView$app_releaseFactory(module);
  }

  public static SplashPrimeView provideSplashPrimeView$app_release(SplashPrimeModule instance) {
    // The module method runs anew on each call, and a null return throws NullPointerException here
    // instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSplashPrimeView$app_release());
  }
}
