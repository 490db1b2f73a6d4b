/*
 * Fetches the user's profile from UserDataRepository, the same repository type that GetUserName
 * reads, as a SingleUseCase with no input.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.UserProfile
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetUserProfile @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val userRepository: UserDataRepository
) : SingleUseCase<UserProfile, Unit>(executorScheduler, postExecutionScheduler, logger) {

    /**
     * Delegates straight to getUserProfile, adding no mapping or fallback, so values and errors
     * come out as the repository emits them.
     */
    override fun getRawSingle(params: Unit): Single<UserProfile> {
        return userRepository.getUserProfile()
    }
}
