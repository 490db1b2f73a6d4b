package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.datarepository.ClubPointsDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.ClubPointsEligible
import com.weltanix.domain.model.Coupon
import com.weltanix.domain.model.CouponType
import com.weltanix.domain.model.OrderCartProductsParameters
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetClubPointsForCart @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val phoneController: PhoneInformationDeviceController,
    private val userRepository: UserDataRepository,
    private val clubPointsRepository: ClubPointsDataRepository,
    private val authRepository: AuthDataRepository
) : SingleUseCase<ClubPointsEligible, GetClubPointsForCart.Request>(
    executorScheduler, postExecutionScheduler, logger
) {

    override fun getRawSingle(params: Request): Single<ClubPointsEligible> {

        // zip waits for all five sources, and if any one of them fails, the whole Single fails and
        // the points are never requested. The parameters carry a null location, an empty indoor
        // sale code and a blank PRODUCT coupon flagged false, so this request adds no coupon data of its
        // own.
        return Single.zip(
            userRepository.getUserSnackbarCine(),
            phoneController.getDevice(),
            phoneController.getDeviceBlackBox(),
            userRepository.getUserProfile(),
            authRepository.getDeviceUUID(),
            { cine, device, deviceBlackBox, userProfile, deviceUUID ->
                OrderCartProductsParameters(
                    cine = cine, device = device, location = null,
                    deviceBlackBox = deviceBlackBox, userProfile = userProfile, deviceUUID =
                    deviceUUID, indoorSaleCode = "", coupon = Coupon("", "", "", "", CouponType.PRODUCT, false)
                )
            }).flatMap {
            // The request values are forwarded in this order. Both remove flags are Boolean, so
            // swapping them would still compile.
            clubPointsRepository.getPointsForCart(
                it,
                params.points,
                params.updateCart,
                params.removeCouponTicket,
                params.removeCouponSnack
            )
        }

    }

    /**
     * Only updateCart has a default (false), so every caller must set the other three.
     */
    data class Request(
        val points: Double,
        val updateCart: Boolean = false,
        val removeCouponTicket: Boolean,
        val removeCouponSnack: Boolean
    )
}
