/*
 * Fills a ClubBenefitsFragment's injected fields from three providers. The analytics conductor is
 * handed to BaseFragment_MembersInjector, while the Cicerone and the presenter are written
 * straight into the fragment's own fields. DaggerClubBenefitsComponent also calls the static
 * inject helpers directly, skipping the providers and passing in objects it builds itself.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.benefits;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class ClubBenefitsFragment_MembersInjector implements MembersInjector<ClubBenefitsFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  private final Provider<ClubBenefitsPresenter> clubBenefitsPresenterProvider;

  public ClubBenefitsFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<ClubBenefitsPresenter> clubBenefitsPresenterProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ciceroneProvider = ciceroneProvider;
    this.clubBenefitsPresenterProvider = clubBenefitsPresenterProvider;
  }

  public static MembersInjector<ClubBenefitsFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<ClubBenefitsPresenter> clubBenefitsPresenterProvider) {
    return new ClubBenefitsFragment_MembersInjector(analyticsConductorProvider, ciceroneProvider, clubBenefitsPresenterProvider);
  }

  /**
   * Sets the base-class member first, then this class's two fields. Each provider's get() runs
   * once per call, so whether the fragment gets a shared or a new object depends on how that
   * provider was built.
   */
  @Override
  public void injectMembers(ClubBenefitsFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
    injectClubBenefitsPresenter(instance, clubBenefitsPresenterProvider.get());
  }

  /**
   * These helpers assign the fields directly, so cicerone and clubBenefitsPresenter must be
   * visible from this package; making either private in the fragment would break compilation here.
   */
  public static void injectCicerone(ClubBenefitsFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }

  public static void injectClubBenefitsPresenter(ClubBenefitsFragment instance,
      ClubBenefitsPresenter clubBenefitsPresenter) {
    instance.clubBenefitsPresenter = clubBenefitsPresenter;
  }
}
