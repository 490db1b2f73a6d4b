/*
 * Validates a coupon code in two stages. First, Single.zip gathers one item from each of seven
 * sources: location, cine, device, profile, device UUID, device black box and the indoor sale
 * code. It packs these with the coupon into ValidateCouponParameters. Only after every source has
 * emitted does flatMap send the parameters to the order repository. That call's Coupon, or its
 * error, becomes the result.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.Coupon
import com.weltanix.domain.model.ValidateCouponParameters
import com.weltanix.domain.utility.Logger
import com.weltanix.domain.utility.Optional
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class ValidateCoupon @Inject constructor(
    @BackgroundScheduler
    executorScheduler: Scheduler,
    @MainScheduler
    postExecutionScheduler: Scheduler,
    logger: Logger,
    private val userRepository: UserDataRepository,
    private val orderRepository: OrderDataRepository,
    private val phoneController: PhoneInformationDeviceController,
    private val locationController: UserLocationDeviceController,
    private val authRepository: AuthDataRepository,
    private val getIndoorSale: GetIndoorSale
) : SingleUseCase<Coupon, ValidateCoupon.Request>(
    executorScheduler, postExecutionScheduler, logger
) {

    /**
     * Every source must succeed before validation. A failure in any of them fails the whole
     * result, except the location (sent as null) and the indoor sale step, whose error becomes an
     * empty code.
     */
    override fun getRawSingle(params: Request): Single<Coupon> {
        // RxJava 2 does not allow null items, so the location is wrapped in Optional, and a failed
        // lookup becomes Optional(null), which location.value then unwraps to null. The zipper's
        // parameters follow the order of the sources, so reordering one without the other would
        // mismatch the values.
        return Single.zip(
            locationController.getLocationAvailable().map { Optional(it) }.onErrorReturnItem(Optional(null)),
            userRepository.getUserSnackbarCine(),
            phoneController.getDevice(),
            userRepository.getUserProfile(),
            authRepository.getDeviceUUID(),
            phoneController.getDeviceBlackBox(),
            getIndoorSale.getSingle(Unit).map { it.code }.onErrorReturnItem("")
        ) { location, cine, device, userProfile, deviceUUID, deviceBlackBox, indoorSaleCode ->
            ValidateCouponParameters(
                cine,
                device,
                location.value,
                userProfile,
                deviceUUID,
                params.coupon,
                deviceBlackBox,
                indoorSaleCode
            )
        }.flatMap {
            // Runs once per subscription, and only after all seven sources have produced the
            // parameters.
            orderRepository.validateCoupon(it)
        }
    }

    /**
     * Being a data class, two requests with the same coupon text compare equal.
     */
    data class Request(val coupon: String)
}
