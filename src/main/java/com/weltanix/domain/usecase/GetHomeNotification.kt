/*
 * Loads the HomeNotification from the notifications repository without input. getRawSingle returns
 * that Single unchanged, and the schedulers and logger pass straight to SingleUseCase.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.NotificationsDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.HomeNotification
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetHomeNotification @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val notificationsDataRepository: NotificationsDataRepository) :
    SingleUseCase<HomeNotification, Unit>( executorScheduler, postExecutionScheduler, logger) {

    /**
     * No mapping happens here, so any change to what the home notification contains belongs in the
     * repository.
     */
    override fun getRawSingle(params: Unit): Single<HomeNotification> {
        return notificationsDataRepository.getHomeNotification()
    }
}
