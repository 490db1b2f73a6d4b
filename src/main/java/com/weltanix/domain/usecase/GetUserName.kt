/*
 * Fetches the user's name as a String from UserDataRepository and takes no input.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetUserName @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val userRepository: UserDataRepository
) : SingleUseCase<String, Unit>(executorScheduler, postExecutionScheduler, logger) {

    /**
     * Returns the repository's Single unchanged; no formatting or fallback for a missing name is
     * added here.
     */
    override fun getRawSingle(params: Unit): Single<String> {
        return userRepository.getUserName()
    }

}
