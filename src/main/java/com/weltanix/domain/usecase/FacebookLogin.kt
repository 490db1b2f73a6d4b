package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.AppInfo
import com.weltanix.domain.utility.Logger

import io.reactivex.Scheduler

import javax.inject.Inject

/**
 * Use case (interactor) to login to the app via Facebook.
 *
 * Inject dependencies on its constructor.
 * It will expose a getRawCompletable to do the job on the background thread.
 */
class FacebookLogin @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val authRepository: AuthDataRepository,
        private val userRepository: UserDataRepository
) : CompletableUseCase<FacebookLogin.Request>
(executorScheduler, postExecutionScheduler, logger) {

    /**
     * Request data class.
     */
    data class Request(
        val facebookUserId: Long,
        val facebookAccessToken: String,
        val appInfo: AppInfo? = null
    )

    /**
     * The user id is only read after login, because andThen subscribes to its argument once
     * facebookLogin completes. A failed login ends the chain with its error and skips the push
     * token step.
     */
    override fun getRawCompletable(params: Request) =
            authRepository.facebookLogin(params).andThen(
                    userRepository.getUserId()
                            .flatMapCompletable {
                                /**
                                 * The push token is registered against the id obtained after
                                 * login, with null as the second argument.
                                 */
                                authRepository.upsertPushNotificationToken(it, null)
                            }
            )
}
