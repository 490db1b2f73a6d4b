/*
 * Exposes a Boolean Single that takes Unit as input. Its value comes straight from
 * UserDataRepository.isFirstTimeAskingCameraPermission.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class HasSuggestedIndoorSale @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val userRepository: UserDataRepository
) : SingleUseCase<Boolean, Unit>(executorScheduler, postExecutionScheduler, logger) {

    /**
     * The repository result is returned unchanged, so a true from
     * isFirstTimeAskingCameraPermission is also true here.
     */
    override fun getRawSingle(params: Unit): Single<Boolean> {
        return userRepository.isFirstTimeAskingCameraPermission()
    }
}
