/*
 * Validates an email address and then asks the auth repository to start password recovery for it.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger
import com.weltanix.domain.utility.validateEmail

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

class RecoverPassword @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val authRepository: AuthDataRepository
) : CompletableUseCase<RecoverPassword.Request>(
    executorScheduler,
    postExecutionScheduler,
    logger
) {

    data class Request(val email: String)

    /**
     * andThen subscribes to recoverPassword only after validateEmail completes, so an invalid
     * address errors out without any repository request.
     */
    override fun getRawCompletable(params: Request): Completable {
        return validateEmail(params.email)
            .andThen(authRepository.recoverPassword(params.email))
    }
}
