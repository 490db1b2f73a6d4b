/*
 * Fetches the Notifications value from its repository; the use case adds nothing beyond passing
 * the schedulers and logger to SingleUseCase and taking Unit as its parameter.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.NotificationsDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.Notifications
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetNotifications @Inject constructor(@BackgroundScheduler executorScheduler: Scheduler,
                                           @MainScheduler postExecutionScheduler: Scheduler,
                                           logger: Logger,
                                           private val notificationsDataRepository: NotificationsDataRepository) : SingleUseCase<Notifications, Unit>(executorScheduler, postExecutionScheduler, logger) {
    /**
     * No mapping or error handling is applied here, so whatever the repository's Single emits,
     * value or error, reaches the caller as is.
     */
    override fun getRawSingle(params: Unit): Single<Notifications> {
        return notificationsDataRepository.getNotifications()
    }
}
