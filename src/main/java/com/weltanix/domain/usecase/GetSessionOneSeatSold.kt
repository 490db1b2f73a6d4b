/*
 * Wraps the one-seat-sold check for a session as a Boolean SingleUseCase, whose constructor hands
 * the injected background and main schedulers and the logger to the base class.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.SessionTimeDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class GetSessionOneSeatSold @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val sessionTimeRepository: SessionTimeDataRepository

) : SingleUseCase<Boolean,
        GetSessionOneSeatSold.Request>(executorScheduler, postExecutionScheduler, logger) {
    // Always reports true without querying the repository.
    override fun getRawSingle(params: Request): Single<Boolean> {
        return Single.just(true)
    }

    /**
     * As a data class, two requests with the same session id and cine id compare equal.
     */
    data class Request(val sessionId: String, val cineId: Int)

}
