/*
 * Fetches the cart's HasBinBradescoElo result from the order repository, taking no input. The
 * expression-bodied getRawSingle returns that Single, and the schedulers and logger are forwarded
 * to SingleUseCase.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.HasBinBradescoElo
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetHasBinBradescoEloCart @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val orderRepository: OrderDataRepository
) : SingleUseCase<HasBinBradescoElo, Unit>(
    executorScheduler,
    postExecutionScheduler,
    logger
) {

    /**
     * Unit params carry nothing, and the repository call takes no arguments.
     */
    override fun getRawSingle(params: Unit): Single<HasBinBradescoElo> =
        orderRepository.getBinBradescoEloInCart().doOnError { }
}
