/*
 * Fills a WeltanixManiaRenewCardPaymentFragment's analytics conductor, cicerone and presenter. It
 * does this either through injectMembers, using the three stored providers, or through the static
 * helpers. Other code, such as DaggerWeltanixManiaRenewCardPaymentComponent, calls those helpers
 * directly with values it built itself.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.renewcardpayment;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

/**
 * Sets the fields a WeltanixManiaRenewCardPaymentFragment needs. Every injectMembers call pulls a
 * fresh value from each of the three providers, so any sharing between fragments depends on how
 * those providers are scoped.
 */
public final class WeltanixManiaRenewCardPaymentFragment_MembersInjector implements MembersInjector<WeltanixManiaRenewCardPaymentFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  private final Provider<WeltanixManiaRenewCardPaymentPresenter> weltanixManiaRenewCardPaymentPresenterProvider;

  public WeltanixManiaRenewCardPaymentFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<WeltanixManiaRenewCardPaymentPresenter> weltanixManiaRenewCardPaymentPresenterProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ciceroneProvider = ciceroneProvider;
    this.weltanixManiaRenewCardPaymentPresenterProvider = weltanixManiaRenewCardPaymentPresenterProvider;
  }

  public static MembersInjector<WeltanixManiaRenewCardPaymentFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<WeltanixManiaRenewCardPaymentPresenter> weltanixManiaRenewCardPaymentPresenterProvider) {
    return new WeltanixManiaRenewCardPaymentFragment_MembersInjector(analyticsConductorProvider, ciceroneProvider, weltanixManiaRenewCardPaymentPresenterProvider);
  }

  @Override
  public void injectMembers(WeltanixManiaRenewCardPaymentFragment instance) {
    // The analytics conductor is set through BaseFragment's injector because that field belongs to
    // the base class. It is set first, ahead of the cicerone and presenter.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
    injectWeltanixManiaRenewCardPaymentPresenter(instance, weltanixManiaRenewCardPaymentPresenterProvider.get());
  }

  /**
   * Assigns the field directly from this class, so the field cannot be private. No null check is
   * made here, and a null cicerone is stored as given.
   */
  public static void injectCicerone(WeltanixManiaRenewCardPaymentFragment instance,
      Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }

  /**
   * Shared by injectMembers and the component. A later call overwrites any presenter set earlier
   * on the same fragment.
   */
  public static void injectWeltanixManiaRenewCardPaymentPresenter(
      WeltanixManiaRenewCardPaymentFragment instance,
      WeltanixManiaRenewCardPaymentPresenter weltanixManiaRenewCardPaymentPresenter) {
    instance.weltanixManiaRenewCardPaymentPresenter = weltanixManiaRenewCardPaymentPresenter;
  }
}
