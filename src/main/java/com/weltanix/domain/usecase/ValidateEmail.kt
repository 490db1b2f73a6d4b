/*
 * Validates an email string by returning the Completable from the validateEmail extension as it
 * is. The background scheduler, the main scheduler and the logger only pass to the
 * CompletableUseCase base class.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger
import com.weltanix.domain.utility.validateEmail
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class ValidateEmail @Inject constructor(
    @BackgroundScheduler
    executorScheduler: Scheduler,
    @MainScheduler
    postExecutionScheduler: Scheduler,
    logger: Logger
) : CompletableUseCase<ValidateEmail.Request>(executorScheduler, postExecutionScheduler, logger) {

    override fun getRawCompletable(params: Request): Completable {
        return params.email.validateEmail()
    }

    /**
     * The address reaches validateEmail exactly as given, with no trimming here.
     */
    class Request(val email: String)
}
