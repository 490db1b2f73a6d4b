/*
 * Returns the order repository's Boolean from getSnackEloInCart, taking no input. The schedulers
 * and logger are only forwarded to SingleUseCase.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetHasSnackInCart @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val orderRepository: OrderDataRepository
)
    :
    SingleUseCase<Boolean, Unit>(
        executorScheduler,
        postExecutionScheduler,
        logger) {

    /**
     * The Boolean from getSnackEloInCart is passed through unchanged, so its meaning is set by the
     * repository alone.
     */
    override fun getRawSingle(params: Unit): Single<Boolean> {
        return orderRepository.getSnackEloInCart()
    }
}
