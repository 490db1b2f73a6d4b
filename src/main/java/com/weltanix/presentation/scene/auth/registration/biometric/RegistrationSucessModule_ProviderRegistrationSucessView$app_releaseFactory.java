/*
 * Turns the module's success-view method into a Dagger Factory. Each get goes through the static
 * helper, which asks the module again and throws if the module yields null.
 */
package com.weltanix.presentation.scene.auth.registration.biometric;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationSucessModule_ProviderRegistrationSucessView$app_releaseFactory implements Factory<RegistrationSucessView> {
  private final RegistrationSucessModule module;

  public RegistrationSucessModule_ProviderRegistrationSucessView$app_releaseFactory(
      RegistrationSucessModule module) {
    this.module = module;
  }

  @Override
  public RegistrationSucessView get() {
    return providerRegistrationSucessView$app_release(module);
  }

  public static RegistrationSucessModule_ProviderRegistrationSucessView$app_releaseFactory create(
      RegistrationSucessModule module) {
    return new RegistrationSucessModule_ProviderRegistrationSucessView$app_releaseFactory(module);
  }

  public static RegistrationSucessView providerRegistrationSucessView$app_release(
      RegistrationSucessModule instance) {
    // Each call asks the module anew, and a null return is turned into a NullPointerException
    // rather than passed on.
    return Preconditions.checkNotNullFromProvides(instance.providerRegistrationSucessView$app_release());
  }
}
