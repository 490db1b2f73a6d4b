/*
 * Fetches an IndoorSale from the order repository, taking no input. The repository's Single is
 * returned unchanged, and the schedulers and logger are only handed to SingleUseCase.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.IndoorSale
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetIndoorSale @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val orderRepository: OrderDataRepository
)
    :
    SingleUseCase<IndoorSale, Unit>(
            executorScheduler,
            postExecutionScheduler,
            logger) {

    /**
     * Unit params are ignored, and errors and results come straight from the repository's Single.
     */
    override fun getRawSingle(params: Unit): Single<IndoorSale> {
        return orderRepository.getIndoorSale()
    }
}
