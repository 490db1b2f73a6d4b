package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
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
     * True only when the stored snackbar cine is one of MY_WELTANIX_AVAILABLE_CINES_IDS and the plan
     * is available where the user lives. An error from getUserSnackbarCine is passed on.
     */
    override fun getRawSingle(params: Unit) =
            userRepository.getUserSnackbarCine()
                    .flatMap { cine ->
                        if (MY_WELTANIX_AVAILABLE_CINES_IDS.contains(cine.id)) checkMyWeltanixAvailability.getRawSingle(Unit)
                        else Single.just(false)
                    }
}
