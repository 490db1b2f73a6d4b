/*
 * Buys a loyalty program plan with either a stored card or a newly entered card, as one
 * Completable. getRawCompletable gathers the payment data, device data, optional location, user
 * profile, device UUID and an indoor sale code in parallel through Single.zip. It then rebuilds
 * typed values from the zipped list by position and hands a card-specific parameter object to the
 * loyalty program repository. Every missing piece turns into the same RuntimeException.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.datarepository.CreditCardDataRepository
import com.weltanix.domain.datarepository.LoyaltyProgramDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.CreditCard
import com.weltanix.domain.model.Device
import com.weltanix.domain.model.Location
import com.weltanix.domain.model.PurchaseLoyaltyProgramPlanCreditCardParameters
import com.weltanix.domain.model.PurchaseLoyaltyProgramPlanParameters
import com.weltanix.domain.model.PurchaseLoyaltyProgramPlanStoredCreditCardParameters
import com.weltanix.domain.model.StoredCardPaymentParameters
import com.weltanix.domain.model.UserProfile
import com.weltanix.domain.utility.Logger
import com.weltanix.domain.utility.Optional
import com.weltanix.domain.utility.validateCreditCardCVV
import com.weltanix.domain.utility.validateCreditCardExpirationDate
import com.weltanix.domain.utility.validateUserFullName

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class PurchaseLoyaltyProgramPlan @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val userRepository: UserDataRepository,
    private val authRepository: AuthDataRepository,
    private val loyaltyProgramRepository: LoyaltyProgramDataRepository,
    private val phoneController: PhoneInformationDeviceController,
    private val locationController: UserLocationDeviceController,
    private val creditCardRepository: CreditCardDataRepository,
    private val getIndoorSale: GetIndoorSale
) : CompletableUseCase<PurchaseLoyaltyProgramPlan.Request>(executorScheduler, postExecutionScheduler, logger) {

    /**
     * Each subclass carries one payment source, and getRawCompletable branches on the subclass to
     * choose between a stored-card lookup and validating a new card.
     */
    sealed class Request(val planId: String) {
        class CreditCardRequest(planId: String, val creditCard: CreditCard) : Request(planId)
        class CardIdRequest(planId: String, val cardId: String, val cvv: String) : Request(planId)
    }

    override fun getRawCompletable(params: Request): Completable {
        // Location is best effort: a failure becomes an empty Optional, so the zip below can still
        // succeed and the plan is bought with a null location.
        val location = locationController.getLocationAvailable()
            .map { Optional(it) }
            .onErrorReturnItem(Optional(null))
        // A failure to get the indoor sale is swallowed into a default code, so it never blocks
        // the purchase.
        val indoorSaleTarget = getIndoorSale.getRawSingle(Unit)
            .map { it.code }
            .onErrorReturnItem("")

        // Built only for a stored card: the card id and CVV go to the repository, which yields the
        // payment parameters placed in slot 0 of the zip.
        val obs: Single<StoredCardPaymentParameters>? = if (params is Request.CardIdRequest) creditCardRepository.getStoredCardPaymentParameters(
            params.cardId,
            params.cvv,
            0
        ) else null

        // For a new card, all three validators are merged and the first error fails the chain;
        // only when all of them complete is the card itself emitted as slot 0.
        val informedCard: Single<CreditCard>? = if (params is Request.CreditCardRequest) Completable.merge(
            listOf(
                validateUserFullName(params.creditCard.holderName),
                validateCreditCardCVV(params.creditCard.securityCode),
                validateCreditCardExpirationDate(params.creditCard.expirationDate)
            )
        )
            .toSingleDefault(params.creditCard) else null
        // Request is sealed with two subclasses, so exactly one of the two branches above is
        // non-null here.
        val parameter = obs ?: informedCard

        // One instance is shared by every failure path in this method.
        val exception = RuntimeException("Unable to retrieve parameters for purchasing a new loyalty program plan")

        // The zipped results keep this order
        val parameters = listOf(
            parameter ?: Single.error<Any> { exception },
            phoneController.getDevice(),
            location,
            phoneController.getDeviceBlackBox(),
            userRepository.getUserProfile(),
            authRepository.getDeviceUUID(),
            indoorSaleTarget
        )

        // Single.zip subscribes to all seven sources and fails as soon as any of them errors; the
        // indices read below must match the order of the parameters list.
        return Single.zip(parameters) { it.toList() }.flatMapCompletable { data ->
            val storedCard = if (params is Request.CardIdRequest) data.getOrNull(0) as? StoredCardPaymentParameters else null
            val card = if (params is Request.CreditCardRequest) data.getOrNull(0) as? CreditCard else null
            val device = data.getOrNull(1) as? Device
            val optionalLocation = data.getOrNull(2) as? Optional<*>
            val deviceBlackBox = data.getOrNull(3) as? String
            val user = data.getOrNull(4) as? UserProfile
            val deviceUUID = data.getOrNull(5) as? String
            val targetId = data.getOrNull(6) as? String

            // && binds tighter than ||, so this fails when both payment values are null or when
            // any required item is missing; targetId is not checked.
            if (storedCard == null && card == null || device == null || deviceBlackBox == null || user == null ||
                deviceUUID == null || optionalLocation == null
            ) {
                Completable.error(exception)
            } else {
                // The location is cast back out of the Optional and may be null.
                val baseParams = PurchaseLoyaltyProgramPlanParameters(
                    params.planId,
                    device,
                    optionalLocation.value as Location?,
                    deviceBlackBox,
                    user,
                    deviceUUID
                )

                // A stored card wins if both values were set; the shared fields are taken from
                // baseParams.
                val purchasePlanParams: PurchaseLoyaltyProgramPlanParameters? = when {
                    storedCard != null -> PurchaseLoyaltyProgramPlanStoredCreditCardParameters(
                        storedCard,
                        baseParams.planId,
                        device,
                        baseParams.location,
                        baseParams.deviceBlackBox,
                        user,
                        baseParams.deviceUUID
                    )
                    card != null -> PurchaseLoyaltyProgramPlanCreditCardParameters(
                        card,
                        baseParams.planId,
                        device,
                        baseParams.location,
                        baseParams.deviceBlackBox,
                        user,
                        baseParams.deviceUUID
                    )
                    else -> null
                }

                // targetId is passed on as it is; a null parameter object falls back to the shared
                // exception.
                purchasePlanParams?.let { loyaltyProgramRepository.purchasePlan(targetId, it) }
                    ?: Completable.error(exception)
            }
        }
    }
}
