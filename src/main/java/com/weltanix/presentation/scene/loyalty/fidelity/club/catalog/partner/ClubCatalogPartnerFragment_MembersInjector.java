/*
 * Fills the three injectable fields of a ClubCatalogPartnerFragment: the analytics conductor held
 * by its BaseFragment parent, the presenter, and the Cicerone navigation holder. An instance made
 * through create keeps one Dagger provider per field. It pulls one value from each provider on
 * every injectMembers call. The static inject methods let a component assign values it built
 * itself, as DaggerClubCatalogPartnerComponent does.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.catalog.partner;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class ClubCatalogPartnerFragment_MembersInjector implements MembersInjector<ClubCatalogPartnerFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<ClubCatalogPartnerPresenter> clubCatalogPartnerPresenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public ClubCatalogPartnerFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<ClubCatalogPartnerPresenter> clubCatalogPartnerPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.clubCatalogPartnerPresenterProvider = clubCatalogPartnerPresenterProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<ClubCatalogPartnerFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<ClubCatalogPartnerPresenter> clubCatalogPartnerPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new ClubCatalogPartnerFragment_MembersInjector(analyticsConductorProvider, clubCatalogPartnerPresenterProvider, ciceroneProvider);
  }

  /**
   * Writes straight into the fragment's field, so that field must stay visible to this package; a
   * null argument is stored as given, with no check here.
   */
  public static void injectClubCatalogPartnerPresenter(
      ClubCatalogPartnerFragment instance, ClubCatalogPartnerPresenter clubCatalogPartnerPresenter) {
    instance.clubCatalogPartnerPresenter = clubCatalogPartnerPresenter;
  }

  public static void injectCicerone(ClubCatalogPartnerFragment instance,
      Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }

  @Override
  public void injectMembers(ClubCatalogPartnerFragment instance) {
    // Base class field first, then this class's own fields; each get may hand back a new object
    // unless the provider itself caches.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectClubCatalogPartnerPresenter(instance, clubCatalogPartnerPresenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }
}
