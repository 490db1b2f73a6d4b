/*
 * Exposes the password validation helper as a Completable use case, returning the helper's
 * Completable unchanged, so its completion or error is the use case's result.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger
import com.weltanix.domain.utility.validatePassword

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

class ValidatePassword @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger
) : CompletableUseCase<ValidatePassword.Request>(executorScheduler, postExecutionScheduler, logger) {

    internal override fun getRawCompletable(params: ValidatePassword.Request): Completable {
        return validatePassword(params.password)
    }

    /**
     * Nothing here trims or reshapes the value; the string reaches validatePassword exactly as
     * given.
     */
    class Request(val password: String)
}
