/*
 * Supplies the ClubBenefitsView by asking the ClubBenefitsModule it was built with. get() and the
 * static helper take the same path, so both reject a null view.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.benefits;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClubBenefitsModule_ProvideClubBenefitsView$app_releaseFactory implements Factory<ClubBenefitsView> {
  private final ClubBenefitsModule module;

  public ClubBenefitsModule_ProvideClubBenefitsView$app_releaseFactory(ClubBenefitsModule module) {
    this.module = module;
  }

  @Override
  public ClubBenefitsView get() {
    return provideClubBenefitsView$app_release(module);
  }

  public static ClubBenefitsModule_ProvideClubBenefitsView$app_releaseFactory create(
      ClubBenefitsModule module) {
    return new ClubBenefitsModule_ProvideClubBenefitsView$app_releaseFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module's method returns null, so
   * a missing view fails here rather than inside the presenter.
   */
  public static ClubBenefitsView provideClubBenefitsView$app_release(ClubBenefitsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideClubBenefitsView$app_release());
  }
}
