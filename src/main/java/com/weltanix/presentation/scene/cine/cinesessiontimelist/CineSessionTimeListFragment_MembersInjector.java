/*
 * Fills the injectable fields of a CineSessionTimeListFragment: the analytics conductor through
 * the base-fragment injector, then the session time list presenter and the Cicerone holder by
 * direct field writes. injectMembers draws one value from each of its three providers per call.
 * The static inject methods serve components that build the values themselves and pass them in.
 */
package com.weltanix.presentation.scene.cine.cinesessiontimelist;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class CineSessionTimeListFragment_MembersInjector implements MembersInjector<CineSessionTimeListFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<CineSessionTimeListPresenter> cineSessionTimeListPresenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public CineSessionTimeListFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<CineSessionTimeListPresenter> cineSessionTimeListPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.cineSessionTimeListPresenterProvider = cineSessionTimeListPresenterProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<CineSessionTimeListFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<CineSessionTimeListPresenter> cineSessionTimeListPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new CineSessionTimeListFragment_MembersInjector(analyticsConductorProvider, cineSessionTimeListPresenterProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(CineSessionTimeListFragment instance) {
    // The base-class field is written before the subclass fields. Each provider is asked once per
    // injection, and whether it returns a shared object depends on that provider.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectCineSessionTimeListPresenter(instance, cineSessionTimeListPresenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  public static void injectCineSessionTimeListPresenter(CineSessionTimeListFragment instance,
      CineSessionTimeListPresenter cineSessionTimeListPresenter) {
    // This is a direct field write with no null check, so the fragment's field must be non-private
    // and visible within this package.
    instance.cineSessionTimeListPresenter = cineSessionTimeListPresenter;
  }

  public static void injectCicerone(CineSessionTimeListFragment instance, Cicerone<Router> cicerone) {
    // The navigation holder is stored exactly as given, with nothing kept in this injector.
    instance.cicerone = cicerone;
  }
}
