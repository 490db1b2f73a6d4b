/*
 * Adds one more unit of a snack already in the cart and revalidates the cart against a coupon
 * code. It runs the same availability check as the plain increase, then counts snack and coupon
 * entries. Next it loads the cart without coupon entries, appends a copy of the chosen snack,
 * gathers device, user and location data into ValidateCouponParameters, and hands the whole list
 * to updateSnacksWithCoupon. Each step runs inside the previous flatMapCompletable, so nothing
 * later starts until the earlier source succeeds, and any error ends the chain.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.exception.NoUserSnackbarCineException
import com.weltanix.domain.exception.ProductQuantityLimitExceeded
import com.weltanix.domain.model.CartProduct
import com.weltanix.domain.model.CouponCartProduct
import com.weltanix.domain.model.Device
import com.weltanix.domain.model.Location
import com.weltanix.domain.model.SnackbarCartProduct
import com.weltanix.domain.model.UserProfile
import com.weltanix.domain.model.ValidateCouponParameters
import com.weltanix.domain.utility.Logger
import com.weltanix.domain.utility.Optional
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.Function6
import java.util.UUID
import javax.inject.Inject

class IncreaseSnackbarCartProductQuantityWithCoupon @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val orderRepository: OrderDataRepository,
        private val userRepository: UserDataRepository,
        private val getIndoorSale: GetIndoorSale,
        private val phoneController: PhoneInformationDeviceController,
        private val locationController: UserLocationDeviceController,
        private val authRepository: AuthDataRepository
) : CompletableUseCase<IncreaseSnackbarCartProductQuantityWithCoupon.Request>(executorScheduler, postExecutionScheduler, logger) {

    /**
     * couponCode goes unchanged into ValidateCouponParameters. productId must match a
     * SnackbarCartProduct already in the cart, since no new product is built from it.
     */
    data class Request(val productId: Int, val couponCode: String)

    /**
     * The result completes only after updateSnacksWithCoupon completes. Nothing in this method
     * writes to the cart except that call, since updatedItemsList is a new local list.
     */
    override fun getRawCompletable(params: Request): Completable =
        userRepository
                .getUserSnackbarCine()
                .flatMapCompletable { userSnackbarCine ->
                    if(userSnackbarCine.isSnackbarAvailable || userSnackbarCine.isIndoorSaleTicketPurchaseAvailable) {
                        // The cart is read twice, once per product type, and the limit adds both
                        // counts plus the entry being added. So coupon entries take room from the
                        // same cap of 20: 12 snacks and 7 coupons give 12 + 7 + 1 = 20 and pass,
                        // while 13 and 7 give 21 and fail. Unlike the plain increase, nine-digit
                        // ids get no exemption.
                        orderRepository.getCartProducts()
                                .map { cp -> cp.filterIsInstance<SnackbarCartProduct>() }
                                .flatMapCompletable { snackItems ->
                                    orderRepository.getCartProducts().map { cp -> cp.filterIsInstance<CouponCartProduct>() }
                                            .flatMapCompletable { couponItems ->
                                                if (snackItems.size + couponItems.size + 1 <= 20) {
                                                    // The list sent for validation is built from the
                                                    // coupon-free cart, so the coupon entries counted
                                                    // above are not in updatedItemsList. Raising the
                                                    // quantity here means appending one more entry, not
                                                    // changing a count field.
                                                    orderRepository.getCartWithoutCoupon()
                                                            .flatMapCompletable { cartWithoutCoupon ->
                                                                val updatedItemsList = mutableListOf<CartProduct>()
                                                                // Copying first keeps the existing entries in their
                                                                // original order, and the new entry always comes
                                                                // last.
                                                                cartWithoutCoupon.forEach { cp ->
                                                                    updatedItemsList.add(cp)
                                                                }
                                                                // first throws if no snack with this productId is in
                                                                // the cart, so the use case fails. The
                                                                // appended copy keeps every field except its id,
                                                                // which is a fresh random UUID so the entry stays
                                                                // distinct.
                                                                cartWithoutCoupon.first { cp ->
                                                                    cp is SnackbarCartProduct && cp.productId == params.productId
                                                                }.let { cartItem ->
                                                                    with(cartItem as SnackbarCartProduct) {
                                                                        // The arguments are positional, so their order must
                                                                        // follow the SnackbarCartProduct constructor. Adding
                                                                        // or reordering a constructor parameter shifts every
                                                                        // value after it, and neighbours of the same type
                                                                        // would still compile.
                                                                        updatedItemsList.add(SnackbarCartProduct(
                                                                                UUID.randomUUID().toString(),
                                                                                productId,
                                                                                name,
                                                                                imageURL,
                                                                                description,
                                                                                price,
                                                                                bannerURL,
                                                                                convenienceFee,
                                                                                accompaniments,
                                                                                partnerId,
                                                                                snackSpecialCondition,
                                                                                snackVoucher,
                                                                                exclusiveSuggestedProductsIds,
                                                                                indoorDiscount,
                                                                                categoryType,
                                                                                isPrime,
                                                                                categoryName,
                                                                                priceAPP,
                                                                                showDiscountAPP,
                                                                                discounts,
                                                                                movieId,
                                                                                snackCategoryVisibility,
                                                                                tipoCategoria
                                                                        ))
                                                                    }
                                                                }
                                                                // A location failure becomes null, and an
                                                                // indoor-sale failure becomes an empty code. A
                                                                // failure of any other source fails the zip, and
                                                                // that failure, or a failed updateSnacksWithCoupon,
                                                                // fails the use case.
                                                                Single.zip(
                                                                        locationController.getLocationAvailable().map { Optional(it) }.onErrorReturnItem(Optional(null)),
                                                                        phoneController.getDevice(),
                                                                        userRepository.getUserProfile(),
                                                                        authRepository.getDeviceUUID(),
                                                                        phoneController.getDeviceBlackBox(),
                                                                        getIndoorSale.getSingle(Unit).map { it.code }.onErrorReturnItem(""),
                                                                        Function6<Optional<Location>, Device,
                                                                                UserProfile, String, String, String,
                                                                                ValidateCouponParameters> {
                                                                            // The lambda parameters follow the zip's source
                                                                            // order, and three of them are Strings. Swapping
                                                                            // getDeviceUUID, getDeviceBlackBox or the
                                                                            // indoor-sale source would still compile but mix up
                                                                            // the values. location.value is null when the
                                                                            // location lookup failed, and userSnackbarCine comes
                                                                            // from the first step of the chain.
                                                                            location, device, userProfile, deviceUUID,
                                                                            deviceBlackBox, indoorSaleCode ->
                                                                            ValidateCouponParameters(
                                                                                    userSnackbarCine, device, location.value, userProfile,
                                                                                    deviceUUID, params.couponCode, deviceBlackBox, indoorSaleCode)
                                                                        }
                                                                )
                                                                        .flatMapCompletable { validateCouponParams ->
                                                                            orderRepository.updateSnacksWithCoupon(updatedItemsList, validateCouponParams)
                                                                        }
                                                            }
                                                } else {
                                                    // This error is raised before the coupon-free cart
                                                    // or any device data is fetched, so a full cart
                                                    // triggers no validation call.
                                                    Completable.error(ProductQuantityLimitExceeded())
                                                }
                                            }
                                }
                    } else {
                        // With neither availability flag set, the use case fails here before the
                        // cart or any device data is read.
                        Completable.error(NoUserSnackbarCineException())
                    }
                }
}
