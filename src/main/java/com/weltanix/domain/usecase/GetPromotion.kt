/*
 * Passes a promotion id straight to PromotionDataRepository and returns its Single unchanged, with
 * the schedulers and logger handed to the SingleUseCase base class.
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

class GetPromotion @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val promotionRepository: PromotionDataRepository
) : SingleUseCase<Promotion, GetPromotion.Request>(executorScheduler, postExecutionScheduler, logger) {

    override fun getRawSingle(params: Request): Single<Promotion> = promotionRepository.getPromotion(params.id)

    /**
     * id is the only input and is forwarded as given.
     */
    class Request(val id: Int)

}
