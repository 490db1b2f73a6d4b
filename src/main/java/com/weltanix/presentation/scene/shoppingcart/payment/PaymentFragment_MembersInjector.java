/*
 * Fills a PaymentFragment's injectable fields from three providers. injectMembers asks each
 * provider for a value on every call and sets the fields in a fixed order: analytics conductor,
 * presenter, Cicerone. The static setters are also called directly by the payment component with
 * values it builds itself, bypassing the providers.
 */
package com.weltanix.presentation.scene.shoppingcart.payment;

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
public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<PaymentPresenter> paymentPresenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  // Keeps the providers rather than values, so each injectMembers call can receive new objects.
  public PaymentFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<PaymentPresenter> paymentPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.paymentPresenterProvider = paymentPresenterProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<PaymentFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<PaymentPresenter> paymentPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new PaymentFragment_MembersInjector(analyticsConductorProvider, paymentPresenterProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    // The analytics field belongs to the base fragment, so it is set through the base class's
    // injector.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectPaymentPresenter(instance, paymentPresenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  public static void injectPaymentPresenter(PaymentFragment instance,
      PaymentPresenter paymentPresenter) {
    // Assigns the field directly, which works only while that field is not private.
    instance.paymentPresenter = paymentPresenter;
  }

  public static void injectCicerone(PaymentFragment instance, Cicerone<Router> cicerone) {
    // Replaces any Cicerone already set on the fragment.
    instance.cicerone = cicerone;
  }
}
