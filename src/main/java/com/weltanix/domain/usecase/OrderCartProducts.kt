/*
 * Places an order for the current cart. When the order comes back, it empties the snacks cart,
 * then the tickets cart, then the stored indoor sale. The device location is read first and may be
 * missing. It is combined with the cine, device, black box, profile, device UUID, indoor sale code
 * and cart coupon into one set of parameters. The Request subtype, or a null request, decides
 * which orderRepository.orderCartProducts overload is called and what payment data goes with it.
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
import com.weltanix.domain.exception.OrderCartProductsException
import com.weltanix.domain.exception.UserNeedLoginAgain
import com.weltanix.domain.model.Cine
import com.weltanix.domain.model.Coupon
import com.weltanix.domain.model.CouponType
import com.weltanix.domain.model.CreditCard
import com.weltanix.domain.model.Device
import com.weltanix.domain.model.Location
import com.weltanix.domain.model.Order
import com.weltanix.domain.model.OrderCartProductsCreditCardParameters
import com.weltanix.domain.model.OrderCartProductsParameters
import com.weltanix.domain.model.OrderCartProductsStoredCreditCardParameters
import com.weltanix.domain.model.UserProfile
import com.weltanix.domain.utility.Logger
import com.weltanix.domain.utility.Optional
import com.weltanix.domain.utility.validateCreditCardCVV
import com.weltanix.domain.utility.validateCreditCardExpirationDate
import com.weltanix.domain.utility.validateUserFullName

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.Function7

import javax.inject.Inject

/**
 * The two schedulers and the logger are only handed to SingleUseCase. getIndoorSale is used as a
 * nested use case through getSingle, not through this class's own scheduling.
 */
class OrderCartProducts @Inject constructor(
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
) : SingleUseCase<Order, OrderCartProducts.Request?>(
    executorScheduler, postExecutionScheduler, logger
) {

    /**
     * Chooses the payment branch in getCommonSingle. A null request is also accepted and sends the
     * plain zipped parameters.
     */
    sealed class Request {
        class CreditCardRequest(val creditCard: CreditCard, val isOthersItems: Boolean) : Request()
        /**
         * The stored card id and CVV are turned into payment parameters by creditCardRepository
         * before the order is sent.
         */
        class CardIdRequest(val cardId: String, val cvv: String) : Request()
        class PixRequest(val isPaymentWithPix: Boolean) : Request()
        /**
         * Has no fields. It only selects the branch that forces isPaymentWithPix to false.
         */
        class PointsRequest : Request()
    }

    /**
     * A location failure becomes Optional(null) instead of an error, because an RxJava 2 Single
     * cannot emit null, so a missing location never blocks the order. The order is emitted only
     * after the three clears finish in sequence. If one of them fails, the Single ends with that
     * error instead of the order, and the clears after it do not run.
     */
    override fun getRawSingle(params: Request?): Single<Order> {
        return locationController.getLocationAvailable()
            .map { Optional(it) }
            .onErrorReturnItem(Optional(null))
            .flatMap { getCommonSingle(params, it.value) }
            .flatMap { order -> orderRepository.clearSnacksCart().andThen(Single.just(order)) }
            .flatMap { order -> orderRepository.clearTicketsCart().andThen(Single.just(order)) }
            .flatMap { order -> orderRepository.clearIndoorSale().andThen(Single.just(order)) }
    }

    /**
     * Single.zip subscribes to all seven sources and fails as soon as any one of them fails. Only
     * two have fallbacks: the indoor sale gives an empty code, and the coupon gives one with empty
     * strings, type PRODUCT and a false flag. An error from the user, device, black box, profile
     * or UUID source ends the use case before any order is attempted.
     */
    private fun getCommonSingle(params: Request?, location: Location?): Single<Order> {
        return Single.zip(
            userRepository.getUserSnackbarCine(),
            phoneController.getDevice(),
            phoneController.getDeviceBlackBox(),
            userRepository.getUserProfile(),
            authRepository.getDeviceUUID(),
            getIndoorSale.getSingle(Unit).map { it.code }.onErrorReturnItem(""),
            orderRepository.getCartCoupon().onErrorReturn { Coupon("", "", "", "", CouponType.PRODUCT, false) },
            Function7<
                    Cine,
                    Device,
                    String,
                    UserProfile,
                    String,
                    String,
                    Coupon,
                    OrderCartProductsParameters> {
                    // The arguments arrive in the order the sources are listed above.
                    // deviceBlackBox, deviceUUID and indoorSaleCode are all Strings, so reordering
                    // those sources would swap the values without any compile error.
                    cine,
                    device,
                    deviceBlackBox,
                    userProfile,
                    deviceUUID,
                    indoorSaleCode,
                    coupon ->

                OrderCartProductsParameters(
                    cine = cine,
                    device = device,
                    location = location,
                    deviceBlackBox = deviceBlackBox,
                    userProfile = userProfile,
                    deviceUUID = deviceUUID,
                    indoorSaleCode = indoorSaleCode,
                    coupon = coupon
                )
            }
        ).flatMap { parameters ->
            when (params) {
                // No payment fields are set here, so isPaymentWithPix keeps the default declared by
                // OrderCartProductsParameters.
                null -> {
                    // No error mapping is applied in this branch or in the points, Pix and
                    // stored-card branches, so repository errors reach the caller unchanged.
                    orderRepository.orderCartProducts(parameters)
                }
                is Request.PointsRequest -> {
                    // Rebuilt from the zipped values only to set isPaymentWithPix to false.
                    orderRepository.orderCartProducts(
                        OrderCartProductsParameters(
                            cine = parameters.cine,
                            device = parameters.device,
                            location = parameters.location,
                            deviceBlackBox = parameters.deviceBlackBox,
                            userProfile = parameters.userProfile,
                            deviceUUID = parameters.deviceUUID,
                            indoorSaleCode = parameters.indoorSaleCode,
                            coupon = parameters.coupon,
                            isPaymentWithPix = false
                        )
                    )
                }
                is Request.PixRequest -> {
                    // isPaymentWithPix is taken from the PixRequest.
                    orderRepository.orderCartProducts(
                        OrderCartProductsParameters(
                            cine = parameters.cine,
                            device = parameters.device,
                            location = parameters.location,
                            deviceBlackBox = parameters.deviceBlackBox,
                            userProfile = parameters.userProfile,
                            deviceUUID = parameters.deviceUUID,
                            indoorSaleCode = parameters.indoorSaleCode,
                            coupon = parameters.coupon,
                            isPaymentWithPix = params.isPaymentWithPix
                        )
                    )
                }
                is Request.CardIdRequest -> {
                    // The stored card and CVV are first turned into payment parameters, with
                    // installments passed as 0. A failure here means the order is never sent.
                    creditCardRepository.getStoredCardPaymentParameters(
                        creditCardId = params.cardId,
                        cvv = params.cvv,
                        installments = 0
                    ).flatMap {
                        // location here is the method argument, the same value held in
                        // parameters.location. No isPaymentWithPix is passed for stored-card
                        // orders.
                        orderRepository.orderCartProducts(
                            OrderCartProductsStoredCreditCardParameters(
                                paymentParameters = it,
                                cine = parameters.cine,
                                device = parameters.device,
                                deviceBlackBox = parameters.deviceBlackBox,
                                location = location,
                                userProfile = parameters.userProfile,
                                deviceUUID = parameters.deviceUUID,
                                indoorSaleCode = parameters.indoorSaleCode,
                                coupon = parameters.coupon
                            )
                        )
                    }
                }
                is Request.CreditCardRequest -> {
                    // Completable.merge subscribes to all three checks and fails with the first
                    // error, so a bad holder name, CVV or expiration date stops the order before
                    // it is sent. The onErrorResumeNext below is attached only to the order call,
                    // so validation errors reach the caller as they were raised.
                    Completable.merge(
                        listOf(
                            validateUserFullName(params.creditCard.holderName),
                            validateCreditCardCVV(params.creditCard.securityCode),
                            validateCreditCardExpirationDate(params.creditCard.expirationDate)
                        )
                    ).andThen(
                        orderRepository.orderCartProducts(
                            OrderCartProductsCreditCardParameters(
                                creditCard = params.creditCard,
                                cine = parameters.cine,
                                device = parameters.device,
                                location = location,
                                deviceBlackBox = parameters.deviceBlackBox,
                                userProfile = parameters.userProfile,
                                deviceUUID = parameters.deviceUUID,
                                indoorSaleCode = parameters.indoorSaleCode,
                                coupon = parameters.coupon
                            )
                        ).onErrorResumeNext {
                            // A login failure is rethrown as a new UserNeedLoginAgain, so callers
                            // can still match on that type. Any other failure becomes an
                            // OrderCartProductsException that carries only the original message,
                            // which may be null, so the original exception type is lost.
                            when(it) {
                                is UserNeedLoginAgain -> Single.error(UserNeedLoginAgain())
                                else -> Single.error(OrderCartProductsException(it.message))
                            }
                        }
                    )
                }
            }
        }
    }

}
