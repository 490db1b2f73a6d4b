/*
 * Exposes the ClubPlanPaymentSucessView from ClubPlanPaymentSucessModule as a Dagger Factory. Both
 * get() and the static method call into the module each time, with no caching.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.sucess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClubPlanPaymentSucessModule_ProvideclubPlanPaymentSucessView$app_releaseFactory implements Factory<ClubPlanPaymentSucessView> {
  private final ClubPlanPaymentSucessModule module;

  public ClubPlanPaymentSucessModule_ProvideclubPlanPaymentSucessView$app_releaseFactory(ClubPlanPaymentSucessModule module) {
    this.module = module;
  }

  @Override
  public ClubPlanPaymentSucessView get() {
    return provideclubPlanPaymentSucessView$app_release(module);
  }

  public static ClubPlanPaymentSucessModule_ProvideclubPlanPaymentSucessView$app_releaseFactory create(ClubPlanPaymentSucessModule module) {
    return new ClubPlanPaymentSucessModule_ProvideclubPlanPaymentSucessView$app_releaseFactory(module);
  }

  /**
   * Throws NullPointerException if the module method returns null, so a null view fails at
   * injection time rather than later in the caller.
   */
  public static ClubPlanPaymentSucessView provideclubPlanPaymentSucessView$app_release(ClubPlanPaymentSucessModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideclubPlanPaymentSucessView$app_release());
  }
}
