/*
 * Fills the injectable fields of a ClubFragment from three providers. The analytics conductor goes
 * through the shared BaseFragment injector, while the Cicerone navigator and the ClubPresenter are
 * written straight into the fragment's own fields. Each injectMembers call asks every provider for
 * a fresh value, so whether fragments share instances depends only on how those providers are
 * scoped.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class ClubFragment_MembersInjector implements MembersInjector<ClubFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  private final Provider<ClubPresenter> clubPresenterProvider;

  public ClubFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<ClubPresenter> clubPresenterProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ciceroneProvider = ciceroneProvider;
    this.clubPresenterProvider = clubPresenterProvider;
  }

  public static MembersInjector<ClubFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<ClubPresenter> clubPresenterProvider) {
    return new ClubFragment_MembersInjector(analyticsConductorProvider, ciceroneProvider, clubPresenterProvider);
  }

  @Override
  public void injectMembers(ClubFragment instance) {
    // The inherited BaseFragment field is set first and the ClubFragment fields afterwards, and
    // every provider is queried here at injection time, not when the injector is constructed.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
    injectClubPresenter(instance, clubPresenterProvider.get());
  }

  /**
   * The static setters let a component inject a value it built itself, without a Provider, as
   * DaggerClubComponent does.
   */
  public static void injectCicerone(ClubFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }

  public static void injectClubPresenter(ClubFragment instance, ClubPresenter clubPresenter) {
    instance.clubPresenter = clubPresenter;
  }
}
