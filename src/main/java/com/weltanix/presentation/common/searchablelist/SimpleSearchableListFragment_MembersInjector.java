/*
 * Fills the injected fields of a SimpleSearchableListFragment from four providers. injectMembers()
 * sets the analytics conductor through BaseFragment_MembersInjector and the presenter, Cicerone
 * and event bus through this class's static setters; DaggerSearchableListComponent calls the same
 * setters directly with values it builds itself.
 */
package com.weltanix.presentation.common.searchablelist;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;
import com.weltanix.presentation.common.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class SimpleSearchableListFragment_MembersInjector
    implements MembersInjector<SimpleSearchableListFragment> {
  /**
   * Kept as providers, not values, so each injectMembers call fetches its instances at that
   * moment.
   */
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<SimpleSearchableListPresenter> presenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  private final Provider<EventBus> eventBusProvider;

  public SimpleSearchableListFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<SimpleSearchableListPresenter> presenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<EventBus> eventBusProvider
  ) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.presenterProvider = presenterProvider;
    this.ciceroneProvider = ciceroneProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<SimpleSearchableListFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<SimpleSearchableListPresenter> presenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<EventBus> eventBusProvider
  ) {
    return new SimpleSearchableListFragment_MembersInjector(
        analyticsConductorProvider,
        presenterProvider,
        ciceroneProvider,
        eventBusProvider);
  }

  @Override
  public void injectMembers(SimpleSearchableListFragment instance) {
    // Base-class field first, then the fragment's own fields; each provider is read once per call,
    // so whether the fragment gets a shared or a new presenter depends on presenterProvider.
    BaseFragment_MembersInjector.injectAnalyticsConductor(
        instance, analyticsConductorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Assigns the fragment's presenter field directly; the static setters let a component inject
   * without holding providers.
   */
  public static void injectPresenter(SimpleSearchableListFragment instance,
      SimpleSearchableListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCicerone(SimpleSearchableListFragment instance,
      Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }

  public static void injectEventBus(SimpleSearchableListFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
