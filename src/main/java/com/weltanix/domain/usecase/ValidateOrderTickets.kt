/*
 * Hands order ticket validation entirely to the order repository: the whole Request goes in, and
 * the repository's Completable is returned unchanged.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

class ValidateOrderTickets @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val orderRepository: OrderDataRepository

) : CompletableUseCase<ValidateOrderTickets.Request>(
    executorScheduler,
    postExecutionScheduler,
    logger
) {

    internal override fun getRawCompletable(params: ValidateOrderTickets.Request): Completable {
        return orderRepository.validateOrderTickets(params)
    }

    /**
     * This type is passed as-is to OrderDataRepository.validateOrderTickets, so changing its
     * fields changes that repository's input.
     */
    class Request(val orderId: String)
}
