package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.CartProduct
import com.weltanix.domain.utility.Logger

import io.reactivex.Scheduler

import javax.inject.Inject

/**
 * Use case (interactor) to get the cart products.
 *
 * Inject dependencies on its constructor.
 * It will expose a getRawSingle to do the job on the background thread.
 */
class GetCartProducts @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val orderRepository: OrderDataRepository
) : SingleUseCase<List<CartProduct>, Unit>
(executorScheduler, postExecutionScheduler, logger) {

    /**
     * Takes Unit since it reads the current cart; the product list and any error come from the
     * repository unchanged.
     */
    override fun getRawSingle(params: Unit) =
            orderRepository.getCartProducts()
}
