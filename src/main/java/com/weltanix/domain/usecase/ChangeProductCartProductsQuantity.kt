/*
 * Sets the quantity of one cart product by handing its product id and the new quantity to the
 * order repository, whose Completable is returned as is.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class ChangeProductCartProductsQuantity @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val orderRepository: OrderDataRepository
) : CompletableUseCase<ChangeProductCartProductsQuantity.Request>(executorScheduler, postExecutionScheduler, logger){

    override fun getRawCompletable(params: Request): Completable {
        // No range check on quantity happens here, so zero or negative values reach the repository
        // unchanged.
        return orderRepository.changeProductCartProductsQuantity(params.productId, params.quantity)
    }

    data class Request(
            val productId : Int,
            val quantity: Int
    )
}
