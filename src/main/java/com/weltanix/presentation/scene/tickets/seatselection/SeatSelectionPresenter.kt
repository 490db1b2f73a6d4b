/*
 * Drives the seat selection screen: it loads a session's seat map, tracks which ticket purchase
 * modes the cinema allows, and sends the user on to ticket types, login or the indoor sale code
 * flow. handleViewCreation wires every view event stream to use cases and adds each subscription
 * to the view's disposables. The session id can arrive from a plain session event paired with a
 * resume, a cinema and session pair, or a retry click; each one runs getSessionSeat, which also
 * sets the purchase flags. The proceed path (checkFlow, then navigateToTicketTypeByFlags) reads
 * those flags, qrcodeCode and deviceUUID, so it depends on the earlier loads having finished.
 */
package com.weltanix.presentation.scene.tickets.seatselection

import com.weltanix.data.memory.SessionTimesMemoryDataSource
import com.weltanix.data.memory.model.SessionTimeMM
import com.weltanix.data.memory.model.SessionTimeSuggestionMM
import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.datarepository.HighlightDataRepository
import com.weltanix.domain.exception.UserNeedLoginAgain
import com.weltanix.domain.model.SeatMapPreBooking
import com.weltanix.domain.usecase.AddPreBooking
import com.weltanix.domain.usecase.CheckIsUserLoggedIn
import com.weltanix.domain.usecase.ChooseSeats
import com.weltanix.domain.usecase.ClearSnacksCart
import com.weltanix.domain.usecase.ClearTicketsCart
import com.weltanix.domain.usecase.GetCartProductsQuantity
import com.weltanix.domain.usecase.GetCartSnackProductsQuantity
import com.weltanix.domain.usecase.GetCineSessionTimes
import com.weltanix.domain.usecase.GetIndoorSale
import com.weltanix.domain.usecase.GetSeatMap
import com.weltanix.domain.usecase.GetUserProfile
import com.weltanix.domain.usecase.GetUserSnackbarCine
import com.weltanix.domain.usecase.MarkIndoorSaleAsSuggested
import com.weltanix.domain.usecase.RequestCameraPermission
import com.weltanix.domain.usecase.SetUserCine
import com.weltanix.domain.usecase.ShouldSuggestIndoorSale
import com.weltanix.presentation.common.BasePresenter
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class SeatSelectionPresenter @Inject constructor(
    private val seatSelectionView: SeatSelectionView,
    private val getSeatMap: GetSeatMap,
    private val chooseSeats: ChooseSeats,
    private val getCineSessionTimes: GetCineSessionTimes,
    private val setUserCine: SetUserCine,
    private val getUserProfile: GetUserProfile,
    private val getUserSnackbarCine: GetUserSnackbarCine,
    private val authRepository: AuthDataRepository,
    getCartProductsQuantity: GetCartProductsQuantity,
    private val highlightRepository: HighlightDataRepository,
    private val markIndoorSaleAsSuggested: MarkIndoorSaleAsSuggested,
    private val getCartSnackProductsQuantity: GetCartSnackProductsQuantity,
    private val clearSnacksCart: ClearSnacksCart,
    private val clearTicketsCart: ClearTicketsCart,
    private val shouldSuggestIndoorSale: ShouldSuggestIndoorSale,
    private val requestCameraPermission: RequestCameraPermission,
    private val getIndoorSale: GetIndoorSale,
    private val sessionTimesMemoryDataSource: SessionTimesMemoryDataSource,
    private val checkIsUserLoggedIn: CheckIsUserLoggedIn,
    private val addPreBooking: AddPreBooking
) : BasePresenter(seatSelectionView, getCartProductsQuantity) {

    /**
     * Stays -1 until onCineAndSessionIdObtained supplies a cinema; while it is -1 the load path
     * skips fetching the cinema's session times and setting the user cinema.
     */
    private var cineId: Int = -1
    /**
     * Empty until getDeviceUUID succeeds; it is passed as the customer identification in
     * pre-bookings, to the seat map and to the ticket cart clear.
     */
    private var deviceUUID: String = ""
    /**
     * Gates onViewResumed in the session id stream: a session id sets it false, and a resume that
     * passes the filter sets it true again.
     */
    private var isDeepLinkFlag = true
    private var shouldRedirectToLogin = true
    /**
     * When true, the next session id goes straight to checkFlow with memorySeats instead of
     * reloading the seat map, and is reset to false there.
     */
    private var redirectAfterLoginFragment = false
    /**
     * Last seats sent with a proceed click, kept so the redirect-after-login branch can resume
     * checkFlow with them.
     */
    private var memorySeats: List<SeatVM>? = null
    /**
     * Starts at 0 and is replaced by each onCityIdObtained value; it goes into the cinema session
     * times request.
     */
    private var cityId: Int = 0
    /**
     * The profile's guidId, or deviceUUID as it stands at that moment if the profile request
     * fails.
     */
    private var userId: String = ""

    /**
     * Indoor sale code read after the map renders; navigateToTicketTypeByFlags treats null and
     * empty alike as no code.
     */
    private var qrcodeCode: String? = ""

    /**
     * Id of the seat map last loaded by getSessionSeat.
     */
    private var roomSelected: Int = 0

    /**
     * Both purchase flags start false and are replaced each time getSessionSeat reads the cinema
     * snackbar data, so the branches that read them see false until that succeeds.
     */
    private var isNormalTicketPurchaseAvailable = false
    private var isIndoorSaleTicketPurchaseAvailable = false
    /**
     * Passed to navigateToTicketsType by setPreBooking after a pre-booking.
     */
    private var indoorSaleCode: String? = null

    /**
     * Returns a Completable that never errors: seat map failures go to handleGenericError, a
     * failure of the later cinema data call is dropped without a message, and loading is dismissed
     * either way.
     */
    private fun getSessionSeat(sessionId: String): Completable {
        return getSeatMap.getSingle(
            GetSeatMap.Request(
                sessionId,
                seatSelectionView.returnSessionType()
            )
        )
            .map { seatMapDm -> seatMapDm.toViewModel() }
            .doOnSuccess {
                // Hybrid sessions are stored again with the flag matching the chosen session type (10 or 20)
                var sessions: MutableList<SessionTimeMM> = mutableListOf()
                // Walks the cached session times for cineId and puts each record into sessions,
                // swapping in a rebuilt copy only for the requested hybrid session.
                sessionTimesMemoryDataSource.getCineSessionTimes(cineId).map {
                    it.map {
                        // The rebuilt record sets priceTableHTML, licence, avcb, licenceDate and
                        // avcbDate to empty strings, so those cached values are not carried over.
                        // Session types other than 10 and 20 keep the record as it was.
                        if (sessionId == it.showTimeId && it.hibrida && seatSelectionView.returnSessionType() == 10) {
                            // Session type 10 rebuilds the record with isPrime false.
                            sessions.add(
                                SessionTimeMM(
                                    showTimeId = it.showTimeId,
                                    date = it.date,
                                    sessionHour = it.sessionHour,
                                    isSubtitled = it.isSubtitled,
                                    isDubbed = it.isDubbed,
                                    isOriginalAudio = it.isOriginalAudio,
                                    is3D = it.is3D,
                                    isMat = it.isMat,
                                    isDbox = it.isDbox,
                                    isPrime = false,
                                    isXD = it.isXD,
                                    cineId = it.cineId,
                                    movieId = it.movieId,
                                    auditoriumNumber = it.auditoriumNumber,
                                    moviePrintCode = it.moviePrintCode,
                                    isSessionExpired = it.isSessionExpired,
                                    isTheaterAllow = it.isTheaterAllow,
                                    snackCategoryId = it.snackCategoryId,
                                    snackCategoryIconUrl = it.snackCategoryIconUrl,
                                    sessionTimeSuggestions = it.sessionTimeSuggestions.map {
                                        // Suggestions are copied field by field into new
                                        // SessionTimeSuggestionMM objects.
                                        SessionTimeSuggestionMM(
                                            showTimeId = it.showTimeId,
                                            time = it.time,
                                            level = it.level,
                                            isXD = it.isXD,
                                            isD3D = it.isD3D,
                                            isSessionExpired = it.isSessionExpired
                                        )
                                    },
                                    blue = it.blue,
                                    imax = it.imax,
                                    hibrida = it.hibrida,
                                    priceTableHTML = "",
                                    licence = "",
                                    avcb = "",
                                    licenceDate = "",
                                    avcbDate = ""
                                )
                            )
                        } else if (sessionId == it.showTimeId && it.hibrida && seatSelectionView.returnSessionType() == 20) {
                            // Session type 20 rebuilds the same record with isPrime true; every
                            // other field is handled as in the type 10 branch.
                            sessions.add(
                                SessionTimeMM(
                                    showTimeId = it.showTimeId,
                                    date = it.date,
                                    sessionHour = it.sessionHour,
                                    isSubtitled = it.isSubtitled,
                                    isDubbed = it.isDubbed,
                                    isOriginalAudio = it.isOriginalAudio,
                                    is3D = it.is3D,
                                    isMat = it.isMat,
                                    isDbox = it.isDbox,
                                    isPrime = true,
                                    isXD = it.isXD,
                                    cineId = it.cineId,
                                    movieId = it.movieId,
                                    auditoriumNumber = it.auditoriumNumber,
                                    moviePrintCode = it.moviePrintCode,
                                    isSessionExpired = it.isSessionExpired,
                                    isTheaterAllow = it.isTheaterAllow,
                                    snackCategoryId = it.snackCategoryId,
                                    snackCategoryIconUrl = it.snackCategoryIconUrl,
                                    sessionTimeSuggestions = it.sessionTimeSuggestions.map {
                                        SessionTimeSuggestionMM(
                                            showTimeId = it.showTimeId,
                                            time = it.time,
                                            level = it.level,
                                            isXD = it.isXD,
                                            isD3D = it.isD3D,
                                            isSessionExpired = it.isSessionExpired
                                        )
                                    },
                                    blue = it.blue,
                                    imax = it.imax,
                                    hibrida = it.hibrida,
                                    priceTableHTML = "",
                                    licence = "",
                                    avcb = "",
                                    licenceDate = "",
                                    avcbDate = ""
                                )
                            )
                        } else {
                            // Records for other sessions, non-hybrid records and any other session
                            // type are kept unchanged.
                            sessions.add(it)
                        }
                    }
                }.subscribe()
                // Writes the whole rebuilt list back, so the cache for this cinema holds the new
                // flag value for the hybrid session.
                sessionTimesMemoryDataSource.upsertCineSessionTimes(sessions).subscribe()
                roomSelected = it.id
                // The room id is stored in both cases; only an available room gets its seats
                // drawn, otherwise a warning replaces the map.
                if (it.isAvailable) {
                    seatSelectionView.setSeatMap(it)
                } else {
                    seatSelectionView.displayRoomUnavailableWarning()
                }
            }
            .doOnError { handleGenericError(it) }
            .flatMapCompletable {
                // Runs only after the seat map succeeded, because an error upstream skips this
                // flatMapCompletable.
                getUserSnackbarCine
                    .getSingle(Unit)
                    .doOnSuccess {
                        seatSelectionView.showCineInformation(
                            cineName = it.name,
                            isPrepareSnackAvailable = it.isPrepareSnackAvailable,
                            seatMapMessage = it.flatRooms?.message,
                            seatMapMessageRooms = it.flatRooms?.auditoriumsCode
                        )
                        // These two flags decide every later branch in navigateToTicketTypeByFlags
                        // and in the QR code dialog handling.
                        isIndoorSaleTicketPurchaseAvailable = it.isIndoorSaleTicketPurchaseAvailable
                        isNormalTicketPurchaseAvailable = it.isNormalTicketPurchaseAvailable
                    }
                    .ignoreElement()
            }
            .doFinally { seatSelectionView.dismissLoading() }
            .onErrorComplete()
    }

    /**
     * Subscription order matters only for the shared fields: the device id, city id and profile
     * requests start before the session stream that reads cityId and the proceed path that reads
     * deviceUUID.
     */
    override fun handleViewCreation() {

        authRepository.getDeviceUUID()
            .doOnSuccess {
                deviceUUID = it
            }
            .subscribe()
            .addTo(seatSelectionView.disposables)

        seatSelectionView.onCityIdObtained
            .doOnNext {
                cityId = it
            }
            .subscribe()
            .addTo(seatSelectionView.disposables)

        getUserProfile
            .getSingle(Unit)
            .doOnSuccess {
                userId = it.guidId
                seatSelectionView.userId(userId)
            }
            .doOnError {
                // If this runs before getDeviceUUID has succeeded, userId becomes the empty
                // string.
                userId = deviceUUID
            }
            .subscribe({}, {})
            .addTo(seatSelectionView.disposables)

        // Shows the stored city name; this call does not change cityId, which comes only from
        // onCityIdObtained.
        getCitySelected()

        // Example for the first source: a resume that arrives first passes the filter because the
        // flag starts true; the session id then sets the flag false and combineLatest emits that
        // id. Later resumes are dropped unless redirectAfterLoginFragment is true, and one that
        // passes sets the flag true so the next resume also passes.
        Observable.merge(
            Observable.combineLatest(
                seatSelectionView.onSessionIdObtained.doOnNext { isDeepLinkFlag = false },
                seatSelectionView.onViewResumed
                    .filter { (isDeepLinkFlag) || redirectAfterLoginFragment }
                    .doOnNext { isDeepLinkFlag = true },
                BiFunction { sessionId: String, _: Unit -> sessionId }
            ),
            seatSelectionView.onCineAndSessionIdObtained
                .doOnNext {
                    // cineId is stored before the session id moves on, so the branch below sees
                    // the new cinema.
                    cineId = it.first
                }
                .map { it.second },
            seatSelectionView.onTryAgainClick
        )
            .doOnNext { seatSelectionView.displayLoading() }
            .flatMapCompletable { sessionId ->
                if (redirectAfterLoginFragment) {
                    // Reset before checkFlow so only one session id follows the login redirect
                    // path.
                    redirectAfterLoginFragment = false
                    // memorySeats may still be null here if no proceed click happened; checkFlow
                    // then fails on the null list and reports it through its generic error branch.
                    checkFlow(memorySeats, sessionId)
                } else if (cineId != -1) {
                    // The cinema path loads session times for cineId and cityId, sets the user
                    // cinema, and only after both succeed loads the seat map.
                    getCineSessionTimes
                        .getSingle(GetCineSessionTimes.Request(cineId, cityId))
                        .flatMapCompletable {
                            setUserCine
                                .getCompletable(SetUserCine.Request(cineId))
                                .andThen(getSessionSeat(sessionId))
                        }
                        .doOnError {
                            // Loading is dismissed here because an error in these two calls never
                            // reaches getSessionSeat's own doFinally.
                            seatSelectionView.dismissLoading()
                            handleGenericError(it)
                        }
                        .onErrorComplete()
                } else {
                    // Without a cinema id the seat map is loaded at once; getSessionSeat still
                    // reads the cache under cineId, which is -1 here.
                    getSessionSeat(sessionId)
                }
            }
            .subscribe()
            .addTo(seatSelectionView.disposables)

        // Runs once the view reports the map drawn, so the purchase flags set in getSessionSeat
        // are normally in place.
        seatSelectionView.onRenderMapFinish
            .doOnNext {
                seatSelectionView.showMovieInformation()
                seatSelectionView.showSeatMap(deviceUUID)
                if (!isIndoorSaleTicketPurchaseAvailable) {
                    seatSelectionView.hideFloatButtonQRCode()
                }

                // When indoor sale is off, or a code already exists, the code is stored and the QR
                // button hidden; with indoor sale on and a null code, qrcodeCode keeps its
                // previous value.
                getIndoorSale
                    .getSingle(Unit)
                    .doOnSuccess {
                        if (!isIndoorSaleTicketPurchaseAvailable || it.code != null) {
                            qrcodeCode = it.code
                            seatSelectionView.hideFloatButtonQRCode()
                        }
                    }
                    .doOnError {
                        it.message.toString().contains("INDOOR_SALE")
                    }
                    .subscribe({}, {})
                    .addTo(disposables)

                // Runs as soon as the request is subscribed, without waiting for the indoor sale
                // result.
                seatSelectionView.dismissLoading()
            }
            .subscribe()
            .addTo(seatSelectionView.disposables)

        seatSelectionView.onSeatClick
            .subscribe { seatSelectionView.displayChosenSeats(it) }
            .addTo(seatSelectionView.disposables)

        // The seats are stored first so a later login redirect can resume with the same selection.
        seatSelectionView.onProceedClick
            .flatMapCompletable { (seats, sessionId) ->
                memorySeats = seats
                checkFlow(seats, sessionId)
            }
            .subscribe()
            .addTo(seatSelectionView.disposables)

        seatSelectionView.onQRCodeClick
            .flatMapCompletable {
                // Only the success of shouldSuggestIndoorSale lets the chain go on; its emitted
                // value is not read, and the suggestion uses the cinema name.
                shouldSuggestIndoorSale.getSingle(Unit)
                    .flatMapCompletable {
                        getUserSnackbarCine
                            .getSingle(Unit)
                            .flatMapCompletable {
                                Completable.fromAction {
                                    seatSelectionView.displayIndoorSaleDiscountSuggestion(it.name)
                                }
                            }
                    }
            }
            .subscribe()
            .addTo(seatSelectionView.disposables)

        seatSelectionView.onCloseQRCodeReaderDialog
            .flatMapCompletable {
                // Only the indoor-only case, indoor sale on and normal sale off, tells the user
                // tickets are sold only in the lobby; every other case completes with no effect.
                if (isIndoorSaleTicketPurchaseAvailable && !isNormalTicketPurchaseAvailable) {
                    Completable.fromAction {
                        seatSelectionView.displayTicketPurchaseAvailableOnlyOnLobby()
                    }
                } else {
                    Completable.fromAction { }
                }
            }
            .subscribe()
            .addTo(seatSelectionView.disposables)

        seatSelectionView.onCleanCartDialogParamsOkButtonClick
            .flatMapCompletable {
                // Errors are handled inside each inner Completable so one failure does not end the
                // subscription to this stream.
                navigateToTicketType(it.seats, it.indoorSale)
                    .doOnError { handleGenericError(it) }
                    .onErrorComplete()
            }
            .subscribe()
            .addTo(seatSelectionView.disposables)

        seatSelectionView.onOpenQRCodeReaderScreen
            .flatMapCompletable {
                // markIndoorSaleAsSuggested runs after the permission result whether it was
                // granted or not.
                requestCameraPermission
                    .getSingle(Unit)
                    .doOnSuccess { isPermissionGranted ->
                        if (isPermissionGranted) {
                            seatSelectionView.navigateToIndoorSaleCodeReader()
                        } else {
                            seatSelectionView.showPermissionMessage()
                        }
                    }
                    .flatMapCompletable {
                        markIndoorSaleAsSuggested.getCompletable(Unit)
                    }
            }
            .subscribe()
            .addTo(seatSelectionView.disposables)

        seatSelectionView.onIndoorSaleCodeAndChosenSeatsObtainedParams
            .flatMapCompletable {
                // A non-zero snack count clears the snack and ticket carts in parallel and shows
                // the disclaimer with the code, or an empty string when it is null; with an empty
                // snack cart it goes straight to ticket types.
                getCartSnackProductsQuantity
                    .getSingle(Unit)
                    .flatMapCompletable { cartProductsQuantity ->
                        if (cartProductsQuantity != 0) {
                            Completable.mergeArray(
                                clearSnacksCart.getCompletable(Unit),
                                clearTicketsCart.getCompletable(ClearTicketsCart.Request(1, deviceUUID))
                            ).doOnComplete {
                                seatSelectionView.haveTicketCourtesyCart()
                                seatSelectionView.displayCleaningCartDisclaimer(it.indoorSale ?: "")
                            }
                        } else {
                            navigateToTicketType(it.seats, it.indoorSale)
                        }
                    }
                    .doOnError { handleGenericError(it) }
                    .onErrorComplete()
            }
            .subscribe()
            .addTo(seatSelectionView.disposables)
    }

    /**
     * Example: a logged-in user goes on to navigateToTicketTypeByFlags; a logged-out user, or a
     * UserNeedLoginAgain error, is sent to login. Any other error dismisses loading and is
     * reported, and onErrorComplete keeps the stream in handleViewCreation alive.
     */
    private fun checkFlow(seats: List<SeatVM>?, sessionId: String): Completable {
        return checkIsUserLoggedIn
            .getSingle(Unit)
            .flatMapCompletable {
                if (it) {
                    // The !! fails with a null list, and that error reaches the doOnError below as
                    // a generic error.
                    navigateToTicketTypeByFlags(seats!!, sessionId)
                } else {
                    Completable.fromAction {
                        seatSelectionView.navigateToLogin(true)
                        return@fromAction
                    }
                }

            }
            .doOnError {
                if (it is UserNeedLoginAgain) {
                    seatSelectionView.navigateToLogin(true)
                } else {
                    seatSelectionView.dismissLoading()
                    handleGenericError(it, false)
                }
            }
            .onErrorComplete()
    }

    /**
     * Subscribes on its own and adds the subscription to the view's disposables, so callers cannot
     * wait for the pre-booking result.
     */
    private fun setPreBooking(
        seats: SeatMapPreBooking
    ) {
        addPreBooking.getSingle(AddPreBooking.Request(seats))
            .doOnSuccess {
                // A response flagged unsuccessful shows its message and keeps the user on this
                // screen.
                if (it.sucess) {
                    seatSelectionView.navigateToTicketsType(indoorSaleCode = indoorSaleCode)
                } else {
                    seatSelectionView.displayPrebookingError(it.message)
                    return@doOnSuccess
                }
            }
            .doOnError {
                // A failed request still moves on to ticket types, so only an explicit
                // unsuccessful response blocks navigation.
                seatSelectionView.navigateToTicketsType(indoorSaleCode = indoorSaleCode)
                return@doOnError
            }
            .subscribe()
            .addTo(seatSelectionView.disposables)
    }

    /**
     * Picks the purchase path from the two flags and qrcodeCode, returning from the first branch
     * that matches. Example: normal false, indoor true and qrcodeCode set skips the first branch,
     * passes the second condition but does not return there, and returns from the third branch
     * with chooseSeats and a pre-booking.
     */
    private fun navigateToTicketTypeByFlags(
        chosenSeatList: List<SeatVM>,
        sessionId: String
    ): Completable {
        // The same seat codes are sent to chooseSeats and, as chairs, to the pre-booking.
        val chairs = chosenSeatList.map { it.code } as ArrayList<String>
        // When normal purchase is allowed, the seats are chosen and pre-booked whatever the indoor
        // sale state.
        if (isNormalTicketPurchaseAvailable) {
            return shouldSuggestIndoorSale.getSingle(Unit)
                .flatMapCompletable {
                    chooseSeats
                        .getCompletable(ChooseSeats.Request(chosenSeatList.map { seat ->
                            seat.code
                        }))
                        .doOnComplete {
                            setPreBooking(
                                SeatMapPreBooking(
                                    sessionId = sessionId,
                                    seatCodes = chairs,
                                    customerIdentification = deviceUUID,
                                    step = SeatPreBookingStatus.SEAT_SELECTION.code
                                )
                            )
                        }
                        .doOnError { handleGenericError(it) }
                        .doFinally { seatSelectionView.dismissLoading() }
                        .onErrorComplete()
                }
        } else if (!isNormalTicketPurchaseAvailable && isIndoorSaleTicketPurchaseAvailable) {
            // Indoor-only with no code reaches this branch; a code already held falls through to
            // the next branch.
            if (qrcodeCode.isNullOrEmpty()) {
                return shouldSuggestIndoorSale.getSingle(Unit)
                    .flatMapCompletable {
                        getUserSnackbarCine
                            .getSingle(Unit)
                            .flatMapCompletable {
                                Completable.fromAction {
                                    // qrcodeCode is read again when the action runs, so a code
                                    // stored by then leads to a pre-booking without chooseSeats;
                                    // otherwise the discount suggestion is shown.
                                    if (!qrcodeCode.isNullOrEmpty()) {
                                        setPreBooking(
                                            SeatMapPreBooking(
                                                sessionId = sessionId,
                                                seatCodes = chairs,
                                                customerIdentification = deviceUUID,
                                                step = SeatPreBookingStatus.SEAT_SELECTION.code
                                            )
                                        )
                                    } else {
                                        seatSelectionView.displayIndoorSaleDiscountSuggestion(it.name)
                                    }
                                }
                            }
                    }
            }
        }
        // Indoor sale with a code follows the same choose-seats and pre-booking steps as the
        // normal branch.
        if (isIndoorSaleTicketPurchaseAvailable) {
            if (!qrcodeCode.isNullOrEmpty()) {
                return shouldSuggestIndoorSale.getSingle(Unit)
                    .flatMapCompletable {
                        chooseSeats
                            .getCompletable(ChooseSeats.Request(chosenSeatList.map { seat -> seat.code }))
                            .doOnComplete {
                                setPreBooking(
                                    SeatMapPreBooking(
                                        sessionId = sessionId,
                                        seatCodes = chairs,
                                        customerIdentification = deviceUUID,
                                        step = SeatPreBookingStatus.SEAT_SELECTION.code
                                    )
                                )
                            }
                            .doOnError { handleGenericError(it) }
                            .doFinally { seatSelectionView.dismissLoading() }
                            .onErrorComplete()
                    }
            }
        }
        // Reached only when both purchase flags are false, so after the seats are chosen the
        // not-available message always shows.
        return shouldSuggestIndoorSale.getSingle(Unit)
            .flatMapCompletable {
                chooseSeats
                    .getCompletable(ChooseSeats.Request(chosenSeatList.map { seat -> seat.code }))
                    .doOnComplete {
                        if (!isNormalTicketPurchaseAvailable) {
                            seatSelectionView.displayTicketPurchaseNotAvailable()
                        }
                    }
                    .doOnError { handleGenericError(it) }
                    .doFinally { seatSelectionView.dismissLoading() }
                    .onErrorComplete()
            }
    }

    /**
     * Has no error handling of its own; both callers attach handleGenericError and
     * onErrorComplete.
     */
    private fun navigateToTicketType(
        chosenSeatList: List<SeatVM>,
        indoorSaleCode: String?
    ): Completable {
        return chooseSeats
            .getCompletable(ChooseSeats.Request(chosenSeatList.map { it.code }))
            .doOnComplete {
                // The code given by the caller is used here, not the indoorSaleCode field.
                seatSelectionView.navigateToTicketsType(indoorSaleCode = indoorSaleCode)
            }

    }

    /**
     * Subscribes at once and shows only the stored city's name.
     */
    private fun getCitySelected() = highlightRepository
        .getCitySelected()
        .doOnSuccess { cityDM ->
            seatSelectionView.displayCityName(cityDM.cityName)
        }
        .subscribe()
        .addTo(seatSelectionView.disposables)

}
