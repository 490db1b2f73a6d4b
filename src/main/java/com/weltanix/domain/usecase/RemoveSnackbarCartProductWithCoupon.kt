/*
 * Removes snack entries from the cart and rebuilds the rest of the cart so the coupon can be
 * validated again. It reads the cart through getCartWithoutCoupon and decides which snacks go,
 * including exclusive suggestions of products removed in full, and which coupon entries stay. It
 * then gathers user, location, device, profile, UUID, black box and indoor sale data into
 * ValidateCouponParameters. The new cart is saved with those parameters, then the content type
 * check runs, and only on success is the snack quantity change emitted.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.CartProduct
import com.weltanix.domain.model.CouponCartProduct
import com.weltanix.domain.model.SnackbarCartProduct
import com.weltanix.domain.model.TicketCartProduct
import com.weltanix.domain.model.ValidateCouponParameters
import com.weltanix.domain.utility.Logger
import com.weltanix.domain.utility.Optional
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class RemoveSnackbarCartProductWithCoupon @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val orderRepository: OrderDataRepository,
    private val userRepository: UserDataRepository,
    private val getIndoorSale: GetIndoorSale,
    private val phoneController: PhoneInformationDeviceController,
    private val locationController: UserLocationDeviceController,
    private val authRepository: AuthDataRepository,
) :
    CompletableUseCase<RemoveSnackbarCartProductWithCoupon.Request>(
        executorScheduler,
        postExecutionScheduler,
        logger
    ) {

    override fun getRawCompletable(params: Request): Completable {
        return orderRepository.getCartWithoutCoupon().flatMapCompletable { cart ->
            val snacks = cart.filterIsInstance<SnackbarCartProduct>()
            val coupons = cart.filterIsInstance<CouponCartProduct>()
            // Entries are matched by their own id, so units of one product are removed only when
            // each unit's id is listed.
            val removedSnacks = snacks.filter {
                params.ids.contains(it.id)
            }
            val removedCoupons = coupons.filter {
                params.ids.contains(it.description)
            }
            // Snacks whose every unit of the same product is being removed
            val newSnacks = removedSnacks.filter {
                // For example, if product P has three entries in the cart and two are listed, the
                // counts are 2 and 3, so P and its suggestions stay. If all three are listed, the
                // counts are equal.
                removedSnacks.count { rs -> rs.productId == it.productId } ==
                        snacks.count { s -> s.productId == it.productId }
            }
            // Exclusive suggested products of those snacks are removed along with them
            val newSnacksSuggest = newSnacks.flatMap {
                snacks.filter { s ->
                    it.exclusiveSuggestedProductsIds.contains(s.productId)
                }
            }.distinctBy { it.id }
            // The suggested entries' ids are added to the requested ones. The distinctBy above
            // keeps one copy when several removed snacks point at the same suggestion.
            val newIds = params.ids + newSnacksSuggest.map { it.id }
            val newCart = mutableListOf<CartProduct>()
            var lastCountCoupon = 0
            // The cart is walked in its original order, so kept entries keep their relative
            // positions. Tickets are always kept.
            cart.forEach { cartProduct ->
                when (cartProduct) {
                    is TicketCartProduct -> {
                        newCart.add(cartProduct)
                    }
                    is SnackbarCartProduct -> {
                        if (!newIds.contains(cartProduct.id)) newCart.add(cartProduct)
                    }
                    is CouponCartProduct -> {
                        // Unless removing all snacks, only one of several matching coupons is dropped
                        when {
                            !newIds.contains(cartProduct.description) -> newCart.add(cartProduct)
                            // lastCountCoupon keeps all but the last matching coupon. With three
                            // matches and isRemoveAllSnack false, the first two pass (0<2, 1<2)
                            // and the third is dropped. With one match, or with isRemoveAllSnack
                            // true, each matching coupon is dropped.
                            removedCoupons.size > 1 &&
                                    lastCountCoupon < removedCoupons.size - 1 &&
                                    !params.isRemoveAllSnack -> {
                                newCart.add(cartProduct)
                                lastCountCoupon++
                            }
                        }
                    }
                }
            }
            // Any source that fails makes the removal fail, except the location, which falls back
            // to a null value, and the indoor sale lookup, which falls back to an empty code.
            val getValidateCouponParameters = Single.zip(
                userRepository.getUserSnackbarCine(),
                locationController.getLocationAvailable()
                    .map { Optional(it) }.onErrorReturnItem(Optional(null)),
                phoneController.getDevice(),
                userRepository.getUserProfile(),
                authRepository.getDeviceUUID(),
                phoneController.getDeviceBlackBox(),
                getIndoorSale.getSingle(Unit)
                    .map { it.code }
                    .onErrorReturnItem(""),
            ) { cine, location, device, profile, deviceUUID, deviceBlackBox, indoorSaleCode ->
                val parameters = ValidateCouponParameters(
                    cine = cine,
                    device = device,
                    location = location.value,
                    userProfile = profile,
                    deviceUUID = deviceUUID,
                    coupon = params.couponCode,
                    deviceBlackBox = deviceBlackBox,
                    indoorSaleCode = indoorSaleCode,
                )
                parameters
            }
            // The cart is written only once all parameters are collected, and
            // checkCartContentTypeAndEmit runs only after that update completes.
            getValidateCouponParameters.flatMapCompletable {
                orderRepository.updateSnacksWithCoupon(
                    newCart,
                    it
                )
            }.andThen(
                orderRepository.checkCartContentTypeAndEmit(),
            ).doOnComplete {
                // This runs only on successful completion, so a failed update or check emits no
                // quantity change.
                orderRepository.emitCartSnacksQuantityChange()
            }
        }
    }

    /**
     * couponCode becomes the coupon in the validation parameters, and isRemoveAllSnack only
     * changes which matching coupons are kept.
     */
    data class Request(
        val ids: List<String>,
        val couponCode: String,
        val isRemoveAllSnack: Boolean,
    )
}
