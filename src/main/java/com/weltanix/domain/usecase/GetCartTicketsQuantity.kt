/*
 * Exposes the number of ticket products in the cart as a use case that takes no input; it passes
 * both schedulers and the logger to SingleUseCase and gets its value straight from
 * OrderDataRepository.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

/**
 * Obtem a quantidade de tickets no carrinho
 *
 */
class GetCartTicketsQuantity @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val orderRepository: OrderDataRepository
) : SingleUseCase<Int, Unit>(
    executorScheduler,
    postExecutionScheduler,
    logger
) {
    /**
     * The Unit parameter is ignored, and the repository's Single, including any error it emits, is
     * returned unchanged.
     */
    override fun getRawSingle(params: Unit): Single<Int> =
        orderRepository.getCartTicketsProductsQuantity()
}
