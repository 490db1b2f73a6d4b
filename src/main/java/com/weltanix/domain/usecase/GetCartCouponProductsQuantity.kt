package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.CouponCartInfo
import com.weltanix.domain.utility.Logger

import io.reactivex.Scheduler

import javax.inject.Inject

/**
 * Use case (interactor) to get the cart coupon products quantity.
 *
 * Inject dependencies on its constructor.
 * It will expose a getRawSingle to do the job on the background thread.
 */
class GetCartCouponProductsQuantity @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val orderRepository: OrderDataRepository
) : SingleUseCase<CouponCartInfo, Unit>
(executorScheduler, postExecutionScheduler, logger) {

    /**
     * Takes Unit since the quantity is read from the current cart; the repository Single is
     * returned unchanged, errors included.
     */
    override fun getRawSingle(params: Unit) =
            orderRepository.getCartCouponProductsQuantity()
}
