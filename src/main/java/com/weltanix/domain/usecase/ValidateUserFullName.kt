/*
 * Exposes the full name validation helper as a Completable use case, returning the helper's
 * Completable unchanged, so its completion or error is the use case's result.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger
import com.weltanix.domain.utility.validateUserFullName

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

class ValidateUserFullName @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger
) : CompletableUseCase<ValidateUserFullName.Request>(
    executorScheduler,
    postExecutionScheduler,
    logger
) {

    internal override fun getRawCompletable(params: ValidateUserFullName.Request): Completable {
        return validateUserFullName(params.name)
    }

    /**
     * Nothing here trims or splits the name; the string reaches validateUserFullName exactly as
     * given.
     */
    class Request(val name: String)
}
