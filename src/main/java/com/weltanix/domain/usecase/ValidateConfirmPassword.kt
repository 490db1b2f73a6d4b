/*
 * Checks a password against its confirmation by passing both strings to
 * validatePasswordConfirmation and returning its Completable. Apart from wiring the background
 * scheduler, the main scheduler and the logger into CompletableUseCase, the class adds no logic of
 * its own.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger
import com.weltanix.domain.utility.validatePasswordConfirmation
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class ValidateConfirmPassword @Inject constructor(
    @BackgroundScheduler
    executorScheduler: Scheduler,
    @MainScheduler
    postExecutionScheduler: Scheduler,
    logger: Logger
) : CompletableUseCase<ValidateConfirmPassword.Request>(
    executorScheduler, postExecutionScheduler, logger
) {

    override fun getRawCompletable(params: Request): Completable {
        // The password goes first and the confirmation second, in the same order as the Request
        // fields.
        return validatePasswordConfirmation(params.password, params.passwordConfirmation)
    }

    class Request(val password: String, val passwordConfirmation: String)
}
