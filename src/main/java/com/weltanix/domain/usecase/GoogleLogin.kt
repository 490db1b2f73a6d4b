/*
 * Performs a Google sign-in as a CompletableUseCase. The caller builds a Request, and
 * getRawCompletable passes it whole to AuthDataRepository.googleLogin, so completion or error
 * comes from the repository.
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

class GoogleLogin @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val authRepository: AuthDataRepository
) : CompletableUseCase<GoogleLogin.Request>(executorScheduler, postExecutionScheduler, logger) {

    override fun getRawCompletable(params: Request): Completable {
        return authRepository.googleLogin(params)
    }

    /**
     * appInfo defaults to null, but pushToken comes after it. A caller that leaves out appInfo
     * must therefore pass pushToken by name, e.g. Request(id, token, pushToken = push).
     */
    data class Request(
            val googleUserId: String,
            val googleAccessToken: String,
            val appInfo: AppInfo? = null,
            val pushToken: String
    )
}
