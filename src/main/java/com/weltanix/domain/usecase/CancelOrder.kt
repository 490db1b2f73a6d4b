/*
 * Cancels an order by its id. It hands the request straight to the order repository and returns
 * that Completable unchanged, so success and failure are whatever the repository reports.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class CancelOrder @Inject constructor(@BackgroundScheduler executorScheduler: Scheduler,
                                      @MainScheduler postExecutionScheduler: Scheduler,
                                      logger: Logger,
                                      private val orderRepository: OrderDataRepository
) : CompletableUseCase<CancelOrder.Request>(executorScheduler, postExecutionScheduler, logger) {

    override fun getRawCompletable(params: Request): Completable {
        return orderRepository.cancelOrder(params.id)
    }

    /**
     * id is passed to cancelOrder as given.
     */
    data class Request(val id: String)

}
