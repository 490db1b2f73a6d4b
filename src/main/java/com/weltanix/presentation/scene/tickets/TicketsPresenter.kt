/*
 * Drives the ticket-type screen. On view creation it loads cached state (device UUID, login state,
 * profile, card-bin flags, cart contents, prime flag) into fields and subscribes to the view's
 * event streams. When session parameters arrive, proceedToSession loads the chosen seats and their
 * ticket types and shows them. A proceed click runs partner and SuperSaver validations in
 * proceedToCart, then addTicketsToCart adds each ticket, pre-books the seats and either checks the
 * snack category or goes straight to the cart. Many mutable fields (count, sessionId, deviceUUID,
 * indoorSaleCode, isBradesco, isElo) are written by asynchronous callbacks and read by later
 * chains, so what a chain sees depends on which earlier Singles have already emitted.
 */
package com.weltanix.presentation.scene.tickets

import com.weltanix.data.cache.AuthCacheDataSource
import com.weltanix.data.mapper.toRemoteModel
import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.datarepository.HighlightDataRepository
import com.weltanix.domain.exception.BadRequestClubFanException
import com.weltanix.domain.exception.LimitExceededValidationException
import com.weltanix.domain.exception.NeedShowOptInElo
import com.weltanix.domain.exception.PrimeTicketWithRegularSnackBarNotAllowed
import com.weltanix.domain.exception.ProductQuantityLimitExceeded
import com.weltanix.domain.exception.RegularTicketWithPrimeSnackBarNotAllowed
import com.weltanix.domain.exception.TicketsFromDifferentSessionsException
import com.weltanix.domain.exception.UserNeedLoginAgain
import com.weltanix.domain.exception.ValidateBinMessage
import com.weltanix.domain.model.Cine
import com.weltanix.domain.model.HasBinBradescoElo
import com.weltanix.domain.model.Seat
import com.weltanix.domain.model.SeatMapPreBooking
import com.weltanix.domain.model.SeatType
import com.weltanix.domain.model.TicketCartProduct
import com.weltanix.domain.model.TicketPaymentType
import com.weltanix.domain.model.TicketTypeListing
import com.weltanix.domain.model.TicketTypeRequest
import com.weltanix.domain.usecase.AddPreBooking
import com.weltanix.domain.usecase.AddTicketCartProduct
import com.weltanix.domain.usecase.CheckIsUserLoggedIn
import com.weltanix.domain.usecase.ClearIndoorSaleCode
import com.weltanix.domain.usecase.ClearSnacksCart
import com.weltanix.domain.usecase.ClearTicketsCart
import com.weltanix.domain.usecase.GetBinInCart
import com.weltanix.domain.usecase.GetCartProducts
import com.weltanix.domain.usecase.GetCartProductsQuantity
import com.weltanix.domain.usecase.GetChosenSeats
import com.weltanix.domain.usecase.GetClubSignUp
import com.weltanix.domain.usecase.GetHasBinBradescoEloCart
import com.weltanix.domain.usecase.GetHasClubFanInCart
import com.weltanix.domain.usecase.GetIndoorSale
import com.weltanix.domain.usecase.GetIsPrimeSession
import com.weltanix.domain.usecase.GetProductCategory
import com.weltanix.domain.usecase.GetSessionTime
import com.weltanix.domain.usecase.GetTicketTypes
import com.weltanix.domain.usecase.GetTicketTypesList
import com.weltanix.domain.usecase.GetUserProfile
import com.weltanix.domain.usecase.GetUserSnackbarCine
import com.weltanix.domain.usecase.HasBinBradescoEloCart
import com.weltanix.domain.usecase.HasBinInCart
import com.weltanix.domain.usecase.PrimeSession
import com.weltanix.domain.usecase.ValidatePartner
import com.weltanix.domain.usecase.ValidateSuperSaver
import com.weltanix.presentation.common.BasePresenter
import com.weltanix.presentation.common.ValidationStatusVM
import com.weltanix.presentation.common.toValidationBinCompletable
import com.weltanix.presentation.common.toValidationCompletable
import com.weltanix.presentation.scene.tickets.PaymentMethodTypeVM.Empty
import com.weltanix.presentation.scene.tickets.PaymentMethodTypeVM.FullPrice
import com.weltanix.presentation.scene.tickets.PaymentMethodTypeVM.Generic
import com.weltanix.presentation.scene.tickets.PaymentMethodTypeVM.HalfPrice
import com.weltanix.presentation.scene.tickets.PaymentMethodTypeVM.HalfPriceBradesco
import com.weltanix.presentation.scene.tickets.PaymentMethodTypeVM.HalfPriceElo
import com.weltanix.presentation.scene.tickets.PaymentMethodTypeVM.HalfPriceVivo
import com.weltanix.presentation.scene.tickets.PaymentMethodTypeVM.LoyaltyProgram
import com.weltanix.presentation.scene.tickets.PaymentMethodTypeVM.LoyaltyProgramClub
import com.weltanix.presentation.scene.tickets.PaymentMethodTypeVM.NationalElo
import com.weltanix.presentation.scene.tickets.PaymentMethodTypeVM.SuperSaver
import com.weltanix.presentation.scene.tickets.seatselection.SeatPreBookingStatus
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * Every subscription made here is added to ticketsView.disposables, so its lifetime follows the
 * view's. getCartProductsQuantity is passed only to BasePresenter. Two separate
 * CheckIsUserLoggedIn instances are injected and used for different fields.
 */
class TicketsPresenter @Inject constructor(
    internal val ticketsView: TicketsView,
    private val getTicketTypes: GetTicketTypes,
    private val getHasClubFanInCart: GetHasClubFanInCart,
    private val getUserProfile: GetUserProfile,
    private val getTicketTypesList: GetTicketTypesList,
    private val getChosenSeats: GetChosenSeats,
    private val validatePartner: ValidatePartner,
    private val validateSuperSaver: ValidateSuperSaver,
    private val addTicketCartProduct: AddTicketCartProduct,
    private val userLoggedIn: CheckIsUserLoggedIn,
    private val clearSnacksCart: ClearSnacksCart,
    private val clearTicketsCart: ClearTicketsCart,
    private val checkIsUserLoggedIn: CheckIsUserLoggedIn,
    private val getSessionTime: GetSessionTime,
    private val getIndoorSale: GetIndoorSale,
    private val getProductCategory: GetProductCategory,
    private val getUserSnackbarCine: GetUserSnackbarCine,
    private val clearIndoorSaleCode: ClearIndoorSaleCode,
    private val hasBinBradescoEloCart: HasBinBradescoEloCart,
    private val getHasBinBradescoEloCart: GetHasBinBradescoEloCart,
    getCartProductsQuantity: GetCartProductsQuantity,
    private val hasBinInCart: HasBinInCart,
    private val getCartProducts: GetCartProducts,
    private val setPrimeSession: PrimeSession,
    private val primeSession: GetIsPrimeSession,
    private val highlightRepository: HighlightDataRepository,
    private val authRepository: AuthDataRepository,
    private val getClubSignUp: GetClubSignUp,
    private val authCacheDataSource: AuthCacheDataSource,
    private val addPreBooking: AddPreBooking,
    private val getBinInCart: GetBinInCart,
) : BasePresenter(
    ticketsView, getCartProductsQuantity
) {

    // Assigned only inside proceedToSession's display step, once per chosen seat, and read right
    // after for displayTickets; with no chosen seats the forEach never runs and it stays
    // unassigned.
    lateinit var seatsWithPaymentType: ChosenSeatsVM
    // Keeps its initial value until authRepository.getDeviceUUID succeeds; the clear-cart
    // requests, displayTickets, the userId fallback and the pre-booking customer identification
    // all read whatever value it holds at that moment.
    private var deviceUUID: String = ""
    // Filled from GetIsPrimeSession; when true, addTicketsToCart skips checkSpecialCategory and
    // navigates straight to the cart.
    private var isPrime: Boolean = false
    // First taken from the view's session params, then replaced by GetIndoorSale's code if that
    // call succeeds; sent as discountCode in every TicketTypeRequest and as the listing request's
    // indoorSaleCode.
    private var indoorSaleCode: String? = null
    // Set to true only in proceedToCart's doFinally, when the opt-in dialog is shown.
    var showDialog: Boolean = false
    // Filled by checkIsUserLoggedIn at view creation and passed unchanged to displayTickets.
    private var isUserLoggedIn: Boolean = false
    // Only read here, as one of the conditions for showing the opt-in dialog in proceedToCart;
    // nothing in this class assigns it.
    var noErrorAnyField: Boolean = false
    // Holds the status from whichever proceedToCart validation callback ran last; the opt-in check
    // guards its read with isInitialized because no validation may have run yet.
    lateinit var validStatus: ValidationStatusVM
    private var hasClubFanInCart: Boolean = false
    // isBradesco and isElo are reset to false and recomputed from the chosen payments at the start
    // of each validation pass, then reused by checkSpecialCategory and every cart navigation.
    private var isBradesco: Boolean = false
    private var isElo: Boolean = false
    // True only when the last validation pass found both a HalfPriceBradesco payment and an
    // HalfPriceElo or NationalElo payment.
    internal var isBradescoAndElo: Boolean = false
    // The profile's guidId; if the profile call fails it falls back to deviceUUID as it is at that
    // instant.
    private var userId: String = ""
    // The profile's cpf, forwarded to displayTickets.
    private var code: String = ""
    private var isUserLogged: Boolean = false
    private var countTicketType: Int = 0
    // Passed to addTicketsToCart as the request's showDialog flag, and reset to false once the
    // opt-in dialog has been displayed.
    var showOptIn: Boolean = false
    // Set to true when any cart ticket has payment partner 8; nothing here sets it back to false.
    var contaisClubTicketInCart: Boolean = false
    // The snack fields are copied from the movie in onMoviePromotionsObtained; sessionCategoryId
    // and snackCategoryId both come from movie.snackCategoryId.
    private var snackCategoryIconUrl: String = ""
    private var snackPartnerId: Int = 0
    private var sessionCategoryId: Int = 0
    private var snackPromotionalMessage: String = ""
    private var snackCategoryId: Int = 0
    // The three card-bin cache fields keep their defaults unless their Singles return a non-null
    // value, and are passed to displayTickets.
    private var binCodeInCart: String = ""
    private var hasBinBradescoInCart: Boolean = false
    private var hasBinEloInCart: Boolean = false
    // The three error flags are read only by the opt-in condition in proceedToCart; any one of
    // them being true suppresses the opt-in dialog.
    var hasErrorFieldChubb: Boolean = false
    var hasErrorFieldVivo: Boolean = false
    var hasErrorFieldSupeSaver: Boolean = false
    // Shared ticket counter: proceedToSession sets it to the number of chosen seats,
    // proceedToValidateCardBin overwrites it with a bin payment's quantity, and proceedToCart
    // decrements it while it is above 2.
    private var count: Int = 0
    // Written each time session params arrive; every later request built from it (club sign-up,
    // ticket listing, validations, cart adds, pre-booking) uses the latest value.
    private var sessionId: String = ""

    // Starts the one-shot loads, which run concurrently and are not awaited, then wires every view
    // event stream; handlers read the fields those loads fill in, so early events can see
    // defaults.
    override fun handleViewCreation() {

        getCitySelected()

        // Caches the device UUID for clear-cart, display and pre-booking requests.
        authRepository.getDeviceUUID()
            .doOnSuccess {
                deviceUUID = it
            }
            .subscribe()
            .addTo(ticketsView.disposables)

        userLoggedIn.getSingle(Unit)
            .doOnSuccess { isLogged ->
                if (isLogged) {
                    isUserLogged = isUserLogged
                }
            }
            .subscribe()
            .addTo(ticketsView.disposables)

        // A null result leaves both bin flags unchanged; errors are ignored.
        getHasBinBradescoEloCart.getSingle(Unit)
            .doOnSuccess { value ->
                value?.let {
                    hasBinBradescoInCart = it.hasBinBradesco
                    hasBinEloInCart = it.hasBinElo
                }
            }
            .doOnError { }
            .subscribe()
            .addTo(ticketsView.disposables)

        // A null bin keeps the previous binCodeInCart; errors are ignored.
        getBinInCart.getSingle(Unit)
            .doOnSuccess { bin ->
                bin?.let {
                    binCodeInCart = it
                }
            }
            .doOnError { error ->
            }
            .subscribe()
            .addTo(ticketsView.disposables)

        // Each event starts a new login query and reports a non-null result back through
        // returnIsLogged.
        ticketsView.onGetIsLoggedAfterChoice
            .doOnNext {
                userLoggedIn.getSingle(Unit)
                    .doOnSuccess { isLoggedUser ->
                        isLoggedUser?.let { isUserLogged ->
                            ticketsView.returnIsLogged(isUserLogged)
                        }
                    }
                    .subscribe()
                    .addTo(ticketsView.disposables)
            }
            .subscribe()
            .addTo(ticketsView.disposables)

        // Per event, asks the cart whether it holds a club-fan item and forwards a non-null
        // answer; errors are ignored.
        ticketsView.onGetClubFanInCart
            .doOnNext {

                getHasClubFanInCart.getSingle(Unit)
                    .doOnSuccess { value ->
                        value?.let { hasClubFanInCart ->
                            ticketsView.hasClubFanInCart(hasClubFanInCart)
                        }
                    }
                    .doOnError { error ->
                    }
                    .subscribe()
                    .addTo(ticketsView.disposables)
            }
            .subscribe()
            .addTo(ticketsView.disposables)

        // Sends the pre-booking supplied by the view; on success the view returns to the seat map,
        // on failure it shows the error's message.
        ticketsView.onClearPreBooking
            .doOnNext { seatPreBooking ->
                addPreBooking
                    .getSingle(
                        AddPreBooking.Request(
                            preBooking = seatPreBooking
                        )
                    )
                    .doOnSuccess {
                        ticketsView.returnSeatMap()
                    }.doOnError {
                        ticketsView.displayPrebookingError(it.localizedMessage)
                    }
                    .subscribe()
                    .addTo(ticketsView.disposables)
            }
            .subscribe()
            .addTo(ticketsView.disposables)

        // Only events with clubFanFlow true do anything, and only for logged-in users; a
        // logged-out user gets no returnIsLogged call at all.
        ticketsView.onGetIsLogged
            .doOnNext { clubFanFlow ->
                if (clubFanFlow) {
                    userLoggedIn.getSingle(Unit)
                        .doOnSuccess { isLoggedUser ->
                            isLoggedUser?.let { isUserLogged ->

                                if (isUserLogged) {
                                    // The sign-up check uses the sessionId cached from the latest
                                    // session params, so it only targets the right session after
                                    // those have arrived.
                                    getClubSignUp.getSingle(
                                        GetClubSignUp.Request(
                                            sessionId = sessionId
                                        )
                                    )
                                        .doOnSuccess {
                                            ticketsView.clubFunAvailable(
                                                it.isAvailable,
                                                it.message,
                                                it.urlImage
                                            )
                                        }
                                        .doOnError {
                                            // This exception's message packs two values around a
                                            // '|': "Full|img.png" yields message "Full" and
                                            // urlImage "img.png". With no '|', both
                                            // substringBefore and substringAfter return the whole
                                            // message.
                                            if (it is BadRequestClubFanException) {
                                                val message =
                                                    it.localizedMessage.substringBefore("|")
                                                ticketsView.clubFunAvailable(
                                                    isAvailable = false,
                                                    message = message,
                                                    urlImage = it.localizedMessage.substringAfter("|")
                                                )
                                            } else {
                                                // Any other failure goes through BasePresenter's
                                                // generic handling.
                                                handleGenericError(it)

                                            }
                                        }
                                        .subscribe()
                                        .addTo(ticketsView.disposables)

                                    // Reported immediately, without waiting for the sign-up result
                                    // above.
                                    ticketsView.returnIsLogged(isUserLogged)
                                }
                            }
                        }
                        .subscribe()
                        .addTo(ticketsView.disposables)
                }
            }
            .subscribe()
            .addTo(ticketsView.disposables)

        // On success caches guidId and cpf and tells the view the user id; a null profile changes
        // nothing.
        getUserProfile.getSingle(Unit)
            .doOnSuccess { profile ->
                profile?.let {
                    userId = profile.guidId
                    code = profile.cpf
                    ticketsView.userId(userId)
                }
            }
            .doOnError { userProfileError ->
                userId = deviceUUID
            }
            .subscribe()
            .addTo(ticketsView.disposables)

        // A null result leaves isPrime false.
        primeSession.getSingle(Unit)
            .doOnSuccess { isPrime ->
                isPrime?.let {
                    this.isPrime = it
                }
            }
            .subscribe()
            .addTo(ticketsView.disposables)

        // Only ticket products are inspected; the view is told the flag once per load, after all
        // tickets are checked.
        getCartProducts
            .getSingle(Unit)
            .map { cartProductList ->
                cartProductList.filterIsInstance<TicketCartProduct>()
            }
            .doOnSuccess { ticketProductList ->
                ticketProductList.map { ticketCartProduct ->
                    if (ticketCartProduct.ticketProductPaymentType.partner == 8) {
                        contaisClubTicketInCart = true
                    }
                }
                ticketsView.containsClubTicketInCart(contaisClubTicketInCart)
            }
            .subscribe()
            .addTo(ticketsView.disposables)

        // Caches the movie's snack promotion data for later cart navigation and category checks;
        // nothing is fetched here.
        ticketsView.onMoviePromotionsObtained
            .doOnNext { params ->

                sessionCategoryId = params.movie.snackCategoryId
                snackCategoryIconUrl = params.movie.snackCategoryIconUrl
                snackPartnerId = params.movie.snackPartnerId
                snackPromotionalMessage = params.movie.snackPromotionalMessage
                snackCategoryId = params.movie.snackCategoryId
            }
            .subscribe()
            .addTo(ticketsView.disposables)

        // A null result leaves isUserLoggedIn false.
        checkIsUserLoggedIn.getSingle(Unit).doOnSuccess {
            it?.let {
                isUserLoggedIn = it
            }
        }.subscribe().addTo(ticketsView.disposables)

        // Session-obtained and try-again events share one path: each caches sessionId and
        // indoorSaleCode, refreshes the club-fan flag, starts GetIndoorSale without waiting for
        // it, shows loading and then runs proceedToSession. Because GetIndoorSale is not awaited,
        // the ticket request may carry either the params code or the fetched one.
        Observable.merge(ticketsView.onSessionIdObtained, ticketsView.onTryAgainClick)
            .doOnNext { params ->
                sessionId = params.sessionId
                indoorSaleCode = params.indoorSaleCode
                getHasClubFunInCart()

                getIndoorSale.getSingle(Unit)
                    .doOnSuccess {
                        // Overrides the code taken from the params when the cart has an indoor
                        // sale.
                        indoorSaleCode = it.code
                    }
                    .doOnError { throwable ->
                        if (throwable.message.toString().contains("INDOOR_SALE")) {

                        }
                    }
                    .subscribe()
                    .addTo(disposables)

                // Loading is dismissed by proceedToSession on both its success and error paths.
                ticketsView.displayLoading()

            }
            .map { it: TicketsParamsVM -> it.sessionId }
            .flatMapCompletable { sessionId -> proceedToSession(sessionId) }
            .subscribe()
            .addTo(ticketsView.disposables)

        // A second, independent subscription to session-obtained events: it requests the session
        // time and discards the result; errors are completed so the stream stays alive.
        ticketsView.onSessionIdObtained
            .flatMapCompletable { params ->
                getSessionTime
                    .getSingle(GetSessionTime.Request(params.sessionId))
                    .map { }
                    .ignoreElement()
                    .onErrorComplete()
            }
            .subscribe()
            .addTo(ticketsView.disposables)

        // Payments are sorted by partnerId before validation, so partners 3, 1, 2 are validated
        // and added as 1, 2, 3.
        ticketsView.onProceedClick
            .doOnNext { ticketsView.displayLoading() }
            .flatMapCompletable { chosenPayments ->
                proceedToCart(
                    chosenPaymentMethodVM = chosenPayments.sortedBy { vm -> vm.paymentMethodTypeVM.partnerId }
                )
            }
            .subscribe()
            .addTo(ticketsView.disposables)

        // isBinValidation is true here, so Empty payment types never block the bin validation.
        ticketsView.onValidateCardBin
            .doOnNext { ticketsView.displayLoading() }
            .flatMapCompletable { chosenPayments ->
                proceedToValidateCardBin(
                    chosenPaymentMethods = chosenPayments,
                    isBinValidation = true
                )
            }
            .subscribe()
            .addTo(ticketsView.disposables)

        // Order matters: the tickets cart is cleared first (then haveTicketCourtesyCart), then
        // snacks, then the indoor sale code; any failure stops the chain, goes to generic handling
        // and is completed so the stream keeps running.
        ticketsView.onClearShoppingCart
            .flatMapCompletable {
                clearTicketsCart.getCompletable(ClearTicketsCart.Request(1, deviceUUID))
                    .doOnComplete {
                        ticketsView.haveTicketCourtesyCart()
                    }
                    .andThen(clearSnacksCart.getCompletable(Unit))
                    .andThen(clearIndoorSaleCode.getCompletable(Unit))
                    .doOnError { handleGenericError(it) }
                    .onErrorComplete()
            }
            .subscribe()
            .addTo(ticketsView.disposables)

        // Clears the tickets cart, resets both bin flags in the cart, clears snacks, then proceeds
        // with the sorted payments as on a normal proceed click.
        ticketsView.onClearShoppingCartConfirmed
            .flatMapCompletable { chosenPayments ->
                clearTicketsCart.getCompletable(ClearTicketsCart.Request(1, deviceUUID))
                    .doOnComplete {
                        ticketsView.haveTicketCourtesyCart()

                        // Fired and not awaited, so proceedToCart may start before the bin flags
                        // are reset.
                        hasBinBradescoEloCart
                            .getCompletable(
                                HasBinBradescoEloCart.Request(
                                    hasBinBradescoElo = HasBinBradescoElo(
                                        hasBinBradesco = false,
                                        hasBinElo = false
                                    )
                                )
                            )
                            .subscribe()
                            .addTo(ticketsView.disposables)
                    }
                    .andThen(clearSnacksCart.getCompletable(Unit))
                    .andThen(
                        proceedToCart(
                            chosenPaymentMethodVM = chosenPayments.sortedBy { vm ->
                                vm.paymentMethodTypeVM.partnerId
                            }
                        )
                    )
                    .doOnError { handleGenericError(it) }
                    .onErrorComplete()
            }
            .subscribe()
            .addTo(ticketsView.disposables)
    }

    // Loads the cinema and the chosen seats together, requests ticket types for all seats in one
    // call, builds per-seat payment view models and hands them to displayTickets.
    private fun proceedToSession(sessionId: String): Completable {
        return Single.zip(
            getUserSnackbarCine.getSingle(Unit),
            getChosenSeats
                .getSingle(Unit),
            BiFunction<Cine, List<Seat>, Pair<Boolean, List<Seat>>> { cine, chosenSeatList ->

                Pair(cine.isNormalTicketPurchaseAvailable, chosenSeatList)
            }
        ).flatMapCompletable { result ->

            val (showExclusiveSaleModal, chosenSeatsList) = result

            // Every TicketTypeRequest below carries this total, e.g. 3 chosen seats give
            // ticketQuantity 3 on each of the 3 requests.
            count = chosenSeatsList.count()
            ticketsView.countTickets(value = count)

            // Keyed by seat type; each value is the listing map returned for the whole request,
            // keyed by seat code.
            val ticketsMap: HashMap<SeatType, HashMap<String, TicketTypeListing>> =
                hashMapOf()

            chosenSeatsList
                .groupBy { it.realtype }
                .let { seatTypeSeatMap ->

                    Single
                        .just(seatTypeSeatMap)
                        .doOnSuccess { it.entries }
                        .flatMapCompletable { seatTypeSeatMapInner ->

                            val seatTypeList = chosenSeatsList
                                .map { it.realtype }

                            Single.just(seatTypeSeatMapInner)
                                .flatMap {
                                    // One request per seat, built from the full seat list;
                                    // seat.code.toInt() throws for a non-numeric code, which fails
                                    // the chain into the error handler below.
                                    val list: ArrayList<TicketTypeRequest> = ArrayList()
                                    chosenSeatsList.forEach { seat ->
                                        list.add(
                                            TicketTypeRequest(
                                                cineId = 0,
                                                sessionCode = "sessionCode",
                                                elementCode = seat.code.toInt(),
                                                defaultTypes = true,
                                                seatType = seat.realtype.toRemoteModel(),
                                                sessionDateTime = "sessionDateTime",
                                                discountCode = indoorSaleCode,
                                                pwpSession = false,
                                                ticketQuantity = count
                                            )
                                        )
                                    }

                                    // Refreshes the club-fan indicator on every session load.
                                    getHasClubFunInCart()

                                    // A single listing request covers every chosen seat, using the
                                    // cached indoorSaleCode.
                                    getTicketTypesList.getSingle(
                                        GetTicketTypesList.Request(
                                            sessionId = sessionId,
                                            indoorSaleCode = indoorSaleCode,
                                            ticketTypesRequest = list
                                        )
                                    )
                                }.flatMapCompletable { ticketTypeListing ->
                                    Completable.fromAction {
                                        // Every seat type gets the same listing; an existing entry
                                        // for a type is never replaced.
                                        seatTypeList.forEach { type ->
                                            if (ticketsMap[type] == null) {
                                                ticketsMap[type] = ticketTypeListing
                                            }
                                        }
                                    }
                                }
                        }
                }
                .andThen(
                    CompletableSource {
                        //Montar aqui chosenpaymentVM
                        chosenSeatsList.forEach { seat ->

                            val chosenPaymentMethodVM = chosenSeatsList.mapNotNull { chosenSeat ->
                                ticketsMap[chosenSeat.realtype]?.let { ticketTypeListingMap ->
                                    // ticket types listed under this seat's code, if any
                                    var ticketPaymentTypes: List<TicketPaymentType> = ArrayList<TicketPaymentType>()
                                    // Takes the ticket types listed under this seat's code; a seat
                                    // with no entry keeps an empty type list, and the key check
                                    // guarantees the lookup is non-null.
                                    for (index in 0 until ticketTypeListingMap.keys.size) {
                                        if (ticketTypeListingMap.keys.contains(chosenSeat.code)) {
                                            ticketPaymentTypes = ticketTypeListingMap[chosenSeat.code]!!.ticketType
                                        }
                                    }
                                    // A seat whose type has no listing is dropped by mapNotNull,
                                    // so it never appears in the displayed list.
                                    chosenSeat.toViewModel(ticketPaymentTypes)
                                }
                            }


                            seatsWithPaymentType = chosenPaymentMethodVM.toViewModel()
                        }

                        // The indoor sale status comes from the first value of the first seat
                        // type's listing; an empty seat list or an empty listing makes first()
                        // throw, which yields null.
                        val indoorSaleCode = try {
                            chosenSeatsList.mapNotNull {
                                ticketsMap[it.realtype]?.values?.first()?.ticketIndoorSaleCodeApplication?.toViewModel()
                            }.first()
                        } catch (e: Exception) {
                            null
                        }


                        // isNormalTicketPurchaseAvailable comes from the cinema loaded in the zip;
                        // the bin, login and code values are whatever the earlier loads have
                        // cached by now.
                        ticketsView.displayTickets(
                            chosenSeatsVM = this.seatsWithPaymentType,
                            ticketIndoorSaleCodeStatus = indoorSaleCode,
                            isNormalTicketPurchaseAvailable = showExclusiveSaleModal,
                            isChoiceSnackAndTicketWithDicount = false,
                            isUserLoggedIn = isUserLoggedIn,
                            deviceUUID = deviceUUID,
                            code = code,
                            binCodeInCart = binCodeInCart,
                            hasBinBradescoInCart = hasBinBradescoInCart,
                            hasBinEloInCart = hasBinEloInCart
                        )
                        ticketsView.dismissLoading()
                    }
                )
        }

            .doOnError { throwable ->
                ticketsView.dismissLoading()
                // After dismissing loading, the error is handed to generic handling and then
                // completed, keeping the calling stream alive.
                handleGenericError(throwable)
            }
            .onErrorComplete()
    }

    // Validates the card-bin partner payments without adding anything to the cart; the only caller
    // passes isBinValidation true.
    private fun proceedToValidateCardBin(
        chosenPaymentMethods: List<ChosenPaymentMethodVM>,
        isBinValidation: Boolean
    ): Completable {

        val countValues =
            chosenPaymentMethods.count { vm -> vm.paymentMethodTypeVM is Empty }

        // The not-enough-tickets dialog appears only when some payment is Empty and this is not a
        // bin validation, e.g. 2 Empty payments with isBinValidation false.
        val completable = if (!(countValues > 0 && !isBinValidation)) {
            ticketsView.displayLoading()

            // Only the four bin-related payment types are validated, one validation per matching
            // payment.
            chosenPaymentMethods
                .filter { vm ->
                    vm.paymentMethodTypeVM is HalfPriceBradesco ||
                            vm.paymentMethodTypeVM is HalfPriceElo ||
                            vm.paymentMethodTypeVM is NationalElo ||
                            vm.paymentMethodTypeVM is HalfPriceVivo
                }.let { chosenPaymentMethodsFiltered ->

                    isBradesco = false
                    isElo = false

                    // For each filtered payment, all payments are scanned again: the flags are
                    // set, and count ends as the quantity of the last HalfPriceBradesco,
                    // HalfPriceElo or NationalElo payment in list order (null quantity gives 0);
                    // HalfPriceVivo leaves count unchanged.
                    chosenPaymentMethodsFiltered.map { vm ->

                        chosenPaymentMethods.map {

                            if (it.paymentMethodTypeVM is HalfPriceBradesco) {
                                isBradesco = true
                                count = it.paymentMethodTypeVM.quantity ?: 0
                            }
                            if (it.paymentMethodTypeVM is HalfPriceElo) {
                                isElo = true
                                count = it.paymentMethodTypeVM.quantity ?: 0
                            }
                            if (it.paymentMethodTypeVM is NationalElo) {
                                isElo = true
                                count = it.paymentMethodTypeVM.quantity ?: 0
                            }
                        }

                        isBradescoAndElo = isBradesco && isElo

                        // count is the number of chosen payments sharing this payment's partnerId,
                        // e.g. two seats using the same partner give 2.
                        validatePartner.getCompletable(
                            vm.toValidatePartnerDomainModel(
                                ticketsCount = count,
                                errorField = ticketsView.errorFields(),
                                eloOptInLater = ticketsView.eloOptInLater(),
                                eloOptIn = ticketsView.eloOptInToCart(),
                                isBradescoAndElo = isBradescoAndElo,
                                isProceed = false,
                                sessionId = sessionId,
                                count = chosenPaymentMethods.count { chosenPayment ->
                                    chosenPayment.paymentMethodTypeVM.partnerId == vm.paymentMethodTypeVM.partnerId
                                }
                            )
                        ).toValidationBinCompletable { validationStatus, paymentError, isBinValid ->
                            ticketsView.displayPartnerInputValidation(
                                partnerInputValidationVM = vm.toPartnerInputValidation(),
                                validationStatusVM = validationStatus,
                                errorMessage = paymentError,
                                onlyOneCardBin = false,
                                clubFan = isBinValid ?: false,
                            )
                        }
                    }
                }.let { completables ->
                    Completable.mergeDelayError(completables)
                        .doOnError { throwable ->
                            if (throwable.localizedMessage.contains("exceptions occurred")) {
                                ticketsView.dismissLoading()
                            } else if (throwable is UserNeedLoginAgain) {
                                // Needs a new login; loading is still dismissed by the doFinally
                                // below.
                                ticketsView.displayLoginAgain()
                            } else if (throwable is LimitExceededValidationException) {
                                ticketsView.dismissLoading()
                            } else if (throwable is ValidateBinMessage) {
                                ticketsView.dismissLoading()
                            } else {
                                // Any other single failure goes to generic handling.
                                handleGenericError(error = throwable)
                            }
                        }
                }
        } else {
            // Reached only when some payment is Empty and this is not a bin validation.
            Completable
                .fromAction {
                    ticketsView.showNotEnoughTicketsDialog()
                }
        }

        // Loading is always dismissed, and errors are completed so the onValidateCardBin stream
        // keeps running.
        return completable
            .doFinally {
                ticketsView.dismissLoading()
            }
            .onErrorComplete()
    }

    // Validates every partner and SuperSaver payment; only if all pass are the tickets added and
    // the user moved on. Any Empty payment shows the not-enough-tickets dialog instead.
    private fun proceedToCart(
        chosenPaymentMethodVM: List<ChosenPaymentMethodVM>
    ): Completable {

        val countValues =
            chosenPaymentMethodVM.count { vm ->
                vm.paymentMethodTypeVM is Empty
            }

        val completable = if (!(countValues > 0)) {
            // These six types need no partner validation; every other chosen payment gets one.
            chosenPaymentMethodVM
                .filter { vm ->
                    !(vm.paymentMethodTypeVM is FullPrice ||
                            vm.paymentMethodTypeVM is HalfPrice ||
                            vm.paymentMethodTypeVM is Generic ||
                            vm.paymentMethodTypeVM is SuperSaver ||
                            vm.paymentMethodTypeVM is LoyaltyProgram ||
                            vm.paymentMethodTypeVM is LoyaltyProgramClub )
                }.let { chosenPaymentMethodsFiltered ->

                    chosenPaymentMethodVM.mapNotNull { vm ->
                        if (vm.paymentMethodTypeVM is SuperSaver) {
                            vm
                        } else {
                            null
                        }
                    }.let { chosenSuperSaverPaymentMethods ->

                        isBradesco = false
                        isElo = false

                        // The flags are recomputed from all payments on each pass; unlike bin
                        // validation, count is not overwritten here.
                        chosenPaymentMethodsFiltered.map { vm ->

                            chosenPaymentMethodVM.map {

                                if (it.paymentMethodTypeVM is HalfPriceBradesco) {
                                    isBradesco = true
                                }
                                if (it.paymentMethodTypeVM is HalfPriceElo) {
                                    isElo = true
                                }
                                if (it.paymentMethodTypeVM is NationalElo) {
                                    isElo = true
                                }
                            }

                            isBradescoAndElo = isBradesco && isElo

                            // Each partner validation lowers the shared count while it is above 2,
                            // e.g. 4 becomes 3 and then 2 over three validations; the count keeps
                            // this value for later proceeds.
                            if (count > 2) count--

                            validatePartner.getCompletable(
                                vm.toValidatePartnerDomainModel(
                                    ticketsCount = count,
                                    errorField = ticketsView.errorFields(),
                                    eloOptInLater = ticketsView.eloOptInLater(),
                                    eloOptIn = ticketsView.eloOptInToCart(),
                                    isBradescoAndElo = isBradescoAndElo,
                                    isProceed = true,
                                    sessionId = sessionId,
                                    count = chosenPaymentMethodVM.count { chosenPayment ->
                                        chosenPayment.paymentMethodTypeVM.partnerId == vm.paymentMethodTypeVM.partnerId
                                    }
                                )
                            ).toValidationCompletable { validationStatus, paymentError ->
                                validStatus = validationStatus
                                ticketsView.displayPartnerInputValidation(
                                    partnerInputValidationVM = vm.toPartnerInputValidation(),
                                    validationStatusVM = validationStatus,
                                    errorMessage = paymentError,
                                    onlyOneCardBin = false,
                                    clubFan = false,
                                )
                            }
                        }.plus(
                            chosenSuperSaverPaymentMethods.map { superSaverVM ->
                                validateSuperSaver
                                    .getCompletable(
                                        request = superSaverVM.toValidateSuperSaverDomainModel(
                                            sessionId,
                                            Pair(
                                                superSaverVM.fieldValue,
                                                chosenSuperSaverPaymentMethods
                                                    .filter { superSaverSelected -> superSaverSelected.seatCode != superSaverVM.seatCode }    // exclude current seat
                                                    .map { superSaver -> superSaver.fieldValue }
                                            )
                                        )
                                    )
                                    .toValidationCompletable { validationStatus, paymentError ->
                                        validStatus = validationStatus
                                        ticketsView.displayPartnerInputValidation(
                                            partnerInputValidationVM = superSaverVM.toPartnerInputValidation(),
                                            validationStatusVM = validationStatus,
                                            errorMessage = paymentError,
                                            onlyOneCardBin = false,
                                            clubFan = false,
                                        )
                                    }
                            }
                        ).let { completables ->

                            Completable.mergeDelayError(completables)
                                .doOnError { throwable ->
                                    if (throwable.localizedMessage.contains("exceptions occurred")) {
                                        // Several validations failed; no single error is shown
                                        // here.
                                        ticketsView.dismissLoading()
                                    } else if (throwable is UserNeedLoginAgain) {
                                        ticketsView.displayLoginAgain()
                                    } else if (throwable is LimitExceededValidationException) {
                                        ticketsView.dismissLoading()
                                    } else {
                                        handleGenericError(error = throwable)
                                    }
                                }
                                .andThen(addTicketsToCart(chosenPaymentMethodVM, this.showOptIn))
                        }
                    }
                }
        } else {
            Completable
                .fromAction {
                    ticketsView.showNotEnoughTicketsDialog()
                }
        }

        // doFinally runs after success, failure or disposal, so this check happens even when
        // validation failed.
        return completable.doFinally {
            // True only when the view asks for opt-in, a validation ended VALID, noErrorAnyField
            // is true and none of the three error flags is set.
            val hasErrorFields = this.ticketsView.showOptIn()
                    && this::validStatus.isInitialized
                    && this.validStatus == ValidationStatusVM.VALID
                    && this.noErrorAnyField
                    && !this.hasErrorFieldChubb
                    && !this.hasErrorFieldVivo
                    && !this.hasErrorFieldSupeSaver

            // The opt-in dialog is shown once per proceed: showOptIn is reset and the view is
            // told.
            if (hasErrorFields) {
                this.ticketsView.displayOptInElo(chosenPaymentMethodVM)
                this.showDialog = true
                this.showOptIn = false
                this.ticketsView.showOptIn(this.showOptIn)
            }

            this.ticketsView.dismissLoading()

        }.onErrorComplete()
    }

    // Asks for products in the session's snack category; if the category or its subcategories hold
    // anything, the special combo dialog is shown, otherwise the user goes to the cart with the
    // snack prompt.
    private fun checkSpecialCategory() =
        getProductCategory
            .getSingle(
                request = GetProductCategory.Request(
                    sessionCategoryId,
                    isBradesco,
                    isElo,
                    false
                )
            )
            .flatMapCompletable { productCategory ->
                if (!productCategory.products.isEmpty()) {
                    // The category has products of its own.
                    Completable
                        .fromAction {
                            ticketsView.showSpecialComboSuggestionDialog(
                                snackCategoryId = sessionCategoryId,
                                snackCategoryIconUrl = snackCategoryIconUrl,
                                isBradesco = isBradesco,
                                isElo = isElo
                            )
                        }
                } else {
                    val subCategories = productCategory.subCategories
                    val subCategoryProducts = subCategories.map { subCategory ->
                        subCategory.products
                    }

                    // This list holds one entry per subcategory, so it is non-empty whenever any
                    // subcategory exists, even when their product lists are empty.
                    if (!subCategoryProducts.isEmpty()) {
                        Completable.fromAction {
                            ticketsView.showSpecialComboSuggestionDialog(
                                snackCategoryId = sessionCategoryId,
                                snackCategoryIconUrl = snackCategoryIconUrl,
                                isBradesco = isBradesco,
                                isElo = isElo
                            )
                        }
                    } else {
                        val subSubCategories = subCategories.flatMap { subSubCategory ->
                            subSubCategory.subSubCategoryList
                        }

                        if (!subSubCategories.isEmpty()) {
                            Completable.fromAction {
                                ticketsView.showSpecialComboSuggestionDialog(
                                    snackCategoryId = sessionCategoryId,
                                    snackCategoryIconUrl = snackCategoryIconUrl,
                                    isBradesco = isBradesco,
                                    isElo = isElo
                                )
                            }
                        } else {
                            // Reached when the category has no products and no subcategories.
                            setPrime()
                            Completable.fromAction {
                                ticketsView.navigateToShoppingCart(
                                    showBuySnackDialog = true,
                                    isBradesco = isBradesco,
                                    isElo = isElo,
                                    snackCategoryIconUrl = snackCategoryIconUrl,
                                    snackPartnerId = snackPartnerId,
                                    snackPromotionalMessage = snackPromotionalMessage,
                                    snackCategoryId = snackCategoryId
                                )
                            }
                        }
                    }
                }
            }
            .doOnError {
                // On failure the user still goes to the cart, and the error is then completed.
                setPrime()

                ticketsView.navigateToShoppingCart(
                    showBuySnackDialog = true,
                    isBradesco = isBradesco,
                    isElo = isElo,
                    snackCategoryIconUrl = snackCategoryIconUrl,
                    snackPartnerId = snackPartnerId,
                    snackPromotionalMessage = snackPromotionalMessage,
                    snackCategoryId = snackCategoryId
                )
            }
            .onErrorComplete()

    // Adds one cart product per chosen payment, all concurrently; eloOptInToCart is read while the
    // requests are built.
    private fun addTicketsToCart(
        chosenPaymentMethodVM: List<ChosenPaymentMethodVM>,
        showOptIn: Boolean
    ): Completable {
        var completable: Completable = Completable
            .merge(
                chosenPaymentMethodVM.map { chosenSeat ->
                    addTicketCartProduct
                        .getCompletable(
                            request = AddTicketCartProduct
                                .Request(
                                    ticketCartProduct = chosenSeat.toAddCartDomainModel(
                                        sessionId,
                                        ticketsView.eloOptInToCart(),
                                        emptyList(),
                                    ),
                                    eloOptIn = ticketsView.eloOptInToCart(),
                                    showDialog = showOptIn
                                )
                        )
                }
            )
            .doOnComplete {
                // After every add succeeds, the chosen seat codes are pre-booked at the
                // ticket-selection step under the device UUID.
                val seatList = ArrayList<String>()
                for (chosenSeat in chosenPaymentMethodVM) {
                    seatList.add(chosenSeat.seatCode)
                }
                setPreBooking(
                    SeatMapPreBooking(
                        sessionId = sessionId,
                        seatCodes = seatList,
                        customerIdentification = deviceUUID,
                        step = SeatPreBookingStatus.TICKET_SELECTION.code
                    )
                )
            }
            .doOnError { throwable ->
                when {
                    // A cart conflict sends HasBinInCart with an empty bin, a subscription not
                    // tied to the view's disposables, and shows the cart-not-empty dialog.
                    throwable is TicketsFromDifferentSessionsException ||
                            throwable is PrimeTicketWithRegularSnackBarNotAllowed ||
                            throwable is RegularTicketWithPrimeSnackBarNotAllowed -> {

                        hasBinInCart.getCompletable(
                            HasBinInCart.Request(bin = "")
                        ).subscribe()
                        ticketsView.showShoppingCartNotEmptyDialog()
                    }
                    // Shows the limit dialog instead of generic handling.
                    throwable is ProductQuantityLimitExceeded -> {
                        ticketsView.showProductQuantityLimitExceededDialog()
                    }
                    // Only loading is dismissed.
                    throwable is NeedShowOptInElo -> {
                        ticketsView.dismissLoading()
                    }
                    else -> {
                        // Every other add failure goes to generic handling.
                        handleGenericError(error = throwable)
                    }
                }
            }

        // Evaluated when the chain is built, before any validation runs: sessionCategoryId 0,
        // snackPartnerId 7 or a prime session skip the category check.
        val redirectToSnack = this.sessionCategoryId == 0 || this.snackPartnerId == 7 || this.isPrime

        // The next step runs only after all adds succeed; errors are completed so proceedToCart's
        // doFinally still runs.
        return completable
            .andThen(
                if (!redirectToSnack) {
                    checkSpecialCategory()
                } else {
                    // Both setPrime and the navigation run only after every ticket is added.
                    Completable.fromAction {
                        // setPrime is called before the navigation.
                        setPrime()
                        ticketsView.navigateToShoppingCart(
                            showBuySnackDialog = true,
                            isBradesco = isBradesco,
                            isElo = isElo,
                            snackCategoryIconUrl = snackCategoryIconUrl,
                            snackPartnerId = snackPartnerId,
                            snackPromotionalMessage = snackPromotionalMessage,
                            snackCategoryId = snackCategoryId
                        )
                    }
                }
            )
            .onErrorComplete()
    }

    // Marks the session as prime only when the view asks for it; it never sets the flag back to
    // false.
    private fun setPrime() {
        if (ticketsView.showPrimeSession()) {
            setPrimeSession.getCompletable(
                PrimeSession.Request(
                    isPrimeSession = true
                )
            ).subscribe().addTo(ticketsView.disposables)
        }
    }


    // Same query as the onGetClubFanInCart handler, started on demand; errors are ignored.
    private fun getHasClubFunInCart() =
        getHasClubFanInCart.getSingle(Unit)
            .doOnSuccess { value ->
                value?.let { hasClubFanInCart ->
                    ticketsView.hasClubFanInCart(hasClubFanInCart)
                }
            }
            .doOnError { error ->

            }.subscribe()
            .addTo(ticketsView.disposables)

    // Shows the selected city's name; a null city shows nothing.
    private fun getCitySelected() =
        highlightRepository.getCitySelected()
            .doOnSuccess { city ->
                city?.let {
                    ticketsView.displayCityName(it.cityName)
                }
            }
            .subscribe()
            .addTo(ticketsView.disposables)

    // Success is ignored; a failure shows its message through displayPrebookingError.
    private fun setPreBooking(seats: SeatMapPreBooking) {
        addPreBooking
            .getSingle(
                AddPreBooking.Request(
                    preBooking = seats
                )
            )
            .doOnSuccess {
            }.doOnError {
                ticketsView.displayPrebookingError(it.localizedMessage)
            }
            .subscribe()
            .addTo(ticketsView.disposables)
    }
}
