/*
 * Base class for use cases that produce a Completable: subclasses build it in getRawCompletable,
 * and callers take it from getCompletable with threading and error logging added.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.utility.Logger

import io.reactivex.Completable
import io.reactivex.Scheduler

abstract class CompletableUseCase<Request>(
    private val executorScheduler: Scheduler,
    private val postExecutionScheduler: Scheduler,
    private val logger: Logger
) {
    internal abstract fun getRawCompletable(params: Request): Completable

    /**
     * Work runs on executorScheduler and results arrive on postExecutionScheduler; doOnError logs
     * the error but still passes it downstream.
     */
    fun getCompletable(request: Request): Completable = getRawCompletable(request)
            .subscribeOn(executorScheduler)
            .observeOn(postExecutionScheduler)
            .doOnError { logger.log(it) }
}
