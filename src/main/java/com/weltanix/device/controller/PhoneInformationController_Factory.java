/*
 * A Dagger Factory for PhoneInformationController whose only dependency is a SecurityProvider
 * supplied through a Provider. get resolves that provider at call time and constructs a new
 * controller through newInstance. create wraps an existing provider, and newInstance builds
 * directly from a ready SecurityProvider.
 */
package com.weltanix.device.controller;

import com.weltanix.device.controller.security.SecurityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneInformationController_Factory implements Factory<PhoneInformationController> {
  private final Provider<SecurityProvider> securityProvider;

  public PhoneInformationController_Factory(Provider<SecurityProvider> securityProvider) {
    this.securityProvider = securityProvider;
  }

  @Override
  public PhoneInformationController get() {
    // The provider is queried on each get, so whether controllers share one SecurityProvider
    // depends on that provider's binding.
    return newInstance(securityProvider.get());
  }

  public static PhoneInformationController_Factory create(
      Provider<SecurityProvider> securityProvider) {
    return new PhoneInformationController_Factory(securityProvider);
  }

  public static PhoneInformationController newInstance(SecurityProvider securityProvider) {
    return new PhoneInformationController(securityProvider);
  }
}
