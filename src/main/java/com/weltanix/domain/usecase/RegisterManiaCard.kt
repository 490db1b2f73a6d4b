/*
 * Builds a Completable that first runs card-number validation and, only if that completes, reads
 * the current user id and asks the mania repository to register the number for that id. Both
 * schedulers and the logger are handed straight to the CompletableUseCase base; this class only
 * supplies the raw chain.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.WeltanixManiaDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

/**
 * Registers a Weltanix Mania card for the current user, but only after the card number passes
 * validation.
 */
class RegisterManiaCard @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val maniaRepository: WeltanixManiaDataRepository,
        private val userRepository: UserDataRepository,
        private val validateWeltanixManiaCardNumber: ValidateWeltanixManiaCardNumber):
        CompletableUseCase<RegisterManiaCard.Request>(executorScheduler, postExecutionScheduler, logger) {

    override fun getRawCompletable(params: Request): Completable {
        // The validator's raw Completable becomes part of this chain, so if validation errors,
        // andThen never subscribes to getUserId and registerManiaCard is not called.
        return validateWeltanixManiaCardNumber.getRawCompletable(ValidateWeltanixManiaCardNumber.Request(params.number, true))
                .andThen(
                        userRepository.getUserId().flatMapCompletable { userId ->
                                    maniaRepository.registerManiaCard(userId, params.number)
                            })
    }

    data class Request(val number: String)
}
