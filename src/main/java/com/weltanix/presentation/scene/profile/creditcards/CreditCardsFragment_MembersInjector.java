/*
 * Fills the injectable fields of a CreditCardsFragment. injectMembers takes one value from each of
 * its three providers and passes them to static setters in a fixed order: the analytics conductor
 * goes through the base-fragment injector first, then the presenter, then the Cicerone.
 * DaggerCreditCardsComponent skips injectMembers and calls the same static setters with objects it
 * builds itself.
 */
package com.weltanix.presentation.scene.profile.creditcards;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class CreditCardsFragment_MembersInjector implements MembersInjector<CreditCardsFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<CreditCardsPresenter> creditCardsPresenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public CreditCardsFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<CreditCardsPresenter> creditCardsPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.creditCardsPresenterProvider = creditCardsPresenterProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<CreditCardsFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<CreditCardsPresenter> creditCardsPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new CreditCardsFragment_MembersInjector(analyticsConductorProvider, creditCardsPresenterProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(CreditCardsFragment instance) {
    // Each provider is asked once per injectMembers call. Whether that yields a new object or a
    // shared one depends on the provider passed to the constructor. The base-class field is set
    // before the fragment's own fields.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectCreditCardsPresenter(instance, creditCardsPresenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  public static void injectCreditCardsPresenter(CreditCardsFragment instance,
      CreditCardsPresenter creditCardsPresenter) {
    // This is a plain field write with no null check, so the field has to be visible from this
    // package.
    instance.creditCardsPresenter = creditCardsPresenter;
  }

  public static void injectCicerone(CreditCardsFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }
}
