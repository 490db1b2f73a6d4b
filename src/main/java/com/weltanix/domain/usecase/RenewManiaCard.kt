/*
 * Renews a mania card and returns the String emitted by the repository's renewManiaCard. First it
 * gathers four values in parallel: device details, the device black box, the user profile and the
 * device UUID. Then it picks a payment path from the Request subtype. A CardIdRequest first looks
 * up stored-card payment parameters, while a CreditCardRequest checks every card field before
 * sending the raw card. Both paths copy the gathered values into their own parameter model.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.datarepository.WeltanixManiaDataRepository
import com.weltanix.domain.datarepository.CreditCardDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.CreditCard
import com.weltanix.domain.model.Device
import com.weltanix.domain.model.RenewManiaCardCreditCardParameters
import com.weltanix.domain.model.RenewManiaCardParameters
import com.weltanix.domain.model.RenewManiaCardStoredCreditCardParameters
import com.weltanix.domain.model.UserProfile
import com.weltanix.domain.utility.Logger
import com.weltanix.domain.utility.validateCreditCardCVV
import com.weltanix.domain.utility.validateCreditCardExpirationDate
import com.weltanix.domain.utility.validateCreditCardNumber
import com.weltanix.domain.utility.validateUserFullName
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.Function4
import javax.inject.Inject

/**
 * The schedulers and logger pass straight to SingleUseCase. The injected controller and
 * repositories supply the device, user, auth and payment data for each renewal.
 */
class RenewManiaCard @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val phoneController: PhoneInformationDeviceController,
    private val userRepository: UserDataRepository,
    private val maniaCardRepository: WeltanixManiaDataRepository,
    private val authRepository: AuthDataRepository,
    private val creditCardRepository: CreditCardDataRepository
) : SingleUseCase<String, RenewManiaCard.Request>(executorScheduler, postExecutionScheduler, logger) {

    /**
     * Because the class is sealed, the when in getRawSingle needs no else branch. Adding a new
     * subtype makes that when fail to compile until a branch is written for it.
     */
    sealed class Request(val maniaCardNumber: String, val renewPrice: Double) {
        /**
         * Carries card details typed by the user. Each field is validated before the card is sent.
         */
        class CreditCardRequest(
            val card: CreditCard,
            maniaCardNumber: String,
            renewPrice: Double
        ) : Request(maniaCardNumber, renewPrice)

        /**
         * Points to a stored card by id. No card fields are validated on this path.
         */
        class CardIdRequest(
            val cardId: String,
            maniaCardNumber: String,
            renewPrice: Double
        ) : Request(maniaCardNumber, renewPrice)
    }

    override fun getRawSingle(params: Request): Single<String> {

        // zip subscribes to all four sources and emits once each one has produced a value. If any
        // source fails, the renewal fails before either payment path starts.
        return Single.zip(
            phoneController.getDevice(),
            phoneController.getDeviceBlackBox(),
            userRepository.getUserProfile(),
            authRepository.getDeviceUUID(),
            Function4 { device: Device,
                        deviceBlackBox: String,
                        userProfile: UserProfile,
                        deviceUUID: String ->

                RenewManiaCardParameters(
                    device,
                    deviceBlackBox,
                    params.maniaCardNumber,
                    params.renewPrice,
                    userProfile,
                    deviceUUID
                )
            }
        ).flatMap { parameters ->

            when (params) {
                is Request.CardIdRequest -> {
                    // The renewal request is built only after the stored payment parameters
                    // arrive. If this lookup fails, renewManiaCard is never subscribed.
                    creditCardRepository.getStoredCardPaymentParameters(params.cardId, "", 0)
                        .flatMap { paymentParameters ->
                            maniaCardRepository.renewManiaCard(
                                RenewManiaCardStoredCreditCardParameters(
                                    paymentParameters,
                                    parameters.device,
                                    parameters.deviceBlackBox,
                                    parameters.maniaCardNumber,
                                    parameters.renewPrice,
                                    parameters.userProfile,
                                    parameters.deviceUUID
                                )
                            )
                        }
                }
                is Request.CreditCardRequest -> {
                    // All card fields are validated before the renewal is sent
                    arrayOf(
                        validateCreditCardNumber(params.card.number),
                        validateUserFullName(params.card.holderName),
                        validateCreditCardCVV(params.card.securityCode),
                        validateCreditCardExpirationDate(params.card.expirationDate)
                    ).let {
                        // merge subscribes to all four validations at once and completes only when
                        // every one completes. The first error to arrive ends the chain. With both
                        // a bad number and a bad CVV, the caller sees whichever error comes first.
                        Completable.merge(it.asList())
                    }.toSingleDefault("").flatMap {
                        maniaCardRepository.renewManiaCard(
                            RenewManiaCardCreditCardParameters(
                                params.card,
                                parameters.device,
                                parameters.deviceBlackBox,
                                parameters.maniaCardNumber,
                                parameters.renewPrice,
                                parameters.userProfile,
                                parameters.deviceUUID
                            )
                        )
                    }
                }
            }

        }
    }
}
