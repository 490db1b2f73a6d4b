package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger

import io.reactivex.Scheduler

import javax.inject.Inject

/**
 * Use case (interactor) to get the bin in cart.
 *
 * Inject dependencies on its constructor.
 * It will expose a getRawSingle to do the job on the background thread.
 */
class GetBinInCart @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val orderRepository: OrderDataRepository
) : SingleUseCase<String, Unit>
(executorScheduler, postExecutionScheduler, logger) {

    /**
     * The cart's bin comes back as a String straight from the repository, with no parsing or
     * validation in this use case.
     */
    override fun getRawSingle(params: Unit) =
            orderRepository.getBinInCart()
}
