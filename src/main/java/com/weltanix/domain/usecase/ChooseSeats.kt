/*
 * Forwards a seat selection to the tickets repository as a Completable with no logic of its own,
 * passing the Request's seat list through unchanged.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.TicketsDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

class ChooseSeats @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val ticketsRepository: TicketsDataRepository)
    : CompletableUseCase<ChooseSeats.Request>(executorScheduler, postExecutionScheduler, logger) {

    override fun getRawCompletable(params: Request): Completable = ticketsRepository.chooseSeats(params.seats)

    /**
     * Seats are plain strings in whatever form TicketsDataRepository.chooseSeats accepts.
     */
    class Request(val seats: List<String>)
}
