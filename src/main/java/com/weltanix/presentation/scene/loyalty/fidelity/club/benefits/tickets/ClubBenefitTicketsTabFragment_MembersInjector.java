/*
 * Fills a ClubBenefitTicketsTabFragment's two injected fields: the analytics conductor through
 * BaseFragment_MembersInjector, and the Cicerone directly. Unlike the other fragment injectors
 * here, it receives no presenter. DaggerClubBenefitsTicketsComponent declares no inject method for
 * this fragment type.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.benefits.tickets;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class ClubBenefitTicketsTabFragment_MembersInjector implements MembersInjector<ClubBenefitTicketsTabFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public ClubBenefitTicketsTabFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<ClubBenefitTicketsTabFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new ClubBenefitTicketsTabFragment_MembersInjector(analyticsConductorProvider, ciceroneProvider);
  }

  /**
   * Sets the base-class member first, then the Cicerone. Each provider's get() runs once per call,
   * so injecting again overwrites both fields with fresh provider results.
   */
  @Override
  public void injectMembers(ClubBenefitTicketsTabFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  /**
   * Assigns the field directly, so cicerone must stay non-private in the fragment and reachable
   * from this package, or this line stops compiling.
   */
  public static void injectCicerone(ClubBenefitTicketsTabFragment instance,
      Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }
}
