/*
 * Exposes the ExternalVoucherModule's view provision as a Dagger Factory, delegating each get() to
 * the module's provideExternalVoucherView$app_release method.
 */
package com.weltanix.presentation.scene.voucher.external;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExternalVoucherModule_ProvideExternalVoucherView$app_releaseFactory implements Factory<ExternalVoucherView> {
  private final ExternalVoucherModule module;

  public ExternalVoucherModule_ProvideExternalVoucherView$app_releaseFactory(ExternalVoucherModule module) {
    this.module = module;
  }

  @Override
  public ExternalVoucherView get() {
    return provideExternalVoucherView$app_release(module);
  }

  public static ExternalVoucherModule_ProvideExternalVoucherView$app_releaseFactory create(ExternalVoucherModule module) {
    return new ExternalVoucherModule_ProvideExternalVoucherView$app_releaseFactory(module);
  }

  /**
   * A null from the module method raises NullPointerException via checkNotNullFromProvides instead
   * of reaching the consumer. Nothing is cached here, so each call asks the module again.
   */
  public static ExternalVoucherView provideExternalVoucherView$app_release(
      ExternalVoucherModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideExternalVoucherView$app_release());
  }
}
