/*
 * Sets the three injectable fields of the menu fragment: the analytics conductor declared on
 * BaseFragment, then the Cicerone and the presenter. injectMembers takes one value from each
 * provider per call and assigns it. The static injectCicerone and injectPresenter are also called
 * directly by the menu component, which passes its own instances and skips the providers.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.menu;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class WeltanixManiaMenuFragment_MembersInjector implements MembersInjector<WeltanixManiaMenuFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  private final Provider<WeltanixManiaMenuPresenter> presenterProvider;

  public WeltanixManiaMenuFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider, Provider<Cicerone<Router>> ciceroneProvider, Provider<WeltanixManiaMenuPresenter> presenterProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ciceroneProvider = ciceroneProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WeltanixManiaMenuFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider, Provider<Cicerone<Router>> ciceroneProvider, Provider<WeltanixManiaMenuPresenter> presenterProvider) {
    return new WeltanixManiaMenuFragment_MembersInjector(analyticsConductorProvider, ciceroneProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WeltanixManiaMenuFragment instance) {
    // Each get may return a new or a shared object, depending on how the provider was built.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectCicerone(WeltanixManiaMenuFragment instance, Cicerone<Router> cicerone) {
    // Plain field write with no null check, so whatever is passed in is stored as is.
    instance.cicerone = cicerone;
  }

  public static void injectPresenter(WeltanixManiaMenuFragment instance,
      WeltanixManiaMenuPresenter presenter) {
    instance.presenter = presenter;
  }
}
