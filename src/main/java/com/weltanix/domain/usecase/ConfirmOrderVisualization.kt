/*
 * Use case that marks an order as viewed by passing its orderId to the order repository. Through
 * CompletableUseCase.getCompletable it runs on the background scheduler, completes on the main
 * scheduler and logs any error.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

class ConfirmOrderVisualization @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val orderRepository: OrderDataRepository
) : CompletableUseCase<ConfirmOrderVisualization.Request>(executorScheduler, postExecutionScheduler, logger) {

    override fun getRawCompletable(params: Request): Completable = orderRepository.confirmOrderVisualization(params.orderId)

    data class Request(val orderId: String)
}
