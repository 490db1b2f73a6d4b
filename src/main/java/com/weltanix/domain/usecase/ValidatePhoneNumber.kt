/*
 * Exposes the phone number validation helper as a Completable use case, returning the helper's
 * Completable unchanged, so its completion or error is the use case's result.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger
import com.weltanix.domain.utility.validatePhoneNumber

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

class ValidatePhoneNumber @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger
) : CompletableUseCase<ValidatePhoneNumber.Request>(executorScheduler, postExecutionScheduler, logger) {

    internal override fun getRawCompletable(params: ValidatePhoneNumber.Request): Completable {
        return validatePhoneNumber(params.number)
    }

    /**
     * Nothing here trims or reformats the value; the string reaches validatePhoneNumber exactly as
     * given.
     */
    class Request(val number: String)
}
