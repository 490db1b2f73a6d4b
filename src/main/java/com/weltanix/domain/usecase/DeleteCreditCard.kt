package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.CreditCardDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger

import io.reactivex.Scheduler

import javax.inject.Inject

/**
 * Use case (interactor) to delete a logged user credit card.
 *
 * Inject dependencies on its constructor.
 * It will expose a getRawCompletable to do the job on the background thread.
 */
class DeleteCreditCard @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val creditCardRepository: CreditCardDataRepository
) : CompletableUseCase<DeleteCreditCard.Request>
(executorScheduler, postExecutionScheduler, logger) {

    /**
     * Request data class.
     */
    data class Request(
            val token: String
    )

    /**
     * The token goes straight to the repository with no check here, so an empty or unknown token
     * is left for the repository to accept or reject; its error is passed on unchanged.
     */
    override fun getRawCompletable(params: DeleteCreditCard.Request) =
            creditCardRepository.deleteCreditCard(params.token)
}
