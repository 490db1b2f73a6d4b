/*
 * Fills a SeatSelectionFragment's analytics conductor, presenter, Cicerone and event bus from four
 * providers held since construction. injectMembers pulls one value from each provider per call and
 * hands it to the static setters, which assign the fragment's fields directly. The static setters
 * can also be called one at a time without an injector instance.
 */
package com.weltanix.presentation.scene.tickets.seatselection;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;
import com.weltanix.presentation.common.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeatSelectionFragment_MembersInjector implements MembersInjector<SeatSelectionFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<SeatSelectionPresenter> seatSelectionPresenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  private final Provider<EventBus> eventBusProvider;

  public SeatSelectionFragment_MembersInjector(Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<SeatSelectionPresenter> seatSelectionPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider, Provider<EventBus> eventBusProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.seatSelectionPresenterProvider = seatSelectionPresenterProvider;
    this.ciceroneProvider = ciceroneProvider;
    this.eventBusProvider = eventBusProvider;
  }

  // Only wraps the four providers; none of them is asked for a value until injectMembers runs.
  public static MembersInjector<SeatSelectionFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<SeatSelectionPresenter> seatSelectionPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider, Provider<EventBus> eventBusProvider) {
    return new SeatSelectionFragment_MembersInjector(analyticsConductorProvider, seatSelectionPresenterProvider, ciceroneProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(SeatSelectionFragment instance) {
    // Providers are asked in this order on every call, so each provider's own scoping decides
    // whether a fragment gets a fresh or a shared object; no null check is made, so a null from a
    // provider is stored as is.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectSeatSelectionPresenter(instance, seatSelectionPresenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  // These setters assign the fragment's fields directly, so those fields must stay visible to this
  // package and non-final for this code to compile.
  public static void injectSeatSelectionPresenter(SeatSelectionFragment instance,
      SeatSelectionPresenter seatSelectionPresenter) {
    instance.seatSelectionPresenter = seatSelectionPresenter;
  }

  public static void injectCicerone(SeatSelectionFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }

  public static void injectEventBus(SeatSelectionFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
