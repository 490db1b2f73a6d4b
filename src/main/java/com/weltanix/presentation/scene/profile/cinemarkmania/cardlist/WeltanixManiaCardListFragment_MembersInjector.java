/*
 * Fills the injectable fields of a card-list fragment from three providers: the analytics
 * conductor declared on BaseFragment, the Cicerone router holder and the presenter. The static
 * inject methods assign the fields directly. A component can therefore call them with values it
 * builds itself, as the card-list component does.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.cardlist;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class WeltanixManiaCardListFragment_MembersInjector implements MembersInjector<WeltanixManiaCardListFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  private final Provider<WeltanixManiaCardListPresenter> presenterProvider;

  public WeltanixManiaCardListFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<WeltanixManiaCardListPresenter> presenterProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ciceroneProvider = ciceroneProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WeltanixManiaCardListFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<WeltanixManiaCardListPresenter> presenterProvider) {
    return new WeltanixManiaCardListFragment_MembersInjector(analyticsConductorProvider, ciceroneProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WeltanixManiaCardListFragment instance) {
    // Sets the base-class field first by delegating to BaseFragment's injector, then the
    // fragment's own fields. Each provider is asked once per injectMembers call.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectCicerone(WeltanixManiaCardListFragment instance,
      Cicerone<Router> cicerone) {
    // A direct field write from another class, so the fragment's cicerone and presenter fields
    // must stay non-private and visible to this package.
    instance.cicerone = cicerone;
  }

  public static void injectPresenter(WeltanixManiaCardListFragment instance,
      WeltanixManiaCardListPresenter presenter) {
    instance.presenter = presenter;
  }
}
