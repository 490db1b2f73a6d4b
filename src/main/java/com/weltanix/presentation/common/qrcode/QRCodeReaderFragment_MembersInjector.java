/*
 * Fills the injected fields of a QRCodeReaderFragment. injectMembers() reads one value from each
 * of the three providers and writes it into the fragment: the analytics conductor through
 * BaseFragment_MembersInjector, then the Cicerone and event bus through the static setters here,
 * which other code can also call directly with values it already holds.
 */
package com.weltanix.presentation.common.qrcode;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;
import com.weltanix.presentation.common.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class QRCodeReaderFragment_MembersInjector
    implements MembersInjector<QRCodeReaderFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  private final Provider<EventBus> eventBusProvider;

  public QRCodeReaderFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider, Provider<EventBus> eventBusProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ciceroneProvider = ciceroneProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<QRCodeReaderFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider, Provider<EventBus> eventBusProvider) {
    return new QRCodeReaderFragment_MembersInjector(
        analyticsConductorProvider, ciceroneProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(QRCodeReaderFragment instance) {
    // The base-class field is set before the fragment's own fields, so the analytics conductor is
    // in place by the time cicerone and eventBus are assigned; each provider is read once per
    // injectMembers call.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectCicerone(QRCodeReaderFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }

  public static void injectEventBus(QRCodeReaderFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
