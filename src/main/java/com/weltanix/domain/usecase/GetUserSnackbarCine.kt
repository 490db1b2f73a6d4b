/*
 * Exposes the user's snackbar Cine from UserDataRepository as a SingleUseCase that takes no input.
 * The schedulers and logger are only forwarded to the base class.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.Cine
import com.weltanix.domain.utility.Logger

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class GetUserSnackbarCine @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val userRepository: UserDataRepository
) : SingleUseCase<Cine, Unit>(executorScheduler, postExecutionScheduler, logger) {

    /**
     * params is Unit, so nothing is read from it. The repository's Single is returned as is, with
     * no mapping or error handling added here.
     */
    override fun getRawSingle(params: Unit): Single<Cine> {
        return userRepository.getUserSnackbarCine()
    }
}
