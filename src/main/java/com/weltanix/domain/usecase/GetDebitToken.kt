/*
 * Fetches a DebitToken through the credit card repository with no input. The schedulers and logger
 * are forwarded to SingleUseCase, and the repository's Single is returned as is.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.CreditCardDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.DebitToken
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetDebitToken @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val creditCardRepository: CreditCardDataRepository
)
    :
    SingleUseCase<DebitToken, Unit>(
        executorScheduler,
        postExecutionScheduler,
        logger) {

    /**
     * Unit params carry nothing, and no argument is passed on to the repository call.
     */
    override fun getRawSingle(params: Unit): Single<DebitToken> {
        return creditCardRepository.getDebitToken()
    }
}
