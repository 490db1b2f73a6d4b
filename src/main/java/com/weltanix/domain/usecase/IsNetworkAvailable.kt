/*
 * Reports whether the network is reachable as a Completable, run through the scheduler and logging
 * setup shared by CompletableUseCase.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.devicecontroller.NetworkConnectionDeviceController
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class IsNetworkAvailable @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val controller: NetworkConnectionDeviceController
) : CompletableUseCase<Unit>(executorScheduler, postExecutionScheduler, logger) {

    /**
     * Takes no input. The controller's Completable is returned as it is, so its completion or its
     * error is the answer.
     */
    override fun getRawCompletable(params: Unit): Completable = controller.isNetworkAvailable()
}
