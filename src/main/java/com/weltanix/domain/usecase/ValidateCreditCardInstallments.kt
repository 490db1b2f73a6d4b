/*
 * Validates an installment value given as text by returning the Completable from
 * validateInstallment directly. The background scheduler, the main scheduler and the logger only
 * go to the CompletableUseCase base class.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger
import com.weltanix.domain.utility.validateInstallment
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class ValidateCreditCardInstallments @Inject constructor(
    @BackgroundScheduler
    executorScheduler: Scheduler,
    @MainScheduler
    postExecutionScheduler: Scheduler,
    logger: Logger
) : CompletableUseCase<ValidateCreditCardInstallments.Request>(
    executorScheduler,
    postExecutionScheduler,
    logger
) {

    override fun getRawCompletable(params: Request): Completable {
        return params.intallments.validateInstallment()
    }

    /**
     * The count is a String rather than a number, so non-numeric input reaches the validator
     * instead of failing when the Request is built.
     */
    class Request(val intallments: String)
}
