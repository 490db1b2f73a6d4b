package com.weltanix.domain.usecase

import com.weltanix.domain.utility.Logger

import io.reactivex.Scheduler
import io.reactivex.Single

abstract class SingleUseCase<T, Request>(
    private val executorScheduler: Scheduler,
    private val postExecutionScheduler: Scheduler,
    private val logger: Logger
) {
    internal abstract fun getRawSingle(params: Request): Single<T>

    /**
     * Runs the raw work on the executor and delivers the value on the post-execution scheduler.
     * Errors are logged and still passed on.
     */
    fun getSingle(request: Request): Single<T> = getRawSingle(request)
            .subscribeOn(executorScheduler)
            .observeOn(postExecutionScheduler)
            .doOnError { logger.log(it) }
}
