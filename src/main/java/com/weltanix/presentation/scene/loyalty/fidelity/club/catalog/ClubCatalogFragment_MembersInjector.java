/*
 * Fills the injectable fields of a ClubCatalogFragment: the analytics conductor goes through the
 * base fragment's injector, while the Cicerone and the ClubCatalogPresenter are written into the
 * fragment's fields here. The providers are kept from construction on, and each injectMembers call
 * draws one value from each in that fixed order. The static inject methods set one field at a time
 * from a value the caller already has.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.catalog;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class ClubCatalogFragment_MembersInjector
        implements MembersInjector<ClubCatalogFragment> {
    private final Provider<AnalyticsConductor> analyticsConductorProvider;

    private final Provider<Cicerone<Router>> ciceroneProvider;

    private final Provider<ClubCatalogPresenter> clubCatalogPresenterProvider;

    public ClubCatalogFragment_MembersInjector(
            Provider<AnalyticsConductor> analyticsConductorProvider,
            Provider<Cicerone<Router>> ciceroneProvider,
            Provider<ClubCatalogPresenter> clubCatalogPresenterProvider) {
        this.analyticsConductorProvider = analyticsConductorProvider;
        this.ciceroneProvider = ciceroneProvider;
        this.clubCatalogPresenterProvider = clubCatalogPresenterProvider;
    }

    public static MembersInjector<ClubCatalogFragment> create(
            Provider<AnalyticsConductor> analyticsConductorProvider,
            Provider<Cicerone<Router>> ciceroneProvider,
            Provider<ClubCatalogPresenter> clubCatalogPresenterProvider) {
        return new ClubCatalogFragment_MembersInjector(
                analyticsConductorProvider, ciceroneProvider, clubCatalogPresenterProvider);
    }

    /**
     * No null checks happen here or in the two setters below; a provider returning null leaves the
     * field null.
     */
    @Override
    public void injectMembers(ClubCatalogFragment instance) {
        BaseFragment_MembersInjector.injectAnalyticsConductor(
                instance, analyticsConductorProvider.get());
        injectCicerone(instance, ciceroneProvider.get());
        injectClubCatalogPresenter(instance, clubCatalogPresenterProvider.get());
    }

    /**
     * Writes the field directly, so ClubCatalogFragment.cicerone has to remain visible to this
     * package for this line to compile.
     */
    public static void injectCicerone(ClubCatalogFragment instance, Cicerone<Router> cicerone) {
        instance.cicerone = cicerone;
    }

    public static void injectClubCatalogPresenter(
            ClubCatalogFragment instance, ClubCatalogPresenter clubCatalogPresenter) {
        instance.clubCatalogPresenter = clubCatalogPresenter;
    }
}
