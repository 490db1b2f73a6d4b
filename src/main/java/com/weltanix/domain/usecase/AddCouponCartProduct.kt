/*
 * Validates a coupon before adding it to the cart, then hands it to the order repository. The
 * user's snackbar cinema comes first: it must offer snackbar or indoor ticket sales, and its id
 * scopes the coupon lookup, the category fetch and the final add. The cart is read twice, once for
 * coupon entries and once for snackbar entries, and both counts feed the ordered limit checks.
 * Accompaniment picks are then checked against the coupon's pick-required accompaniments before
 * the add runs.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.CouponsDataRepository
import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.exception.AccompanimentPickProductNotAllowedException
import com.weltanix.domain.exception.AccompanimentPicksNumberException
import com.weltanix.domain.exception.CouponQuantityLimitExceeded
import com.weltanix.domain.exception.NoUserSnackbarCineException
import com.weltanix.domain.exception.ProductComboQuantityLimitExceeded
import com.weltanix.domain.exception.ProductQuantityLimitExceeded
import com.weltanix.domain.model.CouponCartProduct
import com.weltanix.domain.model.SnackbarCartProduct
import com.weltanix.domain.utility.Logger

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

/**
 * Each failure is reported as an error of the returned Completable rather than thrown, so callers
 * see it through the use case's stream.
 */
class AddCouponCartProduct @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val orderRepository: OrderDataRepository,
    private val couponsRepository: CouponsDataRepository,
    private val userRepository: UserDataRepository
): CompletableUseCase<AddCouponCartProduct.Request>(executorScheduler, postExecutionScheduler, logger){

    /**
     * Wraps the coupon request; a Request rebuilt from the same coupon is passed to addCartProduct
     * once every check passes.
     */
    data class Request(val coupon: CartCouponRequest)

    /**
     * accompaniments holds the ids of picked accompaniment products, one per unit; null counts as
     * zero picks.
     */
    data class CartCouponRequest(val productId: Int,
                                 val quantity: Int,
                                 val accompaniments: List<Int>?)

    /**
     * The calls are nested so that each step runs only after the one before it succeeds; any error
     * skips every later step, including the final add.
     */
    override fun getRawCompletable(params: Request): Completable {

        /**
         * The cinema is fetched once, and its id is reused for every later repository call.
         */
        return userRepository.getUserSnackbarCine()
            .flatMapCompletable {  cine ->
                if (!cine.isSnackbarAvailable && !cine.isIndoorSaleTicketPurchaseAvailable) {
                    // A cinema offering neither snackbar nor indoor ticket purchase rejects the
                    // coupon before any coupon or cart lookup is made.
                    Completable.error(NoUserSnackbarCineException())
                } else {
                    // The coupon is looked up by product id within the cinema; its partnerId and
                    // accompaniments drive the checks below.
                    couponsRepository.getSingleCoupon(GetSingleCoupon.Request(productId = params.coupon.productId, cine.id))
                        .flatMapCompletable { productCoupon ->

                            orderRepository.getCartProducts()
                                .map { cartProducts ->
                                    cartProducts.filterIsInstance<CouponCartProduct>()
                                }.flatMapCompletable { cartCoupons ->
                                    orderRepository.getCartProducts()
                                        .map { cartProducts ->
                                            cartProducts.filterIsInstance<SnackbarCartProduct>()
                                        }.flatMapCompletable { snackbarProduct->

                                    when {
                                            //Checks if the snackbar product and tickets cart limit is 20
                                        cartCoupons.size + params.coupon.quantity + snackbarProduct.size > 20 ->
                                            Completable.error(ProductQuantityLimitExceeded())
                                            //Checks if the coupon limit is only 1
                                        cartCoupons.size + params.coupon.quantity > 1 ->
                                            Completable.error(CouponQuantityLimitExceeded())
                                            //Checks if already exists a coupon from the same partner on the cart
                                        cartCoupons.map {it.partnerId }.contains(productCoupon.partnerId) &&
                                                productCoupon.partnerId != 0 ->
                                            Completable.error(ProductComboQuantityLimitExceeded())
                                        else -> {
                                            // The checks are ordered, so the first one that fails
                                            // decides the error. The cart limit counts entries,
                                            // not their quantities: with 12 snackbar entries, no
                                            // coupons and quantity 9, 0 + 9 + 12 = 21 > 20 fails.
                                            // With an empty cart, quantity 1 passes and quantity 2
                                            // fails the coupon limit.
                                            productCoupon.accompaniments?.let { accompaniments ->
                                                val couponsWithMoreThanOneProduct = accompaniments.filter {
                                                    //Only get coupon accompaniments that require a pick
                                                    it.products.isNotEmpty() && (it.products.size > 1 || it.allowedProductQuantity != 1)
                                                }
                                                //Checks if fewer accompaniments were picked than the coupon requires
                                                if (couponsWithMoreThanOneProduct.size > (params.coupon.accompaniments?.size ?: 0)) {
                                                    // Reached when more accompaniments need a pick than
                                                    // ids were sent: two pick-required accompaniments
                                                    // and one id give 2 > 1. Null picks count as zero,
                                                    // so a coupon with any pick-required accompaniment
                                                    // needs at least one id. The labeled return makes
                                                    // this error the result of the innermost
                                                    // flatMapCompletable, the one over snackbar entries.
                                                    return@flatMapCompletable Completable.error(AccompanimentPicksNumberException())
                                                }
                                                // Each picked id is matched to the first
                                                // pick-required accompaniment that contains it. More
                                                // picks than required pass the count check above and
                                                // are still examined one by one.
                                                params.coupon.accompaniments.orEmpty().forEach { pickedAccompanimentsIds ->
                                                    val accompaniment =
                                                        couponsWithMoreThanOneProduct.firstOrNull { it.products.any { product -> product.id == pickedAccompanimentsIds } }
                                                    // Picked ids that match no product of a pick-required
                                                    // accompaniment are skipped without an error.
                                                    if (accompaniment != null) {
                                                        listOf(pickedAccompanimentsIds).forEach { accompanimentId ->
                                                            //Not applied - when the id is not found among the accepted accompaniment products
                                                            val accompanimentProductSelected =
                                                                accompaniment.products.firstOrNull { accompanimentProduct ->
                                                                    accompanimentProduct.id == accompanimentId
                                                                }
                                                            // A null match returns the not-allowed error from
                                                            // the enclosing flatMapCompletable, so no remaining
                                                            // pick is examined.
                                                            if (accompanimentProductSelected == null) {
                                                                return@flatMapCompletable Completable.error(
                                                                    AccompanimentPickProductNotAllowedException()
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // The coupon category fetch for the cinema must
                                            // complete before the add; only its success matters,
                                            // since its result is not used.
                                            couponsRepository.getCouponsCategory(cine.id)
                                                .flatMapCompletable {
                                                    // Adds a Request rebuilt from the same coupon under
                                                    // the cinema id; this Completable is what the whole
                                                    // chain completes with.
                                                    orderRepository.addCartProduct(Request(params.coupon), cine.id)
                                                }
                                        }
                                        }
                                    }
                                }
                        }
                }
            }
    }
}
