/*
 * Saves a push notification token only when it differs from the token the auth repository already
 * holds, and completes at once without a write when the two are equal. For a changed token it
 * reads the user id and upserts the id and token pair.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class RegisterPushNotificationToken @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val authDataRepository: AuthDataRepository,
        private val userRepository: UserDataRepository): CompletableUseCase<RegisterPushNotificationToken.Request>(executorScheduler, postExecutionScheduler, logger) {

    override fun getRawCompletable(params: Request): Completable {
        return authDataRepository.getPushNotificactionToken()
                .flatMapCompletable { cachedToken ->
                    if (cachedToken == params.token)
                        Completable.complete()
                    else
                        userRepository.getUserId()
                                .onErrorResumeNext { Single.just(-1) }
                                .flatMapCompletable { authDataRepository.upsertPushNotificationToken(it, params.token) }
                }
    }
    class Request(val token: String)
}
