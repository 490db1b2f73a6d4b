/*
 * Hands a HasBinBradescoElo value to OrderDataRepository.hasBinBradescoEloInCart as a
 * CompletableUseCase. Subscribers see only completion or an error, never a value.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.HasBinBradescoElo
import com.weltanix.domain.utility.Logger

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

class HasBinBradescoEloCart @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val orderRepository: OrderDataRepository
) : CompletableUseCase<HasBinBradescoEloCart.Request>(executorScheduler, postExecutionScheduler, logger) {

    /**
     * Only the hasBinBradescoElo field is unwrapped from the Request and forwarded. The Request
     * wrapper itself never reaches the repository.
     */
    override fun getRawCompletable(params: Request): Completable {
        return orderRepository.hasBinBradescoEloInCart(params.hasBinBradescoElo)
    }

    data class Request(
        val hasBinBradescoElo: HasBinBradescoElo
    )
}
