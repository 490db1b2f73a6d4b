/*
 * Validates one snack product and adds it to the user's cart as an RxJava Completable, failing
 * with a domain exception when a rule is broken. The chain loads the user's snackbar cinema,
 * checks that snack or indoor-sale ticket buying is available, runs a has-snack-in-cart lookup and
 * resolves the indoor sale code. Request.isCatalog then picks one of two paths. The catalog path
 * adds the product directly. The other path fetches the product and the cart, checks the item
 * limit, prime mixing, partner combinations and accompaniments, and then looks up category data
 * for addCartProduct. Four private fields carry flags between these stages.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.datarepository.SnackbarDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.exception.AccompanimentPickProductNotAllowedException
import com.weltanix.domain.exception.AccompanimentPickProductsQuantityException
import com.weltanix.domain.exception.NoUserSnackbarCineException
import com.weltanix.domain.exception.PrimeSnackWithRegularSnackBarNotAllowed
import com.weltanix.domain.exception.ProductAccompanimentNotFoundException
import com.weltanix.domain.exception.ProductComboQuantityLimitExceeded
import com.weltanix.domain.exception.ProductQuantityLimitExceeded
import com.weltanix.domain.model.CouponCartProduct
import com.weltanix.domain.model.Product
import com.weltanix.domain.model.SnackbarCartProduct
import com.weltanix.domain.utility.Logger
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

/**
 * Built by injection with the two schedulers and the logger handed to CompletableUseCase. It reads
 * and writes the cart only through the order, snackbar and user repositories and the four helper
 * use cases.
 */
class AddSnackbarCartProduct @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val orderRepository: OrderDataRepository,
    private val snackbarRepository: SnackbarDataRepository,
    private val userRepository: UserDataRepository,
    private val getIndoorSale: GetIndoorSale,
    private val hasSnackEloInCart: HasSnackEloInCart,
    private val getHasSnackInCart: GetHasSnackInCart,
    private val primeSession: PrimeSession
) : CompletableUseCase<AddSnackbarCartProduct.Request>(
    executorScheduler,
    postExecutionScheduler,
    logger
) {

    /**
     * These flags live on the instance, not in the chain. They are written inside Rx callbacks of
     * one run and read by later callbacks of that same run.
     */
    private var hasSnackClubAnniversary = false
    private var hasSnackElo = false
    private var partnerSnack = 0
    private var partnerSnackInCart = 0

    /**
     * Every rejection ends the returned Completable with an error instead of throwing. An error
     * from any repository call passes through to the subscriber as well.
     */
    override fun getRawCompletable(params: Request): Completable {

        // The cinema from this call provides cine.id for every later repository call, and its
        // availability flags gate the whole add.
        val completable = userRepository.getUserSnackbarCine()
            .flatMapCompletable { cine ->
                hasSnackClubAnniversary = false
                // All four flags are cleared at the start of each run. Without this, a true flag
                // left by an earlier call would reject the next product with
                // ProductComboQuantityLimitExceeded.
                hasSnackElo = false
                partnerSnack = 0
                partnerSnackInCart = 0

                // The lookup is lazy and runs only when andThen subscribes to it, after the
                // availability check. Its result seeds hasSnackElo, and a failed lookup is
                // swallowed and leaves hasSnackElo false.
                val hasSnackInCartLookup = getHasSnackInCart.getSingle(Unit)
                    .doOnSuccess { hasSnackElo = it }
                    .doOnError { }
                    .ignoreElement()
                    .onErrorComplete()

                // The add is refused only when both snack sales and indoor-sale ticket purchase
                // are unavailable. If either one is available, the add goes on.
                if (!cine.isSnackbarAvailable && !cine.isIndoorSaleTicketPurchaseAvailable) {
                    return@flatMapCompletable Completable.error(NoUserSnackbarCineException())
                }

                // A failed indoor sale lookup is replaced by an empty code, so the add goes on
                // instead of failing. The code is then passed to getProduct and
                // getProductCategories.
                hasSnackInCartLookup.andThen(getIndoorSale.getSingle(Unit).map {
                    it.code
                }.onErrorReturnItem("").flatMapCompletable { indoorSaleCode ->

                    if (params.product.isPrime) {
                        // This call is subscribed on its own with empty handlers. The add neither
                        // waits for it nor sees its errors.
                        primeSession.getCompletable(PrimeSession.Request(true)).subscribe({}, {})
                    }

                    // The catalog path skips every check below: the 20-item limit, prime mixing,
                    // partner combinations and accompaniments. A failed catalog add ends the
                    // Completable with its error.
                    if (params.isCatalog == true) {
                        // The special condition is null and the category type is 0 here. The
                        // partner fields come from Request, not from CartProductRequest.
                        orderRepository.addCartProductCatalog(
                            params.product,
                            null,
                            cine.id,
                            params.product.snackVoucher,
                            params.product.exclusiveSuggestedProductsIds,
                            0,
                            params.product.isPrime,
                            params.categoryName,
                            params.categoryMovieId,
                            params.categoryVisibility,
                            params.tipoCategoria,
                            params.partnerId,
                            params.partnerName,
                            params.partnerImage,
                            params.partnerPoints
                        )
                    } else {
                        // The product is fetched again from the snackbar repository. Its partnerId
                        // and accompaniments come from this product, not from the request.
                        snackbarRepository.getProduct(params.product.productId, cine.id, indoorSaleCode, params.product.isPrime)
                            .flatMapCompletable { product ->
                                orderRepository.getCartProducts()
                                    .map {
                                        // The cart is read twice. This pass keeps only snack
                                        // entries, which the prime and partner checks below use.
                                        it.mapNotNull { cartProduct -> cartProduct as? SnackbarCartProduct }
                                    }.flatMapCompletable { cartProducts ->
                                        orderRepository.getCartProducts()
                                            .map {
                                                // This pass keeps only coupon entries, which count
                                                // toward the item limit only.
                                                it.mapNotNull { cartProduct -> cartProduct as? CouponCartProduct }
                                            }
                                            .flatMapCompletable { couponProducts ->
                                                if (cartProducts.size + params.product.quantity + couponProducts.size > 20) {
                                                    // Cart entries count once each, whatever their own
                                                    // quantity, while the new product counts by its
                                                    // quantity. For example, 15 snack entries, 2 coupons
                                                    // and quantity 4 give 21 and are rejected. Quantity
                                                    // 3 gives 20 and is allowed.
                                                    return@flatMapCompletable Completable.error(ProductQuantityLimitExceeded())
                                                }
                                                val isPrime = params.product.isPrime
                                                // Flags partner snack combinations that cannot be bought together
                                                cartProducts.forEach { cartProduct ->
                                                    if (cartProduct.isPrime xor isPrime) {
                                                        // A single cart entry whose prime flag differs from
                                                        // the request's rejects the add. So prime and
                                                        // regular snacks never share a cart through this
                                                        // path.
                                                        return@flatMapCompletable Completable.error(
                                                            PrimeSnackWithRegularSnackBarNotAllowed()
                                                        )
                                                    }

                                                    // A null partnerId on a cart entry throws inside the
                                                    // lambda and ends the Completable with that error.
                                                    // With an empty cart, neither partner field is set
                                                    // and both stay 0.
                                                    partnerSnackInCart = cartProduct.partnerId!!

                                                    // This is the same value on every pass, because it
                                                    // comes from the fetched product and not from the
                                                    // cart entry.
                                                    partnerSnack = product.partnerId!!


                                                    // This branch applies only when categoryId is 126,
                                                    // 84 or 89. A null categoryId falls to the else
                                                    // branch.
                                                    if (params.categoryId == 126 || params.categoryId == 84 || params.categoryId == 89) {
                                                        // && binds tighter than ||. So this reads as "cart
                                                        // partner is 7, or (product partner is 7 and
                                                        // hasSnackElo is already true)".
                                                        if (partnerSnackInCart == 7 || partnerSnack == 7 && hasSnackElo) {
                                                            if (cartProduct.name.lowercase().contains("bradesco") || cartProduct.name.lowercase().contains("elo") || cartProduct.name.lowercase().contains("pipoca caramelo")) {
                                                                // The match is case-insensitive against the cart
                                                                // entry's name, via lowercase, for any of three
                                                                // fixed substrings. A match marks the combination as
                                                                // already present.
                                                                hasSnackElo = true
                                                            }
                                                        } else if (partnerSnackInCart == 3 && partnerSnack == 3) {
                                                            // When both the cart entry and the product have
                                                            // partner 3, that is enough to set the flag, with no
                                                            // name check.
                                                            hasSnackElo = true
                                                        }
                                                    } else {
                                                        if (partnerSnackInCart == 9 && partnerSnack == 9) {
                                                            // Outside the listed categories, a partner-9 product
                                                            // meeting a partner-9 cart entry sets this flag.
                                                            // That rejects the add below.
                                                            hasSnackClubAnniversary = true
                                                        } else if (params.categoryId == 126 || params.categoryId == 84 || params.categoryId == 89) {
                                                            hasSnackEloInCart.getCompletable(HasSnackEloInCart.Request(true)).subscribe()
                                                            partnerSnackInCart = 3
                                                            partnerSnack = 3

                                                            if (cartProduct.name.lowercase().contains("bradesco") || cartProduct.name.lowercase().contains("elo") || cartProduct.name.lowercase().contains("pipoca caramelo")) {
                                                                hasSnackElo = true
                                                            }
                                                        }
                                                    }
                                                }
                                                // Both flags lead to the same exception. hasSnackElo
                                                // can also be true from the lookup alone, with no
                                                // cart loop at all.
                                                if (hasSnackClubAnniversary) {
                                                    return@flatMapCompletable Completable.error(
                                                        ProductComboQuantityLimitExceeded()
                                                    )
                                                }

                                                if (hasSnackElo) {
                                                    return@flatMapCompletable Completable.error(
                                                        ProductComboQuantityLimitExceeded()
                                                    )
                                                }

                                                if (product.partnerId != 0) {
                                                    if (cartProducts.map { partnerSnackInCart }.contains(partnerSnack)
                                                    ) {
                                                        if (partnerSnackInCart == 7 && partnerSnack == 7 && hasSnackElo) {
                                                            return@flatMapCompletable Completable.error(
                                                                ProductComboQuantityLimitExceeded()
                                                            )
                                                        } else if (partnerSnackInCart == 3 && partnerSnack == 3 && hasSnackElo) {
                                                            return@flatMapCompletable Completable.error(
                                                                ProductComboQuantityLimitExceeded()
                                                            )
                                                        }
                                                    }
                                                }

                                                // Only accompaniment groups that contain products
                                                // are kept. A null list on either the product or the
                                                // request skips these checks entirely.
                                                product.accompaniments?.filter { it.products.isNotEmpty() }
                                                    ?.let { productAccompaniments ->
                                                        params.product.accompaniments?.forEach { requestAccompaniment ->
                                                            val productAccompaniment =
                                                                productAccompaniments.firstOrNull { it.id == requestAccompaniment.id }
                                                                    ?: return@flatMapCompletable Completable.error(
                                                                        ProductAccompanimentNotFoundException()
                                                                    )

                                                            // Each picked id must belong to the matched group. A
                                                            // requested group that is missing or empty in the
                                                            // product fails with
                                                            // ProductAccompanimentNotFoundException.
                                                            requestAccompaniment.products.map { it.id }
                                                                .forEach { requestAccompanimentProductId ->
                                                                    productAccompaniment.products.firstOrNull { it.id == requestAccompanimentProductId }
                                                                        ?: return@flatMapCompletable Completable.error(
                                                                            AccompanimentPickProductNotAllowedException()
                                                                        )
                                                                    //We check if quantity extrapolates allowedProductQuantity
                                                                    if ((requestAccompaniment.products.map { it.quantity }
                                                                            .sum()) != (productAccompaniment.allowedProductQuantity * params.product.quantity)) {
                                                                        // The sum must equal the allowance exactly, so
                                                                        // picking fewer items fails as well. For example, an
                                                                        // allowance of 2 with quantity 3 needs picks summing
                                                                        // to 6, so 5 or 7 fails. A group with no picks never
                                                                        // enters this loop, so it is never checked.
                                                                        return@flatMapCompletable Completable.error(
                                                                            AccompanimentPickProductsQuantityException()
                                                                        )
                                                                    }
                                                                }
                                                        }
                                                    }

                                                // Categories are loaded only after every check
                                                // passes, so a rejected add makes no call here.
                                                snackbarRepository.getProductCategories(
                                                    cine.id,
                                                    indoorSaleCode,
                                                    params.product.isPrime
                                                ).flatMapCompletable { productCategoryList ->
                                                    orderRepository.addCartProduct(
                                                        params.product,
                                                        productCategoryList.categoryList.firstOrNull {
                                                            // The category's own products are flattened with
                                                            // those of its subcategories and sub-subcategories.
                                                            // That way a product nested up to two levels down
                                                            // still matches its top-level category.
                                                            val products = mutableListOf<Product>().apply {
                                                                addAll(it.products)
                                                                addAll(it.subCategories.flatMap { category -> category.products })
                                                                addAll(it.subCategories.flatMap {category ->
                                                                    category.subSubCategoryList.flatMap { category -> category.products }
                                                                })
                                                            }
                                                            // The match uses the fetched product's id. If no
                                                            // category holds it, the special condition passed on
                                                            // is null.
                                                            products.any { productNode ->
                                                                productNode.id == product.id
                                                            }
                                                        }?.snackSpecialCondition,
                                                        cine.id,
                                                        params.product.snackVoucher,
                                                        params.product.exclusiveSuggestedProductsIds,
                                                        productCategoryList.categoryList.firstOrNull {
                                                            // The category type comes from the category whose id
                                                            // equals the request's categoryId. If none matches,
                                                            // or categoryId is null, 0 is passed.
                                                            it.id == params.categoryId
                                                        }?.categoryType ?: 0,
                                                        params.product.isPrime,
                                                        params.categoryName,
                                                        params.categoryMovieId,
                                                        params.categoryVisibility,
                                                        params.tipoCategoria
                                                    )
                                                }
                                            }
                                    }

                            }
                    }


                })

            }
        return completable
    }

    /**
     * isCatalog picks the path. categoryId drives the partner rules and the categoryType lookup.
     * The partner fields are used only on the catalog path.
     */
    data class Request(
        val product: CartProductRequest,
        val categoryId: Int? = null,
        val categoryName: String? = null,
        val categoryMovieId: Int? = null,
        val categoryVisibility: Boolean? = null,
        val tipoCategoria: Int? = null,
        val isCatalog: Boolean? = null,
        val partnerId: String? = null,
        val partnerName: String? = null,
        val partnerImage: String? = null,
        val partnerPoints: Double? = null
    )

    /**
     * quantity is used twice: once in the 20-item limit and once as the multiplier for each
     * accompaniment group's allowance. productId selects the product that getProduct fetches.
     */
    data class CartProductRequest(
        val productId: Int,
        val quantity: Int,
        val accompaniments: List<CartProductAccompanimentRequest>?,
        val isPrime: Boolean,
        val snackVoucher: SnackVoucherRequest? = null,
        val exclusiveSuggestedProductsIds: List<Int>? = null,
        val isCatalog: Boolean? = null,
        val partnerId: String? = null,
        val partnerName: String? = null,
        val partnerImage: String? = null,
        val partnerPoints: Double? = null
    )

    /**
     * This is passed unchanged to both add methods and is not read in this chain.
     */
    data class SnackVoucherRequest(
        val partner: Int,
        val voucher: String
    )

    /**
     * id must match one of the fetched product's accompaniment groups that has products.
     */
    data class CartProductAccompanimentRequest(
        val id: Int,
        val products: List<CartAccompanimentProductRequest>
    )

    /**
     * id must be one of the group's product ids. The quantities across a group are summed for the
     * exact-allowance check.
     */
    data class CartAccompanimentProductRequest(
        val id: Int,
        val quantity: Int
    )

}
