/*
 * Exposes MyWeltanixPlanPaymentModule's view method as a Dagger Factory.
 * DaggerMyWeltanixPlanPaymentComponent wraps it in DoubleCheck, so there the module method runs
 * once per component rather than on every get().
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyWeltanixPlanPaymentModule_ProvideMyWeltanixPlanPaymentView$app_releaseFactory implements Factory<MyWeltanixPlanPaymentView> {
  private final MyWeltanixPlanPaymentModule module;

  public MyWeltanixPlanPaymentModule_ProvideMyWeltanixPlanPaymentView$app_releaseFactory(MyWeltanixPlanPaymentModule module) {
    this.module = module;
  }

  @Override
  public MyWeltanixPlanPaymentView get() {
    return provideMyWeltanixPlanPaymentView$app_release(module);
  }

  public static MyWeltanixPlanPaymentModule_ProvideMyWeltanixPlanPaymentView$app_releaseFactory create(MyWeltanixPlanPaymentModule module) {
    return new MyWeltanixPlanPaymentModule_ProvideMyWeltanixPlanPaymentView$app_releaseFactory(module);
  }

  public static MyWeltanixPlanPaymentView provideMyWeltanixPlanPaymentView$app_release(MyWeltanixPlanPaymentModule instance) {
    // Throws NullPointerException when the module returns null, so the exception propagates and no
    // null view is ever cached or handed to the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideMyWeltanixPlanPaymentView$app_release());
  }
}
