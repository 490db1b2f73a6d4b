package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.Coupon
import com.weltanix.domain.utility.Logger

import io.reactivex.Scheduler

import javax.inject.Inject

/**
 * Use case (interactor) to get the coupon in cart.
 *
 * Inject dependencies on its constructor.
 * It will expose a getRawSingle to do the job on the background thread.
 */
class GetCartCoupon @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val orderRepository: OrderDataRepository
) : SingleUseCase<Coupon, Unit>
(executorScheduler, postExecutionScheduler, logger) {

    /**
     * The coupon comes straight from the repository; no input is needed, and errors are not caught
     * or mapped here.
     */
    override fun getRawSingle(params: Unit) = orderRepository.getCartCoupon()
}
