/*
 * Drives the cart payment screen: it lists saved cards and places an order by Pix, points, a saved
 * card, a new card, or fetches a debit token for the view. The init block fills device details,
 * the user id, the session id and seat codes, which handleViewCreation and the Pix flow read
 * later. handleViewCreation subscribes to each view event stream; every order flow sets
 * paymentInProgress, calls orderCartProducts, clears the prime flag and resets the cart's bin,
 * club-fan and coupon state on success. paymentInProgress, exitingPaymentInProgressAlerted and
 * finishedOrderId tie the order flows to the exit alert, so an order that completes while the
 * alert is shown is opened once the user proceeds.
 */
package com.weltanix.presentation.scene.shoppingcart.payment

import android.os.Handler
import android.os.Looper
import com.weltanix.BuildConfig
import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController
import com.weltanix.domain.exception.BadRequestCardException
import com.weltanix.domain.exception.FieldValidationException
import com.weltanix.domain.exception.OrderCartProductsException
import com.weltanix.domain.exception.UserNeedLoginAgain
import com.weltanix.domain.model.AppInfo
import com.weltanix.domain.model.CardRequest
import com.weltanix.domain.model.CardTypeEnum
import com.weltanix.domain.model.Geolocation
import com.weltanix.domain.model.HasBinBradescoElo
import com.weltanix.domain.model.OrderOtherItems
import com.weltanix.domain.model.OtherItemCategory
import com.weltanix.domain.model.OtherItemsDiscount
import com.weltanix.domain.model.OtherItemsFee
import com.weltanix.domain.model.SeatMapPreBooking
import com.weltanix.domain.usecase.AddPreBooking
import com.weltanix.domain.usecase.ClearCartCoupon
import com.weltanix.domain.usecase.GetCartProducts
import com.weltanix.domain.usecase.GetCreditCardsPayment
import com.weltanix.domain.usecase.GetDebitToken
import com.weltanix.domain.usecase.GetOrder
import com.weltanix.domain.usecase.GetUserProfile
import com.weltanix.domain.usecase.HasBinBradescoEloCart
import com.weltanix.domain.usecase.HasBinInCart
import com.weltanix.domain.usecase.HasSignUpClubFanInCart
import com.weltanix.domain.usecase.OrderCartProducts
import com.weltanix.domain.usecase.PrimeSession
import com.weltanix.presentation.common.BasePrimePresenter
import com.weltanix.presentation.common.custom.insertcreditcard.InsertCreditCardVM
import com.weltanix.presentation.common.custom.payment.toDomainModel
import com.weltanix.presentation.common.custom.payment.toViewModel
import com.weltanix.presentation.scene.shoppingcart.order.toViewModel
import com.weltanix.presentation.scene.tickets.seatselection.SeatPreBookingStatus
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Presenter whose order flows each wrap the use case call in flatMapCompletable ending in
 * onErrorComplete, so a failed order does not end the event stream and later taps still trigger
 * new orders.
 */
class PaymentPresenter @Inject constructor(
    private val paymentView: PaymentView,
    private val getCartProducts: GetCartProducts,
    private val getCreditCards: GetCreditCardsPayment,
    private val orderCartProducts: OrderCartProducts,
    private val userProfile: GetUserProfile,
    private val primeSession: PrimeSession,
    private val getDebitToken: GetDebitToken,
    private val phoneController: PhoneInformationDeviceController,
    private val authRepository: AuthDataRepository,
    private val locationController: UserLocationDeviceController,
    private val getOrder: GetOrder,
    private val hasBinBradescoEloCart: HasBinBradescoEloCart,
    private val hasBinInCart: HasBinInCart,
    private val hasClubFanInCart: HasSignUpClubFanInCart,
    private val addPreBooking: AddPreBooking,
    private val clearCartCoupon: ClearCartCoupon
) : BasePrimePresenter(paymentView) {

    /**
     * 0 until a new-card order fails with OrderCartProductsException, which sets it to 1; any
     * non-zero value stops the card list from being displayed.
     */
    private var errorType = 0
    /**
     * Type of the last new card submitted; card lists are only displayed while it is below
     * CardTypeEnum.Debit.value.
     */
    private var creditCardType = 0
    private var isPixPayment: Boolean = false

    /**
     * Device fields start empty and are filled by the init subscriptions; readers see empty
     * strings if those calls have not succeeded yet.
     */
    private var deviceModel = ""
    private var latitude: Double? = 0.0
    private var longitude: Double? = 0.0
    private var devicePlatform = "Android"
    private var deviceBlackBox = ""
    private var deviceUUID = ""
    /**
     * Placeholder values; handleViewCreation builds its own AppInfo from the current device fields
     * instead of reading this one.
     */
    private var appInfo = AppInfo(
        deviceModel = "",
        devicePlatform = "",
        deviceUUID = "",
        geolocation = Geolocation(latitude, longitude),
        deviceBlackBox = "",
        version = ""
    )

    /**
     * One zeroed item passed as is into every new-card order request built in onFinishWithNewCard;
     * it is public, so other code can replace the list before an order.
     */
    var orderOtherItems = listOf(
        OrderOtherItems(
            fee = OtherItemsFee(0.0),
            discount = OtherItemsDiscount(0.0),
            id = "",
            description = "",
            quantity = 0,
            subTotal = BigDecimal.ZERO,
            unitPrice = 0.0,
            otherItemType = 0,
            otherItemCategory = OtherItemCategory(weltanixClubCategory = 0, weltanixClubCategoryType = 0, meuWeltanixCategory = 0)
        )
    )

    /**
     * Falls back to the device UUID when the profile call fails.
     */
    private var userId = ""

    /**
     * Seat codes from the cart's session tickets, used to pre-book seats after a Pix order
     * succeeds.
     */
    private var seatList : ArrayList<String> = arrayListOf()
    private var sessionId = ""


    /**
     * True while the operation-in-progress alert is shown; order flows then store the order id
     * instead of navigating away.
     */
    private var exitingPaymentInProgressAlerted = false
    /**
     * Id of an order that finished while the exit alert was shown, opened when the user proceeds.
     */
    private var finishedOrderId: String? = null

    /**
     * Set when an order starts and cleared in each flow's error or finally path; decides whether
     * leaving the scene exits or shows an alert.
     */
    private var paymentInProgress = false

    init {

        phoneController.getDevice().doOnSuccess { device ->
            deviceModel = device.model
        }.subscribe().addTo(paymentView.disposables)

        phoneController.getDeviceBlackBox().doOnSuccess {
            deviceBlackBox = it
        }.subscribe().addTo(paymentView.disposables)

        authRepository.getDeviceUUID().doOnSuccess {
            deviceUUID = it
        }.subscribe().addTo(paymentView.disposables)

        // On failure userId takes whatever deviceUUID holds at that moment, which is still empty
        // if the UUID call has not yet succeeded.
        userProfile.getSingle(Unit).doOnSuccess { user ->
            userId = user.guidId
        }.doOnError {
            userId = deviceUUID
        }.subscribe().addTo(paymentView.disposables)

        // Errors are ignored here, leaving seatList empty and sessionId blank, which makes the Pix
        // flow skip pre-booking.
        getCartProducts.getSingle(Unit)
            .doOnSuccess {
                // Only the session part of the converted cart is used, so the other conversion
                // arguments are left empty or null.
                val viewModel = it.toViewModel(false, "", emptyList(), null)
                viewModel.sessionCartProductVM?.also {
                    // Flattens every ticket list of the session into seatList; a session with two
                    // sectors of three tickets each adds six codes.
                    for (listSeat  in it.tickets.values) {
                        for (ticket in listSeat){
                            seatList.add(ticket.seatCode)
                        }
                    }
                    sessionId = it.sessionId
                }
            }.doOnError {
            }.subscribe().addTo(paymentView.disposables)

    }

    /**
     * Wires all view event streams; it must run after the view's subjects exist, and the device
     * fields it reads come from the init subscriptions.
     */
    override fun handleViewCreation() {
        super.handleViewCreation()

        // The AppInfo arguments are evaluated once, now, but the returned Completable is cold, so
        // each subscription (on view load and after some new-card failures) sends a fresh card
        // request with these captured values.
        val getCreditCardsForView = getCreditCards.getSingle(
            GetCreditCardsPayment.Request(
                CardRequest(
                    AppInfo(
                        deviceModel = deviceModel,
                        devicePlatform = devicePlatform,
                        deviceUUID = deviceUUID,
                        geolocation = Geolocation(latitude, longitude),
                        deviceBlackBox = deviceBlackBox,
                        version = BuildConfig.VERSION_NAME
                    )
                )
            )
        ).doOnError {
            // A BadRequestCardException sends the user to login with its message,
            // UserNeedLoginAgain sends them back to the cart, and other errors only propagate.
            val error = it as? BadRequestCardException

            if (error != null) {
                paymentView.redirectToLogin(error.message.toString())
            } else if (it is UserNeedLoginAgain) {
                paymentView.returnToCart()
            }
        }.map {
            it.map { cc ->
                cc.toViewModel()
            }
        }.doOnSuccess {
            // Cards are shown only if no order error has been recorded and the last new card's
            // type was below the debit type.
            if (errorType == 0) {
                // Example: after a new card of a type at or above Debit, or after errorType became
                // 1, a reload fetches cards without displaying them.
                if (creditCardType < CardTypeEnum.Debit.value) {
                    paymentView.displayCreditCards(it)
                }
            }
        }.ignoreElement()

        // Each selection shows loading and starts its own token request; the token is handed to
        // the view, and the only handled failure is UserNeedLoginAgain, which opens login.
        paymentView.onDebitSelectedCard
            .doOnNext {
                paymentView.displayLoading()
                getDebitToken.getSingle(Unit).doOnSuccess {
                    paymentView.returnDebitToken(it.accessToken)
                }.doOnError {
                    if (it is UserNeedLoginAgain) {
                        paymentView.navigateToLogin()
                    }
                }.subscribe().addTo(paymentView.disposables)
            }.subscribe().addTo(paymentView.disposables)

        // Pix order flow; loading is not dismissed on success because paymentPixProcessing keeps
        // it up until the QR code arrives.
        paymentView.onFinishWithPix
            .doOnNext {
                paymentView.displayLoading()
                paymentInProgress = true
            }.flatMapCompletable {
                orderCartProducts.getSingle(
                    OrderCartProducts.Request.PixRequest(true)
                ).doOnSuccess {
                    // Pre-booking is sent only when the cart had seat codes, using the session and
                    // device UUID gathered in init.
                    if (seatList.isNotEmpty()) {
                        setPreBooking(
                            SeatMapPreBooking(
                                sessionId,
                                seatList,
                                deviceUUID,
                                SeatPreBookingStatus.SEAT_SELECTION.code,
                            )
                        )
                    }
                    isPixPayment = true
                    clearPrimeFlag()
                    // Polling for the QR code is skipped while the exit alert is shown; unlike the
                    // other flows, this one does not store finishedOrderId.
                    if (!exitingPaymentInProgressAlerted) {
                        paymentPixProcessing(it.id)
                    }
                    // Resets the cart's bin and club-fan markers to false after every successful
                    // order so the next cart starts without them.
                    hasBinBradescoEloCart.getCompletable(
                        HasBinBradescoEloCart.Request(
                            HasBinBradescoElo(
                                hasBinBradesco = false,
                                hasBinElo = false
                            )
                        )
                    ).subscribe().addTo(paymentView.disposables)

                    hasClubFanInCart.getCompletable(
                        HasSignUpClubFanInCart.Request(false)
                    ).subscribe().addTo(paymentView.disposables)

                    // Added to the presenter's inherited disposables rather than the view's
                    // container, unlike the neighbouring calls.
                    clearCartCoupon.getCompletable(Unit).subscribe().addTo(disposables)
                }.doOnError {
                    if (it is UserNeedLoginAgain) {
                        paymentView.returnToCart()
                    } else {
                        handleGenericError(it, false)
                    }

                    paymentView.dismissLoading()
                }.doFinally {
                    paymentInProgress = false
                }.ignoreElement().onErrorComplete()
            }.subscribe().addTo(paymentView.disposables)

        // Each load shows loading, fetches cards through getCreditCardsForView and dismisses
        // loading when the fetch completes.
        paymentView.onViewLoaded
            .doOnNext { paymentView.displayLoading() }
            .flatMapCompletable {
                getCreditCardsForView.doOnComplete { paymentView.dismissLoading() }
                    .doOnError {
                        // BadRequestCardException is already handled inside getCreditCardsForView
                        // with a login redirect, so it is the one error that does not also return
                        // to the cart.
                        if (it !is BadRequestCardException) {
                            // exceto BadRequestCardException, qualquer erro retorna pro cart
                            paymentView.returnToCart()
                        }
                    }
            }.subscribe().addTo(paymentView.disposables)


        // Points order flow; loading is dismissed and paymentInProgress cleared in doFinally
        // whether the order succeeds or fails.
        paymentView.onFinishWithPoints
            .doOnNext {
                paymentView.displayLoading()
                paymentInProgress = true
            }
            .flatMapCompletable {
                orderCartProducts.getSingle(
                    OrderCartProducts.Request.PointsRequest()
                ).doOnSuccess {
                    clearPrimeFlag()

                    // Navigate only when the user is not looking at the exit alert; otherwise keep
                    // the id for onOperationInProgressAlertProceeded.
                    if (!exitingPaymentInProgressAlerted) {
                        paymentView.navigateToHome()
                        paymentView.openMyOrdersList(
                            id = it.id,
                            externalId = it.id
                        )
                    } else {
                        finishedOrderId = it.id
                    }
                    hasBinBradescoEloCart.getCompletable(
                        HasBinBradescoEloCart.Request(
                            HasBinBradescoElo(
                                hasBinBradesco = false,
                                hasBinElo = false
                            )
                        )
                    ).subscribe().addTo(paymentView.disposables)

                    hasClubFanInCart.getCompletable(
                        HasSignUpClubFanInCart.Request(false)
                    ).subscribe().addTo(paymentView.disposables)

                    clearCartCoupon.getCompletable(Unit).subscribe().addTo(disposables)
                }.doOnError {
                    if (it is UserNeedLoginAgain) {
                        paymentView.returnToCart()
                    } else {
                        handleGenericError(it, false)
                        // Generic handling runs first, then the error message, if any, is shown as
                        // a purchase error.
                        it.message?.let { message -> paymentView.purchaseError(message) }
                    }
                }.doFinally {
                    paymentView.dismissLoading()
                    paymentInProgress = false
                }.ignoreElement().onErrorComplete()
            }.subscribe().addTo(paymentView.disposables)

        // Saved-card order flow; the event pair's first and second values go unchanged into
        // CardIdRequest.
        paymentView.onFinishWithSelectedCard
            .doOnNext {
                paymentView.displayLoading()
                paymentInProgress = true
            }
            .flatMapCompletable {

                // Same success and failure handling as the points flow, differing only in the
                // request sent.
                orderCartProducts.getSingle(
                    OrderCartProducts.Request.CardIdRequest(it.first, it.second)
                ).doOnSuccess {

                    clearPrimeFlag()
                    if (!exitingPaymentInProgressAlerted) {
                        paymentView.navigateToHome()
                        paymentView.openMyOrdersList(
                            id = it.id,
                            externalId = it.id
                        )
                    } else {
                        finishedOrderId = it.id
                    }
                    hasBinBradescoEloCart.getCompletable(
                        HasBinBradescoEloCart.Request(
                            HasBinBradescoElo(
                                hasBinBradesco = false,
                                hasBinElo = false
                            )
                        )
                    ).subscribe().addTo(paymentView.disposables)

                    hasClubFanInCart.getCompletable(
                        HasSignUpClubFanInCart.Request(false)
                    ).subscribe().addTo(paymentView.disposables)

                    clearCartCoupon.getCompletable(Unit).subscribe().addTo(disposables)
                }.doOnError {
                    if (it is UserNeedLoginAgain) {
                        paymentView.returnToCart()
                    } else {
                        handleGenericError(it, false)
                        it.message?.let { message -> paymentView.purchaseError(message) }
                    }
                }.doFinally {
                    paymentView.dismissLoading()
                    paymentInProgress = false
                }.ignoreElement().onErrorComplete()
            }.subscribe().addTo(paymentView.disposables)

        // New-card order flow: stores the card type, loads the user profile, builds the order
        // request from the card and places the order.
        paymentView.onFinishWithNewCard
            .doOnNext {
                paymentView.displayLoading()
                paymentInProgress = true
            }
            .flatMapCompletable { creditCard: InsertCreditCardVM ->
                creditCardType = creditCard.type
                // A profile failure dismisses loading and ends this attempt through the outer
                // onErrorComplete without placing an order.
                userProfile.getSingle(Unit)
                    .doOnError {
                        paymentView.dismissLoading()
                        paymentInProgress = false
                        handleGenericError(it, false)
                    }
                    .flatMapCompletable { userModel ->
                        val orderRequest = creditCard.toDomainModel(
                            userModel,
                            creditCard.type,
                            creditCard.orderRequestDebit!!,
                            orderOtherItems
                        )

                        // The order result is reduced to its id, which drives both navigation and
                        // finishedOrderId.
                        orderCartProducts
                            .getSingle(OrderCartProducts.Request.CreditCardRequest(orderRequest, false))
                            .map { it.id }
                            .doOnSuccess {
                                clearPrimeFlag()
                                if (!exitingPaymentInProgressAlerted) {
                                    paymentView.navigateToHome()
                                    paymentView.openMyOrdersList(
                                        id = it,
                                        externalId = it
                                    )
                                } else {
                                    finishedOrderId = it
                                }

                                hasBinBradescoEloCart.getCompletable(
                                    HasBinBradescoEloCart.Request(
                                        HasBinBradescoElo(
                                            hasBinBradesco = false,
                                            hasBinElo = false
                                        )
                                    )
                                ).subscribe().addTo(paymentView.disposables)

                                hasClubFanInCart.getCompletable(
                                    HasSignUpClubFanInCart.Request(false)
                                ).subscribe().addTo(paymentView.disposables)

                                clearCartCoupon.getCompletable(Unit).subscribe().addTo(disposables)
                            }.doOnError {
                                // This doOnError runs for every failure before onErrorResumeNext
                                // below, so each error gets generic handling here as well as the
                                // branch it falls into there.
                                if (it !is FieldValidationException) {
                                    handleGenericError(it, false)
                                    paymentView.errorMessage()
                                } else {
                                    handleGenericError(it, false)
                                    it.message?.let { message ->
                                        paymentView.purchaseError(
                                            message
                                        )
                                    }
                                }

                            }.onErrorResumeNext { throwable ->
                                when (throwable) {
                                    is UserNeedLoginAgain -> {
                                        // After a login expiry the card list is fetched again and
                                        // an empty string stands in for the order id so the chain
                                        // completes normally.
                                        paymentView.dismissLoading()
                                        paymentView.navigateToLogin()
                                        getCreditCardsForView.toSingleDefault("")
                                    }
                                    is OrderCartProductsException -> {
                                        // Marks the order error so the card fetch that follows,
                                        // and any later one, does not redisplay cards.
                                        errorType = 1
                                        getCreditCardsForView.toSingleDefault("")
                                    }
                                    else -> {
                                        throwable.message?.let { message ->
                                            paymentView.purchaseError(
                                                message
                                            )
                                        }
                                        // Other errors are shown and rethrown; doFinally still
                                        // clears loading and the flag, and onErrorComplete ends
                                        // the attempt quietly.
                                        Single.error(throwable)
                                    }
                                }
                            }.doFinally {
                                paymentView.dismissLoading()
                                paymentInProgress = false
                            }.ignoreElement().onErrorComplete()
                    }
                    .onErrorComplete()
            }.subscribe().addTo(paymentView.disposables)

        // Leaving during an order only raises the alert and sets the flag; the scene is not exited
        // here.
        paymentView.onSceneExit.subscribe {
                if (paymentInProgress) {
                    paymentView.alertOperationInProgress()
                    exitingPaymentInProgressAlerted = true
                } else {
                    paymentView.exitScene()
                }
            }.addTo(paymentView.disposables)

        paymentView.onOperationInProgressAlertProceeded
            .subscribe {
                exitingPaymentInProgressAlerted = false
                // Opens the stored order only if no order is still running; with an order in
                // progress the id is kept.
                finishedOrderId?.takeIf { !paymentInProgress }?.also {
                    paymentView.openMyOrdersList(id = it, externalId = it)
                }
            }
            .addTo(paymentView.disposables)
    }

    /**
     * Polls the order until its Pix data has a non-zero price and a non-empty QR code, then opens
     * the Pix screen with both.
     */
    private fun paymentPixProcessing(orderId: String) {
        paymentView.displayLoading()
        getOrder.getSingle(GetOrder.Request(orderId))
            .doOnSuccess {
                with(it) {
                    // A null pixPayment passes the price check but fails the QR check, so it is
                    // polled again like a zero price.
                    if (pixPayment?.price != 0.0 && pixPayment?.qrCode != null && !pixPayment?.qrCode.isNullOrEmpty()) {
                        paymentView.openPixScreen(orderId, pixPayment?.qrCode!!, pixPayment?.price!!)
                    } else {
                        // QR code not ready yet, poll the order again
                        val handler = Handler(Looper.getMainLooper())
                        // Example: a first fetch with price 0.0 schedules another fetch 5000 ms
                        // later on the main thread; a later fetch with a non-zero price and
                        // non-empty code opens the Pix screen. The retry uses the fetched order's
                        // own id and is not held by the disposables, so it is not cancelled with
                        // them.
                        handler.postDelayed({ paymentPixProcessing(id) }, 5000)
                    }
                }
            }.doOnError {
                // A failed fetch ends the polling, shows the error and dismisses the loading shown
                // at the start of the call.
                handleGenericError(it)
                it.message?.let { message -> paymentView.purchaseError(message) }
                paymentView.dismissLoading()
            }.subscribe().addTo(paymentView.disposables)
    }

    /**
     * Called after each successful order to set the prime session to false; its outcome is not
     * observed.
     */
    private fun clearPrimeFlag() {
        primeSession.getCompletable(PrimeSession.Request(false))
            .subscribe()
            .addTo(paymentView.disposables)
    }

    /**
     * Sends the seat pre-booking request; only a failure reaches the view, as a pre-booking error
     * with its localized message.
     */
    private fun setPreBooking(seats: SeatMapPreBooking) {
        addPreBooking.getSingle(AddPreBooking.Request(seats))
            .doOnSuccess { }
            .doOnError {
                paymentView.displayPrebookingError(it.localizedMessage)
            }
            .subscribe()
            .addTo(paymentView.disposables)
    }
}
