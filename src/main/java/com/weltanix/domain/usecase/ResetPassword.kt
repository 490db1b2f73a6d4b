/*
 * Resets a password by passing the whole Request to AuthDataRepository.resetPassword. The Request
 * holds the email, the reset code, the new password, its confirmation and the app info. Completion
 * or failure comes directly from the repository's Completable.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.AppInfo
import com.weltanix.domain.utility.Logger
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class ResetPassword @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val authRepository: AuthDataRepository
) : CompletableUseCase<ResetPassword.Request>(executorScheduler, postExecutionScheduler, logger) {

    /**
     * Both password fields reach the repository as given. This use case compares neither of them.
     */
    data class Request(
        val email: String,
        val code: String,
        val password: String,
        val confirmPassword: String,
        val appInfo: AppInfo
    )

    override fun getRawCompletable(params: Request): Completable {
        return authRepository.resetPassword(
            params
        )
    }
}
