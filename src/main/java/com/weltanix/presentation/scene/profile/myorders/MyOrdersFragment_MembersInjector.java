/*
 * Writes the analytics conductor, presenter and Cicerone into a MyOrdersFragment from three
 * providers. Its static inject helpers are also called by DaggerMyOrdersComponent, which passes
 * instances instead of providers.
 */
package com.weltanix.presentation.scene.profile.myorders;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class MyOrdersFragment_MembersInjector implements MembersInjector<MyOrdersFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<MyOrdersPresenter> myOrdersPresenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public MyOrdersFragment_MembersInjector(Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<MyOrdersPresenter> myOrdersPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.myOrdersPresenterProvider = myOrdersPresenterProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<MyOrdersFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<MyOrdersPresenter> myOrdersPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new MyOrdersFragment_MembersInjector(analyticsConductorProvider, myOrdersPresenterProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(MyOrdersFragment instance) {
    // Analytics goes through the BaseFragment helper because that field belongs to the superclass;
    // each provider's get() runs once per injection, so sharing depends on the providers passed
    // in.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectMyOrdersPresenter(instance, myOrdersPresenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  public static void injectMyOrdersPresenter(MyOrdersFragment instance,
      MyOrdersPresenter myOrdersPresenter) {
    // Plain field assignment, so these fragment fields must be visible within this package;
    // nothing is null-checked here.
    instance.myOrdersPresenter = myOrdersPresenter;
  }

  public static void injectCicerone(MyOrdersFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }
}
