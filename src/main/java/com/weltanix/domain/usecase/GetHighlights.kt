/*
 * Loads the HomeHighlights from the highlight repository with no input and returns the
 * repository's Single as is. The injected schedulers and logger are forwarded to SingleUseCase.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.HighlightDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.HomeHighlights
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetHighlights @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val highlightDataRepository: HighlightDataRepository) :
    SingleUseCase<HomeHighlights, Unit>( executorScheduler, postExecutionScheduler, logger) {

    /**
     * Unit params are ignored, and no filtering or mapping is applied to the highlights here.
     */
    override fun getRawSingle(params: Unit): Single<HomeHighlights> {
        return highlightDataRepository.getHighlights()
    }
}
