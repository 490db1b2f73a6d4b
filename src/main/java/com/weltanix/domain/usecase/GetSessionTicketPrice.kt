/*
 * Fetches the ticket price for a movie at one cinema on a given date by passing the Request fields
 * straight to the session time repository. The injected schedulers and logger go to the
 * SingleUseCase base, and getRawSingle supplies the Single.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.SessionTimeDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.SessionTimeTicketPrice
import com.weltanix.domain.utility.Logger

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class GetSessionTicketPrice @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val sessionTimeRepository: SessionTimeDataRepository

) : SingleUseCase<SessionTimeTicketPrice,
        GetSessionTicketPrice.Request>(executorScheduler, postExecutionScheduler, logger) {
    override fun getRawSingle(params: Request): Single<SessionTimeTicketPrice> =
            sessionTimeRepository.getShowTimeTicketPrice(params.cineId, params.movieId, params.sessionDate)

    /**
     * This is a plain class rather than a data class, so two requests with equal fields are not
     * equal and print without their values.
     */
    class Request(val cineId: Int, val movieId: Int, val sessionDate: String)
}
