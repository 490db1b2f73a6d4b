/*
 * Fills the two injectable fields of an existing PixPaymentFragment. injectMembers reads each
 * provider once per call. It sets the analytics conductor through the base fragment's injector
 * first, then the Cicerone navigation holder. The static injectCicerone lets that field be set
 * from a ready value without a provider.
 */
package com.weltanix.presentation.scene.shoppingcart.payment;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class PixPaymentFragment_MembersInjector implements MembersInjector<PixPaymentFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public PixPaymentFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<PixPaymentFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new PixPaymentFragment_MembersInjector(analyticsConductorProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(PixPaymentFragment instance) {
    // The analytics conductor is a member of the base fragment type, so its setter comes from
    // BaseFragment_MembersInjector rather than this class.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  /**
   * Writes the field directly, so cicerone on PixPaymentFragment must be visible to this package,
   * meaning not private.
   */
  public static void injectCicerone(PixPaymentFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }
}
