/*
 * Returns the recurrent info from CreditCardDataRepository with no input, delegating directly; the
 * schedulers and logger only go to the SingleUseCase base class.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.CreditCardDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.Recurrent
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetRecurrentInfo @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val creditCardRepository: CreditCardDataRepository
) : SingleUseCase<Recurrent, Unit>(executorScheduler,
                                   postExecutionScheduler,
                                   logger) {

    /**
     * Unit is the parameter type, so callers pass Unit and nothing alters the repository Single.
     */
    override fun getRawSingle(params: Unit): Single<Recurrent> {
        return creditCardRepository.getRecurrentInfo()
    }

}
