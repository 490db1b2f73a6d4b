/*
 * Validates a card expiration date string by returning the Completable from the
 * validateCreditCardExpirationDate extension unchanged. The schedulers and logger only pass
 * through to the CompletableUseCase base class.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger
import com.weltanix.domain.utility.validateCreditCardExpirationDate
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class ValidateCreditCardExpirationDate @Inject constructor(
    @BackgroundScheduler
    executorScheduler: Scheduler,
    @MainScheduler
    postExecutionScheduler: Scheduler,
    logger: Logger
) : CompletableUseCase<ValidateCreditCardExpirationDate.Request>(
    executorScheduler,
    postExecutionScheduler,
    logger
) {

    override fun getRawCompletable(params: Request): Completable {
        return params.expirationDate.validateCreditCardExpirationDate()
    }

    /**
     * The date arrives as raw text. This class does no month or year parsing; the extension
     * receives the string as given.
     */
    class Request(val expirationDate: String)
}
