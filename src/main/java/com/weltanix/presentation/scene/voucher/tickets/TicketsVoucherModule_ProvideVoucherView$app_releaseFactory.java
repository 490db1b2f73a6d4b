/*
 * Wraps TicketsVoucherModule's view method as a Factory; every get calls the module again, so any
 * caching comes from the caller, such as the DoubleCheck wrapper in DaggerTicketsVoucherComponent.
 */
package com.weltanix.presentation.scene.voucher.tickets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketsVoucherModule_ProvideVoucherView$app_releaseFactory implements Factory<TicketsVoucherView> {
  private final TicketsVoucherModule module;

  public TicketsVoucherModule_ProvideVoucherView$app_releaseFactory(TicketsVoucherModule module) {
    this.module = module;
  }

  @Override
  public TicketsVoucherView get() {
    return provideVoucherView$app_release(module);
  }

  public static TicketsVoucherModule_ProvideVoucherView$app_releaseFactory create(
      TicketsVoucherModule module) {
    return new TicketsVoucherModule_ProvideVoucherView$app_releaseFactory(module);
  }

  public static TicketsVoucherView provideVoucherView$app_release(TicketsVoucherModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVoucherView$app_release());
  }
}
