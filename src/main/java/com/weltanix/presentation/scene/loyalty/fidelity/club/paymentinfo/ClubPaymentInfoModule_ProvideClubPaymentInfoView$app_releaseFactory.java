/*
 * Supplies a ClubPaymentInfoView by delegating to the provideClubPaymentInfoView$app_release
 * method of ClubPaymentInfoModule.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.paymentinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClubPaymentInfoModule_ProvideClubPaymentInfoView$app_releaseFactory implements Factory<ClubPaymentInfoView> {
  private final ClubPaymentInfoModule module;

  public ClubPaymentInfoModule_ProvideClubPaymentInfoView$app_releaseFactory(
      ClubPaymentInfoModule module) {
    this.module = module;
  }

  @Override
  public ClubPaymentInfoView get() {
    return provideClubPaymentInfoView$app_release(module);
  }

  public static ClubPaymentInfoModule_ProvideClubPaymentInfoView$app_releaseFactory create(
      ClubPaymentInfoModule module) {
    return new ClubPaymentInfoModule_ProvideClubPaymentInfoView$app_releaseFactory(module);
  }

  public static ClubPaymentInfoView provideClubPaymentInfoView$app_release(
      ClubPaymentInfoModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // the presenter never receives a null view. The component wraps this factory in DoubleCheck,
    // so the module is asked only once per component.
    return Preconditions.checkNotNullFromProvides(instance.provideClubPaymentInfoView$app_release());
  }
}
