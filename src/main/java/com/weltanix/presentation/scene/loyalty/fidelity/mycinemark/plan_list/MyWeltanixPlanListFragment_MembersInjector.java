/*
 * Fills the three injected fields of a MyWeltanixPlanListFragment from providers. The analytics
 * conductor is set through the base-class injector, then the presenter and the Cicerone through
 * the static setters here. The plan-list component also calls those static setters directly with
 * objects it builds itself, bypassing the providers.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.plan_list;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class MyWeltanixPlanListFragment_MembersInjector implements MembersInjector<MyWeltanixPlanListFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<MyWeltanixPlanListPresenter> presenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  /**
   * Argument order is analytics, presenter, Cicerone, which differs from the readmore injector,
   * where the Cicerone comes second.
   */
  public MyWeltanixPlanListFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<MyWeltanixPlanListPresenter> presenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.presenterProvider = presenterProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<MyWeltanixPlanListFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<MyWeltanixPlanListPresenter> presenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new MyWeltanixPlanListFragment_MembersInjector(
        analyticsConductorProvider, presenterProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(MyWeltanixPlanListFragment instance) {
    // Each provider's get() is called once per injectMembers, so whether fragments share objects
    // depends entirely on the providers passed in.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  public static void injectPresenter(MyWeltanixPlanListFragment instance, MyWeltanixPlanListPresenter presenter) {
    // Plain field write with no null check; the field must be visible to this package, and a later
    // call replaces the earlier value.
    instance.presenter = presenter;
  }

  public static void injectCicerone(MyWeltanixPlanListFragment instance, Cicerone<Router> cicerone) {
    // Same direct assignment as the presenter setter, with the same lack of a null check.
    instance.cicerone = cicerone;
  }
}
