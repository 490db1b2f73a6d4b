/*
 * Builds ClubCancelPresenter objects from four providers: the cancel view and three use cases for
 * cancelling the recurring club, reading the cancel total and reading the cart product quantity.
 * get takes one value from each provider, in the order of the presenter's constructor, and hands
 * them to newInstance, the one place here that calls that constructor. A change to the presenter's
 * constructor has to be made here too, in the fields, constructor, create, get and newInstance
 * alike.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.cancel;

import com.weltanix.domain.usecase.CancelRecurrentClub;
import com.weltanix.domain.usecase.GetCancelTotal;
import com.weltanix.domain.usecase.GetCartProductsQuantity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubCancelPresenter_Factory implements Factory<ClubCancelPresenter> {
    private final Provider<ClubCancelView> clubCancelViewProvider;

    private final Provider<CancelRecurrentClub> cancelRecurrentClubProvider;

    private final Provider<GetCancelTotal> getCancelTotalProvider;

    private final Provider<GetCartProductsQuantity> getCartProductsQuantityProvider;

    public ClubCancelPresenter_Factory(Provider<ClubCancelView> clubCancelViewProvider,
                                       Provider<CancelRecurrentClub> cancelRecurrentClubProvider,
                                       Provider<GetCancelTotal> getCancelTotalProvider,
                                       Provider<GetCartProductsQuantity> getCartProductsQuantityProvider) {
        this.clubCancelViewProvider = clubCancelViewProvider;
        this.cancelRecurrentClubProvider = cancelRecurrentClubProvider;
        this.getCancelTotalProvider = getCancelTotalProvider;
        this.getCartProductsQuantityProvider = getCartProductsQuantityProvider;
    }

    /**
     * Nothing is cached: every call yields a new presenter, while whether its dependencies are new
     * or shared depends on what each provider returns.
     */
    @Override
    public ClubCancelPresenter get() {
        return newInstance(clubCancelViewProvider.get(), cancelRecurrentClubProvider.get(),
                getCancelTotalProvider.get(), getCartProductsQuantityProvider.get());
    }

    /**
     * Same as the constructor; it only stores the providers and resolves none, so no dependency is
     * built until get is called.
     */
    public static ClubCancelPresenter_Factory create(Provider<ClubCancelView> clubCancelViewProvider,
                                                     Provider<CancelRecurrentClub> cancelRecurrentClubProvider,
                                                     Provider<GetCancelTotal> getCancelTotalProvider,
                                                     Provider<GetCartProductsQuantity> getCartProductsQuantityProvider) {
        return new ClubCancelPresenter_Factory(
                clubCancelViewProvider,
                cancelRecurrentClubProvider,
                getCancelTotalProvider,
                getCartProductsQuantityProvider);
    }

    /**
     * Builds a presenter straight from values the caller already holds, with no providers and no
     * null checks on the arguments.
     */
    public static ClubCancelPresenter newInstance(ClubCancelView clubCancelView,
                                                  CancelRecurrentClub cancelRecurrentClub,
                                                  GetCancelTotal getCancelTotal,
                                                  GetCartProductsQuantity getCartProductsQuantity) {
        return new ClubCancelPresenter(
                clubCancelView, cancelRecurrentClub, getCancelTotal, getCartProductsQuantity);
    }
}
