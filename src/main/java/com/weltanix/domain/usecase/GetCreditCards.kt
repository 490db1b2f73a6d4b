/*
 * Loads the credit card list as a use case. The repository's Single is returned unchanged, and the
 * injected schedulers and logger are handed to SingleUseCase, which decides how it runs.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.CreditCardDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.CreditCard
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetCreditCards @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val creditCardRepository: CreditCardDataRepository)
    :
    SingleUseCase<List<CreditCard>, Unit>(
        executorScheduler,
        postExecutionScheduler,
        logger) {

    /**
     * Unit carries no data, so the repository call takes no arguments and the same request is made
     * on every call.
     */
    override fun getRawSingle(params: Unit): Single<List<CreditCard>> {
        return creditCardRepository.getCreditCards()
    }
}
