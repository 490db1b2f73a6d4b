/*
 * Places an order for the cart's other items and then empties the locally held carts. getRawSingle
 * first tries to read the user's location and hands it, possibly null, to getCommonSingle.
 * getCommonSingle gathers device, profile, UUID, indoor-sale and coupon data in one zip, then
 * sends the order along a path chosen by the Request subtype: a stored card, a full card, Pix, or
 * none. Only after the repository returns an Order are the snack, ticket and indoor-sale carts
 * cleared, one after another, and the same Order is emitted.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.datarepository.CreditCardDataRepository
import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.exception.BadRequestException
import com.weltanix.domain.exception.OrderCartProductsException
import com.weltanix.domain.exception.UserNeedLoginAgain
import com.weltanix.domain.model.Coupon
import com.weltanix.domain.model.CouponType
import com.weltanix.domain.model.CreditCard
import com.weltanix.domain.model.Location
import com.weltanix.domain.model.Order
import com.weltanix.domain.model.OrderCartOtherItemsCreditCardParameters
import com.weltanix.domain.model.OrderCartOtherItemsParameters
import com.weltanix.domain.model.OrderCartOtherItemsStoredCreditCardParameters
import com.weltanix.domain.model.OrderOtherItems
import com.weltanix.domain.utility.Logger
import com.weltanix.domain.utility.Optional
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

/**
 * Use case yielding an Order; the repositories supply profile, order, card and auth data, the
 * device controllers supply phone and location data, and GetIndoorSale supplies the current
 * indoor-sale code.
 */
class OrderCartOtherItem @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val userRepository: UserDataRepository,
        private val orderRepository: OrderDataRepository,
        private val phoneController: PhoneInformationDeviceController,
        private val locationController: UserLocationDeviceController,
        private val creditCardRepository: CreditCardDataRepository,
        private val authRepository: AuthDataRepository,
        private val getIndoorSale: GetIndoorSale
) : SingleUseCase<Order, OrderCartOtherItem.Request>(executorScheduler, postExecutionScheduler, logger) {

    /**
     * Location lookup, order placement and cart clearing run strictly in sequence within one
     * Single.
     */
    override fun getRawSingle(params: Request): Single<Order> {
        // A missing or failing location does not stop the order: any error becomes an empty
        // Optional, so the order goes on with a null location.
        return locationController.getLocationAvailable()
                .map { location -> Optional(location) }
                .onErrorReturnItem(Optional(null))
                .flatMap {
                    return@flatMap getCommonSingle(params, it.value)
                }
                .flatMap {
                    // These clears run only after the order succeeds; if the order errors, these
                    // flatMaps are skipped and the carts stay as they were. Each Completable must
                    // finish before the next starts, and the Order is passed on unchanged.
                    orderRepository.clearSnacksCart().andThen(Single.just(it))
                }
                .flatMap {
                    orderRepository.clearTicketsCart().andThen(Single.just(it))
                }
                .flatMap {
                    orderRepository.clearIndoorSale().andThen(Single.just(it))
                }
    }

    /**
     * location may be null when getRawSingle could not read one; it is passed as is into every
     * parameter object built below.
     */
    private fun getCommonSingle(params: Request?, location: Location?): Single<Order> {
        var otherItems: List<OrderOtherItems>? = null
        // zip waits for all six sources, and an error from the device, black box, profile or UUID
        // source fails the whole order. The indoor-sale lookup instead falls back to an empty
        // code, and the coupon lookup to a coupon with empty fields and type PRODUCT, so neither
        // can fail it.
        return Single.zip(
                phoneController.getDevice(),
                phoneController.getDeviceBlackBox(),
                userRepository.getUserProfile(),
                authRepository.getDeviceUUID(),
                getIndoorSale.getSingle(Unit).map { it.code }.onErrorReturnItem(""),
                orderRepository.getCartCoupon().onErrorReturn { Coupon("", "", "", "", CouponType.PRODUCT, false) }
        ) { device, deviceBlackBox, userProfile, deviceUUID, indoorSaleCode, coupon ->
            return@zip OrderCartOtherItemsParameters(
                    device,
                    location,
                    deviceBlackBox,
                    userProfile,
                    deviceUUID,
                    indoorSaleCode,
                    otherItems,
                    coupon
                )
        }.flatMap {
            // Because Request is sealed with three subclasses, the else branch is reached only
            // when params is null, and the zipped parameters are then sent as they are.
            when (params) {
                is Request.CardIdRequest -> {
                    otherItems = params.otherItems
                    // The repository first turns the card id, CVV and installments into payment
                    // parameters, and only then is the order placed with them; errors from either
                    // step pass through unmapped.
                    return@flatMap creditCardRepository.getStoredCardPaymentParameters(params.cardId, params.cvv, params.installments).flatMap { paymentParameters ->
                        orderRepository.orderCartOtherItems(
                            OrderCartOtherItemsStoredCreditCardParameters(
                                paymentParameters,
                                it.device,
                                location,
                                it.deviceBlackBox,
                                it.userProfile,
                                it.deviceUUID,
                                it.indoorSaleCode,
                                params.otherItems,
                                it.coupon
                            )
                        )
                    }
                }

                is Request.CreditCardRequest -> {
                    // Copy of the request's card in which the request's installments win when set:
                    // installments = 3 on the request replaces a card value of 1, while null keeps
                    // the card's own value.
                    val card = params.creditCard.let {
                        CreditCard(
                            id = it.id,
                            cpf = it.cpf,
                            brand = it.brand,
                            number = it.number,
                            expirationDate = it.expirationDate,
                            holderName = it.holderName,
                            securityCode = it.securityCode,
                            saveCard = it.saveCard,
                            type = it.type,
                            orderRequestDebit = it.orderRequestDebit,
                            orderOtherItems = it.orderOtherItems,
                            installments = params.installments ?: it.installments
                        )
                    }

                    return@flatMap orderRepository.orderCartOtherItems(
                        OrderCartOtherItemsCreditCardParameters(
                            card,
                            it.device,
                            location,
                            it.deviceBlackBox,
                            it.userProfile,
                            it.deviceUUID,
                            it.indoorSaleCode,
                            it.orderOtherItems,
                            it.coupon
                        )
                    ).onErrorResumeNext { throwable ->
                        when (throwable) {
                            is UserNeedLoginAgain -> {
                                // Only this branch maps errors: a login-expired error is raised
                                // again as a fresh UserNeedLoginAgain, a bad request keeps its
                                // message, and any other failure becomes
                                // OrderCartProductsException with the original message, so callers
                                // see one of three types.
                                Single.error(UserNeedLoginAgain())
                            }
                            is BadRequestException -> {
                                Single.error(BadRequestException(throwable.message))
                            }
                            else -> {
                                Single.error(OrderCartProductsException(throwable.message))
                            }
                        }
                    }
                }

                is Request.PixRequest -> {
                    // isPaymentWithPix is taken from the PixRequest.
                    return@flatMap orderRepository.orderCartOtherItems(
                        OrderCartOtherItemsParameters(
                            it.device,
                            location,
                            it.deviceBlackBox,
                            it.userProfile,
                            it.deviceUUID,
                            it.indoorSaleCode,
                            params.otherItems,
                            it.coupon,
                            params.isPaymentWithPix
                        )
                    )
                }

                else -> return@flatMap orderRepository.orderCartOtherItems(it)
            }
        }
    }

    /**
     * Payment choices a caller can make; each subclass carries the data that its branch in
     * getCommonSingle reads.
     */
    sealed class Request {
        class CreditCardRequest(val creditCard: CreditCard, val isOthersItems: Boolean, val installments: Int? = null) : Request()
        /**
         * cvv and installments go straight to getStoredCardPaymentParameters together with cardId.
         */
        class CardIdRequest(val cardId: String, val otherItems: List<OrderOtherItems>, val cvv: String, val installments: Int) : Request()
        class PixRequest(val isPaymentWithPix: Boolean, val otherItems: List<OrderOtherItems>): Request()
    }
}
