/*
 * Records that the cine list tutorial has been seen by returning the user repository's
 * markCineListTutorialAsSeen Completable. It is wrapped by CompletableUseCase with the given
 * schedulers and logger.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class MarkCineListTutorialAsSeen @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val userRepository: UserDataRepository
) : CompletableUseCase<Unit>(executorScheduler, postExecutionScheduler, logger) {

    /**
     * Takes Unit, so callers pass no data; completion and errors come from the repository call.
     */
    override fun getRawCompletable(params: Unit): Completable {
        return userRepository.markCineListTutorialAsSeen()
    }
}
