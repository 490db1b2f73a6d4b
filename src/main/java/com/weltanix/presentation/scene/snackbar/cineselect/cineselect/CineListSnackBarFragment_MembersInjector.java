/*
 * Fills the three injectable fields of an existing CineListSnackBarFragment. injectMembers sets
 * the analytics conductor through the base fragment's injector, then a CineListSearchPresenter,
 * then the Cicerone navigation holder. Each provider is read once per call. The static inject
 * methods set a single field from an already-built value, so another injector or caller can reuse
 * them without holding providers.
 */
package com.weltanix.presentation.scene.snackbar.cineselect.cineselect;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;
import com.weltanix.presentation.scene.basecineselect.cinelistsearch.CineListSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class CineListSnackBarFragment_MembersInjector implements MembersInjector<CineListSnackBarFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<CineListSearchPresenter> cineListPresenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public CineListSnackBarFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<CineListSearchPresenter> cineListPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.cineListPresenterProvider = cineListPresenterProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<CineListSnackBarFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<CineListSearchPresenter> cineListPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new CineListSnackBarFragment_MembersInjector(analyticsConductorProvider, cineListPresenterProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(CineListSnackBarFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    // The presenter comes from its provider on every injection; whether two fragments receive the
    // same presenter depends on that provider, not on this class.
    injectCineListPresenter(instance, cineListPresenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  public static void injectCineListPresenter(CineListSnackBarFragment instance,
      CineListSearchPresenter cineListPresenter) {
    // Direct field assignment requires cineListPresenter to be non-private on the fragment; a
    // later call replaces any earlier value.
    instance.cineListPresenter = cineListPresenter;
  }

  public static void injectCicerone(CineListSnackBarFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }
}
