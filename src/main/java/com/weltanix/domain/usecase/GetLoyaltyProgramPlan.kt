/*
 * Fetches one loyalty program plan by id: the constructor forwards both schedulers and the logger
 * to SingleUseCase, and getRawSingle hands the request's id straight to the repository.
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

class GetLoyaltyProgramPlan @Inject constructor(@BackgroundScheduler executorScheduler: Scheduler,
                                                @MainScheduler postExecutionScheduler: Scheduler,
                                                logger: Logger,
                                                private val loyaltyProgramDataRepository: LoyaltyProgramDataRepository) : SingleUseCase<LoyaltyProgramPlan, GetLoyaltyProgramPlan.Request>(executorScheduler, postExecutionScheduler, logger) {



    /**
     * Returns the repository's Single as is, with no mapping or error handling, so its value or
     * error reaches the caller unchanged.
     */
    override fun getRawSingle(params: Request): Single<LoyaltyProgramPlan> {
        return loyaltyProgramDataRepository.getPlan(id = params.id)
    }

    class Request(val id : String) { }
}
