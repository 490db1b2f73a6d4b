/*
 * Runs the loyalty program repository's terms-and-conditions acceptance as a parameterless
 * completable use case, passing the background and main schedulers and the logger to
 * CompletableUseCase.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.LoyaltyProgramDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

class AcceptTermsAndConditionsUC @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val loyaltyProgramRepository: LoyaltyProgramDataRepository,
) : CompletableUseCase<Unit>(executorScheduler, postExecutionScheduler, logger) {

    /**
     * Returns the repository's Completable directly, with no checks or mapping of its own.
     */
    override fun getRawCompletable(params: Unit): Completable =
        loyaltyProgramRepository.acceptTermsAndConditions()

}
