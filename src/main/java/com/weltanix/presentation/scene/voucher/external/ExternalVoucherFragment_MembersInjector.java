/*
 * Fills the fields of an ExternalVoucherFragment from two providers: the AnalyticsConductor
 * declared on BaseFragment and the fragment's own Cicerone.
 */
package com.weltanix.presentation.scene.voucher.external;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class ExternalVoucherFragment_MembersInjector implements MembersInjector<ExternalVoucherFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public ExternalVoucherFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<ExternalVoucherFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new ExternalVoucherFragment_MembersInjector(analyticsConductorProvider, ciceroneProvider);
  }

  /**
   * Calls get() on each provider at injection time, so every injection receives whatever the
   * providers hand out at that moment. The inherited field is set first through BaseFragment's
   * helper.
   */
  @Override
  public void injectMembers(ExternalVoucherFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  /**
   * Static, so a component can assign a value it built itself without a provider. It writes
   * straight to the field, so the field must be visible from this package.
   */
  public static void injectCicerone(ExternalVoucherFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }
}
