/*
 * Decides whether the loyalty plan is offered to the current user: it reads the user profile,
 * takes the city and state ids from it, and asks the loyalty repository about that pair, with any
 * error along the way turned into false.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.LoyaltyProgramDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class CheckMyWeltanixAvailability @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val userRepository: UserDataRepository,
        private val loyaltyRepository: LoyaltyProgramDataRepository
) : SingleUseCase<Boolean, Unit>(executorScheduler, postExecutionScheduler, logger) {

    override fun getRawSingle(params: Unit) =
            userRepository.getUserProfile()
                    .flatMap { userProfile ->
                        val cityId = userProfile.city?.id ?: 0
                        // A missing city or state becomes 0; for example, city 5 with no state
                        // gives (5, 0), which is not both zero, so the repository is still asked.
                        val stateId = userProfile.city?.state?.id ?: 0

                        // Without a known city and state the plan is reported as unavailable
                        if (cityId == 0 && stateId == 0) {
                            Single.create<Boolean> { emitter -> emitter.onSuccess(false) }
                        } else {
                            loyaltyRepository.checkLoyaltyPlanAvailability(cityId, stateId)
                        }
                    }
                    .onErrorReturnItem(false)
}
