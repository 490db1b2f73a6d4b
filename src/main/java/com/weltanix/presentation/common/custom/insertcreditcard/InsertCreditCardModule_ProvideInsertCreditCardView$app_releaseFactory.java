/*
 * Adapts the module's provide method to Dagger's Factory interface. Each get calls the module
 * again and caches nothing, so a single view per component depends on the component wrapping this
 * factory in DoubleCheck.
 */
package com.weltanix.presentation.common.custom.insertcreditcard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class InsertCreditCardModule_ProvideInsertCreditCardView$app_releaseFactory implements Factory<InsertCreditCardView> {
  private final InsertCreditCardModule module;

  public InsertCreditCardModule_ProvideInsertCreditCardView$app_releaseFactory(
      InsertCreditCardModule module) {
    this.module = module;
  }

  @Override
  public InsertCreditCardView get() {
    return provideInsertCreditCardView$app_release(module);
  }

  public static InsertCreditCardModule_ProvideInsertCreditCardView$app_releaseFactory create(
      InsertCreditCardModule module) {
    return new InsertCreditCardModule_ProvideInsertCreditCardView$app_releaseFactory(module);
  }

  public static InsertCreditCardView provideInsertCreditCardView$app_release(
      InsertCreditCardModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing null on to the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideInsertCreditCardView$app_release());
  }
}
