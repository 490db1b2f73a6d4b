/*
 * Forwards a prepared snack order to OrderDataRepository.sendSnackPrepare. The Request only wraps
 * the single OrderPrepare value.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.OrderPrepare
import com.weltanix.domain.utility.Logger
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class SendSnackPrepareOrder @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val orderRepository: OrderDataRepository
) : CompletableUseCase<SendSnackPrepareOrder.Request>(executorScheduler, postExecutionScheduler, logger) {

    data class Request(
        val orderPrepare: OrderPrepare
    )

    /**
     * No checks happen here. The repository's Completable is returned unchanged.
     */
    override fun getRawCompletable(params: Request): Completable {
        return orderRepository.sendSnackPrepare(params.orderPrepare)
    }
}
