/*
 * Supplies the ClubBenefitsTicketsView by asking the ClubBenefitsTicketsModule it holds.
 * DaggerClubBenefitsTicketsComponent wraps this factory in DoubleCheck, so there the module is
 * asked only once per component.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.benefits.tickets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClubBenefitsTicketsModule_ProvideClubBenefitsTicketsView$app_releaseFactory implements Factory<ClubBenefitsTicketsView> {
  private final ClubBenefitsTicketsModule module;

  public ClubBenefitsTicketsModule_ProvideClubBenefitsTicketsView$app_releaseFactory(
      ClubBenefitsTicketsModule module) {
    this.module = module;
  }

  @Override
  public ClubBenefitsTicketsView get() {
    return provideClubBenefitsTicketsView$app_release(module);
  }

  public static ClubBenefitsTicketsModule_ProvideClubBenefitsTicketsView$app_releaseFactory create(
      ClubBenefitsTicketsModule module) {
    return new ClubBenefitsTicketsModule_ProvideClubBenefitsTicketsView$app_releaseFactory(module);
  }

  public static ClubBenefitsTicketsView provideClubBenefitsTicketsView$app_release(
      ClubBenefitsTicketsModule instance) {
    // A null view from the module throws a NullPointerException here, so neither get() nor the
    // static path can pass a null view on to the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideClubBenefitsTicketsView$app_release());
  }
}
