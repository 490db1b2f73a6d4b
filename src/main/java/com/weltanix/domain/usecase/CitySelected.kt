/*
 * Hands the selected city to the highlight repository and returns that repository's Completable as
 * the result of this use case. The injected schedulers and logger are passed to the
 * CompletableUseCase base class.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.CineDataRepository
import com.weltanix.domain.datarepository.HighlightDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.CitySelect
import com.weltanix.domain.utility.Logger

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class CitySelected @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val highlightRepository: HighlightDataRepository,
    private val userDataRepository: UserDataRepository,
    private val cineDataRepository: CineDataRepository,
    private val cityChangeSubject: PublishSubject<Int>
) : CompletableUseCase<CitySelected.Request>(executorScheduler, postExecutionScheduler, logger) {

    /**
     * Completion and errors come straight from highlightRepository.citySelected, with no further
     * mapping.
     */
    override fun getRawCompletable(params: Request): Completable =
        highlightRepository.citySelected(params.citySelect)

    /**
     * As a data class, two Requests with equal citySelect and changeCity values compare equal.
     */
    data class Request(val citySelect: CitySelect, val changeCity: Boolean)
}
