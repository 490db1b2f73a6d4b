/*
 * Passes the isPrimeSession flag from the Request straight to
 * sessionTimeDataRepository.primeSession and returns its Completable unchanged. The schedulers and
 * logger only go to CompletableUseCase. Request is non-null here, so a flag must always be
 * supplied.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.SessionTimeDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

class PrimeSession @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val sessionTimeDataRepository: SessionTimeDataRepository
) : CompletableUseCase<PrimeSession.Request>(
    executorScheduler, postExecutionScheduler, logger
) {
    data class Request(val isPrimeSession: Boolean)

    override fun getRawCompletable(params: Request): Completable =
        sessionTimeDataRepository.primeSession(params.isPrimeSession)
}
