/*
 * Adapts the payment module's view method to a Factory. Each get() calls the module again and
 * caches nothing; in the payment component the single-instance behaviour comes from the
 * DoubleCheck wrapper.
 */
package com.weltanix.presentation.scene.shoppingcart.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentModule_ProvidePaymentView$app_releaseFactory implements Factory<PaymentView> {
  private final PaymentModule module;

  public PaymentModule_ProvidePaymentView$app_releaseFactory(PaymentModule module) {
    this.module = module;
  }

  @Override
  public PaymentView get() {
    return providePaymentView$app_release(module);
  }

  public static PaymentModule_ProvidePaymentView$app_releaseFactory create(PaymentModule module) {
    return new PaymentModule_ProvidePaymentView$app_releaseFactory(module);
  }

  public static PaymentView providePaymentView$app_release(PaymentModule instance) {
    // If the module returns null, this throws a NullPointerException instead of handing null to
    // the presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentView$app_release());
  }
}
