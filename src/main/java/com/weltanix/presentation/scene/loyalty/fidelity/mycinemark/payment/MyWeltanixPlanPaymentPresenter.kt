/*
 * Drives a plan-purchase payment screen: handleViewCreation subscribes to the view's event streams
 * and turns each event into use-case calls whose results go back to the view. Pix, saved-card and
 * new-card finishes each rebuild listOrderOtherItems with one plan item and place an order through
 * orderCartOtherItems. A Pix order is then polled with getOrder until it has a QR code, while a
 * card order goes straight to a success screen. The finish flows share paymentInProgress and
 * exitingPaymentInProgressAlerted with the exit and alert streams, and type carries the last
 * payment label into the refresh flow.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.payment

import android.os.Handler
import android.os.Looper
import com.auth0.android.jwt.JWT
import com.weltanix.data.cache.AuthCacheDataSource
import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.exception.BadRequestException
import com.weltanix.domain.exception.OrderCartProductsException
import com.weltanix.domain.exception.UserNeedLoginAgain
import com.weltanix.domain.model.OrderOtherItems
import com.weltanix.domain.model.OrderStatus
import com.weltanix.domain.model.OtherItemCategory
import com.weltanix.domain.model.OtherItemsDiscount
import com.weltanix.domain.model.OtherItemsFee
import com.weltanix.domain.model.UserProfile
import com.weltanix.domain.usecase.AddCreditCard
import com.weltanix.domain.usecase.CheckIsUserLoggedIn
import com.weltanix.domain.usecase.GetCreditCards
import com.weltanix.domain.usecase.GetDebitToken
import com.weltanix.domain.usecase.GetOrder
import com.weltanix.domain.usecase.GetUserProfile
import com.weltanix.domain.usecase.OrderCartOtherItem
import com.weltanix.domain.usecase.OrderCartProducts
import com.weltanix.presentation.common.BasePresenter
import com.weltanix.presentation.common.custom.payment.toDomainModel
import com.weltanix.presentation.common.custom.payment.toViewModel
import io.reactivex.rxkotlin.addTo
import java.math.BigDecimal
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class MyWeltanixPlanPaymentPresenter @Inject constructor(
    private val paymentView: MyWeltanixPlanPaymentView,
    private val getCreditCards: GetCreditCards,
    private val addCreditCard: AddCreditCard,
    private val userProfile: GetUserProfile,
    private val getDebitToken: GetDebitToken,
    private val orderCartProducts: OrderCartProducts,
    private val getOrder: GetOrder,
    private val userLoggedIn: CheckIsUserLoggedIn,
    private val authCacheDataSource: AuthCacheDataSource,
    private val orderCartOtherItems: OrderCartOtherItem,
    private val authRepository: AuthDataRepository

) : BasePresenter(paymentView) {

    /**
     * Profile loaded in handleViewCreation; null until that Single succeeds and passed as-is to
     * displayCreditCards, so it can still be null if the card list arrives first.
     */
    private var user: UserProfile? = null

    /**
     * True from the moment a Pix, saved-card or new-card finish event is received until that order
     * request terminates through doFinally; onSceneExit reads it to choose between alerting and
     * leaving.
     */
    private var paymentInProgress: Boolean = false

    /**
     * Set when the user tried to leave during a payment and was alerted; while true, a successful
     * Pix order does not start QR polling. onOperationInProgressAlertProceeded clears it.
     */
    private var exitingPaymentInProgressAlerted: Boolean = false

    /**
     * Empty until getDeviceUUID succeeds; displayCreditCards receives whatever value it holds at
     * that moment.
     */
    private var deviceUUID: String = ""

    /**
     * Category values of the last Pix plan, overwritten on each Pix finish; a null from the plan
     * becomes 0.
     */
    var meuWeltanixCategory: Int? = 0
    var weltanixClubCategory: Int? = 0
    var weltanixClubCategoryType: Int? = 0

    /**
     * Payment label, set to the credit or debit string by the card flows and to the order's label
     * on an authorized refresh of an otherItemType 1 order; the refresh flow passes it to
     * navigateToSuccessClub and alertShowNotAuthorized.
     */
    var type: String = ""

    /**
     * State for logged(): isTokenExpired is only ever set to true, so once an expired token has
     * been seen every later logged() call returns false.
     */
    private var isLogged: Boolean = false
    private var isTokenExpired: Boolean = false
    private var isPixPayment: Boolean = false
    private var jwt: JWT? = null

    /**
     * Starts with one placeholder item whose fee, discount, prices and category values are all
     * zero and whose text fields are empty.
     */
    var orderOtherItemsMyCnk: List<OrderOtherItems> = listOf(OrderOtherItems(OtherItemsFee(0.0), OtherItemsDiscount(0.0), "", "", 0, BigDecimal.ZERO, 0.0, 0, OtherItemCategory(0,0,0)))

    /**
     * Replaced on every finish event by a fresh list holding exactly one item, which is then sent
     * with the order.
     */
    var listOrderOtherItems: MutableList<OrderOtherItems> = mutableListOf()

    /**
     * Wires every view stream; each call adds new subscriptions to paymentView.disposables, so it
     * should run once per view creation.
     */
    override fun handleViewCreation() {
        // The device UUID and the profile are fetched in parallel with the card list; their errors
        // are ignored and leave the fields at their defaults.
        authRepository.getDeviceUUID()
            .doOnSuccess { deviceUUID = it }
            .subscribe()
            .addTo(paymentView.disposables)
        userProfile.getSingle(Unit)
            .doOnSuccess {
                user = it
            }
            .doOnError {
            }.subscribe().addTo(paymentView.disposables)

        // This loading is dismissed by the onViewLoaded flow, either on a failed card load or when
        // that stream ends.
        paymentView.displayLoading()

        paymentView.onFinishWithPix
            .doOnNext {
                paymentView.displayLoading()
                paymentInProgress = true
            }
            .flatMapCompletable {

                // first() needs a non-empty categories list; a null list yields 0 through the
                // elvis fallback.
                meuWeltanixCategory = it.categories?.first()?.meuWeltanixCategory ?: 0
                weltanixClubCategory = it.categories?.first()?.weltanixClubCategory ?: 0
                weltanixClubCategoryType = it.weltanixClubCategoryType ?: 0

                // Every finish event, whether Pix, saved card or new card, starts a new
                // listOrderOtherItems with one item and sends that list.
                listOrderOtherItems = mutableListOf()
                // Pix items use otherItemType 1 and take both prices from the first category; a
                // null price or null category value makes the forced reads throw. For example, a
                // category price of 29.90 gives subTotal BigDecimal 29.90 and unitPrice 29.9.
                listOrderOtherItems.add(
                    OrderOtherItems(
                        fee = OtherItemsFee(0.0),
                        discount = OtherItemsDiscount(0.0),
                        id = it.id,
                        description = it.name,
                        quantity = 1,
                        subTotal = it.categories?.first()?.price!!,
                        unitPrice = it.categories?.first()?.price?.toDouble()!!,
                        otherItemType = 1,
                        otherItemCategory = OtherItemCategory(
                            weltanixClubCategory!!,
                            weltanixClubCategoryType!!,
                            meuWeltanixCategory!!
                        )
                    )
                )

                // isPaymentWithPix is always true on this request; the returned order id is what
                // paymentPixProcessing polls.
                orderCartOtherItems.getSingle(
                    OrderCartOtherItem.Request.PixRequest(
                        isPaymentWithPix = true,
                        otherItems = listOrderOtherItems
                    )
                )
                    .doOnSuccess { order ->
                        isPixPayment = true
                        // If the user was alerted on exit while this order was pending, QR polling
                        // is not started.
                        if (!exitingPaymentInProgressAlerted) {
                            paymentPixProcessing(order.id)
                        }
                    }
                    .doOnError { throwable ->
                        when (throwable) {
                            is BadRequestException -> {
                                // Bad-request and cart-product errors show their message without
                                // blocking; UserNeedLoginAgain sends the user to login with an
                                // empty argument.
                                paymentView.displayNonBlockingGenericError(throwable.message)
                            }
                            is OrderCartProductsException -> {
                                paymentView.displayNonBlockingGenericError(throwable.message)
                            }
                            is UserNeedLoginAgain -> {
                                paymentView.navigateToLogin("")
                            }
                            else -> {
                                handleGenericError(throwable, false)
                            }
                        }
                        // Loading is dismissed on every error; on success it is left to
                        // paymentPixProcessing, which shows it again while polling.
                        paymentView.dismissLoading()
                    }
                    .doFinally { paymentInProgress = false }
                    .ignoreElement()
                    .onErrorComplete()
            }
            .doOnError {
            }
            .subscribe()
            .addTo(paymentView.disposables)

        // Uses doOnNext with its own inner subscribe rather than a flatMap, so each selection's
        // token request is independent and its errors never reach this outer stream.
        paymentView
            .onDebitSelectedCard
            .doOnNext {
                paymentView.displayLoading()
                type = "Cartão de débito"
                // Each debit selection starts an independent token request. Loading is
                // dismissed here only on failure.
                getDebitToken.getSingle(Unit)
                    .doOnSuccess {
                        // Loading is not dismissed on success; the view receives the token through
                        // returnDebitToken.
                        paymentView.returnDebitToken(it.accessToken)
                    }
                    .doOnError {
                        // Errors other than UserNeedLoginAgain go to the generic handler.
                        if (it is UserNeedLoginAgain) {
                            paymentView.navigateToLogin("")
                        } else {
                            handleGenericError(it, false)
                        }
                        paymentView.dismissLoading()
                    }
                    .ignoreElement()
                    .onErrorComplete()
                    .subscribe()
                    .addTo(paymentView.disposables)
            }
            .subscribe()
            .addTo(paymentView.disposables)


        paymentView.onViewLoaded
            .doOnNext {
                paymentView.displayLoading()
            }
            .flatMapMaybe {
                paymentView.displayLoading()
                // Each card is mapped to its view model before display; deviceUUID and user are
                // read only at display time.
                getCreditCards.getSingle(Unit)
                    .map {
                        it.map { card ->
                            card.toViewModel()
                        }
                    }
                    .doOnSuccess {
                        paymentView.displayCreditCards(it, deviceUUID, user)
                    }
                    .toMaybe()
                    .doOnError {
                        // The error is completed below, so onViewLoaded is still observed in
                        // this presenter afterwards.
                        when (it) {
                            is UserNeedLoginAgain -> {
                                // On an expired session the user goes to login only when logged()
                                // reports no valid session; otherwise only the loading is
                                // dismissed.
                                if (!logged()) {
                                    paymentView.navigateToLogin("cinemarkclub")
                                }
                            }
                            else -> handleGenericError(it)

                        }
                        // Loading is dismissed on each failed load; the outer doFinally dismisses
                        // it again only when the onViewLoaded stream itself ends.
                        paymentView.dismissLoading()
                    }
                    .onErrorComplete()
            }
            .doFinally { paymentView.dismissLoading() }
            .subscribe()
            .addTo(paymentView.disposables)

        // Splits on the plan's category type: plans of type 1 or 2 send otherItemType 2 with
        // installments, all others send otherItemType 1 with category type 3 and no installments.
        paymentView
            .onFinishWithSelectedCard
            .doOnNext {
                paymentView.displayLoading()
                paymentInProgress = true
            }
            .flatMapCompletable { (cardId, plan) ->
                // Category types 1 and 2 are Weltanix Club plans; anything else is a Meu Weltanix plan
                if (plan.weltanixClubCategoryType == 1 || plan.weltanixClubCategoryType == 2) {
                    type = "Cartão de crédito"
                    paymentView.displayLoading()
                    // Stays 0 when the plan has no installment text.
                    var clubInstallments = 0
                    // Example: "Weltanix Club Gold" becomes "weltanix club gold" and then "gold";
                    // names without that prefix are only lowercased.
                    var planName: String =
                        plan.name.lowercase(Locale.ROOT).removePrefix("weltanix club ")
                    val price = plan.categories?.first()?.price
                    var sellPrice: Double? = plan.categories?.first()?.price?.toDouble()
                    var weltanixClubCategory: Int? =
                        plan.categories?.first()?.weltanixClubCategory

                    // Installments come as e.g. "3x ...": take the count before the 'x'
                    plan.installments?.takeIf { it.isNotEmpty() }?.let { installments ->
                        clubInstallments =
                            installments.substring(0, installments.indexOf('x')).toInt()
                    }

                    listOrderOtherItems = mutableListOf()
                    // Requires the first category to carry a price and weltanixClubCategory and
                    // the plan a non-null weltanixClubCategoryType; meuWeltanixCategory is sent as
                    // 0.
                    listOrderOtherItems.add(
                        OrderOtherItems(
                            fee = OtherItemsFee(0.0),
                            discount = OtherItemsDiscount(0.0),
                            id = plan.id,
                            description = planName,
                            quantity = 1,
                            subTotal = price!!,
                            unitPrice = sellPrice!!,
                            otherItemType = 2,
                            otherItemCategory = OtherItemCategory(
                                weltanixClubCategory = weltanixClubCategory!!,
                                weltanixClubCategoryType = plan.weltanixClubCategoryType!!,
                                meuWeltanixCategory = 0
                            )
                        )
                    )

                    // Sends the selected card id, the one-item list, the plan's CVV as a string
                    // and the parsed installment count.
                    orderCartOtherItems.getSingle(
                        OrderCartOtherItem.Request.CardIdRequest(
                            cardId,
                            listOrderOtherItems,
                            plan.cvv.toString(),
                            clubInstallments
                        )
                    )
                        .map { it.id }
                        .doOnSuccess { orderId ->
                            paymentView.displayLoading()
                            // Success passes a null status with the new order id and the fixed
                            // credit label; paymentInProgress is cleared afterwards by doFinally.
                            paymentView.navigateToSuccessClub(
                                null,
                                orderId,
                                "Cartão de crédito",
                            )
                        }
                        .doOnError { throwable ->
                            when (throwable) {
                                is BadRequestException -> {
                                    paymentView.displayNonBlockingGenericError(throwable.message)
                                }
                                is OrderCartProductsException -> {
                                    paymentView.displayNonBlockingGenericError(throwable.message)
                                }
                                is UserNeedLoginAgain -> {
                                    // Errors on this path send login the non-empty argument also
                                    // used by the card-list load, while the type 1 paths pass an
                                    // empty one.
                                    paymentView.navigateToLogin("cinemarkclub")
                                }
                                else -> {
                                    handleGenericError(throwable, false)
                                }
                            }
                            paymentView.dismissLoading()
                        }
                        .doFinally { paymentInProgress = false }
                        .ignoreElement()
                        .onErrorComplete()
                } else {
                    // These plans are sent with weltanixClubCategory 0, category type 3 and the
                    // plan name unchanged; the installment count is fixed at 0.
                    val meucinemarkName = plan.name
                    val price = plan.categories?.first()?.price
                    val sellPrice: Double? = plan.categories?.first()?.price?.toDouble()
                    val meuWeltanixCategory: Int? =
                        plan.categories?.first()?.meuWeltanixCategory

                    listOrderOtherItems = mutableListOf()
                    listOrderOtherItems.add(
                        OrderOtherItems(
                            fee = OtherItemsFee(0.0),
                            discount = OtherItemsDiscount(0.0),
                            id = plan.id,
                            description = meucinemarkName,
                            quantity = 1,
                            subTotal = price!!,
                            unitPrice = sellPrice!!,
                            otherItemType = 1,
                            otherItemCategory = OtherItemCategory(
                                weltanixClubCategory = 0,
                                weltanixClubCategoryType = 3,
                                meuWeltanixCategory = meuWeltanixCategory!!
                            )
                        )
                    )

                    orderCartOtherItems.getSingle(
                        OrderCartOtherItem.Request.CardIdRequest(
                            cardId,
                            listOrderOtherItems,
                            plan.cvv.toString(),
                            0
                        )
                    )
                        .map { it.id }
                        .doOnSuccess { orderId ->
                            paymentView.displayLoading()
                            // Navigates with a null status; loading is shown rather than dismissed
                            // on success.
                            paymentView.navigateToSuccess(
                                null,
                                orderId,
                                "Cartão de crédito"
                            )
                        }
                        .doOnError { throwable ->
                            when (throwable) {
                                is BadRequestException -> {
                                    paymentView.displayNonBlockingGenericError(throwable.message)
                                }
                                is OrderCartProductsException -> {
                                    paymentView.displayNonBlockingGenericError(throwable.message)
                                }
                                is UserNeedLoginAgain -> {
                                    paymentView.navigateToLogin("")
                                }
                                else -> {
                                    handleGenericError(throwable, false)
                                }
                            }
                            paymentView.dismissLoading()
                        }
                        .doFinally { paymentInProgress = false }
                        .ignoreElement()
                        .onErrorComplete()
                }
                    .doOnError { throwable ->
                        when (throwable) {
                            is BadRequestException -> {
                                paymentView.displayNonBlockingGenericError(throwable.message)
                            }
                            is OrderCartProductsException -> {
                                paymentView.displayNonBlockingGenericError(throwable.message)
                            }
                            is UserNeedLoginAgain -> {
                                paymentView.navigateToLogin("")
                            }
                            else -> {
                                handleGenericError(throwable, false)
                            }
                        }
                    }
                    .onErrorComplete()
            }
            .subscribe()
            .addTo(paymentView.disposables)

        paymentView.onFinishWithNewCard
            .doOnNext {
                paymentView.displayLoading()
                paymentInProgress = true
            }
            .flatMapCompletable { (newCard, plan) ->
                userProfile.getSingle(Unit)
                    .doOnError {
                        // A profile failure clears the loading and the in-progress flag itself,
                        // because the order's doFinally below is never reached; the outer
                        // onErrorComplete then keeps the stream alive.
                        paymentView.dismissLoading()
                        paymentInProgress = false
                        handleGenericError(it, false)
                    }
                    .flatMapCompletable { it ->
                        val planNameToOrder: String = plan.name.lowercase(Locale.ROOT).removePrefix("weltanix club ")
                        val price = plan.categories?.first()?.price
                        val sellPrice: Double? = plan.categories?.first()?.price?.toDouble()
                        val weltanixClubCategory: Int? =
                            plan.categories?.first()?.weltanixClubCategory

                        // Same split as the saved-card flow; both branches send a
                        // CreditCardRequest whose second argument is true, and both need
                        // newCard.orderRequestDebit to be non-null.
                        if (plan.weltanixClubCategoryType == 1 || plan.weltanixClubCategoryType == 2) {
                            paymentView.displayLoading()
                            listOrderOtherItems = mutableListOf()
                            listOrderOtherItems.add(
                                OrderOtherItems(
                                    fee = OtherItemsFee(0.0),
                                    discount = OtherItemsDiscount(0.0),
                                    id = plan.id,
                                    description = planNameToOrder,
                                    quantity = 1,
                                    subTotal = price!!,
                                    unitPrice = sellPrice!!,
                                    otherItemType = 2,
                                    otherItemCategory = OtherItemCategory(
                                        weltanixClubCategory = weltanixClubCategory!!,
                                        weltanixClubCategoryType = plan.weltanixClubCategoryType!!,
                                        meuWeltanixCategory = 0
                                    )
                                )
                            )

                            // type is set only on this branch; the other branch leaves it at its
                            // previous value.
                            type = "Cartão de crédito"
                            orderCartOtherItems.getSingle(
                                OrderCartOtherItem.Request.CreditCardRequest(
                                    newCard.toDomainModel(
                                        it,
                                        newCard.type,
                                        newCard.orderRequestDebit!!,
                                        listOrderOtherItems
                                    ), true
                                )
                            )
                                .map { it.id }
                                .doOnSuccess { orderId ->
                                    paymentView.navigateToSuccessClub(
                                        null,
                                        orderId,
                                        "Cartão de crédito"
                                    )
                                    // Loading is shown again after navigation and is not dismissed
                                    // on this path.
                                    paymentView.displayLoading()
                                }
                                .doOnError { throwable ->
                                    when (throwable) {
                                        is BadRequestException -> {
                                            paymentView.displayNonBlockingGenericError(throwable.message)
                                        }
                                        is OrderCartProductsException -> {
                                            paymentView.displayNonBlockingGenericError(throwable.message)
                                        }
                                        is UserNeedLoginAgain -> {
                                            paymentView.navigateToLogin("cinemarkclub")
                                        }
                                        else -> {
                                            handleGenericError(throwable, false)
                                        }

                                    }
                                    paymentView.dismissLoading()
                                }
                                .doFinally { paymentInProgress = false }
                                .ignoreElement()
                                .onErrorComplete()
                        } else {
                            val meuWeltanixCategory: Int? =
                                plan.categories?.first()?.meuWeltanixCategory
                            // Unlike the saved-card path, this one sends the plan's own
                            // weltanixClubCategoryType rather than 3. A null type falls back to
                            // 3.
                            val weltanixClubCategoryType: Int? =
                                plan.weltanixClubCategoryType ?: 3
                            // The first category's price is read twice, as BigDecimal for subTotal
                            // and as Double for unitPrice.
                            val planPrice: BigDecimal? = plan.categories?.first()?.price
                            val planSellPrice: Double? = plan.categories?.first()?.price?.toDouble()
                            listOrderOtherItems = mutableListOf()
                            listOrderOtherItems.add(
                                OrderOtherItems(
                                    fee = OtherItemsFee(0.0),
                                    discount = OtherItemsDiscount(0.0),
                                    id = plan.id,
                                    description = plan.name,
                                    quantity = 1,
                                    subTotal = planPrice!!,
                                    unitPrice = planSellPrice!!,
                                    otherItemType = 1,
                                    otherItemCategory = OtherItemCategory(
                                        weltanixClubCategory = 0,
                                        weltanixClubCategoryType = weltanixClubCategoryType!!,
                                        meuWeltanixCategory = meuWeltanixCategory!!
                                    )
                                )
                            )

                            orderCartOtherItems.getSingle(
                                OrderCartOtherItem.Request.CreditCardRequest(
                                    newCard.toDomainModel(
                                        it,
                                        newCard.type,
                                        newCard.orderRequestDebit!!,
                                        listOrderOtherItems
                                    ), true
                                )
                            )
                                .map { it.id }
                                .doOnSuccess { orderId ->
                                    paymentView.navigateToSuccess(
                                        null,
                                        orderId,
                                        "Cartão de crédito"
                                    )
                                    paymentView.displayLoading()
                                }
                                .doOnError { throwable ->
                                    when (throwable) {
                                        is BadRequestException -> {
                                            paymentView.displayNonBlockingGenericError(throwable.message)
                                        }
                                        is OrderCartProductsException -> {
                                            paymentView.displayNonBlockingGenericError(throwable.message)
                                        }
                                        is UserNeedLoginAgain -> {
                                            paymentView.navigateToLogin("")
                                        }
                                        else -> {
                                            handleGenericError(throwable, false)
                                        }
                                    }
                                    paymentView.dismissLoading()
                                }
                                .doFinally { paymentInProgress = false }
                                .ignoreElement()
                                .onErrorComplete()
                        }
                    }
                    .doFinally {
                    }
                    .onErrorComplete()
            }
            .subscribe()
            .addTo(paymentView.disposables)

        // Leaving during a payment shows an alert and raises the flag that stops a pending Pix
        // order from polling; otherwise the scene leaves through navigateToSuccess with a null
        // status and an empty order id.
        paymentView.onSceneExit
            .subscribe {
                if (paymentInProgress) {
                    paymentView.alertOperationInProgress()
                    exitingPaymentInProgressAlerted = true
                } else {
                    paymentView.navigateToSuccess(
                        null,
                        "",
                        "Cartão de crédito"
                    )
                }
            }
            .addTo(paymentView.disposables)

        // Proceeding past the alert clears the flag, so a Pix order that succeeds afterwards
        // starts polling.
        paymentView.onOperationInProgressAlertProceeded
            .subscribe { exitingPaymentInProgressAlerted = false }
            .addTo(paymentView.disposables)

        // Each emission is an order id; its lookup is subscribed separately, so a failing lookup
        // never ends this stream.
        paymentView.onRefresh
            .doOnNext {
                paymentView.displayLoading()
                val orderId = it
                getOrder.getSingle(GetOrder.Request(orderId))
                    .doOnSuccess { order ->
                        if (order.status is OrderStatus.Authorized) {
                            // orderOtherItemType 1 marks a Meu Weltanix purchase. Any other value,
                            // or a missing item list, takes the Club success path.
                            if (order.otherItems?.first()?.orderOtherItemType == 1) {
                                // Example: paymentType 2 gives the debit label and 1 the credit
                                // label; any other value, such as 0 or 3, gives "Pix". This local
                                // shadows the field, which is updated from it below.
                                var type = when (order.otherItems!!.first()!!.paymentType) {
                                    1 -> "Cartão de crédito"
                                    2 -> "Cartão de débito"
                                    else -> "Pix"
                                }
                                // navigateToSuccess and navigateToSuccessFinished both run, in
                                // that order, before loading is dismissed.
                                paymentView.navigateToSuccess(
                                    order.status,
                                    orderId,
                                    type
                                )
                                this.type = type
                                paymentView.navigateToSuccessFinished(type)
                                paymentView.dismissLoading()
                            } else {
                                // Passes the field type, which holds the label left by the last
                                // card flow or an earlier refresh.
                                paymentView.navigateToSuccessClub(
                                    order.status,
                                    orderId,
                                    type
                                )
                                paymentView.navigateToSuccessClubFinished()
                                paymentView.dismissLoading()
                            }

                        } else {
                            // NotAuthorized shows the order's message together with the current
                            // type label.
                            if (order.status is OrderStatus.NotAuthorized) {
                                paymentView.dismissLoading()
                                // A missing message is shown as empty text.
                                val message = order.status.message.orEmpty()
                                paymentView.alertShowNotAuthorized(message, type)
                            } else {
                                // Any status that is neither Authorized nor NotAuthorized also
                                // goes to the success screen of the otherItemType 2 path, carrying
                                // that status, and loading is not dismissed here.
                                paymentView.navigateToSuccessClub(
                                    order.status,
                                    orderId,
                                    type
                                )
                            }
                        }
                    }
                    .doOnError { throwable ->
                        when (throwable) {
                            is NullPointerException -> {
                            }
                            else -> {
                                // Reached for every error except NullPointerException, which is
                                // dropped without a message, such as one from the forced reads of
                                // otherItems above.
                                handleGenericError(throwable)
                            }
                        }
                    }.subscribe()
                    .addTo(paymentView.disposables)
            }
            .subscribe()
            .addTo(paymentView.disposables)
    }

    /**
     * Checks login through userLoggedIn and, when logged in, reads the cached access token, strips
     * "Bearer " and marks isTokenExpired if its expiry is before now. The return value is computed
     * from the fields as they stand once subscribe() returns, so it reflects this check only if
     * the Single emitted synchronously, and earlier calls otherwise.
     */
    private fun logged(): Boolean {
        userLoggedIn.getSingle(Unit)
            .doOnSuccess { isLoggedIn ->
                if (isLoggedIn) {
                    isLogged = isLoggedIn
                    // defaultIfEmpty turns an empty Maybe into "", so blockingGet yields a value;
                    // an empty token skips parsing and leaves isTokenExpired unchanged.
                    val token = authCacheDataSource.getAccessToken().defaultIfEmpty("").blockingGet()
                    if (!token.isNullOrEmpty()) {
                        val actualToken = token.removePrefix("Bearer ")
                        jwt = JWT(actualToken)

                        val date = jwt?.expiresAt
                        val today = Calendar.getInstance().time

                        // A token without an expiry claim is never marked expired.
                        if (date != null && date < today) {
                            isTokenExpired = true
                        }
                    }
                }
            }
            .subscribe()
            .addTo(paymentView.disposables)

        // Once isTokenExpired is true this clears isLogged, so the result is false even when the
        // callback has just set isLogged to true.
        isLogged = isLogged && !isTokenExpired

        return isLogged
    }

    /**
     * Fetches the order and opens the Pix screen once it has a non-empty QR code and a price other
     * than 0.0; otherwise it calls itself again after 5000 ms on the main thread, so polling
     * continues until those hold or a lookup fails.
     */
    private fun paymentPixProcessing(orderId: String) {
        paymentView.displayLoading()
        getOrder.getSingle(GetOrder.Request(orderId))
            .doOnSuccess { order ->
                val pix = order.pixPayment
                val base64_pix = pix?.qrCode
                // Example: a price of 0.0 or an empty qrCode schedules another poll, while a price
                // of 15.0 with a code opens the screen. A null pixPayment makes qrCode null, so it
                // also polls.
                if (!(pix?.price == 0.0) && !base64_pix.isNullOrEmpty()) {
                    val price = pix?.price
                    paymentView.openPixScreen(orderId, base64_pix, price!!)
                } else {
                    // QR code not available yet: poll the order again
                    val handler = Handler(Looper.getMainLooper())
                    // Each retry is a new getOrder subscription added to paymentView.disposables;
                    // the posted callback itself is not tied to them.
                    handler.postDelayed({
                        paymentPixProcessing(order.id)
                    }, 5000)
                }
            }
            .doOnError { throwable ->
                handleGenericError(throwable)
                // A failed lookup ends the polling and dismisses the loading.
                paymentView.dismissLoading()
            }.subscribe().addTo(paymentView.disposables)
    }

}
