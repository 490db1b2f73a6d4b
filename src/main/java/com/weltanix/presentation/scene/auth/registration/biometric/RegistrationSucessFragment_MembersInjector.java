/*
 * Fills RegistrationSucessFragment's injected members from two providers on each injectMembers
 * call. It sets the analytics conductor through the BaseFragment injector before the Cicerone
 * router holder. The static injectCicerone is shared with the success component, so direct and
 * component injection write that member the same way.
 */
package com.weltanix.presentation.scene.auth.registration.biometric;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class RegistrationSucessFragment_MembersInjector implements MembersInjector<RegistrationSucessFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public RegistrationSucessFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<RegistrationSucessFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new RegistrationSucessFragment_MembersInjector(analyticsConductorProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(RegistrationSucessFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    // Each call pulls a fresh value from ciceroneProvider, so any sharing of the router holder
    // comes from that provider's scoping.
    injectCicerone(instance, ciceroneProvider.get());
  }

  public static void injectCicerone(RegistrationSucessFragment instance,
      Cicerone<Router> cicerone) {
    // The direct write requires cicerone to stay accessible from this package, so making it
    // private would break this line.
    instance.cicerone = cicerone;
  }
}
