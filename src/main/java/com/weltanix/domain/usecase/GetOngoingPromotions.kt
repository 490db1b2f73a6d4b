/*
 * Fetches the list of ongoing promotions, taking no input (Unit) and handing the schedulers and
 * logger on to SingleUseCase.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.PromotionDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.Promotion
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetOngoingPromotions @Inject constructor(@BackgroundScheduler executorScheduler: Scheduler,
                                               @MainScheduler postExecutionScheduler: Scheduler,
                                               logger: Logger,
                                               private val promotionRepository: PromotionDataRepository) : SingleUseCase<List<Promotion>, Unit>(executorScheduler, postExecutionScheduler, logger) {

    /**
     * Delegates entirely to the promotion repository; no filtering or sorting happens here, and an
     * empty list or an error passes through unchanged.
     */
    override fun getRawSingle(params: Unit): Single<List<Promotion>> {
        return promotionRepository.getOngoingPromotions()
    }

}
