/*
 * Returns the order repository's Boolean for the club fan cart query, taking no input. The
 * schedulers and logger go only to SingleUseCase.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetHasClubFanInCart @Inject constructor(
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
     * The Boolean is passed through untouched, so whether it is true or false is decided by the
     * repository.
     */
    override fun getRawSingle(params: Unit): Single<Boolean> {
        return orderRepository.getClubFanInCart()
    }
}
