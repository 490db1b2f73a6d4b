/*
 * Asks OrderDataRepository whether the cart holds prime products and emits the answer as a Boolean
 * Single. The use case needs no input, so callers pass Unit.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class HasCartPrimeProducts @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val orderRepository: OrderDataRepository
) : SingleUseCase<Boolean, Unit>(executorScheduler, postExecutionScheduler, logger) {

    /**
     * The Boolean is the repository's own result, returned without caching or mapping.
     */
    override fun getRawSingle(params: Unit): Single<Boolean> {
        return orderRepository.hasPrimeCartProducts()
    }
}
