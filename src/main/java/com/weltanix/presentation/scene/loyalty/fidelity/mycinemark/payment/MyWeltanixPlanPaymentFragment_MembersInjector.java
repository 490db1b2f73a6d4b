/*
 * Assigns the three injected fields of a MyWeltanixPlanPaymentFragment from providers held since
 * construction. injectMembers sets the analytics conductor through the BaseFragment injector, then
 * the cicerone, then the presenter, asking each provider once per call.
 * DaggerMyWeltanixPlanPaymentComponent also uses the static setters on their own, passing objects
 * it built directly instead of going through this injector's providers.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.payment;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class MyWeltanixPlanPaymentFragment_MembersInjector implements MembersInjector<MyWeltanixPlanPaymentFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  /**
   * Each injectMembers call takes a presenter from this provider; whether that is a new one
   * depends on the provider given to create().
   */
  private final Provider<MyWeltanixPlanPaymentPresenter> myWeltanixPlanPaymentPresenterProvider;

  public MyWeltanixPlanPaymentFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<MyWeltanixPlanPaymentPresenter> myWeltanixPlanPaymentPresenterProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ciceroneProvider = ciceroneProvider;
    this.myWeltanixPlanPaymentPresenterProvider = myWeltanixPlanPaymentPresenterProvider;
  }

  public static MembersInjector<MyWeltanixPlanPaymentFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<MyWeltanixPlanPaymentPresenter> myWeltanixPlanPaymentPresenterProvider) {
    return new MyWeltanixPlanPaymentFragment_MembersInjector(analyticsConductorProvider, ciceroneProvider, myWeltanixPlanPaymentPresenterProvider);
  }

  @Override
  public void injectMembers(MyWeltanixPlanPaymentFragment instance) {
    // Sets the base-class field first, the same order the component uses when it injects without
    // this class.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
    injectMyWeltanixPlanPaymentPresenter(instance, myWeltanixPlanPaymentPresenterProvider.get());
  }

  /**
   * The fragment fields are assigned directly, so cicerone and myWeltanixPlanPaymentPresenter must
   * stay non-private.
   */
  public static void injectCicerone(MyWeltanixPlanPaymentFragment instance,
      Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }

  /**
   * Overwrites any presenter already set, so a second injection replaces the first presenter
   * rather than reusing it.
   */
  public static void injectMyWeltanixPlanPaymentPresenter(
      MyWeltanixPlanPaymentFragment instance,
      MyWeltanixPlanPaymentPresenter myWeltanixPlanPaymentPresenter) {
    instance.myWeltanixPlanPaymentPresenter = myWeltanixPlanPaymentPresenter;
  }
}
