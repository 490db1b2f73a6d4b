/*
 * Exposes the auth repository's logged-in check as a Boolean Single use case with no input, with
 * the background and main schedulers and the logger handed to SingleUseCase.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import javax.inject.Inject

class CheckIsUserLoggedIn @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val authRepository: AuthDataRepository
) : SingleUseCase<Boolean, Unit>(executorScheduler, postExecutionScheduler, logger) {

    /**
     * Passes the auth repository's answer through unchanged. Unlike CheckMyWeltanixAvailability,
     * errors are not turned into false.
     */
    override fun getRawSingle(params: Unit) = authRepository.checkIsUserLoggedIn()
}
