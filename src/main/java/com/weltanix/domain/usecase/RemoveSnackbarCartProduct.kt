/*
 * Deletes the cart products whose ids are given, as a completable use case. The base class
 * receives the background and main schedulers and the logger, and this class only supplies the
 * repository call that removes the listed ids.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class RemoveSnackbarCartProduct @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val orderRepository: OrderDataRepository
) :
    CompletableUseCase<RemoveSnackbarCartProduct.Request>(
        executorScheduler,
        postExecutionScheduler,
        logger
    ) {

    override fun getRawCompletable(params: Request): Completable =
        orderRepository.deleteCartProducts(params.ids)

    data class Request(val ids: List<String>)
}
