/*
 * Cancels a recurring club subscription by passing a RecurrentCancel to the credit card
 * repository. Unlike the Completable use cases, it returns a Single carrying the repository's
 * RecurrentCancelResponse. That response is handed back without any change or extra check.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.CreditCardDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.RecurrentCancel
import com.weltanix.domain.model.RecurrentCancelResponse
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class CancelRecurrentClub
@Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val creditCardDataRepository: CreditCardDataRepository
) : SingleUseCase<RecurrentCancelResponse, CancelRecurrentClub.Request>(
    executorScheduler,
    postExecutionScheduler,
    logger
) {

    data class Request(val recurrentCancel: RecurrentCancel)

    // Any error from the repository Single reaches the subscriber unchanged.
    override fun getRawSingle(params: Request): Single<RecurrentCancelResponse> {
        return creditCardDataRepository.cancelRecurrentClub(
            params.recurrentCancel
        )
    }

}
