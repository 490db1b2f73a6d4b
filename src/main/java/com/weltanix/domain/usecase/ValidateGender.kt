/*
 * Wraps the gender validation helper as a use case that takes a nullable gender and returns that
 * helper's Completable unchanged.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger
import com.weltanix.domain.utility.validateGender

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

class ValidateGender @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger
) : CompletableUseCase<ValidateGender.Request>(executorScheduler, postExecutionScheduler, logger) {

    internal override fun getRawCompletable(params: ValidateGender.Request): Completable {
        return validateGender(params.gender)
    }

    /**
     * gender may be null, and it reaches validateGender unchanged, so that helper decides how null
     * is treated.
     */
    class Request(val gender: String?)
}
