/*
 * Sets the three injected fields of a TicketsFragment from providers. injectMembers calls each
 * provider once per fragment, in this order: analytics conductor through the base-class injector,
 * then presenter, then router holder. The static setters write the fields directly and can be
 * called on their own; the tickets component uses them with objects it builds itself.
 */
package com.weltanix.presentation.scene.tickets;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class TicketsFragment_MembersInjector implements MembersInjector<TicketsFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<TicketsPresenter> ticketsPresenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public TicketsFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<TicketsPresenter> ticketsPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ticketsPresenterProvider = ticketsPresenterProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<TicketsFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<TicketsPresenter> ticketsPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new TicketsFragment_MembersInjector(analyticsConductorProvider, ticketsPresenterProvider, ciceroneProvider);
  }

  /**
   * Each get() runs once per injected fragment. Whether the fragments share an object therefore
   * depends on the supplied provider, not on this class.
   */
  @Override
  public void injectMembers(TicketsFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectTicketsPresenter(instance, ticketsPresenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  /**
   * Plain field assignment with no null check. Whatever the caller passes, including null, ends up
   * in the fragment.
   */
  public static void injectTicketsPresenter(TicketsFragment instance,
      TicketsPresenter ticketsPresenter) {
    instance.ticketsPresenter = ticketsPresenter;
  }

  public static void injectCicerone(TicketsFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }
}
