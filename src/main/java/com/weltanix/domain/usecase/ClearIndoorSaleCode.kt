/*
 * Clears the indoor sale code kept by the order repository and returns the repository's
 * Completable directly. It takes no parameters, so callers pass Unit.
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

class ClearIndoorSaleCode @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val orderRepository: OrderDataRepository
) : CompletableUseCase<Unit>(executorScheduler, postExecutionScheduler, logger) {

    /**
     * The flag is always false here, and its effect is decided inside
     * OrderDataRepository.clearIndoorSale.
     */
    override fun getRawCompletable(params: Unit): Completable = orderRepository.clearIndoorSale(false)
}
