/*
 * Validates one or more requested snack products and, if every product passes, adds them to the
 * cart along with coupon validation data. The flow starts from the user's snackbar cinema and
 * checks that snack or indoor-sale buying is available. It then loads the current snack cart and
 * coupon items and runs one validation Completable per requested product, in order: cart size
 * limit, partner combo rules and accompaniment picks. After all validations complete, it zips
 * categories, device, location, profile, UUID, indoor-sale code, cart coupon and cart into
 * ValidateCouponParameters and calls addCartProductWithCoupon. The flags hasSnackElo, partnerSnack
 * and partnerSnackInCart live on the instance, are reset for each cinema emission and stay shared
 * across the validations of one request.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.datarepository.SnackbarDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.exception.AccompanimentPickProductNotAllowedException
import com.weltanix.domain.exception.AccompanimentPickProductsQuantityException
import com.weltanix.domain.exception.AccompanimentPicksNumberException
import com.weltanix.domain.exception.NoUserSnackbarCineException
import com.weltanix.domain.exception.ProductAccompanimentNotFoundException
import com.weltanix.domain.exception.ProductComboQuantityLimitExceeded
import com.weltanix.domain.exception.ProductQuantityLimitExceeded
import com.weltanix.domain.model.Coupon
import com.weltanix.domain.model.CouponCartProduct
import com.weltanix.domain.model.CouponType
import com.weltanix.domain.model.SnackbarCartProduct
import com.weltanix.domain.model.ValidateCouponParameters
import com.weltanix.domain.utility.Logger
import com.weltanix.domain.utility.Optional
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

/**
 * Takes two Scheduler instances and a Logger for the CompletableUseCase base; every other
 * dependency is used only inside getRawCompletable.
 */
class AddSnackbarCartProductWithCoupon @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val orderRepository: OrderDataRepository,
    private val snackbarRepository: SnackbarDataRepository,
    private val userRepository: UserDataRepository,
    private val getIndoorSale: GetIndoorSale,
    private val hasSnackEloInCart: HasSnackEloInCart,
    private val getHasSnackInCart: GetHasSnackInCart,
    private val phoneController: PhoneInformationDeviceController,
    private val locationController: UserLocationDeviceController,
    private val authRepository: AuthDataRepository
) : CompletableUseCase<AddSnackbarCartProductWithCoupon.Request>(
    executorScheduler,
    postExecutionScheduler,
    logger
) {

    /**
     * Instance state, reset at the start of each call and set during that call's checks.
     */
    private var hasSnackElo = false
    /**
     * Partner id of the requested product, with null read as 0; it is only written inside the cart
     * loop.
     */
    private var partnerSnack = 0
    /**
     * Partner id of the cart item the loop is comparing, with null read as 0; after the loop it
     * holds the last cart item's partner.
     */
    private var partnerSnackInCart = 0

    /**
     * Builds one lazy chain: the repository streams are only subscribed when the returned
     * Completable is, and any error without a fallback below ends the chain with that error.
     */
    override fun getRawCompletable(params: Request): Completable {

        return userRepository.getUserSnackbarCine()
            .flatMapCompletable { cine ->
                hasSnackElo = false
                // Resetting here rather than at declaration clears values left by an earlier call
                // on the same instance.
                partnerSnack = 0
                partnerSnackInCart = 0
                // Built here but only subscribed after the availability check passes. Its result
                // seeds hasSnackElo, and any error is swallowed, so the flag stays false and the
                // chain goes on.
                val hasSnackInCartLookup = getHasSnackInCart.getSingle(Unit)
                    .doOnSuccess {
                        hasSnackElo = it
                    }
                    .doOnError {
                    }.ignoreElement().onErrorComplete()
                // Either flag is enough to go on; with both false the chain fails at once and no
                // cart or product lookup happens.
                if (!cine.isSnackbarAvailable && !cine.isIndoorSaleTicketPurchaseAvailable) {
                    Completable.error(NoUserSnackbarCineException())
                } else {
                    // The indoor-sale code is fetched after the snack lookup completes; if that
                    // fetch fails, an empty code is passed to getProduct instead of failing the
                    // chain.
                    hasSnackInCartLookup.andThen(getIndoorSale.getSingle(Unit)
                        .map { it.code }
                        .onErrorReturnItem("")
                        .flatMapCompletable { indoorSale ->
                            orderRepository.getCartWithoutCoupon().map {
                                // Only SnackbarCartProduct entries count toward the limit and the
                                // partner checks; other cart entries are dropped here.
                                it.filterIsInstance<SnackbarCartProduct>()
                            }.flatMapCompletable { snackbarCartProductList ->
                                orderRepository.getCartProducts()
                                    .map { cartProducts ->
                                        cartProducts.filterIsInstance<CouponCartProduct>()
                                    }
                                    .flatMapCompletable { couponCartProductList ->
                                        val innerEntriesList = mutableListOf<CartProductRequest>()
                                        // Each product's validation is created here but not
                                        // subscribed until the concat below, so the checks run
                                        // later, one product after another, in request order.
                                        val validationList = mutableListOf<Completable>()
                                        params.productList.forEach { cartProductRequest ->

                                            snackbarRepository.getProduct(
                                                productId = cartProductRequest.productId,
                                                cineId = cine.id,
                                                indoorSaleCode = indoorSale,
                                                isPrime = cartProductRequest.isPrime
                                            )
                                                .flatMapCompletable { product ->
                                                    // The cart holds at most 20 items, coupon products included
                                                    if ((snackbarCartProductList.size + params.productList.sumOf { it.quantity } + couponCartProductList.size) > 20) {
                                                        // Cart items count once each whatever their
                                                        // quantity, while requested items count by quantity,
                                                        // and every product repeats this check with the same
                                                        // total. Example: 15 snack items, requested
                                                        // quantities 3 and 2 and one coupon item give 21,
                                                        // which fails; a total of exactly 20 passes.
                                                        return@flatMapCompletable Completable.error(
                                                            ProductQuantityLimitExceeded()
                                                        )
                                                    }

                                                    // Compares the requested product with each snack
                                                    // already in the cart; hasSnackElo can only go from
                                                    // false to true here, never back.
                                                    for (productCart in snackbarCartProductList) {
                                                        // A missing partner id counts as partner 0.
                                                        // With an empty cart the loop body never runs, so
                                                        // both partner fields keep their starting value
                                                        // of 0.
                                                        partnerSnackInCart = productCart.partnerId ?: 0
                                                        partnerSnack = product.partnerId ?: 0

                                                        // Applies only to categories 126, 84 and 89; for any
                                                        // other category no branch runs and the loop only
                                                        // updates the partner fields. Example: category 84,
                                                        // cart item partner 3 and product partner 3 take
                                                        // this branch and set hasSnackElo, which rejects the
                                                        // product below.
                                                        if ((params.categoryId == 126 || params.categoryId == 84 || params.categoryId == 89) &&
                                                            (partnerSnackInCart != 7 && (partnerSnack != 7 || !hasSnackElo))
                                                        ) {
                                                            if (partnerSnackInCart == 3 && partnerSnack == 3) {
                                                                hasSnackElo = true
                                                            }
                                                        } else if ((params.categoryId == 126 || params.categoryId == 84 || params.categoryId == 89)) {
                                                            // Reached for those categories when the cart item's
                                                            // partner is 7, or when the product's partner is 7
                                                            // and hasSnackElo is already true. A
                                                            // case-insensitive match on the listed name
                                                            // substrings then sets the flag.
                                                            if (productCart.name.lowercase().contains("bradesco") ||
                                                                productCart.name.lowercase()
                                                                    .contains("elo") ||
                                                                productCart.name.lowercase()
                                                                    .contains("pipoca caramelo")
                                                            ) {
                                                                hasSnackElo = true
                                                            }
                                                        } else if ((params.categoryId == 126 || params.categoryId == 84 || params.categoryId == 89)) {
                                                            hasSnackEloInCart.getCompletable(
                                                                HasSnackEloInCart.Request(
                                                                    true
                                                                )
                                                            ).subscribe()
                                                            partnerSnackInCart = 3
                                                            partnerSnack = 3
                                                            if (productCart.name.lowercase().contains("bradesco") ||
                                                                productCart.name.lowercase()
                                                                    .contains("elo") ||
                                                                productCart.name.lowercase()
                                                                    .contains("pipoca caramelo")
                                                            ) {
                                                                hasSnackElo = true
                                                            }
                                                        }
                                                    }

                                                    // Set either by the cart lookup before the loop or
                                                    // by the loop itself. A true value rejects this
                                                    // product, and the concat then stops before later
                                                    // products run.
                                                    if (hasSnackElo) {
                                                        return@flatMapCompletable Completable.error(ProductComboQuantityLimitExceeded())
                                                    }

                                                    // Each element is that cart item's partner. The
                                                    // contains check below is true when any cart item
                                                    // has the requested partner.
                                                    val partnerCart =
                                                        snackbarCartProductList.map {
                                                            it.partnerId ?: 0
                                                        }

                                                    if (partnerCart.contains(partnerSnack)) {
                                                        if (product.partnerId != null && product.partnerId == 0) {

                                                        } else {
                                                            if (partnerSnackInCart == 7 && partnerSnack == 7 && hasSnackElo)
                                                                return@flatMapCompletable Completable.error(
                                                                    ProductComboQuantityLimitExceeded()
                                                                )

                                                            if (partnerSnackInCart == 3 && partnerSnack == 3 && hasSnackElo)
                                                                return@flatMapCompletable Completable.error(
                                                                    ProductComboQuantityLimitExceeded()
                                                                )
                                                        }
                                                    }

                                                    // May be null; the checks below read a null list as
                                                    // zero picks and skip the per-group loop.
                                                    val requestAccompanimentList =
                                                        cartProductRequest.accompaniments

                                                    // A product with no accompaniment list skips all
                                                    // pick checks, whatever the request sends.
                                                    product.accompaniments?.let { productAccompanimentList ->
                                                        productAccompanimentList.filter {
                                                            // Keeps groups that need a choice and leaves out
                                                            // empty groups and groups with one product and
                                                            // allowed quantity 1. Example: groups of sizes 1
                                                            // (allowed 1), 3 (allowed 1) and 1 (allowed 2) leave
                                                            // two.
                                                            it.products.isNotEmpty() &&
                                                                    (it.products.size > 1 || it.allowedProductQuantity != 1)
                                                        }.let { filteredAccompanimentList ->
                                                            if (filteredAccompanimentList.size > (requestAccompanimentList?.size
                                                                    ?: 0)
                                                                && (product.partnerId == null || product.partnerId == 0)
                                                            ) {
                                                                // Only products with no partner or partner 0 must
                                                                // send as many accompaniments as there are filtered
                                                                // groups. With two such groups and one requested
                                                                // accompaniment this fails; a partner product is not
                                                                // held to the count.
                                                                return@flatMapCompletable Completable.error(
                                                                    AccompanimentPicksNumberException()
                                                                )
                                                            }

                                                            // Each requested accompaniment must match one of
                                                            // the product's groups by id, including a group
                                                            // that needs no pick.
                                                            requestAccompanimentList?.forEach { requestAccompaniment ->

                                                                productAccompanimentList.firstOrNull {
                                                                    // Lookup runs against the full, unfiltered group
                                                                    // list; an id that matches no group ends the
                                                                    // validation through the elvis branch below.
                                                                    it.id == requestAccompaniment.id
                                                                }
                                                                    ?.let { dbAccompaniment ->
                                                                        requestAccompaniment.products.map { it.id }
                                                                            .forEach { productPick ->
                                                                                if (dbAccompaniment.products.firstOrNull { product ->
                                                                                        product.id == productPick
                                                                                    } == null) {
                                                                                    // Each picked product id must belong to the matched
                                                                                    // group.
                                                                                    return@flatMapCompletable Completable.error(
                                                                                        AccompanimentPickProductNotAllowedException()
                                                                                    )
                                                                                }
                                                                                // Sums every pick in the group, so the sum is
                                                                                // recomputed for each pick with the same result.
                                                                                val quantity =
                                                                                    requestAccompaniment.products.map { it.quantity }
                                                                                        .sum()
                                                                                // The total must equal the group's allowed quantity
                                                                                // times the requested product quantity. Example:
                                                                                // allowed 2 and quantity 3 need picks summing to
                                                                                // exactly 6, and 5 or 7 fails. A group sent with no
                                                                                // picks skips both checks.
                                                                                if (quantity !=
                                                                                    (dbAccompaniment.allowedProductQuantity * cartProductRequest.quantity)
                                                                                ) {
                                                                                    return@flatMapCompletable Completable.error(
                                                                                        AccompanimentPickProductsQuantityException()
                                                                                    )
                                                                                }
                                                                            }
                                                                    }
                                                                    ?: return@flatMapCompletable Completable.error(
                                                                        ProductAccompanimentNotFoundException()
                                                                    )
                                                            }
                                                        }
                                                    }
                                                    // Reached only when every check passed for this
                                                    // product.
                                                    Completable.complete()
                                                }.also { validationList.add(it) }
                                            innerEntriesList.add(cartProductRequest)
                                        }
                                        // concat subscribes the validations one at a time and
                                        // stops at the first error, so the zip and the cart update
                                        // run only when every product passed. first() throws on an
                                        // empty productList, and flatMapCompletable turns that
                                        // into an error of the chain.
                                        Completable.concat(validationList).andThen(Single.zip(
                                            snackbarRepository.getProductCategories(
                                                cineId = cine.id,
                                                indoorSaleCode = indoorSale,
                                                isPrime = params.productList.first().isPrime
                                            ),
                                            locationController.getLocationAvailable()
                                                .map { Optional(it) }
                                                .onErrorReturnItem(
                                                    Optional(null)
                                                ),
                                            phoneController.getDevice(),
                                            userRepository.getUserProfile(),
                                            authRepository.getDeviceUUID(),
                                            phoneController.getDeviceBlackBox(),
                                            getIndoorSale.getSingle(Unit).map {
                                                // Fetched again rather than reusing the earlier
                                                // code. Only location, this code and the cart coupon
                                                // have fallbacks: a missing location becomes an
                                                // Optional holding null, and a failed coupon lookup
                                                // passes the fallback coupon's code. An error from
                                                // categories, device, profile, UUID, black box or
                                                // cart fails the chain.
                                                it.code
                                            }.onErrorReturnItem(""),
                                            orderRepository.getCartCoupon()
                                                .onErrorReturnItem(
                                                    Coupon(
                                                        code = "",
                                                        message = "",
                                                        discountDescription = "",
                                                        remainingDiscount = "",
                                                        type = CouponType.SNACK,
                                                        status = false
                                                    )
                                                ),
                                            orderRepository.getCartWithoutCoupon()
                                        ) { productCategoryList, location, device, userProfile, deviceUUID, deviceBlackBox, indoorSale, coupon, cartWithoutCoupon ->
                                            val param = ValidateCouponParameters(
                                                cine = cine,
                                                device = device,
                                                location = location.value,
                                                userProfile = userProfile,
                                                deviceUUID = deviceUUID,
                                                coupon = coupon.code,
                                                deviceBlackBox = deviceBlackBox,
                                                indoorSaleCode = indoorSale
                                            )
                                            // Packs the categories, the coupon parameters and the
                                            // cart, which is read here after all validations
                                            // rather than reusing the list read at the start.
                                            return@zip Triple(
                                                first = productCategoryList,
                                                second = param,
                                                third = cartWithoutCoupon
                                            )
                                        }).flatMapCompletable {
                                            // Destructures the Triple in order: categories, coupon
                                            // parameters, cart without coupon.
                                            val(productList, parameter, cartWithoutCouponFiltered) = it
                                            // Passes the request's products as given.
                                            // tipoCategoria takes the first product's value only
                                            // when that value is 30 and otherwise the request's
                                            // value; a null product value is not 30, so the
                                            // request's value is used.
                                            orderRepository.addCartProductWithCoupon(
                                                snackbarProductList = params.productList,
                                                cineId = cine.id,
                                                categoryName = params.categoryName,
                                                productCategoryList = productList,
                                                validateCouponParameters = parameter,
                                                cartWithoutCoupon = cartWithoutCouponFiltered,
                                                categoryMovieId = params.categoryMovieId,
                                                categoryVisibility = params.categoryVisibility,
                                                tipoCategoria = if (params.productList.first().tipoCategoria != 30) params.tipoCategoria else params.productList.first().tipoCategoria
                                            )
                                        }
                                    }
                            }
                        })
                }
            }
    }

    /**
     * categoryId decides whether the partner rules run (126, 84 or 89). categoryName,
     * categoryMovieId and categoryVisibility go straight to the cart update, and tipoCategoria is
     * the fallback used there.
     */
    data class Request(
        val productList: List<CartProductRequest>,
        val categoryId: Int,
        val categoryName: String? = null,
        val categoryMovieId: Int? = null,
        val categoryVisibility: Boolean? = null,
        val tipoCategoria: Int? = null
    )

    /**
     * quantity counts toward the 20-item limit and multiplies each group's allowed pick quantity.
     * productId and isPrime select the product to validate, and the first entry's isPrime also
     * selects the category list.
     */
    data class CartProductRequest(
        val productId: Int,
        val quantity: Int,
        val accompaniments: MutableList<CartProductAccompanimentRequest>?,
        val isPrime: Boolean,
        val snackVoucher: SnackVoucherRequest? = null,
        val exclusiveSuggestedProductsIds: List<Int>? = null,
        val tipoCategoria: Int? = null,
        val categoryId: Int? = null
    )

    data class SnackVoucherRequest(
        val partner: Int,
        val voucher: String
    )

    /**
     * id must match one of the product's accompaniment groups; products holds the picks whose
     * quantities must add up to the group's allowed quantity times the product quantity.
     */
    data class CartProductAccompanimentRequest(
        val id: Int,
        val products: MutableList<CartAccompanimentProductRequest>
    )

    /**
     * id must be a product of the matched group; quantity is summed across all picks of that
     * group.
     */
    data class CartAccompanimentProductRequest(
        val id: Int,
        val quantity: Int
    )
}
