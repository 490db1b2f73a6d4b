/*
 * Adapts the module's view-providing method into a Dagger Factory. get delegates to the static
 * helper, which calls the module once per request and rejects a null result. Repeated calls return
 * whatever the module returns each time; nothing is cached here.
 */
package com.weltanix.presentation.scene.auth.registration.biometric;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationBiometricModule_ProviderRegistrationBiometricView$app_releaseFactory implements Factory<RegistrationBiometricView> {
  private final RegistrationBiometricModule module;

  public RegistrationBiometricModule_ProviderRegistrationBiometricView$app_releaseFactory(
      RegistrationBiometricModule module) {
    this.module = module;
  }

  @Override
  public RegistrationBiometricView get() {
    return providerRegistrationBiometricView$app_release(module);
  }

  public static RegistrationBiometricModule_ProviderRegistrationBiometricView$app_releaseFactory create(
      RegistrationBiometricModule module) {
    return new RegistrationBiometricModule_ProviderRegistrationBiometricView$app_releaseFactory(module);
  }

  public static RegistrationBiometricView providerRegistrationBiometricView$app_release(
      RegistrationBiometricModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of letting a null view into the graph.
    return Preconditions.checkNotNullFromProvides(instance.providerRegistrationBiometricView$app_release());
  }
}
