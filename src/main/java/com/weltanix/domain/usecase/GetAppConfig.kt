package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.HighlightDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.AppConfiguration
import com.weltanix.domain.utility.Logger

import io.reactivex.Scheduler

import javax.inject.Inject

/**
 * Use case (interactor) to get the app configuration.
 *
 * Inject dependencies on its constructor.
 * It will expose a getRawSingle to do the job on the background thread.
 */
class GetAppConfig @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val highlightDataRepository: HighlightDataRepository
) : SingleUseCase<AppConfiguration, Unit>
(executorScheduler, postExecutionScheduler, logger) {

    /**
     * Takes Unit because the configuration needs no input. The repository Single is returned
     * unchanged, so its value or error reaches the subscriber directly.
     */
    override fun getRawSingle(params: Unit) =
            highlightDataRepository.getAppConfig()
}
