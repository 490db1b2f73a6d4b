/*
 * Adapts the module's view method to a Dagger Factory. Every get() asks the module again and
 * rejects a null result with a NullPointerException. The component wraps this factory in
 * DoubleCheck, so there the module is asked only once.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.renewcardpayment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeltanixManiaRenewCardPaymentModule_ProvideManiaRenewCardView$app_releaseFactory implements Factory<WeltanixManiaRenewCardPaymentView> {
  private final WeltanixManiaRenewCardPaymentModule module;

  public WeltanixManiaRenewCardPaymentModule_ProvideManiaRenewCardView$app_releaseFactory(
      WeltanixManiaRenewCardPaymentModule module) {
    this.module = module;
  }

  @Override
  public WeltanixManiaRenewCardPaymentView get() {
    return provideManiaRenewCardView$app_release(module);
  }

  public static WeltanixManiaRenewCardPaymentModule_ProvideManiaRenewCardView$app_releaseFactory create(
      WeltanixManiaRenewCardPaymentModule module) {
    return new WeltanixManiaRenewCardPaymentModule_ProvideManiaRenewCardView$app_releaseFactory(module);
  }

  /**
   * The static form lets a caller get the view from a module without creating a factory object.
   */
  public static WeltanixManiaRenewCardPaymentView provideManiaRenewCardView$app_release(
      WeltanixManiaRenewCardPaymentModule instance) {
    return Preconditions.checkNotNull(instance.provideManiaRenewCardView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
