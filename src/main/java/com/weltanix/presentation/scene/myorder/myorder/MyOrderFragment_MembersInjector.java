/*
 * Fills a MyOrderFragment's injectable fields from three providers: the analytics conductor on its
 * BaseFragment part, then the presenter and the Cicerone navigator. injectMembers pulls one value
 * from each provider per call. The static inject helpers let a component assign values it has
 * already built, as DaggerMyOrderComponent does.
 */
package com.weltanix.presentation.scene.myorder.myorder;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class MyOrderFragment_MembersInjector implements MembersInjector<MyOrderFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<MyOrderPresenter> myOrderPresenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public MyOrderFragment_MembersInjector(Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<MyOrderPresenter> myOrderPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.myOrderPresenterProvider = myOrderPresenterProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<MyOrderFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<MyOrderPresenter> myOrderPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new MyOrderFragment_MembersInjector(analyticsConductorProvider, myOrderPresenterProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(MyOrderFragment instance) {
    // Calls each provider's get once per fragment, so whether fragments share objects or receive
    // fresh ones depends on how each provider caches.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectMyOrderPresenter(instance, myOrderPresenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  public static void injectMyOrderPresenter(MyOrderFragment instance,
      MyOrderPresenter myOrderPresenter) {
    // Plain field write with no null check, so the field must be visible from this package.
    instance.myOrderPresenter = myOrderPresenter;
  }

  public static void injectCicerone(MyOrderFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }
}
