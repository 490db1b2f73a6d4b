/*
 * Fills a RegistrationFragment's injected fields from four providers: the base analytics
 * conductor, and the presenter, Cicerone and event bus declared on the fragment. The static inject
 * methods assign fields directly, so DaggerRegistrationComponent calls them itself with freshly
 * built values instead of going through injectMembers.
 */
package com.weltanix.presentation.scene.auth.registration;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;
import com.weltanix.presentation.common.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<RegistrationPresenter> registrationPresenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  private final Provider<EventBus> eventBusProvider;

  public RegistrationFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<RegistrationPresenter> registrationPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider, Provider<EventBus> eventBusProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.registrationPresenterProvider = registrationPresenterProvider;
    this.ciceroneProvider = ciceroneProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<RegistrationFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<RegistrationPresenter> registrationPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider, Provider<EventBus> eventBusProvider) {
    return new RegistrationFragment_MembersInjector(analyticsConductorProvider, registrationPresenterProvider, ciceroneProvider, eventBusProvider);
  }

  /**
   * Calls get on every provider each time, so a provider that builds new objects gives each
   * fragment, and each repeated injection, its own instances; the analytics conductor is set first
   * through the base fragment's injector.
   */
  @Override
  public void injectMembers(RegistrationFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectRegistrationPresenter(instance, registrationPresenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Writes the field directly, so RegistrationFragment must declare it non-private, and the
   * fragment sees it only after injection.
   */
  public static void injectRegistrationPresenter(RegistrationFragment instance,
      RegistrationPresenter registrationPresenter) {
    instance.registrationPresenter = registrationPresenter;
  }

  public static void injectCicerone(RegistrationFragment instance,
      Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }

  public static void injectEventBus(RegistrationFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
