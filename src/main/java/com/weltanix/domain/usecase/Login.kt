/*
 * Signs the user in by passing a single Request, unmodified, to the auth repository's login
 * Completable. The Request holds the credentials, a code, app details, a push token and a
 * biometric flag.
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

class Login @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val authRepository: AuthDataRepository
) : CompletableUseCase<Login.Request>(executorScheduler, postExecutionScheduler, logger) {

    /**
     * Nothing is checked here, so empty strings or a blank token reach the repository exactly as
     * the caller supplied them.
     */
    override fun getRawCompletable(params: Request): Completable = authRepository.login(params)

    data class Request(val email: String, val password: String, val code: String,
                       val appInfo: AppInfo, val pushToken: String, val isBiometricActive: Boolean)
}
