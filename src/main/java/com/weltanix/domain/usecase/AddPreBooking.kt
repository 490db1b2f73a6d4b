/*
 * Sends a seat pre-booking to the tickets repository and returns its PreBookingResponse as a
 * Single, under the schedulers and logger given to the SingleUseCase base.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.TicketsDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.PreBookingResponse
import com.weltanix.domain.model.SeatMapPreBooking
import com.weltanix.domain.utility.Logger

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class AddPreBooking @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val seatRepository: TicketsDataRepository
): SingleUseCase<PreBookingResponse, AddPreBooking.Request>(executorScheduler, postExecutionScheduler, logger) {

    override fun getRawSingle(params: Request): Single<PreBookingResponse> {
        val seatPreBooking = params.preBooking
        // The repository Single is returned unchanged, so its success value or error reaches
        // callers of getRawSingle with no mapping or checks here.
        return seatRepository.preBooking(seatPreBooking)
    }

    data class Request(val preBooking: SeatMapPreBooking)
}
