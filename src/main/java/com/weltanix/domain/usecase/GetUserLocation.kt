/*
 * Gets the device location through UserLocationDeviceController as a SingleUseCase with no input,
 * and passes the injected schedulers and logger to the base class.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.devicecontroller.UserLocationDeviceController
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.Location
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetUserLocation @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val userLocationController: UserLocationDeviceController
) : SingleUseCase<Location, Unit>(executorScheduler, postExecutionScheduler, logger) {

    /**
     * Returns the controller's Single as is; this method adds no fallback for a failed location
     * lookup.
     */
    override fun getRawSingle(params: Unit): Single<Location> {
        return userLocationController.getLocation()
    }
}
