package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger

import io.reactivex.Scheduler

import javax.inject.Inject

/**
 * Use case (interactor) to delete the cart products with a given product id.
 *
 * Inject dependencies on its constructor.
 * It will expose a getRawCompletable to do the job on the background thread.
 */
class DeleteCartProductsByProductId @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val orderRepository: OrderDataRepository
) : CompletableUseCase<DeleteCartProductsByProductId.Request>
(executorScheduler, postExecutionScheduler, logger) {

    /**
     * Request data class.
     */
    data class Request(
            val productId: Int
    )

    /**
     * The repository Completable is returned unchanged, so any failure of the delete reaches the
     * subscriber as is, and completion means the repository finished the delete for
     * params.productId.
     */
    override fun getRawCompletable(params: Request) =
            orderRepository.deleteCartProductByProductId(params.productId)
}
