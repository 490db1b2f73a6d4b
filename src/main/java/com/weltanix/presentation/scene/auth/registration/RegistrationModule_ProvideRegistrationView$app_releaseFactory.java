/*
 * Hands out the RegistrationView that RegistrationModule provides, asking the module again on
 * every get; the component wraps this factory in DoubleCheck to reuse one result.
 */
package com.weltanix.presentation.scene.auth.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationModule_ProvideRegistrationView$app_releaseFactory implements Factory<RegistrationView> {
  private final RegistrationModule module;

  public RegistrationModule_ProvideRegistrationView$app_releaseFactory(RegistrationModule module) {
    this.module = module;
  }

  @Override
  public RegistrationView get() {
    return provideRegistrationView$app_release(module);
  }

  public static RegistrationModule_ProvideRegistrationView$app_releaseFactory create(
      RegistrationModule module) {
    return new RegistrationModule_ProvideRegistrationView$app_releaseFactory(module);
  }

  /**
   * A null from the module throws a NullPointerException here instead of reaching the presenter.
   */
  public static RegistrationView provideRegistrationView$app_release(RegistrationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationView$app_release());
  }
}
