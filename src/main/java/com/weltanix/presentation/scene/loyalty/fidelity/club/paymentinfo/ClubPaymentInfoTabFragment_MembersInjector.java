/*
 * Sets the two injectable fields of ClubPaymentInfoTabFragment: the analytics conductor held by
 * BaseFragment and the Cicerone navigation holder. Unlike the payment info fragment's injector it
 * has no presenter, so injectMembers reads only two providers, and the analytics field is set
 * first.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.paymentinfo;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class ClubPaymentInfoTabFragment_MembersInjector implements MembersInjector<ClubPaymentInfoTabFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public ClubPaymentInfoTabFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<ClubPaymentInfoTabFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new ClubPaymentInfoTabFragment_MembersInjector(analyticsConductorProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(ClubPaymentInfoTabFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    // Each call takes a fresh get() from the Cicerone provider. Whether two tab fragments share
    // one Cicerone depends on how that provider is scoped.
    injectCicerone(instance, ciceroneProvider.get());
  }

  public static void injectCicerone(ClubPaymentInfoTabFragment instance,
      Cicerone<Router> cicerone) {
    // A direct field write, possible because the field is visible within this package. Null is
    // stored without a check.
    instance.cicerone = cicerone;
  }
}
