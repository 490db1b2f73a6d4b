/*
 * Exposes the reset password code validation helper as a Completable use case, returning the
 * helper's Completable unchanged, so its completion or error is the use case's result.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger
import com.weltanix.domain.utility.validateResetPasswordCode

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

class ValidateResetPasswordCode @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger
) : CompletableUseCase<ValidateResetPasswordCode.Request>(
    executorScheduler,
    postExecutionScheduler,
    logger
) {

    internal override fun getRawCompletable(params: ValidateResetPasswordCode.Request): Completable {
        return validateResetPasswordCode(params.code)
    }

    /**
     * Nothing here trims or reshapes the code; the string reaches validateResetPasswordCode
     * exactly as given.
     */
    class Request(val code: String)
}
