package com.weltanix.presentation.scene.cine.cinehome;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;
import com.weltanix.presentation.scene.basecineselect.cinelistsearch.CineListSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class CinesHomeFragment_MembersInjector implements MembersInjector<CinesHomeFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  private final Provider<CineListSearchPresenter> cineListPresenterProvider;

  public CinesHomeFragment_MembersInjector(Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<CineListSearchPresenter> cineListPresenterProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ciceroneProvider = ciceroneProvider;
    this.cineListPresenterProvider = cineListPresenterProvider;
  }

  public static MembersInjector<CinesHomeFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<CineListSearchPresenter> cineListPresenterProvider) {
    return new CinesHomeFragment_MembersInjector(analyticsConductorProvider, ciceroneProvider, cineListPresenterProvider);
  }

  @Override
  public void injectMembers(CinesHomeFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
    injectCineListPresenter(instance, cineListPresenterProvider.get());
  }

  public static void injectCicerone(CinesHomeFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }

  public static void injectCineListPresenter(CinesHomeFragment instance,
      CineListSearchPresenter cineListPresenter) {
    instance.cineListPresenter = cineListPresenter;
  }
}
