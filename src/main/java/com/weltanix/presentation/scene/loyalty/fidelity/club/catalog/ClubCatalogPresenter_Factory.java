/*
 * Builds ClubCatalogPresenter objects from sixteen providers: the catalog view, use cases for
 * adding items to the cart, counting cart contents by kind, reading cart products, loading the
 * points catalog and its partner variant, checking the session and reading the user's snackbar
 * cine, plus three event streams. Each get draws one value from every provider, in the order of
 * the presenter's constructor, and passes them to newInstance, the one place here that calls that
 * constructor. A new presenter dependency has to be threaded through the fields, constructor,
 * create, get and newInstance at the same position.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.catalog;

import com.weltanix.domain.model.CartContentType;
import com.weltanix.domain.usecase.AddCouponCartProduct;
import com.weltanix.domain.usecase.AddSnackbarCartProduct;
import com.weltanix.domain.usecase.GetCartCouponProductsQuantity;
import com.weltanix.domain.usecase.GetCartProducts;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetCartSnackProductsQuantity;
import com.weltanix.domain.usecase.GetClubPointsCatalog;
import com.weltanix.domain.usecase.GetClubPointsCatalogPartner;
import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.domain.usecase.GetUserSnackbarCine;
import com.weltanix.domain.usecase.HasCartPrimeProducts;
import com.weltanix.domain.usecase.HasCartProducts;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import kotlin.Unit;

/**
 * Holds only providers, never resolved values, so creating the factory starts no work.
 */
public final class ClubCatalogPresenter_Factory implements Factory<ClubCatalogPresenter> {
    /**
     * Source of the view passed as the presenter's first constructor argument.
     */
    private final Provider<ClubCatalogView> clubViewProvider;

    private final Provider<AddSnackbarCartProduct> addSnackbarCartProductProvider;

    private final Provider<AddCouponCartProduct> addCouponCartProductProvider;

    /**
     * The three quantity use cases have distinct types, GetCartProductsQuantity,
     * GetCartSnackProductsQuantity and GetCartCouponProductsQuantity, so mixing them up in get or
     * newInstance fails to compile instead of handing over the wrong counter.
     */
    private final Provider<GetCartProductsQuantity> getCartProductsQuantityProvider;

    private final Provider<GetClubPointsCatalog> getClubPointsCatalogProvider;

    private final Provider<GetCartSnackProductsQuantity> getCartSnackProductsQuantityProvider;

    private final Provider<GetCartCouponProductsQuantity> getCartCouponProductsQuantityProvider;

    private final Provider<GetCartProducts> getCartProductsProvider;

    private final Provider<HasCartProducts> hasCartProductsProvider;

    private final Provider<HasCartPrimeProducts> hasCartPrimeProductsProvider;

    /**
     * Its type argument differs from cineChangeObservableProvider's Observable<Integer>, so the
     * compiler catches a swap of the two streams even though both are Observables.
     */
    private final Provider<Observable<CartContentType>> cartContentTypeObservableProvider;

    /**
     * Handed over as a PublishSubject, not an Observable, so the presenter gets a handle that can
     * also emit into it; a PublishSubject replays nothing, so subscribers see only Unit signals
     * sent after they subscribe, each marking a change and carrying no data.
     */
    private final Provider<PublishSubject<Unit>> cartSnacksQuantityChangeDataSubjectProvider;

    private final Provider<Observable<Integer>> cineChangeObservableProvider;

    private final Provider<GetClubPointsCatalogPartner> getClubPointsCatalogPartnerProvider;

    /**
     * Named primeSessionProvider but typed GetIsPrimeSession; it feeds the primeSession parameter
     * of newInstance.
     */
    private final Provider<GetIsPrimeSession> primeSessionProvider;

    private final Provider<GetUserSnackbarCine> getUserSnackbarCineProvider;

    /**
     * Only stores the providers; none is asked for a value here, so a provider that would fail
     * only shows it when get runs.
     */
    public ClubCatalogPresenter_Factory(Provider<ClubCatalogView> clubViewProvider,
            Provider<AddSnackbarCartProduct> addSnackbarCartProductProvider,
            Provider<AddCouponCartProduct> addCouponCartProductProvider,
            Provider<GetCartProductsQuantity> getCartProductsQuantityProvider,
            Provider<GetClubPointsCatalog> getClubPointsCatalogProvider,
            Provider<GetCartSnackProductsQuantity> getCartSnackProductsQuantityProvider,
            Provider<GetCartCouponProductsQuantity> getCartCouponProductsQuantityProvider,
            Provider<GetCartProducts> getCartProductsProvider,
            Provider<HasCartProducts> hasCartProductsProvider,
            Provider<HasCartPrimeProducts> hasCartPrimeProductsProvider,
            Provider<Observable<CartContentType>> cartContentTypeObservableProvider,
            Provider<PublishSubject<Unit>> cartSnacksQuantityChangeDataSubjectProvider,
            Provider<Observable<Integer>> cineChangeObservableProvider,
            Provider<GetClubPointsCatalogPartner> getClubPointsCatalogPartnerProvider,
            Provider<GetIsPrimeSession> primeSessionProvider,
            Provider<GetUserSnackbarCine> getUserSnackbarCineProvider) {
        this.clubViewProvider = clubViewProvider;
        this.addSnackbarCartProductProvider = addSnackbarCartProductProvider;
        this.addCouponCartProductProvider = addCouponCartProductProvider;
        this.getCartProductsQuantityProvider = getCartProductsQuantityProvider;
        this.getClubPointsCatalogProvider = getClubPointsCatalogProvider;
        this.getCartSnackProductsQuantityProvider = getCartSnackProductsQuantityProvider;
        this.getCartCouponProductsQuantityProvider = getCartCouponProductsQuantityProvider;
        this.getCartProductsProvider = getCartProductsProvider;
        this.hasCartProductsProvider = hasCartProductsProvider;
        this.hasCartPrimeProductsProvider = hasCartPrimeProductsProvider;
        this.cartContentTypeObservableProvider = cartContentTypeObservableProvider;
        this.cartSnacksQuantityChangeDataSubjectProvider =
                cartSnacksQuantityChangeDataSubjectProvider;
        this.cineChangeObservableProvider = cineChangeObservableProvider;
        this.getClubPointsCatalogPartnerProvider = getClubPointsCatalogPartnerProvider;
        this.primeSessionProvider = primeSessionProvider;
        this.getUserSnackbarCineProvider = getUserSnackbarCineProvider;
    }

    /**
     * Every call builds a new presenter and asks all sixteen providers again; the argument order
     * must match newInstance's parameter list, e.g. the fifth value is the points catalog use case
     * and the eleventh the cart content stream.
     */
    @Override
    public ClubCatalogPresenter get() {
        return newInstance(clubViewProvider.get(), addSnackbarCartProductProvider.get(),
                addCouponCartProductProvider.get(), getCartProductsQuantityProvider.get(),
                getClubPointsCatalogProvider.get(), getCartSnackProductsQuantityProvider.get(),
                getCartCouponProductsQuantityProvider.get(), getCartProductsProvider.get(),
                hasCartProductsProvider.get(), hasCartPrimeProductsProvider.get(),
                cartContentTypeObservableProvider.get(), cartSnacksQuantityChangeDataSubjectProvider.get(),
                cineChangeObservableProvider.get(), getClubPointsCatalogPartnerProvider.get(),
                primeSessionProvider.get(), getUserSnackbarCineProvider.get());
    }

    /**
     * Static counterpart of the constructor with the same parameter order; it returns the factory,
     * not a presenter, and resolves no provider.
     */
    public static ClubCatalogPresenter_Factory create(Provider<ClubCatalogView> clubViewProvider,
            Provider<AddSnackbarCartProduct> addSnackbarCartProductProvider,
            Provider<AddCouponCartProduct> addCouponCartProductProvider,
            Provider<GetCartProductsQuantity> getCartProductsQuantityProvider,
            Provider<GetClubPointsCatalog> getClubPointsCatalogProvider,
            Provider<GetCartSnackProductsQuantity> getCartSnackProductsQuantityProvider,
            Provider<GetCartCouponProductsQuantity> getCartCouponProductsQuantityProvider,
            Provider<GetCartProducts> getCartProductsProvider,
            Provider<HasCartProducts> hasCartProductsProvider,
            Provider<HasCartPrimeProducts> hasCartPrimeProductsProvider,
            Provider<Observable<CartContentType>> cartContentTypeObservableProvider,
            Provider<PublishSubject<Unit>> cartSnacksQuantityChangeDataSubjectProvider,
            Provider<Observable<Integer>> cineChangeObservableProvider,
            Provider<GetClubPointsCatalogPartner> getClubPointsCatalogPartnerProvider,
            Provider<GetIsPrimeSession> primeSessionProvider,
            Provider<GetUserSnackbarCine> getUserSnackbarCineProvider) {
        return new ClubCatalogPresenter_Factory(
                clubViewProvider,
                addSnackbarCartProductProvider,
                addCouponCartProductProvider,
                getCartProductsQuantityProvider,
                getClubPointsCatalogProvider,
                getCartSnackProductsQuantityProvider,
                getCartCouponProductsQuantityProvider,
                getCartProductsProvider,
                hasCartProductsProvider,
                hasCartPrimeProductsProvider,
                cartContentTypeObservableProvider,
                cartSnacksQuantityChangeDataSubjectProvider,
                cineChangeObservableProvider,
                getClubPointsCatalogPartnerProvider,
                primeSessionProvider,
                getUserSnackbarCineProvider);
    }

    /**
     * Builds a presenter straight from resolved values without any provider, for callers that
     * already hold every dependency; no argument is checked for null here.
     */
    public static ClubCatalogPresenter newInstance(ClubCatalogView clubView,
            AddSnackbarCartProduct addSnackbarCartProduct,
            AddCouponCartProduct addCouponCartProduct,
            GetCartProductsQuantity getCartProductsQuantity,
            GetClubPointsCatalog getClubPointsCatalog,
            GetCartSnackProductsQuantity getCartSnackProductsQuantity,
            GetCartCouponProductsQuantity getCartCouponProductsQuantity,
            GetCartProducts getCartProducts, HasCartProducts hasCartProducts,
            HasCartPrimeProducts hasCartPrimeProducts,
            Observable<CartContentType> cartContentTypeObservable,
            PublishSubject<Unit> cartSnacksQuantityChangeDataSubject,
            Observable<Integer> cineChangeObservable,
            GetClubPointsCatalogPartner getClubPointsCatalogPartner, GetIsPrimeSession primeSession,
            GetUserSnackbarCine getUserSnackbarCine) {
        // Passes the sixteen values in parameter order; adding or reordering a presenter
        // constructor parameter needs the same change here and in get.
        return new ClubCatalogPresenter(
                clubView,
                addSnackbarCartProduct,
                addCouponCartProduct,
                getCartProductsQuantity,
                getClubPointsCatalog,
                getCartSnackProductsQuantity,
                getCartCouponProductsQuantity,
                getCartProducts,
                hasCartProducts,
                hasCartPrimeProducts,
                cartContentTypeObservable,
                cartSnacksQuantityChangeDataSubject,
                cineChangeObservable,
                getClubPointsCatalogPartner,
                primeSession,
                getUserSnackbarCine);
    }
}
