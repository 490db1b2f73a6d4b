/*
 * Reports whether the cine list tutorial has been seen, as a Boolean Single from the user
 * repository; the use case takes no input and adds no mapping or error handling of its own.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import javax.inject.Inject

class CheckIfCineListTutorialWasSeen @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val userRepository: UserDataRepository
) : SingleUseCase<Boolean, Unit>(executorScheduler, postExecutionScheduler, logger) {

    override fun getRawSingle(params: Unit) = userRepository.checkIfCineListTutorialWasSeen()
}
