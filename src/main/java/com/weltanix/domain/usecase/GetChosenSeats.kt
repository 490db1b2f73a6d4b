/*
 * Exposes the seats chosen for the movie as a use case that takes no input; it passes both
 * schedulers and the logger to SingleUseCase and returns the list TicketsDataRepository provides.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.TicketsDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.Seat
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

/**
 * Usecase para a listagem de assentos escolhidos para o filme
 */
class GetChosenSeats @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val ticketsRepository: TicketsDataRepository
) :
    SingleUseCase<List<Seat>, Unit>(
        executorScheduler,
        postExecutionScheduler,
        logger
    ) {
    /**
     * No filtering or ordering is applied: the Unit parameter is ignored and the repository's seat
     * list, or its error, is passed through unchanged.
     */
    override fun getRawSingle(params: Unit): Single<List<Seat>> =
        ticketsRepository.getChosenSeats()
}
