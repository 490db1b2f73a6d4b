/*
 * Validates a credit card number string by returning the Completable from the
 * validateCreditCardNumber extension unchanged. The schedulers and logger are only forwarded to
 * the CompletableUseCase base class.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger
import com.weltanix.domain.utility.validateCreditCardNumber
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class ValidateCreditCardNumber @Inject constructor(
    @BackgroundScheduler
    executorScheduler: Scheduler,
    @MainScheduler
    postExecutionScheduler: Scheduler,
    logger: Logger
) : CompletableUseCase<ValidateCreditCardNumber.Request>(
    executorScheduler,
    postExecutionScheduler,
    logger
) {

    override fun getRawCompletable(params: Request): Completable {
        return params.number.validateCreditCardNumber()
    }

    /**
     * The number is raw text, handed on without stripping spaces or separators.
     */
    class Request(val number: String)
}
