/*
 * Clears the coupon held in the order cart by delegating to OrderDataRepository.clearCartCoupon.
 * The use case takes no input, so callers invoke it with Unit.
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

class ClearCartCoupon @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val orderRepository: OrderDataRepository
) : CompletableUseCase<Unit>(executorScheduler, postExecutionScheduler, logger) {

    /**
     * The repository's Completable is returned as is, so its errors reach the subscriber
     * unchanged.
     */
    override fun getRawCompletable(params: Unit): Completable = orderRepository.clearCartCoupon()
}
