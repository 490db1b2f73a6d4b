/*
 * Runs the snack category screen. It works out from the user's cinema and the cart whether to
 * offer a regular/prime choice or load a category list straight away, and it handles the view's
 * taps on categories, subcategories, banners, QR codes, city changes and re-ordering. The
 * constructor links app-wide change streams to boolean flags and starts the first reads of cached
 * cart state. handleViewCreation subscribes to the view's event streams. checkCineSnackContentType
 * is the central refresh: it reads the cinema's snack type and, after a short Handler delay, calls
 * getProductCategories, which zips categories with the snack count in the cart and passes the
 * result to the view. Almost every handler reads and writes the same mutable fields with no
 * locking, and many cached values are filled by async calls. A caller can therefore see the older
 * value of a flag right after the call that will update it.
 */
package com.weltanix.presentation.scene.snackbar.productcategorylist

import android.os.Handler
import android.os.Looper
import com.weltanix.common.di.CartContentTypeDO
import com.weltanix.common.di.CartSnacksQuantityDO
import com.weltanix.common.di.CartSnacksRemovedDO
import com.weltanix.common.di.IndoorSaleCodeChangeDO
import com.weltanix.common.di.MyWeltanixAvailabilityDO
import com.weltanix.common.di.PartnerCartTicketsDO
import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.datarepository.HighlightDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.exception.NoUserCineException
import com.weltanix.domain.exception.NoUserSnackbarCineException
import com.weltanix.domain.model.CartContentType
import com.weltanix.domain.model.CineSnackContentType
import com.weltanix.domain.model.CitySelect
import com.weltanix.domain.model.SnackbarCartProduct
import com.weltanix.domain.usecase.AddIndoorSale
import com.weltanix.domain.usecase.AddSnackbarCartProduct
import com.weltanix.domain.usecase.AddSnackbarCartProductWithCoupon
import com.weltanix.domain.usecase.CheckIsUserLoggedIn
import com.weltanix.domain.usecase.CitySelected
import com.weltanix.domain.usecase.ClearAllCarts
import com.weltanix.domain.usecase.ClearSnacksCart
import com.weltanix.domain.usecase.ClearTicketsCart
import com.weltanix.domain.usecase.GetCartCoupon
import com.weltanix.domain.usecase.GetCartProducts
import com.weltanix.domain.usecase.GetCartProductsQuantity
import com.weltanix.domain.usecase.GetCines
import com.weltanix.domain.usecase.GetHasBinBradescoEloCart
import com.weltanix.domain.usecase.GetHasClubFanInCart
import com.weltanix.domain.usecase.GetProductCategories
import com.weltanix.domain.usecase.GetProductCategoryBanners
import com.weltanix.domain.usecase.GetUserLocation
import com.weltanix.domain.usecase.GetUserProfile
import com.weltanix.domain.usecase.GetUserSnackbarCine
import com.weltanix.domain.usecase.HasCartPrimeProducts
import com.weltanix.domain.usecase.HasCartProducts
import com.weltanix.domain.usecase.MarkIndoorSaleAsSuggested
import com.weltanix.domain.usecase.PrimeSession
import com.weltanix.domain.usecase.RequestCameraPermission
import com.weltanix.domain.usecase.SetUserCine
import com.weltanix.domain.usecase.ShouldSuggestIndoorSale
import com.weltanix.domain.usecase.ValidateIndoorSaleDiscount
import com.weltanix.presentation.common.BasePresenter
import com.weltanix.presentation.common.toWithCouponRequest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Subscriptions built from constructor-injected app streams mostly go into the presenter's own
 * disposables. Subscriptions to view events mostly go into productCategoryListView.disposables, so
 * they end with the view's container. Some handlers in handleViewCreation use the presenter's
 * disposables instead.
 */
class ProductCategoryListPresenter @Inject constructor(
    private val productCategoryListView: ProductCategoryListView,
    private val getProductCategories: GetProductCategories,
    private val getProductCategoriesBanners: GetProductCategoryBanners,
    private val getCartProductsQuantity: GetCartProductsQuantity,
    private val getCartProducts: GetCartProducts,
    private val getUserSnackbarCine: GetUserSnackbarCine,
    private val getCines: GetCines,
    private val setUserCine: SetUserCine,
    private val markIndoorSaleAsSuggested: MarkIndoorSaleAsSuggested,
    private val shouldSuggestIndoorSale: ShouldSuggestIndoorSale,
    private val requestCameraPermission: RequestCameraPermission,
    private val clearSnacksCart: ClearSnacksCart,
    private val clearTicketsCart: ClearTicketsCart,
    private val hasCartProducts: HasCartProducts,
    private val hasCartPrimeProducts: HasCartPrimeProducts,
    private val getHasBinBradescoEloCart: GetHasBinBradescoEloCart,
    private val getHasClubFanInCart: GetHasClubFanInCart,
    private val addSnackbarCartProduct: AddSnackbarCartProduct,
    private val addSnackbarCartProductWithCoupon: AddSnackbarCartProductWithCoupon,
    private val highlightRepository: HighlightDataRepository,
    private val citySelected: CitySelected,
    private val userRepository: UserDataRepository,
    private val checkIsUserLoggedIn: CheckIsUserLoggedIn,
    private val authRepository: AuthDataRepository,
    private val getUserProfile: GetUserProfile,
    private val primeSession: PrimeSession,
    private val getCartCoupon: GetCartCoupon,
    private val validateIndoorSaleDiscount: ValidateIndoorSaleDiscount,
    private val addIndoorSale: AddIndoorSale,
    private val getUserLocation: GetUserLocation,
    private val clearAllCarts: ClearAllCarts,
    @MyWeltanixAvailabilityDO myWeltanixAvailabilityChanged: Observable<Unit>,
    @IndoorSaleCodeChangeDO private val indoorSaleCodeChangedObservable: Observable<Unit>,
    @CartSnacksQuantityDO private val cartSnacksQuantityChanges: Observable<Unit>,
    @CartContentTypeDO private val cartContentTypeObservable: Observable<CartContentType>,
    @PartnerCartTicketsDO private val partnerCartTicketsDataObservable: Observable<Unit>,
    @CartSnacksRemovedDO private val cartSnacksDataObservable: Observable<Unit>,
    cineChangeObservable: Observable<Int>
) : BasePresenter(productCategoryListView, getCartProductsQuantity) {

    // Holds the cart count seen when an indoor sale code arrives. It is set to 0 when the code
    // stream terminates or is disposed, and on a cinema change. It is not reset after each code,
    // so a positive value from one code can make the next code clear the carts again.
    private var quantity = 0
    private var hasSnacksBeenRemovedFromCart = false
    // Together with hasCartChanged, this decides whether a resume refreshes the screen.
    // getProductCategories clears it after a successful display, and a cinema change clears it
    // too.
    private var hasPartnerTicketsBeenRemovedFromCart = false
    // Cached results of getHasCartItems. They are written asynchronously, so code that runs just
    // after getHasCartItems() may still read the previous pair.
    private var hasCartItems = false
    private var hasCartPrimeItems = false
    // Recomputed on each checkCineSnackContentType from the cart content type and
    // hasCartPrimeItems. A cinema change resets it to false.
    private var hasPrimeItemsInCart = false
    // Sent with every category request. null means no indoor sale code is active. It is set when a
    // code arrives, and cleared on a cinema change or when the code-change stream emits.
    private var indoorSaleCode: String? = null
    // The next three flags control the empty-state reset at the end of getProductCategories and
    // the one-time visible-hint handling. The indoor sale code-change stream and the cinema-change
    // stream reset them.
    private var hasShownIndoorSaleSuggestion = false
    private var hasShownCineSelectionEmptyState = false
    private var hasFinishedOrderSinceLastSuggestion = false
    // Makes the initial load in handleViewCreation run only once per presenter. Both the deep-link
    // branch and the normal branch set it.
    private var isInitial = false
    // Compared with the city id picked by the user on save. The carts and the cinema are reset
    // only when the id differs.
    private var cityId = 0
    private var hasBinBradesco = false
    private var hasBinElo = false
    private var isLogged = false
    // Category whose subcategories are on screen. 0 means none. The regular subcategory handler
    // then falls back to the subcategory's own categoryId.
    private var selectedCategoryId = 0
    // Latest value from the cart content-type stream. It stays EMPTY until that stream first
    // emits.
    private var cartContentType = CartContentType.EMPTY
    // The list from the last successful category load. Banner handlers search it by id. Before the
    // first load it is empty, so banner taps go straight to the product list, or do nothing for
    // product banners.
    private var productCategoryList = emptyList<ProductCategoryVM>()
    // City name shown in the header. On resume it is compared with the city stored in the
    // highlight repository to detect a city change made on another screen.
    private var citySelectedToShow = ""
    // Device id used in the ticket-cart clear requests and passed to the view. It stays an empty
    // string until getDeviceUUID succeeds.
    private var deviceUUID = ""
    private var userId = ""
    private var userName = ""
    // Category tapped while logged out. It is replayed on the first resume after the login screen
    // opens, then set back to null.
    private var preselectedCategory: ProductCategoryVM? = null
    private var isNormalTicketPurchaseAvailable = false
    private var isIndoorSaleTicketPurchaseAvailable = false
    private var isMyWeltanix = false
    // Set with hasJustOpenedLoginOnCategoryClick when the redeem entry needed a login. The resume
    // handler then opens the redeem screen instead of a category.
    private var shouldOpenRedeemScreen = false
    private var hasEnteredVisibleHint = false
    // One-shot marker meaning the login screen was opened from a category or redeem tap. It is
    // cleared on the resume that replays the action. It also stops checkCineSnackContentType from
    // showing the snack choice while a replay is pending.
    private var hasJustOpenedLoginOnCategoryClick = false
    private var hasSelectedCategory = false
    // Read by suggestIndoorSaleDialog to decide whether the QR float button appears. It becomes
    // false only when checkCineSnackContentType shows the regular/prime chooser.
    private var hasOpenedCategoryType = false
    private var isChangeCine = false
    // Set by the cinema-change stream and cleared by the resume refresh. It adds extra reloads of
    // cart flags on resume. It also changes the third argument of displayCategorySubcategories
    // when a pending category is replayed.
    private var hasCineChanged = false
    // Set by any change in the snack quantity of the cart. It makes the next resume refresh the
    // screen, and it is cleared after a successful category display.
    private var hasCartChanged = false
    private var hasMyWeltanixAvailabilityChanged = false
    // Last indoor sale code received. It only feeds the last branch of suggestIndoorSaleDialog,
    // where an empty value means no code has been scanned.
    private var qrcodeCode = ""
    // True when the cinema offers both PRIME_AND_REGULAR options. It is passed to
    // displayCategories so the view can offer switching.
    private var isSnackNormalAndPrimeAvailable = false
    // The prime choice the user made on the snack-type chooser. A REGULAR_PRODUCT cart type forces
    // it to false, and so does a cinema change.
    private var isPrimeSnackSelected = false
    private var isSnackBarAvailable = false
    private var showClubCategory = false
    private var hasClubFanInCart = false

    init {
        partnerCartTicketsDataObservable
            .subscribe {
                hasPartnerTicketsBeenRemovedFromCart = true
            }
            .addTo(disposables)

        cartSnacksDataObservable
            .subscribe {
                hasSnacksBeenRemovedFromCart = true
            }
            .addTo(disposables)

        // A regular product in the cart forces the prime choice off, so the next refresh loads the
        // regular list even if prime had been picked.
        cartContentTypeObservable
            .subscribe {
                cartContentType = it
                if (it == CartContentType.REGULAR_PRODUCT) {
                    isPrimeSnackSelected = false
                }
            }
            .addTo(disposables)

        // On a cinema change, hasCineChanged is raised before the reset as well as after it.
        // Completable.fromAction runs the reset synchronously on the thread that emitted the
        // change.
        cineChangeObservable
            .doOnNext {
                hasCineChanged = true
            }
            .flatMapCompletable {
                Completable.fromAction {
                    // getCitySelected only starts an async read. cityId and citySelectedToShow may
                    // still hold the old city when checkCineSnackContentType below starts.
                    getCitySelected()

                    indoorSaleCode = null
                    hasShownIndoorSaleSuggestion = false
                    hasFinishedOrderSinceLastSuggestion = false
                    quantity = 0
                    hasSelectedCategory = false
                    isPrimeSnackSelected = false
                    hasPrimeItemsInCart = false
                    hasPartnerTicketsBeenRemovedFromCart = false
                    // Resets per-cinema state first, then runs the full refresh for the new
                    // cinema.
                    checkCineSnackContentType()
                    hasCineChanged = true
                }
            }
            .subscribe()
            .addTo(disposables)

        // The error screen's retry runs the same full refresh as any cinema or cart change.
        productCategoryListView.onTryAgainClick
            .doOnNext {
                checkCineSnackContentType()
            }
            .subscribe()
            .addTo(productCategoryListView.disposables)

        // On every resume the login state is checked again. doFinally then runs after success or
        // failure. It picks at most one action, in this order: deep-link jump to the cinema list,
        // replay of a tap that waited for login, or a refresh after a cart change.
        productCategoryListView.onViewResumed
            .doOnNext {
                checkIsUserLoggedIn
                    .getSingle(Unit)
                    .doOnSuccess {
                        isLogged = it
                        // The login box follows the fresh login result. If the check fails,
                        // isLogged keeps its previous value.
                        if (isLogged) productCategoryListView.hideLoginBox()
                        else productCategoryListView.showLoginBox()
                    }
                    .doOnError {
                    }
                    .doFinally {
                        // A deep link with a QR code that also asks for city selection wins over
                        // any pending login replay or cart refresh.
                        if (productCategoryListView.isDeepLinkNavigation && !productCategoryListView.deepLinkQrcode.code.isNullOrEmpty() &&
                            productCategoryListView.shouldOpenCitySelectionByDeepLink) {
                            productCategoryListView.navigateToCineListScreen()
                        } else if (hasJustOpenedLoginOnCategoryClick) {
                            // Cleared before the replay so a later resume does not repeat it.
                            hasJustOpenedLoginOnCategoryClick = false
                            if (shouldOpenRedeemScreen) {
                                shouldOpenRedeemScreen = false
                                hasSelectedCategory = true
                                productCategoryListView.navigateToSnackRedeemScreen(isMyWeltanix)
                            } else {
                                 // preselectedCategory can be null, for example when a prime
                                 // category banner tapped while logged out had no match in
                                 // productCategoryList. In that case nothing opens.
                                 preselectedCategory?.let {
                                     if (it.subcategories.isNotEmpty()) {
                                         hasSelectedCategory = true
                                         selectedCategoryId = it.id
                                         // The third argument is true only when the cinema has not
                                         // changed since the last cart refresh.
                                         if (!hasCineChanged) productCategoryListView.displayCategorySubcategories(it.id, isPrimeSnackSelected, true)
                                         else productCategoryListView.displayCategorySubcategories(it.id, isPrimeSnackSelected, false)
                                     } else {
                                         hasSelectedCategory = true
                                         productCategoryListView.navigateToProductList(it.id, isPrimeSnackSelected, "", "")
                                     }
                                     preselectedCategory = null
                                 }
                            }
                        } else if (hasCartChanged || hasPartnerTicketsBeenRemovedFromCart) {
                            // After a cinema change, the cached cart flags are read again before
                            // the delayed refresh, and the chooser is treated as already passed.
                            if (hasCineChanged) {
                                hasOpenedCategoryType = true
                                getHasCartItems()
                                getHasBinBradescoEloCart()
                                getHasClubFunInCart()
                            }
                            // The refresh is posted to the main looper and runs 100 ms later,
                            // after the cart flag reads above have started.
                            Handler(Looper.getMainLooper()).postDelayed({
                                checkCineSnackContentType()
                            }, 100)
                            // If the city stored in the highlight repository differs from the one
                            // shown, the user's cinema is set to the first cinema of that city.
                            // After 400 ms, the cart flags are reloaded and the initial page is
                            // shown for the new city.
                            highlightRepository.getCitySelected().doOnSuccess { highlightCurrentCity ->
                                if (citySelectedToShow != highlightCurrentCity.cityName) {
                                    // An empty cinema list makes first() throw inside doOnSuccess.
                                    // That error goes to doOnError, which only dismisses the
                                    // loading indicator.
                                    getCines.getSingle(GetCines.Request(null, highlightCurrentCity.cityId, null)).doOnSuccess {
                                        // getSetCineCompletable shows its own errors and then
                                        // completes, so this subscription never receives an error.
                                        getSetCineCompletable(it.first().id).subscribe().addTo(productCategoryListView.disposables)
                                    }.doOnError {
                                        productCategoryListView.dismissLoading()
                                    }.subscribe().addTo(productCategoryListView.disposables)
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        getHasCartItems()
                                        getHasBinBradescoEloCart()
                                        getHasClubFunInCart()
                                        citySelectedToShow = highlightCurrentCity.cityName
                                        productCategoryListView.displayCity(citySelectedToShow)
                                        hasShownCineSelectionEmptyState = true
                                        productCategoryListView.displayInitialPage(cityName = citySelectedToShow)
                                    }, 400)
                                }
                                // Both flags are cleared whenever the city read succeeds, whether
                                // or not the city differed.
                                hasCartChanged = false
                                hasCineChanged = false
                            }.subscribe().addTo(productCategoryListView.disposables)
                        }
                    }
                    .subscribe()
                    .addTo(productCategoryListView.disposables)
            }.subscribe().addTo(productCategoryListView.disposables)

        // Any change in snack quantity marks the cart as changed. The refresh happens on the next
        // resume, not here.
        cartSnacksQuantityChanges
            .subscribe {
                hasCartChanged = true
            }
            .addTo(disposables)

        myWeltanixAvailabilityChanged
            .subscribe {
                hasMyWeltanixAvailabilityChanged = true
            }
            .addTo(disposables)

        // First fill of the cached cart flags. The view is not yet notified, so these results are
        // only read by later refreshes.
        getHasBinBradescoEloCart()
        getHasClubFunInCart()
        getHasCartItems()

        // Device id for cart clearing. Until it arrives, deviceUUID is an empty string in any
        // ClearTicketsCart request.
        authRepository.getDeviceUUID()
            .doOnSuccess {
                deviceUUID = it
            }
            .subscribe()
            .addTo(productCategoryListView.disposables)

        // The profile is loaded only for a logged-in user. userName keeps the text before the
        // first space, so "A B" becomes "A" and a name with no space is kept whole. Profile errors
        // are swallowed and leave userId and userName unchanged.
        checkIsUserLoggedIn
            .getSingle(Unit)
            .doOnSuccess {
                isLogged = it
                if (isLogged) {
                    getUserProfile
                        .getSingle(Unit)
                        .doOnSuccess {
                            userId = it.guidId
                            userName = it.name.substringBefore(" ")
                        }
                        .doOnError {

                        }
                        .subscribe().addTo(productCategoryListView.disposables)
                }
            }
            .subscribe()
            .addTo(productCategoryListView.disposables)
    }

    // Runs both cart checks and writes the two flags together only when both succeed. If either
    // check fails, neither flag changes. It returns at once with the Disposable, before the flags
    // are written.
    private fun getHasCartItems(): Disposable =
        Single.zip(
            hasCartProducts.getSingle(Unit),
            hasCartPrimeProducts.getSingle(Unit),
            { hasCartProducts, hasCartPrimeProducts ->
                Pair(hasCartProducts, hasCartPrimeProducts)
            }
        )
            .flatMapCompletable { cartItems ->
                Completable.fromAction {
                    hasCartItems = cartItems.first
                    hasCartPrimeItems = cartItems.second
                }
            }
            .subscribe()
            .addTo(productCategoryListView.disposables)

    // Reads the two BIN flags for the cart. Errors are swallowed, so the flags keep their previous
    // values, which start as false.
    private fun getHasBinBradescoEloCart(): Disposable {
        return getHasBinBradescoEloCart
            .getSingle(Unit)
            .doOnSuccess {
                hasBinBradesco = it.hasBinBradesco
                hasBinElo = it.hasBinElo
            }
            .doOnError {

            }
            .subscribe()
            .addTo(productCategoryListView.disposables)
    }

    // Reads whether a club-fan item is in the cart. On error the previous value is kept.
    private fun getHasClubFunInCart(): Disposable {
        return getHasClubFanInCart
            .getSingle(Unit)
            .doOnSuccess {
                hasClubFanInCart = it
            }
            .doOnError {

            }
            .subscribe()
            .addTo(productCategoryListView.disposables)
    }

    // Subscribes every view event stream the screen needs. Only the initial load blocks are
    // guarded by isInitial. The stream subscriptions are created on each call.
    override fun handleViewCreation() {
        // When the user picks a snack, the "returnable" notice is shown only if the cart is empty.
        // Any cart product hides it.
        productCategoryListView.onUserSnackSelected.doOnNext {
            getCartProducts.getSingle(Unit).doOnSuccess {
                if (it.isNotEmpty()) productCategoryListView.showIsReturnable(false)
                else productCategoryListView.showIsReturnable(true)
            }.subscribe().addTo(disposables)
        }.subscribe().addTo(disposables)

        // Starts the async read of the stored city so the header and the city-change checks have a
        // value.
        getCitySelected()

        // A true value triggers a full refresh before the BIN flags are read again. fromAction
        // only starts the read, so this completable finishes before the flags are written.
        productCategoryListView.onShowBradescoCategory.flatMapCompletable {
            if (it) checkCineSnackContentType()
            Completable.fromAction {
                getHasBinBradescoEloCart
                    .getSingle(Unit)
                    .doOnSuccess {
                        hasBinBradesco = it.hasBinBradesco
                        hasBinElo = it.hasBinElo
                    }
                    .doOnError {

                    }
                    .subscribe()
                    .addTo(disposables)
            }
        }.subscribe().addTo(disposables)

        // Same pattern as the BIN category handler, but for the club-fan flag.
        productCategoryListView.onShowClubFanCategory.flatMapCompletable {
            if (it) checkCineSnackContentType()
            Completable.fromAction {
                getHasClubFanInCart
                    .getSingle(Unit)
                    .doOnSuccess {
                        hasClubFanInCart = it
                    }
                    .doOnError {
                    }
                    .subscribe()
                    .addTo(disposables)
            }
        }.subscribe().addTo(disposables)

        // Saving the same city id does nothing. A different city clears the user's cinema, records
        // the city, persists it, then clears the ticket cart and then the snack cart. It then sets
        // the first cinema of the new city and shows the initial page.
        productCategoryListView.onSaveCitySelected.doOnNext {
            if (cityId != it.cityId) {
                userRepository.clearUserCine().subscribe().addTo(productCategoryListView.disposables)

                citySelectedToShow = it.cityName
                cityId = it.cityId
                productCategoryListView.displayLoading()
                citySelected.getCompletable(CitySelected.Request(CitySelect(it.cityId, it.cityName), true))
                    .doOnComplete {
                        // andThen starts the snack-cart clear only after the ticket-cart clear
                        // completes. If the ticket clear fails, the snack cart is not cleared.
                        clearTicketsCart.getCompletable(ClearTicketsCart.Request(1, deviceUUID)).doOnComplete {
                        }.andThen(clearSnacksCart.getCompletable(Unit)).subscribe().addTo(productCategoryListView.disposables)
                        highlightRepository.getCitySelected().doOnSuccess { highlightCurrentCity ->
                            getCines.getSingle(GetCines.Request(null, cityId, null)).doOnSuccess {
                                getSetCineCompletable(it.first().id).subscribe().addTo(productCategoryListView.disposables)
                            }.doOnError {
                                productCategoryListView.dismissLoading()
                            }.subscribe().addTo(productCategoryListView.disposables)
                            // The initial page is shown as soon as the city read succeeds. It does
                            // not wait for the cinema lookup or for setting the cinema.
                            hasShownCineSelectionEmptyState = true
                            productCategoryListView.displayInitialPage(cityName = citySelectedToShow)
                        }.subscribe().addTo(productCategoryListView.disposables)
                        // These run right after the city is persisted. They do not wait for the
                        // cart clears or the cinema set started above, so the refresh can see the
                        // old cart or cinema.
                        productCategoryListView.dismissLoading()
                        checkCineSnackContentType()
                    }
                    .subscribe()
                    .addTo(productCategoryListView.disposables)
            }
        }.doOnError {
            // Only reacts to errors of the save-city event stream itself. Errors inside the nested
            // calls are handled, or not, by their own chains.
            productCategoryListView.dismissLoading()
        }.subscribe().addTo(productCategoryListView.disposables)

        // Deep-link start: the cinema id comes from the view, and the city lookup only gates the
        // set. The cinema set is the view's cineId, not an entry from the lookup result. Both ids
        // are strings from the view, and toInt() throws if one is not numeric.
        if (!isInitial && productCategoryListView.isDeepLinkNavigation) {
            isInitial = true
            getCines.getSingle(GetCines.Request(null, productCategoryListView.cityId.toInt(), null)).doOnSuccess {
                getSetCineCompletable(productCategoryListView.cineId.toInt()).subscribe().addTo(productCategoryListView.disposables)
            }.doOnError {
                productCategoryListView.dismissLoading()
            }.subscribe().addTo(productCategoryListView.disposables)
        }

        // Normal start: one full refresh, then the guard is set.
        if (!isInitial && !productCategoryListView.isDeepLinkNavigation) {
            checkCineSnackContentType()
            isInitial = true
        }

        // The first visible hint only records that it happened and clears the finished-order
        // marker. Later hints do nothing until the indoor sale code-change stream resets
        // hasEnteredVisibleHint. Every branch completes, so nothing is shown from here.
        productCategoryListView.onVisibleHint
            .flatMapCompletable {
                when {
                    hasShownIndoorSaleSuggestion && !hasFinishedOrderSinceLastSuggestion -> Completable.complete()
                    hasEnteredVisibleHint -> Completable.complete()
                    else -> {
                        hasEnteredVisibleHint = true
                        if (hasFinishedOrderSinceLastSuggestion) {
                            hasFinishedOrderSinceLastSuggestion = false
                        }
                        Completable.complete()
                    }
                }
            }
            .onErrorComplete()
            .subscribe()
            .addTo(productCategoryListView.disposables)

        // Re-adds the products of the last order. A successful coupon read leads to one batched
        // request with coupon data. A failed coupon read triggers the fallback in doOnError.
        // Because the coupon branch ends in onErrorComplete, a failed batch add does not trigger
        // that fallback. The outer onErrorComplete and just(Unit) keep this event stream alive
        // after any failure.
        productCategoryListView.onAddLastOrderProductsToCart
            .doOnNext {
                productCategoryListView.displayLoading()
            }
            .flatMap { list ->
                getCartCoupon
                    .getSingle(Unit)
                    .flatMapCompletable {
                        // Every product is mapped to a request with coupon data and sent in one
                        // call. The 0 is passed as given.
                        addSnackbarCartProductWithCoupon
                            .getCompletable(AddSnackbarCartProductWithCoupon.Request(list.map { it.toCartProductRequest().toWithCouponRequest() }, 0))
                            .doOnError {
                                productCategoryListView.dismissLoading()
                                handleGenericError(it, false)
                            }
                            .doOnComplete {
                                productCategoryListView.dismissLoading()
                                productCategoryListView.showAddMoreProductsDialog()
                            }
                            .andThen(
                                getCartProductsQuantity.getSingle(Unit)
                                    .doOnSuccess {
                                        // The badge shows the new count, then a full refresh runs
                                        // so the category list follows the cart.
                                        productCategoryListView.displayShoppingCartBadge(it)
                                        checkCineSnackContentType()
                                    }
                                    .ignoreElement()
                            )
                            .onErrorComplete()
                    }
                    .doOnError {
                        // Without a usable coupon the products are added one by one
                        Completable.merge(
                            list.map {
                                // Completable.merge sends the single-product requests
                                // concurrently. The first failure ends the merge with that error,
                                // and requests already sent are not undone.
                                addSnackbarCartProduct
                                    .getCompletable(AddSnackbarCartProduct.Request(it.toCartProductRequest()))
                            }
                        )
                            .doOnError {
                                productCategoryListView.dismissLoading()
                                handleGenericError(it, false)
                            }
                            .doOnComplete {
                                productCategoryListView.dismissLoading()
                                productCategoryListView.showAddMoreProductsDialog()
                            }
                            .andThen(
                                getCartProductsQuantity.getSingle(Unit)
                                    .doOnSuccess {
                                        productCategoryListView.displayShoppingCartBadge(it)
                                        checkCineSnackContentType()
                                    }
                                    .ignoreElement()
                            )
                            .onErrorComplete()
                            .subscribe()
                            .addTo(productCategoryListView.disposables)
                    }
                    .onErrorComplete()
                    .andThen(Observable.just(Unit))
            }
            .subscribe()
            .addTo(productCategoryListView.disposables)

        productCategoryListView.onIndoorSaleCodeReceived
            .doOnNext {
                // The same code is kept twice: indoorSaleCode goes into category requests and is
                // cleared on a cinema or code change. qrcodeCode is never cleared here.
                indoorSaleCode = it
                qrcodeCode = it
            }
            .subscribe()
            .addTo(productCategoryListView.disposables)

        indoorSaleCodeChangedObservable
            .doOnNext {
                // A changed code drops the current code, allows a new suggestion, marks an order
                // as finished since the last suggestion, and lets the next visible hint be handled
                // again.
                indoorSaleCode = null
                hasShownIndoorSaleSuggestion = false
                hasFinishedOrderSinceLastSuggestion = true
                hasEnteredVisibleHint = false
            }
            .subscribe()
            .addTo(productCategoryListView.disposables)

        // Asks for camera permission. If granted, the QR reader opens. If denied, the permission
        // message gets true only when the cinema has no snack bar but sells indoor sale tickets.
        // The suggestion is marked as shown after either outcome.
        productCategoryListView.onOpenQRCodeReaderScreen
            .flatMapCompletable {
                requestCameraPermission
                    .getSingle(Unit)
                    .doOnSuccess {
                        if (it) {
                            productCategoryListView.navigateToIndoorSaleCodeReader()
                        } else {
                            if (!isSnackBarAvailable && isIndoorSaleTicketPurchaseAvailable) {
                                productCategoryListView.showPermissionMessage(true)
                            } else {
                                productCategoryListView.showPermissionMessage(false)
                            }
                        }
                    }
                    .flatMapCompletable {
                        markIndoorSaleAsSuggested.getCompletable(Unit)
                    }
            }
            .subscribe()
            .addTo(productCategoryListView.disposables)

        // Closing the reader at a cinema with only indoor sale tickets, and no snack bar, switches
        // the view to its code-only state.
        productCategoryListView.onCloseQRCodeReaderScreen
            .flatMapCompletable {
                Completable.fromAction {
                    if (!isSnackBarAvailable && isIndoorSaleTicketPurchaseAvailable) {
                        productCategoryListView.onlyShowWithIndoorCode()
                    }
                }
            }
            .subscribe().addTo(disposables)

        // A second subscriber to the same code stream. It loads categories for the new code, and
        // first clears both carts when the cart has products or quantity is still positive from an
        // earlier code. For example, a code arriving with 3 items sets quantity to 3, clears both
        // carts, shows the disclaimer and loads. A next code with 0 items takes the second branch
        // because quantity is still 3.
        productCategoryListView.onIndoorSaleCodeReceived
            .flatMapCompletable {
                getCartProductsQuantity.getSingle(Unit)
                    .flatMapCompletable{ quantityProducts ->
                        when {
                            (quantityProducts > 0) -> {
                                quantity = quantityProducts
                                // mergeArray clears the snack and ticket carts concurrently. The
                                // view is told, and categories reload, only after both complete.
                                Completable.mergeArray(
                                    clearSnacksCart.getCompletable(Unit),
                                    clearTicketsCart.getCompletable(ClearTicketsCart.Request(1, deviceUUID))
                                ).doOnComplete{
                                        productCategoryListView.haveTicketCourtesyCart()
                                        productCategoryListView.displayCleaningCartDisclaimer()
                                        // Categories are requested with indoorSaleCode, which the
                                        // first subscriber to this stream sets from the same code.
                                        getProductCategories(isPrimeSnackSelected, hasCartItems)
                                    }
                            }

                            quantity > 0 -> {
                                Completable.mergeArray(
                                    clearSnacksCart.getCompletable(Unit),
                                    clearTicketsCart.getCompletable(ClearTicketsCart.Request(1, deviceUUID))
                                ).doOnComplete{
                                        productCategoryListView.haveTicketCourtesyCart()
                                        productCategoryListView.displayCleaningCartDisclaimer()
                                        getProductCategories(isPrimeSnackSelected, hasCartItems)
                                    }
                            }

                            else -> Completable.complete().doOnComplete{
                                // An empty cart needs no clearing, so categories load at once.
                                getProductCategories(isPrimeSnackSelected, hasCartItems)
                            }
                        }
                    }
            }
            .doFinally { quantity = 0 }
            .subscribe().addTo(productCategoryListView.disposables)

        // A logged-out user's first category or redeem tap opens login and stores what to replay
        // on resume. hasOpenedLoginOnCategoryClick lives in the companion object, so all presenter
        // instances share it. Once it is set, later taps go straight to the target even when
        // logged out.
        productCategoryListView.onProductRedeemCategoryClick
            .subscribe {
                if (!isLogged && !hasOpenedLoginOnCategoryClick) {
                    hasOpenedLoginOnCategoryClick = true
                    hasJustOpenedLoginOnCategoryClick = true
                    shouldOpenRedeemScreen = true
                    isMyWeltanix = it
                    productCategoryListView.navigateToLogin(true)
                } else productCategoryListView.navigateToSnackRedeemScreen(it)
            }
            .addTo(productCategoryListView.disposables)

        // Regular category tap: a category with subcategories opens them in place with prime
        // false. Any other category opens its product list.
        productCategoryListView.onProductCategorySelected
            .subscribe {
                if (!isLogged && !hasOpenedLoginOnCategoryClick) {
                    hasOpenedLoginOnCategoryClick = true
                    hasJustOpenedLoginOnCategoryClick = true
                    preselectedCategory = it
                    productCategoryListView.navigateToLogin(true)
                } else {
                    if (it.subcategories.isNotEmpty()) {
                        hasSelectedCategory = true
                        selectedCategoryId = it.id

                        productCategoryListView.displayCategorySubcategories(it.id, false, true)
                    } else {
                        productCategoryListView.navigateToProductList(it.id, false, "", "")
                    }
                }
            }
            .addTo(productCategoryListView.disposables)

        // Prime version of the category tap. The difference is that prime true is passed to the
        // view.
        productCategoryListView.onProductCategoryPrimeSelected
            .subscribe {
                if (!isLogged && !hasOpenedLoginOnCategoryClick) {
                    hasOpenedLoginOnCategoryClick = true
                    hasJustOpenedLoginOnCategoryClick = true
                    preselectedCategory = it
                    productCategoryListView.navigateToLogin(true)
                } else {
                    if (it.subcategories.isNotEmpty()) {
                        hasSelectedCategory = true
                        selectedCategoryId = it.id
                        productCategoryListView.displayCategorySubcategories(it.id, true, false)
                    } else {
                        productCategoryListView.navigateToProductList(it.id, true, "", "")
                    }
                }
            }
            .addTo(productCategoryListView.disposables)

        // A regular subcategory opens its products under the open category. If no category was
        // recorded (id 0), the subcategory's own categoryId is used and kept.
        productCategoryListView.onSubcategorySelected
            .subscribe {
                hasSelectedCategory = true
                if (selectedCategoryId == 0) selectedCategoryId = it.categoryId
                productCategoryListView.navigateToProductList(selectedCategoryId, false, it.name, "")
            }
            .addTo(productCategoryListView.disposables)

        // A prime subcategory uses selectedCategoryId as stored, with no fallback.
        productCategoryListView.onSubcategoryPrimeSelected
            .subscribe {
                hasSelectedCategory = true
                productCategoryListView.navigateToProductList(selectedCategoryId, true, it.name, "")
            }
            .addTo(productCategoryListView.disposables)

        // Taps within 500 ms of the last accepted one are dropped. The banner id is looked up in
        // the last loaded list. An unknown id, or a category with no subcategories, opens the
        // product list for that id.
        productCategoryListView.onProductCategoryBannerClick
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                val hasSubcategory = productCategoryList.firstOrNull { category ->
                    category.id == it
                }
                if (hasSubcategory != null && hasSubcategory.subcategories.isNotEmpty()) {
                    hasSelectedCategory = true
                    selectedCategoryId = it
                    productCategoryListView.displayCategorySubcategories(it, false, false)
                } else {
                    productCategoryListView.navigateToProductList(it, false, "", "")
                }
            }
            .addTo(productCategoryListView.disposables)

        // A product banner is resolved to the first category that has a subcategory containing the
        // product. The product list then opens on that subcategory with the product id passed
        // along. For example, if product 42 sits in subcategory "Drinks" of category 7, the call
        // is navigateToProductList(7, false, "Drinks", "", [42]). A product found in no category
        // opens nothing.
        productCategoryListView.onProductBannerClick
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                var subcategory = ""

                // Finds the category whose subcategory holds the product, keeping that subcategory's name
                val wantedCategory = productCategoryList.find { category ->
                    val wantedSubcategory = category.subcategories.find { subcategories ->
                        subcategories.products.any {product ->
                            product.id == it
                        }
                    }

                    // The elvis operator keeps the earlier value for categories without the
                    // product. find stops at the first match, so the final name belongs to the
                    // returned category.
                    subcategory = wantedSubcategory?.name ?: subcategory

                    return@find wantedSubcategory != null
                }

                wantedCategory?.let { finalCategory ->
                    productCategoryListView.navigateToProductList(finalCategory.id, false, subcategory, "", listOf(it))
                }
            }
            .addTo(productCategoryListView.disposables)

        // The lookup runs before the login check. A logged-out tap on an unknown id therefore
        // stores null as the pending category, and nothing opens on resume.
        productCategoryListView.onProductCategoryPrimeBannerClick
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                val hasSubcategory = productCategoryList.firstOrNull { category ->
                    category.id == it
                }
                if (!isLogged && !hasOpenedLoginOnCategoryClick) {
                    hasOpenedLoginOnCategoryClick = true
                    hasJustOpenedLoginOnCategoryClick = true
                    preselectedCategory = hasSubcategory
                    productCategoryListView.navigateToLogin(true)
                } else if (hasSubcategory != null && hasSubcategory.subcategories.isNotEmpty()){
                    hasSelectedCategory = true
                    selectedCategoryId = it
                    productCategoryListView.displayCategorySubcategories(it, true, false)
                } else {
                    productCategoryListView.navigateToProductList(it, true, "", "")
                }
            }
            .addTo(productCategoryListView.disposables)

        // Prime version of the product banner lookup. It passes prime true and the same matched
        // subcategory name.
        productCategoryListView.onProductBannerPrimeClick
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                var subcategory = ""

                // Finds the category whose subcategory holds the product, keeping that subcategory's name
                val wantedCategory = productCategoryList.find { category ->
                    val wantedSubcategory = category.subcategories.find { subcategories ->
                        subcategories.products.any {product ->
                            product.id == it
                        }
                    }

                    subcategory = wantedSubcategory?.name ?: subcategory

                    return@find wantedSubcategory != null
                }

                wantedCategory?.let { finalCategory ->
                    productCategoryListView.navigateToProductList(finalCategory.id, true, subcategory, "", listOf(it))
                }
            }
            .addTo(productCategoryListView.disposables)

        productCategoryListView.onProceedClick
            .subscribe {
                productCategoryListView.navigateToCart()
            }
            .addTo(productCategoryListView.disposables)

        // The chooser's answer is stored, marks the type as chosen, is saved to the prime session,
        // and loads that variant with the cached cart flag.
        productCategoryListView.onSnackTypeClick
            .subscribe { isPrime ->
                isPrimeSnackSelected = isPrime
                hasOpenedCategoryType = true
                primeSession
                    .getCompletable(PrimeSession.Request(isPrime))
                    .subscribe()
                    .addTo(productCategoryListView.disposables)
                getProductCategories(isPrime, hasCartItems)
            }
            .addTo(productCategoryListView.disposables)

        // Clearing hasSelectedCategory lets the next checkCineSnackContentType show the
        // regular/prime chooser again when the cart is empty.
        productCategoryListView.onCloseSubCategory
            .flatMapCompletable {
                Completable.fromAction {
                    hasSelectedCategory = false
                }
            }
            .subscribe()
            .addTo(disposables)

        productCategoryListView.onCallIndoorSaleDiscountSuggestionDialog
            .flatMapCompletable {
                Completable.fromAction {
                    // fromAction only starts the count read, so the dialog appears asynchronously.
                    // Its flag is true when the cart count is 0 or less.
                    getCartProductsQuantity.getSingle(Unit)
                        .doOnSuccess { quantityProducts ->
                            productCategoryListView.showIndoorSaleDiscountSuggestionDialog( quantityProducts <= 0)
                        }
                        .subscribe()
                        .addTo(productCategoryListView.disposables)
                }
            }
            .subscribe()
            .addTo(productCategoryListView.disposables)

        // Accepting the deep-link dialog empties every cart and then adds the indoor sale. If
        // clearAllCarts fails, the add is never attempted.
        productCategoryListView.onAcceptDeeplinkDialog
            .doOnNext {
                clearAllCarts.getCompletable(Unit)
                    .doOnComplete{
                        addIndoorSale
                            .getCompletable(AddIndoorSale.Request(it))
                            .doOnComplete{
                                productCategoryListView.showSnackbarMessage(isSuccess = true)
                                // The cached flag is set to false at once so the next refresh
                                // treats the cart as empty, without waiting for getHasCartItems.
                                hasCartItems = false
                                productCategoryListView.resetCartIcon()
                                checkCineSnackContentType()
                            }
                            .doOnError{
                                productCategoryListView.dismissLoading()
                                productCategoryListView.showSnackbarMessage(it.message)
                            }
                            .subscribe()
                            .addTo(productCategoryListView.disposables)
                    }
                    .subscribe()
                    .addTo(productCategoryListView.disposables)
            }
            .subscribe()
            .addTo(productCategoryListView.disposables)

        // Each validation request carries a cinema id and an indoor sale value, destructured from
        // the event. The cinema set, taken from the view's ids, and the location read start
        // together. The discount is validated at the user's position, with a missing latitude or
        // longitude sent as 0.0. After validation, a cart with products asks for confirmation
        // through a dialog. An empty cart gets the indoor sale added directly.
        productCategoryListView.onCallIndoorSaleValidation
            .doOnNext{
                productCategoryListView.displayLoading()
            }
            .flatMapCompletable { (cineId, indoorSale) ->
                Completable.fromAction {
                    getCines.getSingle(GetCines.Request(null, productCategoryListView.cityId.toInt(), null)).doOnSuccess {
                        getSetCineCompletable(productCategoryListView.cineId.toInt()).subscribe().addTo(productCategoryListView.disposables)
                    }.doOnError {
                        productCategoryListView.dismissLoading()
                    }.subscribe().addTo(productCategoryListView.disposables)
                    getUserLocation.getSingle(Unit)
                        .doOnSuccess {
                            validateIndoorSaleDiscount
                                .getSingle(ValidateIndoorSaleDiscount.Request(it.latitude ?: 0.0, it.longitude ?: 0.0, cineId))
                                .doOnSuccess {
                                    getCartProductsQuantity.getSingle(Unit)
                                        .doOnSuccess { quantityProducts ->
                                            when {
                                                quantityProducts>0 -> {
                                                    productCategoryListView.dismissLoading()
                                                    // The dialog hands the decision to
                                                    // onAcceptDeeplinkDialog, which clears all carts
                                                    // before adding the sale.
                                                    productCategoryListView.showShoppingCartNotEmptyDeeplinkDialog(indoorSale)
                                                }
                                                else -> {
                                                    addIndoorSale
                                                        .getCompletable(AddIndoorSale.Request(indoorSale))
                                                        .doOnComplete{
                                                            productCategoryListView.showSnackbarMessage(isSuccess = true)
                                                            checkCineSnackContentType()
                                                        }.doOnError {
                                                            checkCineSnackContentType()
                                                            productCategoryListView.showSnackbarMessage(it.message)
                                                        }
                                                        .subscribe()
                                                        .addTo(productCategoryListView.disposables)
                                                }
                                            }
                                        }
                                        .doOnError{
                                            checkCineSnackContentType()
                                            productCategoryListView.showSnackbarMessage(it.message)
                                         }
                                        .subscribe()
                                        .addTo(productCategoryListView.disposables)
                                    // Runs right after the count read is started, not after it
                                    // ends, so loading is dismissed while that check may still be
                                    // pending.
                                    productCategoryListView.dismissLoading()
                                }
                                .doOnError{
                                    // Failures of the discount validation and of the location read
                                    // both refresh the screen and show the error's message.
                                    checkCineSnackContentType()
                                    productCategoryListView.showSnackbarMessage(it.message)
                                 }
                                .subscribe()
                                .addTo(productCategoryListView.disposables)
                        }
                        .doOnError{
                            checkCineSnackContentType()
                            productCategoryListView.showSnackbarMessage(it.message)
                        }
                        .subscribe()
                        .addTo(productCategoryListView.disposables)
                }
            }
            .subscribe()
            .addTo(productCategoryListView.disposables)
    }

    // Loads and displays one category variant. The login re-check runs in parallel, so the display
    // may use the isLogged value from before it. The zip needs both the category request, which
    // carries indoorSaleCode and isPrime, and the cart read. quantityProducts counts only
    // SnackbarCartProduct entries: a cart with two snack products and one other item gives 2.
    // Missing-cinema errors show the initial page, and other errors go to handleGenericError.
    private fun getProductCategories(
        isPrime: Boolean,
        hasCartItems: Boolean,
        urlSnackPrime: String = "",
        urlSnackRegular: String = ""
    ) {
        checkIsUserLoggedIn
            .getSingle(Unit)
            .doOnSuccess {
                isLogged = it
            }
            .doOnError {
            }
            .subscribe()
            .addTo(productCategoryListView.disposables)
        productCategoryListView.displayLoading()

        Single.zip(
            getProductCategories.getSingle(GetProductCategories.Request(indoorSaleCode, isPrime)),
            getCartProducts
                .getSingle(Unit)
                .map { it.filterIsInstance<SnackbarCartProduct>() }
                .map { it.size },
            { productCategories, quantityProducts ->
                buildProductCategoryListVM(
                    productCategories.toViewModel(),
                    productCategories.bannerList.map { it.toViewModel() },
                    productCategories.lastOrderSuggestedProduct?.map { it.toViewModel() } ?: emptyList(),
                    quantityProducts
                )
            }
        )
            .doOnSuccess { categories ->
                if (!isLogged) userName = ""
                // Keeps the prime session in step with the variant that was loaded.
                setPrimeOrNormal(isPrime)
                // Stored for the banner handlers' id lookups.
                productCategoryList = categories.categories.categoryList
                productCategoryListView.displayCategories(
                    productCategoriesVM = categories,
                    isSnackNormalAndPrimeAvailable = isSnackNormalAndPrimeAvailable,
                    isComingIwantYes = productCategoryListView.isComingIwantYes,
                    hasBinBradesco = hasBinBradesco,
                    hasBinElo = hasBinElo,
                    hasCartItems = hasCartItems,
                    isPrime = isPrime,
                    showClubCategory = showClubCategory,
                    urlSnackPrime = urlSnackPrime,
                    urlSnackRegular = urlSnackRegular,
                    cityName = citySelectedToShow,
                    isLogged = isLogged,
                    couponBannerUrl = categories.categories.couponBannerUrl,
                    userId = userId,
                    deviceUUID = deviceUUID,
                    userName = userName,
                    hasClubFanInCart = hasClubFanInCart
                )
                // A successful display satisfies the pending resume refresh, so both triggers are
                // cleared.
                hasCartChanged = false
                hasPartnerTicketsBeenRemovedFromCart = false
            }
            .doOnError {
                // Both "no cinema" exceptions lead to the city's initial page. They also mark that
                // the empty state was shown.
                if (it is NoUserCineException) {
                    hasShownCineSelectionEmptyState = true
                    productCategoryListView.displayInitialPage(cityName = citySelectedToShow)
                } else if (it is NoUserSnackbarCineException) {
                    hasShownCineSelectionEmptyState = true
                    productCategoryListView.displayInitialPage(cityName = citySelectedToShow)
                } else {
                    handleGenericError(it)
                }
            }
            .doFinally {
                productCategoryListView.dismissLoading()
            }
            .flatMapCompletable {
                when {
                    // The operators group as (!hasShownCineSelectionEmptyState &&
                    // hasShownIndoorSaleSuggestion) || hasFinishedOrderSinceLastSuggestion. Both
                    // branches complete, and the only effect is the reset in the second branch.
                    // This step runs only after a successful load. For example, empty state true,
                    // suggestion true and finished false give false, so the empty-state flag is
                    // cleared. With finished true, it stays set.
                    !hasShownCineSelectionEmptyState && hasShownIndoorSaleSuggestion || hasFinishedOrderSinceLastSuggestion -> Completable.complete()
                    else -> {
                        if (hasShownCineSelectionEmptyState) hasShownCineSelectionEmptyState = false
                        Completable.complete()
                    }
                }
            }
            .onErrorComplete()
            .subscribe()
            .addTo(productCategoryListView.disposables)
    }

    // Reads whether to suggest indoor sale and the user's cinema, caches three availability flags,
    // and sets the QR float button and suggestion dialog. The when takes the first matching
    // branch. For example, shouldSuggest false with no snack bar, indoor sale on, normal purchase
    // off and an empty qrcodeCode skips branches one to five and reaches the last, which hides the
    // button and shows the dialog. The Single does nothing until it is subscribed.
    private fun suggestIndoorSaleDialog() = shouldSuggestIndoorSale
        .getSingle(Unit)
        .flatMap { shouldSuggest ->
            getUserSnackbarCine
                .getSingle(Unit)
                .doOnSuccess { cine ->
                    isNormalTicketPurchaseAvailable = cine.isNormalTicketPurchaseAvailable
                    isIndoorSaleTicketPurchaseAvailable = cine.isIndoorSaleTicketPurchaseAvailable
                    isSnackBarAvailable = cine.isSnackbarAvailable

                    when {
                        // Both purchase types on with a chosen snack type shows the QR button. The
                        // dialog opens too only when the cinema has no snack bar.
                        shouldSuggest && cine.isNormalTicketPurchaseAvailable && cine.isIndoorSaleTicketPurchaseAvailable && hasOpenedCategoryType -> {
                            productCategoryListView.showFloatButtonQRCode()

                            if (!isSnackBarAvailable) productCategoryListView.displayIndoorSaleDiscountSuggestionDialog(cine.name, true)
                        }

                        !cine.isSnackbarAvailable && cine.isIndoorSaleTicketPurchaseAvailable && shouldSuggest -> {
                            productCategoryListView.hideFloatButtonQRCode()
                            productCategoryListView.displayIndoorSaleDiscountSuggestionDialog(cine.name, true)
                        }

                        cine.isSnackbarAvailable && !cine.isIndoorSaleTicketPurchaseAvailable -> {
                            productCategoryListView.hideFloatButtonQRCode()
                        }

                        !cine.isIndoorSaleTicketPurchaseAvailable && hasOpenedCategoryType -> {
                            productCategoryListView.showFloatButtonQRCode()
                        }

                        cine.isNormalTicketPurchaseAvailable && cine.isIndoorSaleTicketPurchaseAvailable && hasOpenedCategoryType -> {
                            productCategoryListView.showFloatButtonQRCode()
                        }

                        !cine.isSnackbarAvailable && cine.isIndoorSaleTicketPurchaseAvailable && qrcodeCode.isEmpty() -> {
                            productCategoryListView.hideFloatButtonQRCode()
                            productCategoryListView.displayIndoorSaleDiscountSuggestionDialog(cine.name, true)
                        }
                    }
                }
        }

    // The central refresh. It starts a new cart-flag read, but the decisions below may still use
    // the previous hasCartItems and hasCartPrimeItems. From the cinema's snack type, it either
    // loads one variant directly, shows the regular/prime chooser, or loads the variant implied by
    // the cart. The no-argument Handler binds to the calling thread's Looper, so this must be
    // called on a thread that has one.
    private fun checkCineSnackContentType() {
        productCategoryListView.displayLoading()

        getHasCartItems()

        getUserSnackbarCine
            .getSingle(Unit)
            .doOnSuccess {cine ->
                var urlSnackPrime = ""
                var urlSnackNormal = ""
                // Option 0 gives the regular URL and option 1 gives the prime URL. A single option
                // sets only the regular URL. A null or empty list leaves both as empty strings.
                cine.snackOptions?.let {
                    if (it.isNotEmpty()) {
                        urlSnackNormal = it[0].url
                        if (it.size > 1) urlSnackPrime = it[1].url
                    }
                }
                isSnackNormalAndPrimeAvailable = cine.snackType == CineSnackContentType.PRIME_AND_REGULAR
                // Computed here but not read again in this method.
                hasPrimeItemsInCart = cartContentType == CartContentType.PRIME_PRODUCT || hasCartPrimeItems

                when (cine.snackType) {
                    // A single-variant cinema skips the chooser. A category that was open is
                    // dropped, and the only variant loads after 100 ms.
                    CineSnackContentType.ONLY_REGULAR -> {
                        hasOpenedCategoryType = true
                        hasSelectedCategory = false
                        Handler().postDelayed({
                            getProductCategories(false, hasCartItems, urlSnackPrime, urlSnackNormal)
                        }, 100)
                    }

                    CineSnackContentType.ONLY_PRIME -> {
                        hasSelectedCategory = false
                        hasOpenedCategoryType = true
                        Handler().postDelayed({
                            getProductCategories(true, hasCartItems, urlSnackPrime, urlSnackNormal)
                        }, 100)
                    }

                    else -> {
                        when {
                            // The chooser is shown only for an empty cart, no open category, no
                            // cached cart items and no pending login replay. A deep link to a
                            // category loads the regular list after 200 ms instead. Otherwise the
                            // chooser appears after 300 ms.
                            cartContentType == CartContentType.EMPTY && !hasSelectedCategory && !hasCartItems && !hasJustOpenedLoginOnCategoryClick -> {
                                hasOpenedCategoryType = false
                                if (productCategoryListView.isDeepLinkToCategory) {
                                    Handler().postDelayed({
                                        getProductCategories(false, hasCartItems, urlSnackPrime, urlSnackNormal)
                                    }, 200)
                                } else {
                                    Handler().postDelayed({
                                        productCategoryListView.displaySnackChoice(urlSnackPrime, urlSnackNormal, citySelectedToShow)
                                    }, 300)
                                }
                            }

                            else -> {
                                hasOpenedCategoryType = true
                                // Reaching this branch uses up a pending login-replay marker, so
                                // the next refresh can show the chooser again.
                                if (hasJustOpenedLoginOnCategoryClick) hasJustOpenedLoginOnCategoryClick = false
                                Handler().postDelayed({
                                    // Prime is used when the cart type is PRIME_PRODUCT, the cart
                                    // holds prime items, or the user chose prime. A
                                    // REGULAR_PRODUCT cart type always forces regular. For
                                    // example, EMPTY with hasCartPrimeItems true gives prime,
                                    // while REGULAR_PRODUCT with isPrimeSnackSelected true gives
                                    // regular.
                                    val isPrimeSnack = if (cartContentType == CartContentType.PRIME_PRODUCT || hasCartPrimeItems || isPrimeSnackSelected) {
                                        cartContentType != CartContentType.REGULAR_PRODUCT
                                    } else false
                                    getProductCategories(isPrimeSnack, hasCartItems, urlSnackPrime, urlSnackNormal)
                                }, 100)
                            }
                        }
                        // Only the mixed-offer branch updates the city header here.
                        productCategoryListView.displayCity(citySelectedToShow)
                    }
                }

            }
            .doOnError {
                // Same error mapping as getProductCategories. A user without a cinema, or without
                // a snack-bar cinema, sees the city's initial page.
                if (it is NoUserCineException) {
                    hasShownCineSelectionEmptyState = true
                    productCategoryListView.displayInitialPage(cityName = citySelectedToShow)
                } else if (it is NoUserSnackbarCineException) {
                    hasShownCineSelectionEmptyState = true
                    productCategoryListView.displayInitialPage(cityName = citySelectedToShow)
                } else {
                    handleGenericError(it)
                }
            }
            .doFinally {
                // This dismisses the loading started above. The delayed getProductCategories later
                // shows and dismisses its own.
                productCategoryListView.dismissLoading()
            }
            .subscribe().addTo(productCategoryListView.disposables)
    }

    // Asynchronously copies the stored city id and name into the fields. Callers that read them
    // right after this call may still see the old values.
    private fun getCitySelected() = highlightRepository.getCitySelected()
        .doOnSuccess {
            cityId = it.cityId
            citySelectedToShow = it.cityName
        }
        .subscribe()
        .addTo(productCategoryListView.disposables)

    // Builds the set-cinema call without subscribing it. Errors are shown through
    // handleGenericError and then swallowed by onErrorComplete, so subscribers only ever see
    // completion. Loading is dismissed when the call ends or is disposed.
    private fun getSetCineCompletable(cineId: Int) = setUserCine
        .getCompletable(SetUserCine.Request(cineId))
        .doOnComplete {

        }
        .doOnError {
            handleGenericError(it)
        }
        .doFinally {
            productCategoryListView.dismissLoading()
        }
        .onErrorComplete()

    // Fire-and-forget update of the prime session to the variant that was loaded. Its errors are
    // not handled here.
    private fun setPrimeOrNormal(isPrime: Boolean) {
        if (isPrime) {
            primeSession.getCompletable(PrimeSession.Request(true)).subscribe().addTo(productCategoryListView.disposables)
        } else {
            primeSession.getCompletable(PrimeSession.Request(false)).subscribe().addTo(productCategoryListView.disposables)
        }
    }

    // Shared by all presenter instances. It keeps its value for as long as the class is loaded,
    // not per screen.
    companion object {
        var hasOpenedLoginOnCategoryClick = false
    }
}
