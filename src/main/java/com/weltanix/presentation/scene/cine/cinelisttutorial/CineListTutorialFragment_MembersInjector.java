/*
 * Fills the injectable fields of a CineListTutorialFragment: first the analytics conductor through
 * the base-fragment injector, then the tutorial presenter and the Cicerone navigation holder by
 * direct field writes. The instance form pulls one value from each of its three providers on every
 * injectMembers call. The static inject methods let a component hand in values it built itself,
 * without any providers.
 */
package com.weltanix.presentation.scene.cine.cinelisttutorial;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class CineListTutorialFragment_MembersInjector implements MembersInjector<CineListTutorialFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<CineListTutorialPresenter> cineListTutorialPresenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public CineListTutorialFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<CineListTutorialPresenter> cineListTutorialPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.cineListTutorialPresenterProvider = cineListTutorialPresenterProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<CineListTutorialFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<CineListTutorialPresenter> cineListTutorialPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new CineListTutorialFragment_MembersInjector(analyticsConductorProvider, cineListTutorialPresenterProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(CineListTutorialFragment instance) {
    // The base-class field is set before the subclass fields. Each get() may return a new object
    // unless that provider caches its value.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectCineListTutorialPresenter(instance, cineListTutorialPresenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  public static void injectCineListTutorialPresenter(CineListTutorialFragment instance,
      CineListTutorialPresenter cineListTutorialPresenter) {
    // This is a plain field write with no null check, so the fragment's field must not be private
    // and must be reachable from this package.
    instance.cineListTutorialPresenter = cineListTutorialPresenter;
  }

  public static void injectCicerone(CineListTutorialFragment instance, Cicerone<Router> cicerone) {
    // This sets the navigation holder the same way, storing whatever value it is handed.
    instance.cicerone = cicerone;
  }
}
