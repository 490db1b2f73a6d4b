/*
 * Fills the analytics conductor, Cicerone and presenter fields of a KnowMoreFanFragment from three
 * providers, delegating the analytics field to the base fragment's injector. The public static
 * setters let a component assign the fields with objects it builds itself, as
 * DaggerKnowMoreFanComponent does.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.readmore;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class KnowMoreFanFragment_MembersInjector implements MembersInjector<KnowMoreFanFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  private final Provider<KnowMoreFanPresenter> knowMoreFanPresenterProvider;

  /**
   * Argument order is analytics, Cicerone, presenter, unlike the plan-list injector, which takes
   * the presenter second.
   */
  public KnowMoreFanFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<KnowMoreFanPresenter> knowMoreFanPresenterProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ciceroneProvider = ciceroneProvider;
    this.knowMoreFanPresenterProvider = knowMoreFanPresenterProvider;
  }

  public static MembersInjector<KnowMoreFanFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<KnowMoreFanPresenter> knowMoreFanPresenterProvider) {
    return new KnowMoreFanFragment_MembersInjector(
        analyticsConductorProvider, ciceroneProvider, knowMoreFanPresenterProvider);
  }

  @Override
  public void injectMembers(KnowMoreFanFragment instance) {
    // The base-class field is set first, then the subclass fields; each provider is queried
    // exactly once per call.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
    injectKnowMoreFanPresenter(instance, knowMoreFanPresenterProvider.get());
  }

  public static void injectCicerone(KnowMoreFanFragment instance, Cicerone<Router> cicerone) {
    // Direct field write with no null check; a later call replaces the earlier value.
    instance.cicerone = cicerone;
  }

  public static void injectKnowMoreFanPresenter(KnowMoreFanFragment instance, KnowMoreFanPresenter knowMoreFanPresenter) {
    // Same direct assignment as injectCicerone, so the field must be visible within this package.
    instance.knowMoreFanPresenter = knowMoreFanPresenter;
  }
}
