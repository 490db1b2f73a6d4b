/*
 * Loads one SessionTime by its session id from the session time repository and returns the Single
 * to the SingleUseCase base, which also receives the injected schedulers and logger.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.SessionTimeDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.SessionTime
import com.weltanix.domain.utility.Logger

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class GetSessionTime @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val sessionTimeRepository: SessionTimeDataRepository

) : SingleUseCase<SessionTime,
        GetSessionTime.Request>(executorScheduler, postExecutionScheduler, logger) {
    override fun getRawSingle(params: Request): Single<SessionTime> =
            sessionTimeRepository.getSessionTime(params.sessionId)

    /**
     * cityId is optional and defaults to null, so a request can be built from the session id
     * alone.
     */
    class Request(val sessionId: String, val cityId: Int? = null)
}
