/*
 * Fetches the user's loyalty program summary from LoyaltyProgramDataRepository as a SingleUseCase
 * that takes no input.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.LoyaltyProgramDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.UserLoyaltyProgramSummary
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetUserLoyaltyProgramSummary @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val loyaltyProgramDataRepository: LoyaltyProgramDataRepository
) : SingleUseCase<UserLoyaltyProgramSummary, Unit>(executorScheduler, postExecutionScheduler, logger) {

    /**
     * Pure delegation: the repository's Single is returned with no mapping, caching or error
     * handling added here, so any change in behaviour belongs in the repository.
     */
    override fun getRawSingle(params: Unit): Single<UserLoyaltyProgramSummary> {
        return loyaltyProgramDataRepository.getUserLoyaltyProgramSummary()
    }
}
