/*
 * Fills a ClubBenefitsTicketsFragment's analytics conductor, ClubBenefitsTicketsPresenter and
 * Cicerone from three providers. The conductor goes through BaseFragment_MembersInjector; the
 * other two are plain field writes done by static helpers. DaggerClubBenefitsTicketsComponent also
 * calls those helpers directly with objects it builds itself. Here the presenter is set before the
 * Cicerone, the reverse of the club benefits injector; the two writes touch separate fields.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.benefits.tickets;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class ClubBenefitsTicketsFragment_MembersInjector implements MembersInjector<ClubBenefitsTicketsFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<ClubBenefitsTicketsPresenter> clubBenefitsTicketsPresenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public ClubBenefitsTicketsFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<ClubBenefitsTicketsPresenter> clubBenefitsTicketsPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.clubBenefitsTicketsPresenterProvider = clubBenefitsTicketsPresenterProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<ClubBenefitsTicketsFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<ClubBenefitsTicketsPresenter> clubBenefitsTicketsPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new ClubBenefitsTicketsFragment_MembersInjector(analyticsConductorProvider, clubBenefitsTicketsPresenterProvider, ciceroneProvider);
  }

  /**
   * Each call takes one value from every provider, so injecting the same fragment twice overwrites
   * all three fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(ClubBenefitsTicketsFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectClubBenefitsTicketsPresenter(instance, clubBenefitsTicketsPresenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  /**
   * Both helpers assign fields directly, so clubBenefitsTicketsPresenter and cicerone in the
   * fragment must be accessible from this package for this class to compile.
   */
  public static void injectClubBenefitsTicketsPresenter(ClubBenefitsTicketsFragment instance,
      ClubBenefitsTicketsPresenter clubBenefitsTicketsPresenter) {
    instance.clubBenefitsTicketsPresenter = clubBenefitsTicketsPresenter;
  }

  public static void injectCicerone(ClubBenefitsTicketsFragment instance,
      Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }
}
