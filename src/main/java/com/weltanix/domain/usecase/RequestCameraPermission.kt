/*
 * Exposes the camera permission request as a use case that takes no input. The Boolean Single from
 * CameraPermissionDeviceController is returned without mapping.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.devicecontroller.CameraPermissionDeviceController
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class RequestCameraPermission @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val controller: CameraPermissionDeviceController
): SingleUseCase<Boolean, Unit>(executorScheduler, postExecutionScheduler, logger){
    /**
     * The Unit parameter carries nothing, so every call makes the same request to the controller.
     */
    override fun getRawSingle(params: Unit): Single<Boolean> =
        controller.requestCameraPermission()
}
