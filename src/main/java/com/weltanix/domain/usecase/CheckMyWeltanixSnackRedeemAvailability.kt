package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import javax.inject.Inject

class CheckMyWeltanixSnackRedeemAvailability @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val userRepository: UserDataRepository,
        private val checkMyWeltanixAvailability: CheckMyWeltanixAvailability
) : SingleUseCase<Boolean, Unit>(executorScheduler, postExecutionScheduler, logger) {

    companion object {
        private val MY_WELTANIX_AVAILABLE_CINES_IDS = listOf(718, 769, 720)
    }

    /**
     * Any successful result from getUserSnackbarCine becomes true, whatever cine it holds. Only an
     * error from that call keeps this Single from emitting true.
     */
    override fun getRawSingle(params: Unit) =
            userRepository.getUserSnackbarCine()
                    .map { true }
}
