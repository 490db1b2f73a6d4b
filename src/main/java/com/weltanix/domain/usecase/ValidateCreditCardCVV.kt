/*
 * Validates a card CVV string by returning the Completable from the validateCreditCardCVV
 * extension directly. The class only wires the background scheduler, the main scheduler and the
 * logger into CompletableUseCase.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger
import com.weltanix.domain.utility.validateCreditCardCVV
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class ValidateCreditCardCVV @Inject constructor(
    @BackgroundScheduler
    executorScheduler: Scheduler,
    @MainScheduler
    postExecutionScheduler: Scheduler,
    logger: Logger
) : CompletableUseCase<ValidateCreditCardCVV.Request>(
    executorScheduler,
    postExecutionScheduler,
    logger
) {

    override fun getRawCompletable(params: Request): Completable {
        return params.cvv.validateCreditCardCVV()
    }

    /**
     * The CVV is kept as a String, so leading zeros survive until validation.
     */
    class Request(val cvv: String)
}
