/*
 * Emits the city currently selected, as stored by the highlight repository, through the
 * SingleUseCase scheduling.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.HighlightDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.CitySelect
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetCitySelected @Inject constructor(
        @BackgroundScheduler executor: Scheduler,
        @MainScheduler postExecution: Scheduler,
        logger: Logger,
        private val highlightRepository: HighlightDataRepository
) : SingleUseCase<CitySelect, Unit>(executor, postExecution, logger) {

    /**
     * Takes Unit because the lookup needs no input; callers pass Unit when executing.
     */
    override fun getRawSingle(params: Unit): Single<CitySelect> {
        return highlightRepository.getCitySelected()
    }

}
