/*
 * Returns the session-time repository's Boolean from getPrimeSession, taking no input. The
 * schedulers and logger are only forwarded to SingleUseCase.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.SessionTimeDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetIsPrimeSession @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val sessionTimeDataRepository: SessionTimeDataRepository)
    :
        SingleUseCase<Boolean, Unit>(executorScheduler, postExecutionScheduler, logger) {

    /**
     * The Boolean is passed through unchanged, so whether it is true or false is decided entirely
     * by the repository.
     */
    override fun getRawSingle(params: Unit): Single<Boolean> {
        return sessionTimeDataRepository.getPrimeSession()
    }
}
