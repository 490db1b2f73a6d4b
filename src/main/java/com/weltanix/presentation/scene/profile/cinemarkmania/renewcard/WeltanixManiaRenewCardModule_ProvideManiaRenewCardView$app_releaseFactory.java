/*
 * Adapts the module's renew card view method to a Factory. get() calls the module each time and
 * turns a null result into a NullPointerException with the fixed message. The renew card component
 * wraps this factory in DoubleCheck, so there the module method runs just once.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.renewcard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeltanixManiaRenewCardModule_ProvideManiaRenewCardView$app_releaseFactory implements Factory<WeltanixManiaRenewCardView> {
  private final WeltanixManiaRenewCardModule module;

  public WeltanixManiaRenewCardModule_ProvideManiaRenewCardView$app_releaseFactory(
      WeltanixManiaRenewCardModule module) {
    this.module = module;
  }

  @Override
  public WeltanixManiaRenewCardView get() {
    // Nothing is cached here; each call reaches the module again.
    return provideManiaRenewCardView$app_release(module);
  }

  public static WeltanixManiaRenewCardModule_ProvideManiaRenewCardView$app_releaseFactory create(
      WeltanixManiaRenewCardModule module) {
    return new WeltanixManiaRenewCardModule_ProvideManiaRenewCardView$app_releaseFactory(module);
  }

  public static WeltanixManiaRenewCardView provideManiaRenewCardView$app_release(
      WeltanixManiaRenewCardModule instance) {
    return Preconditions.checkNotNull(instance.provideManiaRenewCardView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
