/*
 * Requests an account-deletion code from the user repository as a Completable use case with no
 * parameters. The caller gets only completion or an error, never a value.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class GetCodeToAccountDelete @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val userRepository: UserDataRepository
) : CompletableUseCase<Unit>(
    executorScheduler, postExecutionScheduler, logger
) {

    /**
     * This method adds no retry, mapping or error handling of its own around the repository call.
     */
    override fun getRawCompletable(params: Unit): Completable {
        return userRepository.getCodeToAccountDelete()
    }
}
