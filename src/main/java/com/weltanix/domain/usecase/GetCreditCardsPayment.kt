/*
 * Fetches the credit cards for a payment, keyed by a CardRequest. The caller wraps it in Request,
 * getRawSingle unwraps it for the repository, and the schedulers and logger are only forwarded to
 * SingleUseCase.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.CreditCardDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.CardRequest
import com.weltanix.domain.model.CreditCard
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetCreditCardsPayment @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val creditCardRepository: CreditCardDataRepository
)
    :
    SingleUseCase<List<CreditCard>, GetCreditCardsPayment.Request>(
        executorScheduler,
        postExecutionScheduler,
        logger) {

    override fun getRawSingle(params: Request): Single<List<CreditCard>> {
        return creditCardRepository.getCreditCardsPayment(params.cardRequest)
    }

    /**
     * A data class, so equality and hashCode follow cardRequest. It serves only as a typed wrapper
     * for the one parameter the repository needs.
     */
    data class Request(val cardRequest: CardRequest)
}
