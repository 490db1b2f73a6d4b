/*
 * Supplies the CreditCardsView by delegating to the module's provider method, and get and the
 * static helper share that one path. DaggerCreditCardsComponent wraps this factory in DoubleCheck,
 * so the view is made once per component.
 */
package com.weltanix.presentation.scene.profile.creditcards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditCardsModule_ProvideCreditCardsView$app_releaseFactory implements Factory<CreditCardsView> {
  private final CreditCardsModule module;

  public CreditCardsModule_ProvideCreditCardsView$app_releaseFactory(CreditCardsModule module) {
    this.module = module;
  }

  @Override
  public CreditCardsView get() {
    return provideCreditCardsView$app_release(module);
  }

  public static CreditCardsModule_ProvideCreditCardsView$app_releaseFactory create(
      CreditCardsModule module) {
    return new CreditCardsModule_ProvideCreditCardsView$app_releaseFactory(module);
  }

  public static CreditCardsView provideCreditCardsView$app_release(CreditCardsModule instance) {
    // If the module returns null, it fails here right away instead of later inside the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditCardsView$app_release());
  }
}
