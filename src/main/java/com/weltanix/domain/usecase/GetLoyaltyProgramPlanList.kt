/*
 * Fetches the full list of loyalty program plans, passing the schedulers and logger to
 * SingleUseCase and taking Unit as its parameter because the request needs no input.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.LoyaltyProgramDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.LoyaltyProgramPlan
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetLoyaltyProgramPlanList @Inject constructor(@BackgroundScheduler executorScheduler: Scheduler,
                                                    @MainScheduler postExecutionScheduler: Scheduler,
                                                    logger: Logger,
                                                    private val loyaltyProgramDataRepository: LoyaltyProgramDataRepository) : SingleUseCase<List<LoyaltyProgramPlan>, Unit>(executorScheduler, postExecutionScheduler, logger) {


    /**
     * The Unit parameter is ignored; the repository's list Single is returned untouched, so an
     * empty list or an error passes through as is.
     */
    override fun getRawSingle(params: Unit): Single<List<LoyaltyProgramPlan>> {
        return loyaltyProgramDataRepository.getPlanList()
    }
}
