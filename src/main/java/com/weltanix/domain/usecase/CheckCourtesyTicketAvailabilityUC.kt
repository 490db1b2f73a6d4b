/*
 * Answers with the auth repository's login check as a Boolean Single, and the Unit parameter is
 * ignored.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.datarepository.LoyaltyProgramDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import javax.inject.Inject

class CheckCourtesyTicketAvailabilityUC @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val authRepository: AuthDataRepository,
        private val loyaltyProgramDataRepository: LoyaltyProgramDataRepository
) : SingleUseCase<Boolean, Unit>(executorScheduler, postExecutionScheduler, logger) {

    /**
     * The answer is only the login state, and errors from checkIsUserLoggedIn reach the subscriber
     * unchanged.
     */
    override fun getRawSingle(params: Unit)  =  authRepository.checkIsUserLoggedIn()
}
