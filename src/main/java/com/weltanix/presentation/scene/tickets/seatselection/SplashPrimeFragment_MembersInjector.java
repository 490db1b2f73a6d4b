/*
 * Fills a SplashPrimeFragment's analytics conductor and Cicerone from two providers stored at
 * construction. injectMembers asks each provider once per call, analytics first, and passes the
 * results to the setters.
 */
package com.weltanix.presentation.scene.tickets.seatselection;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashPrimeFragment_MembersInjector implements MembersInjector<SplashPrimeFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public SplashPrimeFragment_MembersInjector(Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<SplashPrimeFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new SplashPrimeFragment_MembersInjector(analyticsConductorProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(SplashPrimeFragment instance) {
    // The analytics field belongs to the base fragment, so it is written through the base
    // fragment's injector; no null check is made here.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  // Assigns the field directly, so cicerone must stay non-private and non-final;
  // DaggerSplashPrimeComponent also calls this setter when it injects a SplashPrimeFragment.
  public static void injectCicerone(SplashPrimeFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }
}
