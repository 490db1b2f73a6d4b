/*
 * Hands the hasSnack Boolean to OrderDataRepository.hasSnackEloInCart as a CompletableUseCase that
 * signals only completion or an error.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

class HasSnackEloInCart @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val orderRepository: OrderDataRepository
) : CompletableUseCase<HasSnackEloInCart.Request>(executorScheduler, postExecutionScheduler, logger) {

    /**
     * Both true and false are forwarded through the same repository call. The Request wrapper is
     * dropped before the repository sees the flag.
     */
    override fun getRawCompletable(params: Request): Completable {
        return orderRepository.hasSnackEloInCart(params.hasSnack)
    }

    data class Request(
        val hasSnack: Boolean
    )
}
