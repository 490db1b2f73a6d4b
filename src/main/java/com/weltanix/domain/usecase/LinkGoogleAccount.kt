/*
 * Links a Google identity to the user profile by passing a Request straight to the user
 * repository's linkGoogleUserProfile. The two qualified schedulers and the logger are handed to
 * the inherited CompletableUseCase.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class LinkGoogleAccount @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val userRepository: UserDataRepository
) : CompletableUseCase<LinkGoogleAccount.Request>(executorScheduler, postExecutionScheduler, logger) {

    /**
     * The Request is forwarded unchanged, so completion and any error come entirely from the
     * repository's Completable.
     */
    override fun getRawCompletable(params: Request): Completable = userRepository.linkGoogleUserProfile(params)

    data class Request(val googleUserId: String, val googleAccessToken: String)

}
