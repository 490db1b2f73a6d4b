/*
 * Empties both carts in order: the snacks cart is cleared first, and the tickets cart is cleared
 * only after that step completes.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

import kotlin.Unit

class ClearAllCarts @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val orderRepository: OrderDataRepository
) : CompletableUseCase<Unit>(executorScheduler, postExecutionScheduler, logger) {

    /**
     * andThen subscribes to clearTicketsCart only after clearSnacksCart succeeds. If clearing
     * snacks fails, the error ends the chain and the tickets cart is left as it was.
     */
    override fun getRawCompletable(params: Unit): Completable = orderRepository.clearSnacksCart().andThen(orderRepository.clearTicketsCart())
}
