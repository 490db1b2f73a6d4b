/*
 * Supplies an already constructed payment-success fragment with an analytics conductor and a
 * Cicerone navigation holder. injectMembers pulls both from providers on each call. The static
 * injectCicerone lets a caller that already holds a Cicerone set it directly, without a provider.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.payment.paymentsuccess;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

/**
 * Fills the fields of an already created MyWeltanixPlanPaymentSuccessFragment. The base-fragment
 * analytics field is set first, then the cicerone.
 */
public final class MyWeltanixPlanPaymentSuccessFragment_MembersInjector implements MembersInjector<MyWeltanixPlanPaymentSuccessFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public MyWeltanixPlanPaymentSuccessFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<MyWeltanixPlanPaymentSuccessFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new MyWeltanixPlanPaymentSuccessFragment_MembersInjector(analyticsConductorProvider, ciceroneProvider);
  }

  /**
   * The analytics field belongs to the base fragment and is written through that class's injector.
   * This injector writes only the fragment's own cicerone field.
   */
  @Override
  public void injectMembers(MyWeltanixPlanPaymentSuccessFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  public static void injectCicerone(MyWeltanixPlanPaymentSuccessFragment instance,
      Cicerone<Router> cicerone) {
    // Direct field write with no null check, so the cicerone field must be reachable from this
    // package.
    instance.cicerone = cicerone;
  }
}
