/*
 * Assigns the injected fields of a ClubPlanPaymentSuccessFragment. injectMembers pulls an
 * AnalyticsConductor and a Cicerone<Router> from the two providers held since construction, sets
 * the conductor through the shared BaseFragment injector, and then sets the cicerone. Each
 * injectMembers call asks both providers again, so whether instances are shared depends on the
 * providers passed to create().
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.sucess;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class ClubPlanPaymentSuccessFragment_MembersInjector implements MembersInjector<ClubPlanPaymentSuccessFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public ClubPlanPaymentSuccessFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<ClubPlanPaymentSuccessFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new ClubPlanPaymentSuccessFragment_MembersInjector(analyticsConductorProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(ClubPlanPaymentSuccessFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  /**
   * Static so that a component can set the field without building this injector. The direct
   * assignment needs the fragment's cicerone field to be visible from this package.
   */
  public static void injectCicerone(ClubPlanPaymentSuccessFragment instance,
      Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }
}
