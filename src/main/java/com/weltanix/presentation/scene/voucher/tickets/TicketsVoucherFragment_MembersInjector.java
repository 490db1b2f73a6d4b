/*
 * Fills a TicketsVoucherFragment's injectable fields from three providers: first the inherited
 * analytics conductor through BaseFragment's injector, then the presenter, then the Cicerone
 * router holder. The static inject methods let a component assign values it has already built,
 * skipping the providers, as DaggerTicketsVoucherComponent does.
 */
package com.weltanix.presentation.scene.voucher.tickets;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class TicketsVoucherFragment_MembersInjector implements MembersInjector<TicketsVoucherFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<TicketsVoucherPresenter> voucherPresenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public TicketsVoucherFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<TicketsVoucherPresenter> voucherPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.voucherPresenterProvider = voucherPresenterProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<TicketsVoucherFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<TicketsVoucherPresenter> voucherPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new TicketsVoucherFragment_MembersInjector(analyticsConductorProvider, voucherPresenterProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(TicketsVoucherFragment instance) {
    // Each injectMembers call asks every provider again, so whether fragments share instances
    // depends solely on the providers passed to create.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectVoucherPresenter(instance, voucherPresenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  public static void injectVoucherPresenter(TicketsVoucherFragment instance,
      TicketsVoucherPresenter voucherPresenter) {
    // A plain field write with no null check; a null argument is stored as is.
    instance.voucherPresenter = voucherPresenter;
  }

  public static void injectCicerone(TicketsVoucherFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }
}
