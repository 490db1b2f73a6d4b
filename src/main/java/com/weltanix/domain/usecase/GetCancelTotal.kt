package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.CreditCardDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.RecurrentCancel
import com.weltanix.domain.model.RecurrentCancelResponse
import com.weltanix.domain.utility.Logger

import io.reactivex.Scheduler

import javax.inject.Inject

/**
 * Use case (interactor) to get the cancel total of a recurrent cancel.
 *
 * Inject dependencies on its constructor.
 * It will expose a getRawSingle to do the job on the background thread.
 */
class GetCancelTotal @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val creditCardDataRepository: CreditCardDataRepository
) : SingleUseCase<RecurrentCancelResponse, GetCancelTotal.Request>
(executorScheduler, postExecutionScheduler, logger) {

    /**
     * The cancel model is wrapped in a Request so this use case keeps the single params type that
     * SingleUseCase expects.
     */
    data class Request(
            val recurrentCancel: RecurrentCancel
    )

    /**
     * Delegates to the repository; the response and any error pass through without mapping.
     */
    override fun getRawSingle(params: Request) =
            creditCardDataRepository.getCancelTotal(params.recurrentCancel)
}
