/*
 * Loads vaccination messages from HighlightDataRepository as a SingleUseCase that takes no input
 * and emits a List of Vaccination.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.HighlightDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.Vaccination
import com.weltanix.domain.utility.Logger

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class GetVaccinationMessage @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val highlightDataRepository: HighlightDataRepository
) : SingleUseCase<List<Vaccination>, Unit>(executorScheduler, postExecutionScheduler, logger) {

    /**
     * Returns the repository's Single unchanged, so an empty list or an error reaches the
     * subscriber exactly as the repository produces it.
     */
    override fun getRawSingle(params: Unit): Single<List<Vaccination>> {
        return highlightDataRepository.getVaccinationMessage()
    }
}
