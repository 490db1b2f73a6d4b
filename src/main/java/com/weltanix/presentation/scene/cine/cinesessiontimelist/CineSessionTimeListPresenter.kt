/*
 * Drives a cinema's session-time screen by turning view events into use-case calls and pushing the
 * results back to the view. A cine id comes from the view, from the injected cine-change stream or
 * from a retry. A -1 id is resolved to the user's cine. The cine and its session times are then
 * loaded together and shown as one view model. Async callbacks write shared fields (cityId,
 * cineId, userId, deviceUUID, isPrimeSession), and later handlers read whatever value those fields
 * hold at that moment. Some subscriptions go into the presenter's own disposables and others into
 * the view's disposables.
 */
package com.weltanix.presentation.scene.cine.cinesessiontimelist

import android.os.Handler
import android.os.Looper
import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.datarepository.HighlightDataRepository
import com.weltanix.domain.model.Cine
import com.weltanix.domain.usecase.AddIndoorSale
import com.weltanix.domain.usecase.CheckIsUserLoggedIn
import com.weltanix.domain.usecase.ClearAllCarts
import com.weltanix.domain.usecase.GetCartProductsQuantity
import com.weltanix.domain.usecase.GetCine
import com.weltanix.domain.usecase.GetCineSessionTimes
import com.weltanix.domain.usecase.GetSessionOneSeatSold
import com.weltanix.domain.usecase.GetSessionTicketPrice
import com.weltanix.domain.usecase.GetUserLocation
import com.weltanix.domain.usecase.GetUserProfile
import com.weltanix.domain.usecase.GetUserSnackbarCine
import com.weltanix.domain.usecase.PrimeSession
import com.weltanix.domain.usecase.ValidateIndoorSaleDiscount
import com.weltanix.presentation.common.BasePresenter
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * The `disposables` used in init and in several handlers below come from BasePresenter, which also
 * receives the view and the cart-quantity use case.
 */
class CineSessionTimeListPresenter @Inject constructor(
    private val cineSessionTimeListView: CineSessionTimeListView,
    private val getCineSessionTimes: GetCineSessionTimes,
    private val cineChangeObservable: Observable<Int>,
    private val getCine: GetCine,
    private val checkIsUserLoggedIn: CheckIsUserLoggedIn,
    private val getUserCine: GetUserSnackbarCine,
    private val getSessionOneSeatSold: GetSessionOneSeatSold,
    private val highlightRepository: HighlightDataRepository,
    private val primeSession: PrimeSession,
    private val authRepository: AuthDataRepository,
    private val getUserProfile: GetUserProfile,
    private val getSessionTicketPrice: GetSessionTicketPrice,
    private val getCartProductsQuantity: GetCartProductsQuantity,
    private val validateIndoorSaleDiscount: ValidateIndoorSaleDiscount,
    private val getUserLocation: GetUserLocation,
    private val addIndoorSale: AddIndoorSale,
    private val clearAllCarts: ClearAllCarts
): BasePresenter(
    view = cineSessionTimeListView,
    getCartProductsQuantity = getCartProductsQuantity
) {

    /**
     * Stays 0 until a cine and its sessions load. It is then overwritten with the loaded cine's id
     * and sent with the one-seat-sold request on each session click.
     */
    private var cineId = 0
    /**
     * Stays 0 until getCitySelected succeeds; every cine and session-time request reads it at the
     * moment that request is built.
     */
    private var cityId = 0
    private var isUserLogged = false
    /**
     * The session hour is compared to this and to finishHour as plain strings, so only zero-padded
     * "HH:mm" values order correctly: "00:30" falls inside the window, while "01:00" is greater
     * than "00:59" and falls outside.
     */
    private val initialHour = "00:00"
    private val finishHour = "00:59"
    private var isOneSeatSold = false
    /**
     * Written on each session click and read later when navigating from a suggestion or a dawn
     * confirmation, so those navigations carry the flag of the last clicked session.
     */
    private var isPrimeSession = false
    /**
     * Filled from the view's city-name stream; on resume it is compared with the repository's
     * selected city. While it is still empty, any non-empty selected name counts as a change.
     */
    private var cityName: String = ""
    /**
     * Stays empty until the device UUID arrives; getCitySelected sends it to analytics together
     * with userId.
     */
    private var deviceUUID: String = ""
    /**
     * Set only when the user is logged in and the profile loads; otherwise it stays empty when
     * analytics parameters are sent.
     */
    private var userId: String = ""
    private var sessionId = 0
    private var hasCineChanged = false

    init {
        // Subscribed at construction, before handleViewCreation, into the presenter's disposables.
        // The same stream is also merged into the load pipeline below, so one change both sends
        // the view back to the cines and triggers a reload.
        cineChangeObservable
            .doOnNext {
                hasCineChanged = true
                // Refreshes cityId asynchronously; the returnToCines call below does not wait for
                // it.
                getCitySelected()
            }
            .flatMapCompletable { Completable.fromAction { cineSessionTimeListView.returnToCines() } }
            .subscribe()
            .addTo(disposables)
    }

    private fun setPrimeSession(prime: Boolean): Disposable =
        primeSession.getCompletable(PrimeSession.Request(prime))
            .subscribe()
            .addTo(cineSessionTimeListView.disposables)

    /**
     * Registers every view-event subscription. Each call adds a fresh set of subscriptions, so
     * calling it again duplicates the handlers.
     */
    override fun handleViewCreation() {
        // The UUID has no error consumer here; on success it is kept only for the analytics call
        // in getCitySelected.
        authRepository.getDeviceUUID()
            .doOnSuccess {
                deviceUUID = it
            }
            .subscribe()
            .addTo(cineSessionTimeListView.disposables)
        // The empty error consumer in subscribe stops the error from reaching RxJava's global
        // handler once handleGenericError has shown it without blocking the screen.
        checkIsUserLoggedIn.getSingle(Unit)
            .doOnSuccess { isLogged ->
                if (isLogged){
                    // Profile failures are swallowed, and userId keeps its empty value.
                    getUserProfile.getSingle(Unit)
                        .doOnSuccess {
                            userId = it.guidId
                        }
                        .doOnError {
                            // no errors
                        }
                        .subscribe({}, {})
                        .addTo(cineSessionTimeListView.disposables)
                }
            }
            .doOnError { error ->
                handleGenericError(error = error, isBlocking = false)
            }
            .subscribe({}, {})
            .addTo(cineSessionTimeListView.disposables)
        // The posted call runs on the main looper no earlier than 10 ms later, so the city lookup
        // happens after this method has returned rather than inside it.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            getCitySelected()
        }, 10)
        cineSessionTimeListView.onCityNameObtained
            .doOnNext{ cityName = it }
            .subscribe()
            .addTo(cineSessionTimeListView.disposables)
        // On each resume, refreshScreen() is read as a cine id to reload; it is called again for
        // each request, and a value of 0 or below skips the reload.
        cineSessionTimeListView.onViewResumed
            .doOnNext{
                if (cineSessionTimeListView.refreshScreen() > 0) {
                    cineSessionTimeListView.dismissLoading()
                    // Both requests must succeed for the zip to emit. On failure the loading
                    // indicator is only dismissed, without the generic error handling the main
                    // load path uses.
                    Single.zip(
                        getCine.getSingle(
                            GetCine.Request(
                                cineId = cineSessionTimeListView.refreshScreen(),
                                cityId = cityId
                            )
                        ),
                        getCineSessionTimes.getSingle(
                            GetCineSessionTimes.Request(
                                cineId = cineSessionTimeListView.refreshScreen(),
                                cityId = cityId
                            )
                        )
                    ) { newCine: Cine, theaterRooms ->
                        cineId = newCine.id
                        // Like the main load path, this overwrites cineId with the id the server
                        // returned, which later seat checks use.
                        newCine.toCineSessionTimeListVM(cineSessionTimes = theaterRooms)
                    }
                        .doOnSuccess { timeListVM ->
                            cineSessionTimeListView.displaySessionTimes(timeListVM)
                            cineSessionTimeListView.dismissLoading()
                        }
                        .doOnError {
                            cineSessionTimeListView.dismissLoading()
                        }
                        .doFinally {
                            // doFinally runs after success, after error and on disposal, so the
                            // loader is dismissed in every outcome.
                            cineSessionTimeListView.dismissLoading()
                        }
                        .subscribe({}, {})
                        .addTo(cineSessionTimeListView.disposables)
                }
                // Runs on every resume, whether or not a reload happened. A mismatch with the
                // cached cityName sends the user back to the cines screen with a loader shown.
                highlightRepository.getCitySelected()
                    .doOnSuccess { citySelect ->
                        if (cityName != citySelect.cityName){
                            cineSessionTimeListView.returnCinesScreen()
                            cineSessionTimeListView.displayLoading()
                        }
                    }
                    .doOnError {
                        // no error
                    }
                    .subscribe()
                    .addTo(cineSessionTimeListView.disposables)
            }
            .doOnError{
                // no error treatment
            }
            .subscribe()
            .addTo(cineSessionTimeListView.disposables)
        // Merges three id sources into one load pipeline; ids from the cine-change stream and the
        // retry stream are used directly, without the -1 lookup.
        Observable.merge(
            cineSessionTimeListView.onCineIdObtained
                .flatMapSingle {
                    // A -1 from the view means "use the user's cine". If that lookup fails, the id
                    // becomes -1 again, so it ends in the return-to-cines branch instead of an
                    // error.
                    if (it == -1) {
                        getUserCine.getSingle(Unit)
                            .map { cine ->
                                cine.id
                            }
                            .onErrorReturnItem(-1)
                    } else {
                        Single.just(it)
                    }
                },
            cineChangeObservable,
            cineSessionTimeListView.onTryAgain
        )
            .doOnNext {
                cineSessionTimeListView.displayLoading()
                // Starts an async city refresh; the zip below is built right away and reads the
                // cityId held before that refresh completes.
                getCitySelected()
            }
            .flatMapCompletable { idCine ->
                if (idCine == -1) {
                    cineSessionTimeListView.returnCinesScreen()
                    cineSessionTimeListView.dismissLoading()
                    Completable.complete()
                } else {
                    // onErrorComplete below turns a failed load into completion after
                    // handleGenericError runs. Without it, the error would end flatMapCompletable
                    // and the merged stream would ignore later ids and retries.
                    Single.zip(
                        getCine.getSingle(
                            GetCine.Request(
                                cineId = idCine,
                                cityId = cityId
                            )
                        ),
                        getCineSessionTimes.getSingle(
                            GetCineSessionTimes.Request(
                                cineId = idCine,
                                cityId = cityId
                            )
                        )
                    ) { cine: Cine, theaterRoom ->
                        cineId = cine.id
                        // Maps the zipped pair into the view model; cineId is overwritten just
                        // before with the returned cine's id.
                        cine.toCineSessionTimeListVM(
                            cineSessionTimes = theaterRoom
                        )
                    }
                        .doOnSuccess { cineListVM ->
                            cineSessionTimeListView.displaySessionTimes(cineListVM)
                            cineSessionTimeListView.dismissLoading()
                        }
                        .doOnError { error ->
                            handleGenericError(error = error)
                        }
                        .doFinally {
                            cineSessionTimeListView.dismissLoading()
                        }
                        .ignoreElement()
                        .onErrorComplete()
                }
            }
            .subscribe()
            .addTo(disposables)
        // Each click starts a new one-seat-sold request for that session, using the cineId from
        // the last successful load.
        cineSessionTimeListView.onSessionClick
            .subscribe {
                cineSessionTimeListView.displayLoading()
                // Stored before the request starts, so the suggestion and dawn handlers below use
                // this value even if the request fails.
                isPrimeSession = it.isSessionPrime
                getSessionOneSeatSold.getSingle(
                    GetSessionOneSeatSold.Request(
                        it.showTimeId,
                        cineId
                    )
                )
                    .doOnSuccess { oneSeatSold ->
                        isOneSeatSold = oneSeatSold
                        // Sessions from 00:00 to 00:59 open the date dialog instead of the
                        // suggestion logic; for example, a "00:15" session opens the dialog, while
                        // "19:30" goes to the else branch.
                        if (it.sessionHour >= initialHour && it.sessionHour <= finishHour) {
                            cineSessionTimeListView.showSessionDateDialog(it)
                            cineSessionTimeListView.dismissLoading()
                        } else {
                            // Filtra para remover as sessões já expiradas da lista de sugestões.
                            val newSuggestions = it.sessionTimeSuggestions.filter { suggestion ->
                                suggestion.isSessionExpired.not()
                            }
                            //Verifica se para esta sessão não tem sugestões de horários para validar se sera aberto o dialog ou não.
                            if (newSuggestions.isEmpty()) {
                                // When no unexpired suggestion is left, the user goes straight to
                                // tickets with the prime flag stored above.
                                cineSessionTimeListView.navigateToTickets(
                                    sessionId = it.showTimeId,
                                    isPrimeSession = isPrimeSession
                                )
                            } else {
                                // The remaining suggestions are mapped into a dialog model tagged
                                // with the clicked session's id.
                                cineSessionTimeListView.showSuggestedSessionDialog(
                                    upchargeSuggestionsVM = newSuggestions.toUpchargeSuggestionsViewModel(
                                        id = it.showTimeId
                                    )
                                )
                            }
                            cineSessionTimeListView.dismissLoading()
                        }
                    }
                    .subscribe({}, { error ->
                        cineSessionTimeListView.dismissLoading()
                        // Errors from the seat request dismiss the loader and go to the generic
                        // handler; isOneSeatSold keeps its earlier value.
                        handleGenericError(error = error)
                    })
                    .addTo(cineSessionTimeListView.disposables)
            }
            .addTo(disposables)
        cineSessionTimeListView.onGetTicketPrice
            .doOnNext {
                // The name and image are captured from the event because the price dialog needs
                // them after the async price call, which only receives cine, movie and date.
                val movieName: String = it.movieName
                val movieImage: String = it.movieImage
                // Price failures are swallowed, so no dialog appears and no message is shown.
                getSessionTicketPrice.getSingle(
                    GetSessionTicketPrice.Request(
                        cineId = it.cineId,
                        movieId = it.movieId,
                        sessionDate = it.sessionDate
                    )
                )
                    .doOnSuccess { list ->
                        cineSessionTimeListView.showSessionPriceDialog(
                            movieName = movieName,
                            movieImage = movieImage,
                            sessions = list
                        )
                    }
                    .doOnError {
                        // no error treatment
                    }
                    .subscribe({}, {})
                    .addTo(cineSessionTimeListView.disposables)
            }
            .subscribe()
            .addTo(cineSessionTimeListView.disposables)
        // Navigates with the event's showTimeId and the isPrimeSession of the last clicked
        // session.
        cineSessionTimeListView.onSessionSuggestedClick
            .subscribe { showTimeId ->
                cineSessionTimeListView.navigateToTickets(showTimeId, isPrimeSession)
            }
            .addTo(disposables)
        cineSessionTimeListView.onDawnSessionConfirmed
            .subscribe { sessionTimeVM ->
                val tickets = cineSessionTimeListView
                // The confirmed session's id is used together with the stored prime flag from the
                // last click.
                tickets.navigateToTickets(sessionTimeVM.showTimeId, isPrimeSession)
            }
            .addTo(disposables)
        cineSessionTimeListView.onReadMore
            .subscribe {
                val readMore = cineSessionTimeListView
                readMore.navigateToReadMore()
            }
            .addTo(disposables)

        // The destructured cineId here shadows the field and comes from the event. fromAction only
        // starts the inner cart query and completes at once, so the outer stream does not wait for
        // the dialog.
        cineSessionTimeListView.onCallIndoorSaleDiscountSuggestionDialog
            .flatMapCompletable { (cineName, cineId) ->
                Completable.fromAction {
                    getCartProductsQuantity.getSingle(Unit)
                        .doOnSuccess { cartCount ->
                            val shoppingCartIsEmpty = cartCount <= 0
                            cineSessionTimeListView.showIndoorSaleDiscountSuggestionDialog(
                                cineName = cineName,
                                cineId = cineId,
                                shouldClearIsPrime = shoppingCartIsEmpty
                            )
                        }
                        .subscribe()
                        .addTo(cineSessionTimeListView.disposables)
                }
            }
            .subscribe()
            .addTo(cineSessionTimeListView.disposables)

        // Runs a chain of location, discount validation, cart count, and then either adding the
        // sale or showing a dialog. Each step is subscribed inside the previous step's success,
        // and each failure dismisses the loader and shows the error message.
        cineSessionTimeListView.onCallIndoorSaleValidation
            .doOnNext { }
            .flatMapCompletable { (cineId, indoorSale) ->
                Completable.fromAction {
                    // A null latitude or longitude is sent as 0.0; the event's cineId is sent as
                    // the validation code.
                    getUserLocation.getSingle(Unit)
                        .doOnSuccess { location ->
                            val request = ValidateIndoorSaleDiscount.Request(
                                latitude = location.latitude ?: 0.0,
                                longitude = location.longitude ?: 0.0,
                                code = cineId
                            )
                            // Only a successful validation reaches the cart check; its result
                            // value is not used.
                            validateIndoorSaleDiscount.getSingle(request)
                                .doOnSuccess {
                                    getCartProductsQuantity.getSingle(Unit)
                                        .doOnSuccess { cartCount ->
                                            // Add indoor sale to cart if shopping cart is empty.
                                            if (cartCount > 0) {
                                                // A non-empty cart is not merged with the sale; the
                                                // user is offered a dialog that carries the indoor
                                                // sale forward.
                                                cineSessionTimeListView.dismissLoading()
                                                cineSessionTimeListView.showShoppingCartNotEmptyDeeplinkDialog(indoorSale)
                                            } else {
                                                // With an empty cart the sale is added directly, and
                                                // success shows a success snackbar.
                                                addIndoorSale.getCompletable(
                                                    AddIndoorSale.Request(indoorSale)
                                                )
                                                    .doOnComplete {
                                                        cineSessionTimeListView.dismissLoading()
                                                        cineSessionTimeListView.showSnackbarMessage(
                                                            isSuccess = true
                                                        )
                                                    }
                                                    .doOnError { error ->
                                                        cineSessionTimeListView.dismissLoading()
                                                        cineSessionTimeListView.showSnackbarMessage(
                                                            message = error.message
                                                        )
                                                    }
                                                    .subscribe()
                                                    .addTo(cineSessionTimeListView.disposables)
                                            }
                                        }
                                        .doOnError { error ->
                                            cineSessionTimeListView.dismissLoading()
                                            cineSessionTimeListView.showSnackbarMessage(
                                                message = error.message
                                            )
                                        }
                                        .subscribe()
                                        .addTo(cineSessionTimeListView.disposables)
                                }
                                .doOnError { error ->
                                    cineSessionTimeListView.dismissLoading()
                                    cineSessionTimeListView.showSnackbarMessage(
                                        message = error.message
                                    )
                                }
                                .subscribe()
                                .addTo(cineSessionTimeListView.disposables)
                        }
                        .doOnError { error ->
                            cineSessionTimeListView.dismissLoading()
                            cineSessionTimeListView.showSnackbarMessage(
                                message = error.message
                            )
                        }
                        .subscribe()
                        .addTo(cineSessionTimeListView.disposables)
                }
            }
            .subscribe()
            .addTo(cineSessionTimeListView.disposables)

        // The carts are cleared first and the indoor sale is added only after clearing completes;
        // the cart icon is reset only when the add succeeds.
        cineSessionTimeListView.onAcceptDeeplinkDialog
            .doOnNext { indoorSale ->
                clearAllCarts.getCompletable(Unit)
                    .doOnComplete {
                        addIndoorSale.getCompletable(
                            AddIndoorSale.Request(indoorSale)
                        )
                            .doOnComplete {
                                cineSessionTimeListView.dismissLoading()
                                cineSessionTimeListView.showSnackbarMessage(
                                    isSuccess = true
                                )
                                // Runs after the success snackbar, once the carts have been
                                // cleared and the sale added.
                                cineSessionTimeListView.resetCartIcon()
                            }
                            .doOnError { error ->
                                cineSessionTimeListView.dismissLoading()
                                cineSessionTimeListView.showSnackbarMessage(
                                    message = error.message
                                )
                            }
                            .subscribe()
                            .addTo(cineSessionTimeListView.disposables)
                    }
                    .subscribe()
                    .addTo(cineSessionTimeListView.disposables)
            }
            .subscribe()
            .addTo(cineSessionTimeListView.disposables)
    }

    /**
     * Updates cityId and then sends analytics with the current userId and deviceUUID, which may
     * still be empty if their fetches have not finished. Errors are ignored, and cityId keeps its
     * previous value.
     */
    private fun getCitySelected(): Disposable =
        highlightRepository.getCitySelected()
            .doOnSuccess { citySelect ->
                cityId = citySelect.cityId
                cineSessionTimeListView.analyticsParameters(userId, deviceUUID)
            }
            .subscribe({}, {})
            .addTo(cineSessionTimeListView.disposables)
}
