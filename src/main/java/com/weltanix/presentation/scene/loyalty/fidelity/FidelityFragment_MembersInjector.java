/*
 * Fills a FidelityFragment's analytics, presenter and Cicerone fields from three Providers, for
 * callers that hold Providers instead of a built component. injectMembers calls get() on each
 * Provider once per injection, in the order analytics, presenter, Cicerone. Whether two fragments
 * end up sharing a presenter depends entirely on the Provider passed in.
 */
package com.weltanix.presentation.scene.loyalty.fidelity;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class FidelityFragment_MembersInjector implements MembersInjector<FidelityFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<FidelityPresenter> presenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public FidelityFragment_MembersInjector(Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<FidelityPresenter> presenterProvider, Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.presenterProvider = presenterProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<FidelityFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<FidelityPresenter> presenterProvider, Provider<Cicerone<Router>> ciceroneProvider) {
    return new FidelityFragment_MembersInjector(analyticsConductorProvider, presenterProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(FidelityFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  /**
   * Static setters let a component assign values it has already built. Neither setter checks for
   * null.
   */
  public static void injectPresenter(FidelityFragment instance, FidelityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCicerone(FidelityFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }
}
