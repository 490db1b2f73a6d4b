/*
 * Use case that asks the user repository to delete the account, passing the code from its Request.
 * Through CompletableUseCase.getCompletable the call runs on the background scheduler, completes
 * on the main scheduler and logs errors.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

class DeleteAccount @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val userRepository: UserDataRepository
) : CompletableUseCase<DeleteAccount.Request>(executorScheduler, postExecutionScheduler, logger) {

    override fun getRawCompletable(params: Request): Completable = userRepository.deleteAccount(params.code)

    data class Request(val code: String)
}
