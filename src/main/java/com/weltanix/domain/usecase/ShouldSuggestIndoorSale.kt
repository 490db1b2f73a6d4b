package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.devicecontroller.CameraPermissionDeviceController
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.Function3

import javax.inject.Inject

/**
 * True when the indoor sale discount (reading the lobby QR code with the camera) should be offered:
 * no indoor sale code is held yet, the suggestion has not been made before (HasSuggestedIndoorSale
 * stays true until MarkIndoorSaleAsSuggested runs) and the camera permission has not been asked for.
 */
class ShouldSuggestIndoorSale @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val controller: CameraPermissionDeviceController,
    private val orderRepository: OrderDataRepository,
    private val hasSuggestedIndoorSale: HasSuggestedIndoorSale
) : SingleUseCase<Boolean, Unit>(executorScheduler, postExecutionScheduler, logger) {

    override fun getRawSingle(params: Unit): Single<Boolean> =
        Single.zip(
            orderRepository.getIndoorSale().map { it.code.isEmpty() },
            hasSuggestedIndoorSale.getRawSingle(Unit),
            controller.hasRequestedPermissions(),
            Function3<Boolean, Boolean, Boolean, Boolean> { hasNoCode, notSuggestedYet, hasRequestedPermissions ->
                hasNoCode && notSuggestedYet && !hasRequestedPermissions
            }
        )
}
