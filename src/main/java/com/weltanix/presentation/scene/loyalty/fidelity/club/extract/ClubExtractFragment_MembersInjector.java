/*
 * Fills the injectable fields of a ClubExtractFragment: the analytics conductor inherited from
 * BaseFragment, the Cicerone navigation holder, and a ClubExtractPresenter stored in a field named
 * clubCancelPresenter. The instance made by create holds one provider per field and draws from
 * each on every injectMembers call. The static setters serve components that build the values
 * themselves.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.extract;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class ClubExtractFragment_MembersInjector implements MembersInjector<ClubExtractFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  private final Provider<ClubExtractPresenter> clubCancelPresenterProvider;

  public ClubExtractFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<ClubExtractPresenter> clubCancelPresenterProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ciceroneProvider = ciceroneProvider;
    this.clubCancelPresenterProvider = clubCancelPresenterProvider;
  }

  public static MembersInjector<ClubExtractFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<ClubExtractPresenter> clubCancelPresenterProvider) {
    return new ClubExtractFragment_MembersInjector(analyticsConductorProvider, ciceroneProvider, clubCancelPresenterProvider);
  }

  public static void injectCicerone(ClubExtractFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }

  /**
   * The field written is clubCancelPresenter and it holds a ClubExtractPresenter; renaming that
   * fragment field must be matched here and in DaggerClubExtractComponent.
   */
  public static void injectClubCancelPresenter(ClubExtractFragment instance,
      ClubExtractPresenter clubCancelPresenter) {
    instance.clubCancelPresenter = clubCancelPresenter;
  }

  @Override
  public void injectMembers(ClubExtractFragment instance) {
    // Cicerone is set before the presenter here, the reverse of the catalog partner injector;
    // nothing in these plain field assignments depends on that order.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
    injectClubCancelPresenter(instance, clubCancelPresenterProvider.get());
  }
}
