/*
 * Lets a user add one more unit of a cart product, guarded by a snack-availability check and a cap
 * on snack entries. getRawCompletable reads the user's snackbar cinema first, then the cart, and
 * only then calls one of two repository increase methods. Each rejection comes back as a
 * Completable error, not as an exception thrown to the caller.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.datarepository.SnackbarDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.exception.NoUserSnackbarCineException
import com.weltanix.domain.exception.ProductQuantityLimitExceeded
import com.weltanix.domain.model.CouponCartProduct
import com.weltanix.domain.model.SnackbarCartProduct
import com.weltanix.domain.utility.Logger
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class IncreaseSnackbarCartProductQuantity @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val orderRepository: OrderDataRepository,
        private val userRepository: UserDataRepository,
        private val snackbarRepository: SnackbarDataRepository,
        private val getIndoorSale: GetIndoorSale
) : CompletableUseCase<IncreaseSnackbarCartProductQuantity.Request>(executorScheduler, postExecutionScheduler, logger) {

    /**
     * productId alone decides the path: its number of decimal digits, not a separate flag, selects
     * coupon or snack handling.
     */
    data class Request(val productId: Int)

    /**
     * Either availability flag is enough to go on. With both false the result is
     * NoUserSnackbarCineException and the cart is never read.
     */
    override fun getRawCompletable(params: Request): Completable =
        userRepository
                .getUserSnackbarCine()
                .flatMapCompletable {userSnackbarCine ->
                    if(userSnackbarCine.isSnackbarAvailable || userSnackbarCine.isIndoorSaleTicketPurchaseAvailable) {
                        orderRepository.getCartProducts()
                                .map { cp -> cp.filterIsInstance<SnackbarCartProduct>() }
                                .flatMapCompletable { snackItems ->
                                    orderRepository.getCartProducts().map { cp -> cp.filterIsInstance<CouponCartProduct>() }
                                            .flatMapCompletable { couponItems  ->
                                                // Nine-digit product ids are coupon products and skip the cart limit
                                                if (snackItems.size < 20 || params.productId.toString().length == 9)  {
                                                    // Example: productId 123456789 has nine digits, so
                                                    // it reaches the coupon increase even with 20 or
                                                    // more snack entries, while 12345 takes the snack
                                                    // path.
                                                    if (params.productId.toString().length == 9) {
                                                        orderRepository.increaseCouponCartProductQuantity(params.productId)
                                                    } else {
                                                        orderRepository.increaseSnackbarCartProductQuantity(params.productId)
                                                    }
                                                } else {
                                                    // The cap counts SnackbarCartProduct entries in the
                                                    // list, not summed quantities: 19 entries still pass
                                                    // and 20 fail here.
                                                    Completable.error(ProductQuantityLimitExceeded())
                                                }
                                            }
                                }
                    } else {
                        Completable.error(NoUserSnackbarCineException())
                    }
                }
}
