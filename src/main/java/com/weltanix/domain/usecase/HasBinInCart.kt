/*
 * Passes the bin string from a Request to OrderDataRepository.hasBinInCart as a
 * CompletableUseCase, which yields only completion or an error.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

class HasBinInCart @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val orderRepository: OrderDataRepository
) : CompletableUseCase<HasBinInCart.Request>(executorScheduler, postExecutionScheduler, logger) {

    /**
     * The bin value is forwarded without any check, so even an empty string reaches the repository
     * as is.
     */
    override fun getRawCompletable(params: Request): Completable {
        return orderRepository.hasBinInCart(params.bin)
    }

    data class Request(
            val bin: String
    )
}
