/*
 * Drives a cinema list screen by turning the view's event streams into loads and view updates. The
 * events are a city picked or saved, a QR deep link, resume, retry or location enabled, search
 * text, a cine tapped and a favorite toggled. Each load reads the stored selected city and the
 * user location, then fetches cines with GetCines and calls displayCines, displayEmptyError or a
 * navigate method on the view. The handlers share mutable fields (cityId, citySelectedToShow, lat,
 * lon, filterTerm and several flags), so whichever request finishes last decides what they hold.
 * Choosing a cine goes through a fixed order: compare it with the stored cine, check the cart
 * quantity, show a dialog or call setUserCine, and only then navigate.
 */
package com.weltanix.presentation.scene.basecineselect.cinelistsearch

import com.weltanix.common.di.FavoriteCinesChangeDO
import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.datarepository.CineDataRepository
import com.weltanix.domain.datarepository.HighlightDataRepository
import com.weltanix.domain.exception.LocationNotAllowedException
import com.weltanix.domain.exception.LocationNotFoundException
import com.weltanix.domain.exception.UserNeedLoginAgain
import com.weltanix.domain.model.Cine
import com.weltanix.domain.model.CitySelect
import com.weltanix.domain.model.FavoriteCine
import com.weltanix.domain.model.Location
import com.weltanix.domain.usecase.AddUserFavoriteCine
import com.weltanix.domain.usecase.CheckIfCineListTutorialWasSeen
import com.weltanix.domain.usecase.CheckIsUserLoggedIn
import com.weltanix.domain.usecase.ClearAllCarts
import com.weltanix.domain.usecase.ClearIndoorSaleCode
import com.weltanix.domain.usecase.ClearSnacksCart
import com.weltanix.domain.usecase.ClearTicketsCart
import com.weltanix.domain.usecase.DeleteUserFavoriteCine
import com.weltanix.domain.usecase.GetCartProductsQuantity
import com.weltanix.domain.usecase.GetCines
import com.weltanix.domain.usecase.GetUserLocation
import com.weltanix.domain.usecase.GetUserProfile
import com.weltanix.domain.usecase.GetUserSnackbarCine
import com.weltanix.domain.usecase.HasSignUpClubFanInCart
import com.weltanix.domain.usecase.SetUserCine
import com.weltanix.presentation.common.BasePresenter
import com.weltanix.presentation.scene.home.CineQrCodeFlowVM
import com.weltanix.presentation.scene.home.CitySelectVM
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The view and every use case are injected. cineChangeObservable is subscribed in init for the
 * presenter's lifetime, while handleViewCreation ties all other subscriptions to the view's
 * disposables.
 */
class CineListSearchPresenter @Inject constructor(
    private val cineListSearchView: CineListSearchView,
    private val getUserLocation: GetUserLocation,
    private val addUserFavoriteCine: AddUserFavoriteCine,
    private val deleteUserFavoriteCine: DeleteUserFavoriteCine,
    private val setUserCine: SetUserCine,
    private val getUserCine: GetUserSnackbarCine,
    private val cineRepository: CineDataRepository,
    private val highlightRepository: HighlightDataRepository,
    private val getCines: GetCines,
    private val getCartProductsQuantity: GetCartProductsQuantity,
    private val checkIfCineListTutorialWasSeen: CheckIfCineListTutorialWasSeen,
    private val checkIsUserLoggedIn: CheckIsUserLoggedIn,
    private val clearSnacksCart: ClearSnacksCart,
    private val clearTicketsCart: ClearTicketsCart,
    private val authRepository: AuthDataRepository,
    private val getUserProfile: GetUserProfile,
    private val clearAllCarts: ClearAllCarts,
    private val clearIndoorSaleCode: ClearIndoorSaleCode,
    private val hasSignUpClubFanInCart: HasSignUpClubFanInCart,
    cineChangeObservable: Observable<Int>,
    @FavoriteCinesChangeDO favoriteCinesChangeObservable: Observable<Unit>
) : BasePresenter(cineListSearchView) {

    /**
     * Set to true on each cineChangeObservable emission and set back to false whenever a non-empty
     * cine list is displayed.
     */
    var hasCineChanged = false

    /**
     * Keeps the location-not-allowed dialog to one showing per presenter instance. It is set after
     * the first showing and is not reset in this class.
     */
    private var hasShowLocationNotAllowed = false

    /**
     * Cleared to false after each displayed list.
     */
    private var hasFavoriteCinesChanged = false
    /**
     * Set only when a QR deep-link selection meets a non-empty cart.
     * clearCartIfNeededAndGetSetCineCompletable reads it and resets it, so the full cart clear
     * runs once per such selection.
     */
    private var shouldClearAllCarts = false

    /**
     * Stays 0 until getCitySelected, a city save or a QR deep link fills it. It is sent with every
     * GetCines request and with favorite add/delete requests.
     */
    private var cityId: Int = 0
    /**
     * Recomputed on every resume, retry or location-activated event. It decides whether a
     * non-empty cart is cleared automatically when a cine is selected.
     */
    private var isDeepLinkQrCode: Boolean = false
    /**
     * Becomes true on the first search text and is never set back to false here, so every later
     * reload from the merged stream is sent as a name search.
     */
    private var isSearchToCineName: Boolean = false

    /**
     * City name shown with the list and passed to navigateToNextStep. It is written by
     * getCitySelected, by city saves and by the deep-link branch.
     */
    private var citySelectedToShow = ""

    /**
     * Filled asynchronously in handleViewCreation. It is used for ClearTicketsCart and navigation,
     * and keeps its initial value until that Single succeeds.
     */
    private var deviceUUID: String = ""

    /**
     * Filled from the profile's guidId. A cine chosen before the profile loads navigates with the
     * initial value.
     */
    private var userId: String = ""
    /**
     * Last debounced search text. It is kept across resume events, so a resume reload still
     * applies the current filter.
     */
    private var filterTerm: String = ""

    /**
     * Uses the presenter's own disposables rather than the view's, so this subscription outlives a
     * single view. Each emission re-reads the stored city and flags the change.
     */
    init {
        cineChangeObservable.subscribe {
            getCitySelected()
            hasCineChanged = true
        }.addTo(disposables)
    }

    /**
     * Wires every view stream. The subscriptions are added to cineListSearchView.disposables, so
     * this must run again for each new view creation to keep the screen reactive.
     */
    override fun handleViewCreation() {

        // The device UUID is fetched once and stored for the ticket-cart clear request and for
        // navigation.
        authRepository.getDeviceUUID().doOnSuccess {
            this.deviceUUID = it
        }.subscribe().addTo(cineListSearchView.disposables)

        // Profile errors are printed and then swallowed by the empty error consumer, so the screen
        // keeps working when no profile is available.
        getUserProfile.getSingle(Unit).doOnSuccess {
            this.userId = it.guidId
        }.doOnError { println("ERROR" + it) }.subscribe({ }, { }).addTo(cineListSearchView.disposables)

        // Loads the stored city right away so the city name is shown before any event arrives.
        getCitySelected()

        // Each city picked in the view is persisted and reloaded by saveCitySelected. Each
        // emission also reaches the second onSaveCitySelected subscription further down.
        cineListSearchView.onSaveCitySelected.doOnNext {

            saveCitySelected(it)

        }.doOnError { }.subscribe().addTo(cineListSearchView.disposables)

        // The QR payload's cityId string goes through toInt, so a non-numeric id throws. That
        // error reaches the doOnError handler shown here. The QR data itself is passed to
        // saveCitySelected so it can jump straight to the scanned cine.
        cineListSearchView.onDeepLinkQrcode.doOnNext { it ->
            saveCitySelected(
                CitySelectVM(
                    cityId = it.cityId.toInt(),
                    cityName = it.cityName
                ), it
            )

        }.doOnError { handleGenericError(it, false) }.subscribe().addTo(cineListSearchView.disposables)

        // The emitted city name is only printed. The cines come from the stored city, and the
        // location refresh runs in parallel on the presenter's disposables, so the lat check below
        // may still see the value from an earlier fetch.
        cineListSearchView.onUpdateScreen.doOnNext { cityNam ->

            getUserLocation.getSingle(Unit)
                .doOnSuccess {
                    println("Location: $it")
                    permissionLocation = true
                    lat = it.latitude
                    lon = it.longitude
                }
                .doOnError {
                    println("Location Error: $it")
                }.subscribe({ }, { }).addTo(disposables)

            // Both branches below issue the same GetCines request for the stored city. The branch
            // with a known latitude also hides the loading dialog.
            highlightRepository.getCitySelected().doOnSuccess {
                println("CINELIST: cityName $cityNam    it.cityName" + it.cityName)
                citySelectedToShow = it.cityName

                // lat starts at 0.0. Until some location fetch succeeds with a non-zero latitude,
                // this always takes the else branch.
                if (lat != 0.0 && lat != null) {

                    // Errors are shown through handleGenericError, and the chain then completes
                    // instead of erroring, so the unhandled-error path of subscribe() is never
                    // reached.
                    getCines.getSingle(GetCines.Request(cityId = it.cityId))
                        .doOnSuccess {
                            // An empty result shows the empty state and leaves the change flags
                            // untouched. A non-empty one passes the deep-link cineId and code so
                            // the view can preselect a cine.
                            if (it.isEmpty()) {
                                cineListSearchView.displayEmptyError()
                            } else {
                                cineListSearchView.displayCines(
                                    it.toViewModel(Location(lat, lon)),
                                    citySelectedToShow,
                                    cineListSearchView.deepLinkQrcode.cineId,
                                    cineListSearchView.deepLinkQrcode.code
                                )
                                hasCineChanged = false
                                hasDisplayedCines = true
                                hasFavoriteCinesChanged = false
                            }
                            cineListSearchView.dismissLoading()
                            cineListSearchView.hideLoadingDialog()
                        }
                        .doOnError {

                            cineListSearchView.dismissLoading()
                            cineListSearchView.hideLoadingDialog()
                            handleGenericError(it, false)
                        }
                        .ignoreElement()
                        .onErrorComplete()
                        .subscribe()
                        .addTo(cineListSearchView.disposables)

                } else {

                    getCines.getSingle(GetCines.Request(cityId = it.cityId))
                        .doOnSuccess {
                            if (it.isEmpty()) {
                                cineListSearchView.displayEmptyError()
                            } else {
                                cineListSearchView.displayCines(
                                    it.toViewModel(Location(lat, lon)),
                                    citySelectedToShow,
                                    cineListSearchView.deepLinkQrcode.cineId,
                                    cineListSearchView.deepLinkQrcode.code
                                )
                                hasCineChanged = false
                                hasDisplayedCines = true
                                hasFavoriteCinesChanged = false
                            }
                            cineListSearchView.dismissLoading()

                        }
                        .doOnError {
                            cineListSearchView.dismissLoading()

                            handleGenericError(it, false)
                        }
                        .ignoreElement()
                        .onErrorComplete()
                        .subscribe()
                        .addTo(cineListSearchView.disposables)
                }
                // Runs as soon as the list load has been started, not when it finishes.
                cineListSearchView.dismissLoading()

            }.subscribe().addTo(cineListSearchView.disposables)
            cineListSearchView.dismissLoading()

        }.subscribe().addTo(cineListSearchView.disposables)

        // Cached Single: the location is requested only on its first subscription, and later zips
        // reuse that result. Failures show the not-found dialog, or the not-allowed dialog once,
        // and then become Location(null, null) so zips still succeed.
        val userLocationObservable = getUserLocation.getSingle(Unit)
            .doOnSuccess {
                println("Location: $it")
                permissionLocation = true
                lat = it.latitude
                lon = it.longitude
            }
            .doOnError {
                if (it is LocationNotFoundException) {
                    cineListSearchView.showLocationNotFoundDialog()
                } else if (it is LocationNotAllowedException && !hasShowLocationNotAllowed) {
                    cineListSearchView.showLocationNotAllowedDialog()
                    hasShowLocationNotAllowed = true
                }
            }
            .onErrorReturn { Location(null, null) }.cache()

        // Shows loading, then fetches the location and reloads cines for the current cityId. A
        // location failure still loads the list, only without coordinates.
        cineListSearchView.onNotCineSelected
            .doOnNext {
                cineListSearchView.displayLoading()
                getUserLocation.getSingle(Unit)
                    .doOnSuccess {
                        println("Location: $it")
                        permissionLocation = true
                        lat = it.latitude
                        lon = it.longitude

                        // A zero on either axis counts as no fix. For example lat 0.0 and lon
                        // -46.6 both become null, so the list is built with Location(null, null).
                        if (lat == 0.0 || lon == 0.0) {
                            lat = null
                            lon = null
                        }

                        getCines.getSingle(GetCines.Request(cityId = cityId)).doOnSuccess {

                            // Uses the two-argument displayCines, so no deep-link cine is passed
                            // for preselection on this path.
                            cineListSearchView.displayCines(
                                it.toViewModel(Location(lat, lon)),
                                citySelectedToShow
                            )

                            hasCineChanged = false
                            hasDisplayedCines = true
                            hasFavoriteCinesChanged = false
                            cineListSearchView.dismissLoading()
                            cineListSearchView.dismissLoading()
                        }.doOnError {
                            cineListSearchView.dismissLoading()

                        }.subscribe().addTo(cineListSearchView.disposables)

                    }
                    .doOnError {

                        println("Location: Error$it")

                        // Coordinates are cleared so the fallback list is not built from a stale
                        // earlier position.
                        lat = null
                        lon = null
                        getCines.getSingle(GetCines.Request(cityId = cityId)).doOnSuccess {

                            cineListSearchView.displayCines(
                                it.toViewModel(Location(lat, lon)),
                                citySelectedToShow
                            )

                            hasCineChanged = false
                            hasDisplayedCines = true
                            hasFavoriteCinesChanged = false
                            cineListSearchView.dismissLoading()
                            cineListSearchView.dismissLoading()
                        }.doOnError {
                            cineListSearchView.dismissLoading()

                        }.subscribe().addTo(cineListSearchView.disposables)

                        // The dialog is chosen by exception type. Not-allowed is shown only while
                        // hasShowLocationNotAllowed is still false.
                        if (it is LocationNotFoundException) {
                            cineListSearchView.showLocationNotFoundDialog()
                        } else if (it is LocationNotAllowedException && !hasShowLocationNotAllowed) {
                            cineListSearchView.showLocationNotAllowedDialog()
                            hasShowLocationNotAllowed = true
                        }
                        cineListSearchView.dismissLoading()
                    }
                    .subscribe({ }, { })
                    .addTo(cineListSearchView.disposables)
            }.doOnTerminate {
                // doOnTerminate fires only when the onNotCineSelected stream itself ends, not
                // after each load.
                cineListSearchView.dismissLoading()
            }.subscribe()
            .addTo(cineListSearchView.disposables)

        // Waits one second, skips deep-link navigation, then shows the tutorial if it has not been
        // seen. Errors are completed inside flatMapCompletable so the outer stream stays
        // subscribed.
        cineListSearchView.onViewLoaded
            .delay(1L, TimeUnit.SECONDS)
            .filter { !cineListSearchView.isDeepLinkNavigation }
            .flatMapCompletable {
                checkIfCineListTutorialWasSeen.getSingle(Unit).doOnSuccess {
                    if (!it) {
                        cineListSearchView.displayCineListTutorial()
                    } else {
                        cineListSearchView.dismissLoading()

                    }
                }.ignoreElement().onErrorComplete()
            }.subscribe().addTo(cineListSearchView.disposables)

        // Each of these three triggers refreshes the login box and the stored city, then decides
        // whether the QR deep-link data overrides the city.
        Observable.merge(
            cineListSearchView.onLocationActivated,
            cineListSearchView.onTryAgainClick,
            cineListSearchView.onViewResumed
        )
            .doOnNext {
                checkUserLogged()
                getCitySelected()
            }.map {
                // A deep link with a non-empty QR code replaces cityId and the city name with the
                // QR payload and turns on QR mode, which changes the cart handling in
                // onCineSelected.
                if (cineListSearchView.isDeepLinkNavigation && cineListSearchView.deepLinkQrcode.code.isNullOrEmpty().not()) {

                    GetCines.Request(cityId = cineListSearchView.deepLinkQrcode.cityId.toInt())
                    cityId = cineListSearchView.deepLinkQrcode.cityId.toInt()
                    citySelectedToShow = cineListSearchView.deepLinkQrcode.cityName
                    isDeepLinkQrCode = true
                    Unit
                } else {

                    GetCines.Request(cityId = cityId)
                    // Outside a QR deep link, cityId keeps the value from getCitySelected or the
                    // last city save.
                    isDeepLinkQrCode = false
                    Unit
                }

            }
            .mergeWith(cineListSearchView.onSearchChange
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .map {
                    // Search text is debounced by 300 ms and repeated values are dropped. Typing
                    // "ab" then "abc" quickly loads once with "abc". The term is stored so later
                    // resume reloads reuse it.
                    GetCines.Request(filterTerm = it, cityId = cityId, isSearchToCineName = true)
                    filterTerm = it
                    isSearchToCineName = true
                    Unit
                }
            )
            .flatMapCompletable {
                // Every trigger fetches the location and then cines with the current filterTerm,
                // cityId and isSearchToCineName. Each load is subscribed on its own, so a newer
                // trigger does not cancel an older one.
                getUserLocation.getSingle(Unit)
                    .doOnSuccess { location ->
                        println("Location: $location")
                        permissionLocation = true

                        getCines.getSingle(
                            GetCines.Request(filterTerm = filterTerm, cityId = cityId, isSearchToCineName = isSearchToCineName)
                        )
                            .doOnSuccess {
                                // Coordinates are stored only after the cines arrive. A zero on
                                // either axis is normalized to null before the list is built.
                                lat = location.latitude
                                lon = location.longitude
                                if (lat == 0.0 || lon == 0.0) {
                                    lat = null
                                    lon = null
                                }

                                if (it.isEmpty()) {
                                    cineListSearchView.displayEmptyError()
                                } else {
                                    cineListSearchView.displayCines(
                                        it.toViewModel(Location(lat, lon)),
                                        citySelectedToShow,
                                        cineListSearchView.deepLinkQrcode.cineId,
                                        cineListSearchView.deepLinkQrcode.code
                                    )
                                    hasCineChanged = false
                                    hasDisplayedCines = true
                                    hasFavoriteCinesChanged = false
                                }
                                cineListSearchView.dismissLoading()
                                cineListSearchView.hideLoadingDialog()
                            }
                            .doOnError {
                                cineListSearchView.dismissLoading()

                                handleGenericError(it, false)
                            }
                            .ignoreElement()
                            .onErrorComplete()
                            .subscribe()
                            .addTo(cineListSearchView.disposables)

                    }
                    .doOnError {
                        // When the location fails, the same request is still made, but the list is
                        // built with toOrderViewModel and an empty location instead of
                        // toViewModel.
                        getCines.getSingle(
                            GetCines.Request(filterTerm = filterTerm, cityId = cityId, isSearchToCineName = isSearchToCineName)
                        )
                            .doOnSuccess {

                                if (it.isEmpty()) {
                                    cineListSearchView.displayEmptyError()
                                } else {
                                    cineListSearchView.displayCines(
                                        it.toOrderViewModel(Location(null, null)),
                                        citySelectedToShow
                                    )
                                    hasCineChanged = false
                                    hasDisplayedCines = true
                                    hasFavoriteCinesChanged = false
                                    cineListSearchView.dismissLoading()
                                }
                                cineListSearchView.dismissLoading()
                            }
                            .doOnError {
                                cineListSearchView.dismissLoading()

                                handleGenericError(it, false)
                            }
                            .ignoreElement()
                            .onErrorComplete()
                            .subscribe()
                            .addTo(cineListSearchView.disposables)

                        // The dialogs are shown after the fallback load has started, so the list
                        // and the dialog can both appear.
                        if (it is LocationNotFoundException) {
                            cineListSearchView.showLocationNotFoundDialog()
                        } else if (it is LocationNotAllowedException && !hasShowLocationNotAllowed) {
                            cineListSearchView.showLocationNotAllowedDialog()
                            hasShowLocationNotAllowed = true
                        }
                    }.ignoreElement().onErrorComplete()
                    .subscribe()
                    .addTo(cineListSearchView.disposables)
                // Completes immediately, so flatMapCompletable never waits on the loads started
                // above.
                Completable.complete()
            }
            .subscribe().addTo(cineListSearchView.disposables)

        // The pair's Boolean set to true skips every check and goes straight to saving the cine,
        // clearing carts first if a QR flow requested it. Otherwise the stored cine id is
        // compared, and a failed lookup maps to -1 so any cine counts as a different one.
        cineListSearchView.onCineSelected.flatMapCompletable { cineVM ->
            if (cineVM.second) {
                clearCartIfNeededAndGetSetCineCompletable(cineVM.first)
            } else {
                getUserCine.getSingle(Unit)
                    .map { it.id }
                    .onErrorReturn { -1 }
                    .flatMapCompletable { cineId ->
                        if (cineVM.first.id == cineId) {
                            // Re-selecting the already stored cine navigates without calling
                            // setUserCine.
                            Completable.fromAction {
                                cineListSearchView.dismissLoading()

                                cineListSearchView.navigateToNextStep(cineVM.first, citySelectedToShow, userId, deviceUUID)
                            }
                        } else {
                            // The cart quantity picks the branch. A QR flow with items clears all
                            // carts and sets the cine. Items outside a QR flow show the cart
                            // dialog (quantity 2 leads there). A cine without snackbar and without
                            // indoor-sale tickets shows its dialog. Otherwise the cine is set.
                            // After any branch completes, the indoor sale code is cleared and
                            // HasSignUpClubFanInCart runs with false.
                            getCartProductsQuantity.getSingle(Unit)
                                .flatMapCompletable { cartProductsQuantity ->
                                    cineListSearchView.dismissLoading()
                                    if (isDeepLinkQrCode && cartProductsQuantity > 0) {
                                        // The flag must be set before the call below, because
                                        // clearCartIfNeededAndGetSetCineCompletable reads it at
                                        // call time.
                                        shouldClearAllCarts = true
                                        clearCartIfNeededAndGetSetCineCompletable(cineVM.first)
                                    } else if (cartProductsQuantity > 0) {
                                        Completable.fromAction {
                                            cineListSearchView.showShoppingCartNotEmptyDialog(cineVM.first)
                                        }
                                    } else if (!cineVM.first.isSnackbarAvailable && !cineVM.first.isIndoorSaleTicketPurchaseAvailable) {
                                        Completable.fromAction {
                                            cineListSearchView.showNoSnackBarAvailableDialog(cineVM.first)
                                        }
                                    } else {
                                        getSetCineCompletable(cineVM.first)
                                    }
                                }
                                .andThen(clearIndoorSaleCode
                                    .getCompletable(Unit)
                                    .andThen(
                                        hasSignUpClubFanInCart
                                            .getCompletable(HasSignUpClubFanInCart.Request(false))
                                    )
                                )
                        }
                    }
                    .doOnError {
                        // Errors from this inner chain are reported and completed so the
                        // onCineSelected subscription survives them.
                        cineListSearchView.dismissLoading()
                        handleGenericError(it, false)
                    }
                    .onErrorComplete()
            }
        }.doOnError {
            // Errors reaching this point, such as a failing clearAllCarts, end the onCineSelected
            // subscription, since no onErrorComplete follows here.
            cineListSearchView.dismissLoading()
            cineListSearchView.dismissLoading()
            handleGenericError(it, false)

        }.subscribe().addTo(cineListSearchView.disposables)

        // Confirming either dialog sets the cine directly, without going through the cart-clearing
        // check. getSetCineCompletable completes on error, so this stream stays alive.
        Observable.merge(
            cineListSearchView.onCineWithCartConfirmed,
            cineListSearchView.onCineWithoutSnackBarConfirmed
        ).flatMapCompletable { cineVM ->
            getSetCineCompletable(cineVM)
        }
            .subscribe()
            .addTo(cineListSearchView.disposables)

        // isFavorite carries the requested new state: true adds the cine and false deletes it,
        // both scoped to cityId. A user who is not logged in only gets the local view update.
        cineListSearchView.onFavoriteCine.flatMapCompletable { cineFavorite ->
            cineListSearchView.displayLoading()
            checkIsUserLoggedIn.getSingle(Unit).doOnSuccess { isLogged ->
                if (isLogged) {
                    if (cineFavorite.isFavorite) {
                        addUserFavoriteCine.getCompletable(AddUserFavoriteCine.Request(FavoriteCine(cineFavorite.id), cityId))
                            .doOnComplete {
                                cineListSearchView.dismissLoading()

                                cineListSearchView.favoriteCine(cineFavorite.id, cineFavorite.isFavorite)
                                cineListSearchView.onViewResumed.subscribe()
                            }.doOnError {
                                // A UserNeedLoginAgain error leaves the loading indicator up and
                                // asks the user to log in again. Every other add failure dismisses
                                // loading and shows the favorite error.
                                if (it is UserNeedLoginAgain) {
                                    cineListSearchView.displayLoginAgain()
                                } else {
                                    cineListSearchView.dismissLoading()
                                    cineListSearchView.showFavoriteError()
                                }
                            }
                            .onErrorComplete()
                            .subscribe()
                            .addTo(cineListSearchView.disposables)
                    } else {
                        // The delete path shows the favorite error for every failure, with no
                        // separate re-login case.
                        deleteUserFavoriteCine.getCompletable(DeleteUserFavoriteCine.Request(cineFavorite.id, cityId))
                            .doOnComplete {
                                cineListSearchView.dismissLoading()

                                cineListSearchView.favoriteCine(cineFavorite.id, cineFavorite.isFavorite)
                            }
                            .doOnError {
                                cineListSearchView.dismissLoading()

                                cineListSearchView.showFavoriteError()
                            }
                            .onErrorComplete()
                            .subscribe()
                            .addTo(cineListSearchView.disposables)
                    }
                } else {
                    // A logged-out user gets the view updated locally with no server call.
                    cineListSearchView.dismissLoading()

                    cineListSearchView.favoriteCine(cineFavorite.id, cineFavorite.isFavorite)
                    cineListSearchView.onViewResumed.subscribe()
                }
            }.doOnError {
                handleGenericError(it, false)
            }.toCompletable()

        }.subscribe()
            .addTo(cineListSearchView.disposables)

        // This second city-save handler persists the city, clears the ticket cart and then the
        // snack cart, and reloads cines. The cart clears run separately from the list load, so
        // their order relative to the list is not fixed.
        cineListSearchView.onSaveCitySelected.doOnNext {
            cineListSearchView.displayLoading()

            highlightRepository.citySelected(CitySelect(it.cityId, it.cityName))
                .doOnComplete {
                    citySelectedToShow = it.cityName
                    cityId = it.cityId
                    highlightRepository.getCitySelected().doOnSuccess {
                        // The ticket cart is cleared before the snack cart because of andThen.
                        // These clears are not awaited by the list load below.
                        clearTicketsCart.getCompletable(ClearTicketsCart.Request(1, deviceUUID))
                            .doOnComplete {
                            }
                            .andThen(clearSnacksCart.getCompletable(Unit))
                            .subscribe().addTo(cineListSearchView.disposables)
                        // The same zero-means-missing rule is applied before the list is built
                        // from the lat and lon fields.
                        if (lat == 0.0 || lon == 0.0) {
                            lat = null
                            lon = null
                        }

                        // zip makes the list wait for the cached location Single, so its dialogs
                        // can appear only on its first subscription. The zipper builds the view
                        // models from the lat and lon fields, not from the zipped userLocation.
                        Single.zip(
                            userLocationObservable,
                            getCines.getSingle(GetCines.Request(cityId = it.cityId))
                        ) { userLocation: Location, cines: List<Cine> ->
                            cines.toViewModel(Location(lat, lon))
                        }.doOnSuccess {
                            if (it.isEmpty()) {
                                cineListSearchView.displayEmptyError()
                                cineListSearchView.dismissLoading()
                                cineListSearchView.hideLoadingDialog()

                            } else {
                                // Uses the two-argument displayCines, so this path passes no
                                // deep-link preselection.
                                cineListSearchView.displayCines(
                                    it,
                                    citySelectedToShow
                                )
                                hasCineChanged = false
                                hasDisplayedCines = true
                                hasFavoriteCinesChanged = false
                            }
                        }
                            .doOnError {
                                cineListSearchView.dismissLoading()
                                cineListSearchView.hideLoadingDialog()

                                handleGenericError(it, false)
                            }
                            .ignoreElement()
                            .onErrorComplete()
                            .subscribe()
                            .addTo(cineListSearchView.disposables)


                        // Runs right after the loads are started, not when they finish.
                        cineListSearchView.dismissLoading()

                    }.subscribe().addTo(cineListSearchView.disposables)
                }.subscribe().addTo(cineListSearchView.disposables)
        }.doOnError { }.subscribe().addTo(cineListSearchView.disposables)

    }

    /**
     * Persists the chosen cine and navigates only after that completes. Errors are reported and
     * completed, so callers inside flatMapCompletable keep their streams alive.
     */
    private fun getSetCineCompletable(cineVM: CineVM): Completable {
        return setUserCine.getCompletable(SetUserCine.Request(cineVM.id))
            .doOnComplete {
                cineListSearchView.navigateToNextStep(cineVM, citySelectedToShow, userId, deviceUUID)
                cineListSearchView.dismissLoading()
            }
            .doOnError {
                handleGenericError(it, false)
                cineListSearchView.dismissLoading()
            }
            .onErrorComplete()
    }

    /**
     * Shows or hides the login box from the logged-in state. Errors are ignored, so the box keeps
     * its previous state.
     */
    private fun checkUserLogged() {
        checkIsUserLoggedIn.getSingle(Unit)
            .doOnSuccess {
                if (it) {
                    cineListSearchView.hideLoginBox()
                } else {
                    cineListSearchView.showLoginBox()
                }
            }
            .doOnError { }
            .subscribe()
            .addTo(cineListSearchView.disposables)
    }

    private fun getLocation() = getUserLocation.getSingle(Unit)
        .doOnSuccess {
            permissionLocation = true
        }
        .doOnError {
            if (it is LocationNotFoundException) {
                cineListSearchView.showLocationNotFoundDialog()
            } else if (it is LocationNotAllowedException && !hasShowLocationNotAllowed) {
                cineListSearchView.showLocationNotAllowedDialog()
                hasShowLocationNotAllowed = true
            }
        }.onErrorReturn { Location(null, null) }
        .cache()
        .subscribe().addTo(cineListSearchView.disposables)

    /**
     * Persists the city and reloads its cines, then may navigate on its own. With a non-empty QR
     * code it opens the scanned cine, and with exactly one cine it opens that cine. Otherwise it
     * shows the list. Its own location Single shows only the not-found dialog.
     */
    private fun saveCitySelected(it: CitySelectVM, cineQrCodeFlow: CineQrCodeFlowVM? = null) {
        cineListSearchView.displayLoading()
        // Cached so that the zip below subscribes to the location only once. Failures become
        // Location(null, null) so the zip still succeeds.
        val userLocationObservable = getUserLocation.getSingle(Unit).doOnError {
            if (it is LocationNotFoundException) {
                cineListSearchView.showLocationNotFoundDialog()
            }
        }.onErrorReturn { Location(null, null) }.cache()

        highlightRepository.citySelected(CitySelect(it.cityId, it.cityName))
            .doOnComplete {
                citySelectedToShow = it.cityName
                cityId = it.cityId
                highlightRepository.getCitySelected().doOnSuccess {
                    // The ticket cart is cleared and then the snack cart, for every city save,
                    // whether or not a QR code came with it.
                    clearTicketsCart.getCompletable(ClearTicketsCart.Request(1, deviceUUID))
                        .doOnComplete {
                        }
                        .andThen(clearSnacksCart.getCompletable(Unit))
                        .subscribe().addTo(cineListSearchView.disposables)
                    Single.zip(
                        userLocationObservable,
                        getCines.getSingle(GetCines.Request(cityId = it.cityId))
                    ) { userLocation: Location, cines: List<Cine> ->
                        cines.toViewModel(userLocation)
                    }.doOnSuccess {
                        if (it.isEmpty()) {
                            cineListSearchView.displayEmptyError()
                        } else {
                            when {
                                cineQrCodeFlow?.code.isNullOrEmpty().not() -> {
                                    // The QR cineId string is converted with toInt. If no listed
                                    // cine has that id, first() throws and the doOnError below
                                    // reports it through handleGenericError.
                                    val cine = it.filter { it.id == cineQrCodeFlow?.cineId?.toInt() }.first()
                                    cineListSearchView.navigateToNextStepRefresh(cine)
                                }
                                // A city with exactly one cine skips the list and opens that cine
                                // directly.
                                it.size == 1 -> cineListSearchView.navigateToNextStepRefresh(it.first())
                                else -> {
                                    cineListSearchView.displayCines(
                                        it,
                                        citySelectedToShow,
                                        cineListSearchView.deepLinkQrcode.cineId,
                                        cineListSearchView.deepLinkQrcode.code
                                    )
                                }
                            }

                            hasCineChanged = false
                            hasDisplayedCines = true
                            hasFavoriteCinesChanged = false
                        }
                        cineListSearchView.dismissLoading()
                        cineListSearchView.hideLoadingDialog()

                    }
                        .doOnError {
                            cineListSearchView.dismissLoading()
                            cineListSearchView.hideLoadingDialog()
                            handleGenericError(it, false)
                        }
                        .ignoreElement()
                        .onErrorComplete()
                        .subscribe()
                        .addTo(cineListSearchView.disposables)
                    // Runs right after the inner loads start, not when they finish.
                    cineListSearchView.dismissLoading()

                }.subscribe().addTo(cineListSearchView.disposables)
            }.subscribe().addTo(cineListSearchView.disposables)
    }

    /**
     * The flag is reset before the carts are cleared, so a later call does not clear them again.
     * All carts must be cleared before the cine is set and navigation happens.
     */
    private fun clearCartIfNeededAndGetSetCineCompletable(cineVM: CineVM): Completable {
        return if (shouldClearAllCarts) {
            shouldClearAllCarts = false

            clearAllCarts.getCompletable(Unit).andThen(getSetCineCompletable(cineVM))
        } else {
            getSetCineCompletable(cineVM)
        }
    }

    /**
     * cityId, the city name and the view header change only when this Single succeeds. Code that
     * reads cityId right after calling this may still see the old value.
     */
    private fun getCitySelected() = highlightRepository.getCitySelected().doOnSuccess {
        cityId = it.cityId
        citySelectedToShow = it.cityName
        cineListSearchView.displayCityName(it.cityName)
    }.subscribe().addTo(cineListSearchView.disposables)

    /**
     * lat and lon start at 0.0 rather than null. Several paths treat 0.0 as missing and turn it
     * into null, and onUpdateScreen branches on lat being non-zero.
     */
    var lat: Double? = 0.0
    var lon: Double? = 0.0

    /**
     * Set to true after any successful location fetch and not reset in this class.
     */
    var permissionLocation = false
    /**
     * Set to true the first time a non-empty list is displayed and never cleared here.
     */
    var hasDisplayedCines = false
}
