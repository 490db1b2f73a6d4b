/*
 * Fills the renew card fragment's three injectable fields: the analytics conductor declared on
 * BaseFragment, then the Cicerone and the presenter. injectMembers reads one value from each
 * provider per call and writes it. The renew card component calls the static injectCicerone and
 * injectPresenter itself with its own instances, so the providers are not involved on that path.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.renewcard;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class WeltanixManiaRenewCardFragment_MembersInjector implements MembersInjector<WeltanixManiaRenewCardFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  private final Provider<WeltanixManiaRenewCardPresenter> presenterProvider;

  public WeltanixManiaRenewCardFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider, Provider<Cicerone<Router>> ciceroneProvider, Provider<WeltanixManiaRenewCardPresenter> presenterProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ciceroneProvider = ciceroneProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WeltanixManiaRenewCardFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider, Provider<Cicerone<Router>> ciceroneProvider, Provider<WeltanixManiaRenewCardPresenter> presenterProvider) {
    return new WeltanixManiaRenewCardFragment_MembersInjector(analyticsConductorProvider, ciceroneProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WeltanixManiaRenewCardFragment instance) {
    // Whether each get returns a new or a shared object depends on how the provider was built.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectCicerone(WeltanixManiaRenewCardFragment instance,
      Cicerone<Router> cicerone) {
    // Direct field write; no null check, so a null is stored unchanged.
    instance.cicerone = cicerone;
  }

  public static void injectPresenter(WeltanixManiaRenewCardFragment instance,
      WeltanixManiaRenewCardPresenter presenter) {
    instance.presenter = presenter;
  }
}
