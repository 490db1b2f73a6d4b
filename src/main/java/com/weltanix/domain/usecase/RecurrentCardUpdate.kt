/*
 * Validates the holder name, CVV and expiration date of a recurring club card, then sends the
 * whole update request to the card repository.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.CreditCardDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.RecurrentCardUpdateRequest
import com.weltanix.domain.utility.Logger
import com.weltanix.domain.utility.validateCreditCardCVV
import com.weltanix.domain.utility.validateCreditCardExpirationDate
import com.weltanix.domain.utility.validateUserFullName

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

class RecurrentCardUpdate @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val creditCardRepository: CreditCardDataRepository
) : CompletableUseCase<RecurrentCardUpdate.Request>(
    executorScheduler,
    postExecutionScheduler,
    logger
) {

    /**
     * The card details are read from creditCardRecurrentClub inside the wrapped request; the same
     * object is later passed unchanged to the repository.
     */
    data class Request(
        val recurrentPCardUpdateRequest: RecurrentCardUpdateRequest
    )

    override fun getRawCompletable(params: Request): Completable {

        /**
         * merge subscribes to all three validators and fails on the first error, so
         * recurrentCardUpdate runs only when every check completes; holderName and securityCode
         * pass through toString before validation.
         */
        return Completable.merge(
            listOf(
                validateUserFullName(params.recurrentPCardUpdateRequest.creditCardRecurrentClub.holderName.toString()),
                validateCreditCardCVV(params.recurrentPCardUpdateRequest.creditCardRecurrentClub.securityCode.toString()),
                validateCreditCardExpirationDate(params.recurrentPCardUpdateRequest.creditCardRecurrentClub.expirationDate)
            )
        ).andThen(creditCardRepository.recurrentCardUpdate(params.recurrentPCardUpdateRequest))
    }
}
