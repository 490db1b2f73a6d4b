/*
 * Fills the injectable fields of a ClubCancelFragment: an analytics conductor through the base
 * fragment's injector, then a Cicerone navigation holder and a ClubCancelPresenter written
 * straight into the fragment's own fields. The three providers are held from construction on, and
 * each injectMembers call asks every one of them for one value, in that fixed order. The static
 * inject methods let other code set a single field from a value it already holds, with no provider
 * involved.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.cancel;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class ClubCancelFragment_MembersInjector implements MembersInjector<ClubCancelFragment> {
    private final Provider<AnalyticsConductor> analyticsConductorProvider;

    private final Provider<Cicerone<Router>> ciceroneProvider;

    private final Provider<ClubCancelPresenter> clubCancelPresenterProvider;

    public ClubCancelFragment_MembersInjector(Provider<AnalyticsConductor> analyticsConductorProvider,
                                              Provider<Cicerone<Router>> ciceroneProvider,
                                              Provider<ClubCancelPresenter> clubCancelPresenterProvider) {
        this.analyticsConductorProvider = analyticsConductorProvider;
        this.ciceroneProvider = ciceroneProvider;
        this.clubCancelPresenterProvider = clubCancelPresenterProvider;
    }

    public static MembersInjector<ClubCancelFragment> create(
            Provider<AnalyticsConductor> analyticsConductorProvider,
            Provider<Cicerone<Router>> ciceroneProvider,
            Provider<ClubCancelPresenter> clubCancelPresenterProvider) {
        return new ClubCancelFragment_MembersInjector(
                analyticsConductorProvider, ciceroneProvider, clubCancelPresenterProvider);
    }

    /**
     * The two setters called here store whatever their providers return, null included, without
     * any check.
     */
    @Override
    public void injectMembers(ClubCancelFragment instance) {
        BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
        injectCicerone(instance, ciceroneProvider.get());
        injectClubCancelPresenter(instance, clubCancelPresenterProvider.get());
    }

    /**
     * Assigns the field directly, so ClubCancelFragment.cicerone must stay visible within this
     * package; making it private or renaming it stops this line from compiling.
     */
    public static void injectCicerone(ClubCancelFragment instance, Cicerone<Router> cicerone) {
        instance.cicerone = cicerone;
    }

    public static void injectClubCancelPresenter(
            ClubCancelFragment instance, ClubCancelPresenter clubCancelPresenter) {
        instance.clubCancelPresenter = clubCancelPresenter;
    }
}
