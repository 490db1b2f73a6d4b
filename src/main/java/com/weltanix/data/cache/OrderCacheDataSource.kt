/*
 * Keeps the shopping cart, the active coupon, order data and several cart flags in Paper key-value
 * storage through RxPaperBook. Every public method returns a Completable or Single. Cart edits
 * read the whole list, change it in memory and write the whole list back. Tickets, snacks and
 * coupon entries share one list, and a quantity is stored as repeated entries. Coupon and points
 * methods keep three keys in step: the discounted cart, the undiscounted snapshot and the coupon
 * itself. Most reads turn a failure into an empty or placeholder value, but a few order and flag
 * reads let the error through.
 */
package com.weltanix.data.cache

import com.weltanix.data.NoSQLDataSource
import com.weltanix.data.cache.model.CartProductCM
import com.weltanix.data.cache.model.CouponCM
import com.weltanix.data.cache.model.CouponCartProductCM
import com.weltanix.data.cache.model.CouponTypeCM
import com.weltanix.data.cache.model.IndoorSaleCM
import com.weltanix.data.cache.model.LastOrderCM
import com.weltanix.data.cache.model.OrderCM
import com.weltanix.data.cache.model.OrderProductCM
import com.weltanix.data.cache.model.OrderSummaryCM
import com.weltanix.data.cache.model.OrderTicketCM
import com.weltanix.data.cache.model.SnackbarCartProductCM
import com.weltanix.data.cache.model.TicketCartProductCM
import com.weltanix.data.cache.model.TicketTypeCM
import com.weltanix.domain.exception.BadRequestException
import com.weltanix.domain.model.HasBinBradescoEloCM
import com.pacoworks.rxpaper2.RxPaperBook
import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID
import javax.inject.Inject

class OrderCacheDataSource @Inject constructor() : NoSQLDataSource() {

    /**
     * Names the storage key for each stored value. ORDER is private and is only reached through
     * getOrderID.
     */
    private class Keys {
        companion object {
            /**
             * Holds one mixed list of ticket, snack and coupon entries. A quantity of n is stored
             * as n separate entries, which is why counts use the list size.
             */
            const val CART_PRODUCTS = "CART_PRODUCTS"
            /**
             * Receives the cart as it stood before a coupon or points change. upsertActiveCoupon,
             * updateActiveCoupon and upsertCartWithPoints write it, and getCartWithoutCoupon and
             * getDefaultCart read it back.
             */
            const val DEFAULT_CART_PRODUCTS = "DEFAULT_CART_PRODUCTS"
            private const val ORDER = "ORDER"
            const val LASTORDER = "LAST_ORDER"
            const val ORDERS = "ORDERS"
            const val VISUALIZED_ORDERS = "VISUALIZED_ORDERS"
            const val VALIDATED_TICKETS_LIST = "VALIDATED_TICKETS_LIST"
            const val SHOW_CLUB_CATEGORY = "SHOW_CLUB_CATEGORY"
            const val IS_NLP = "IS_NLP"
            const val HAS_BIN = "HAS_BIN"
            const val BIN = "BIN"
            const val INDOOR_SALE = "INDOOR_SALE"
            const val CLUB_FAN = "CLUB_FAN"
            const val SNACK_ELO = "SNACK_ELO"
            const val CART_COUPON = "CART_COUPON"

            /**
             * Gives each order its own key, so id "42" maps to "ORDER - 42". deleteOrders leaves
             * these per-order keys in place.
             */
            fun getOrderID(orderId: String): String = "$ORDER - $orderId"
        }
    }

    fun hasSnackEloInCart(hasSnack: Boolean): Completable {
        return RxPaperBook.with().write(Keys.SNACK_ELO, hasSnack)
    }

    /**
     * If the read fails, for example because the flag was never written, the Single emits false
     * instead of an error.
     */
    fun getSnackEloInCart(): Single<Boolean> {
        return RxPaperBook.with().read<Boolean>(Keys.SNACK_ELO)
                .onErrorReturnItem(false)
    }

    fun hasBinInCart(bin: String): Completable {
        return RxPaperBook.with().write(Keys.BIN, bin)
    }

    fun hasClubFanInCart(hasClubFanInCart: Boolean): Completable {
        return RxPaperBook.with().write(Keys.CLUB_FAN, hasClubFanInCart)
    }

    fun getClubFanInCart(): Single<Boolean> {
        return RxPaperBook.with().read<Boolean>(Keys.CLUB_FAN)
                .onErrorReturnItem(false)
    }

    /**
     * A failed read yields an empty string rather than an error.
     */
    fun getBinInCart(): Single<String> {
        return RxPaperBook.with().read<String>(Keys.BIN).onErrorReturnItem("")
    }

    fun hasBinBradescoEloInCart(hasBinBradescoElo: HasBinBradescoEloCM): Completable {
        return RxPaperBook.with().write(Keys.HAS_BIN, hasBinBradescoElo)
    }

    fun getBinBradescoEloInCart(): Single<HasBinBradescoEloCM> {
        // With no stored value, both flags of the fallback object are false.
        return RxPaperBook.with().read<HasBinBradescoEloCM>(Keys.HAS_BIN).onErrorReturnItem(HasBinBradescoEloCM(false, false))
    }

    fun showClubCategory(showCategory: Boolean): Completable {
        return RxPaperBook.with().write(Keys.SHOW_CLUB_CATEGORY, showCategory)
    }

    /**
     * Unlike the snack and club fan flags, this read has no fallback, so an unwritten flag reaches
     * the subscriber as an error.
     */
    fun getShowClubCategory(): Single<Boolean> {
        return RxPaperBook.with().read(Keys.SHOW_CLUB_CATEGORY)
    }

    fun showIsNLP(isNLP: Boolean): Completable {
        return RxPaperBook.with().write(Keys.IS_NLP, isNLP)
    }

    /**
     * Has no fallback either, so an unwritten flag reaches the subscriber as an error.
     */
    fun getIsNLP(): Single<Boolean> {
        return RxPaperBook.with().read(Keys.IS_NLP)
    }

    fun addIndoorSale(indoorSale: IndoorSaleCM): Completable {
        return RxPaperBook.with().write(Keys.INDOOR_SALE, indoorSale)
    }

    fun getIndoorSale(): Single<IndoorSaleCM> {
        // A failed read returns an object built from two empty strings instead of an error.
        return RxPaperBook.with().read<IndoorSaleCM>(Keys.INDOOR_SALE)
            .onErrorReturnItem(IndoorSaleCM("", ""))
    }

    fun clearIndoorSale(): Completable {
        return RxPaperBook.with().delete(Keys.INDOOR_SALE)
    }

    /**
     * An empty list deletes both the cart and its snapshot concurrently, so emptying the cart also
     * drops the undiscounted state. A non-empty list overwrites only CART_PRODUCTS.
     */
    fun upsertCartProducts(products: List<CartProductCM>): Completable {
        return if (products.isEmpty()) {
            listOf(
                RxPaperBook.with().delete(Keys.CART_PRODUCTS),
                RxPaperBook.with().delete(Keys.DEFAULT_CART_PRODUCTS)
            ).let { Completable.merge(it) }
        } else {
            RxPaperBook.with().write(Keys.CART_PRODUCTS, products)
        }
    }

    fun addSnackbarCartProducts(products: List<SnackbarCartProductCM>): Completable {
        // Copies the stored list into a mutable one, appends the new snacks at the end and writes
        // the full list back. An unreadable cart starts from empty.
        return getCartProducts().map { it.toMutableList() }.flatMapCompletable {
            it.addAll(products)
            RxPaperBook.with().write(Keys.CART_PRODUCTS, it)
        }.synchronize()
    }

    /**
     * Uses the same read, append and write-back pattern as addSnackbarCartProducts. The only
     * difference is which object gets appended.
     */
    fun addTicketCartProduct(product: TicketCartProductCM, hasVivoFan: Boolean): Completable {
        return getCartProducts().map { it.toMutableList() }.flatMapCompletable {
            // Club fan partners 13 and 14 get the half-price ticket type when the user is a fan
            if (product.ticketType.partner == 2 && (product.ticketType.vivoClubFanPartner == 13 || product.ticketType.vivoClubFanPartner == 14) && hasVivoFan) {
                // Copies every property except ticketType one by one. A property added to
                // TicketCartProductCM must also be listed here, or the half-price copy will not
                // carry it.
                it.add(TicketCartProductCM(
                    sessionId = product.sessionId,
                    sessionCode = product.sessionCode,
                    ticketType = TicketTypeCM.HalfPriceVivo(product.ticketType.name, product.ticketType.messageHelp,
                        product.ticketType.partner, product.ticketType.price, product.ticketType.total, product.ticketType.indoorDiscount,
                        true, product.ticketType.displayName, product.ticketType.description, product.ticketType.urlBanner,
                        product.ticketType.vivoClubFanCategoryType, product.ticketType.vivoClubFanPartner, product.ticketType.points),
                    seatCode = product.seatCode,
                    seatType = product.seatType,
                    seatName = product.seatName,
                    promotionCode = product.promotionCode,
                    movieId = product.movieId,
                    movieCode = product.movieCode,
                    moviePrintCode = product.moviePrintCode,
                    movieTitle = product.movieTitle,
                    movieBannerUrl = product.movieBannerUrl,
                    moviePosterUrl = product.moviePosterUrl,
                    cineId = product.cineId,
                    cineName = product.cineName,
                    auditorium = product.auditorium,
                    sectorCode = product.sectorCode,
                    sessionDate = product.sessionDate,
                    sessionDateString = product.sessionDateString,
                    theaterAddress = product.theaterAddress,
                    localization = product.localization,
                    is3D = product.is3D,
                    isMat = product.isMat,
                    isDbox = product.isDbox,
                    isPrime = product.isPrime,
                    isXD = product.isXD,
                    rating = product.rating,
                    partnerId = product.partnerId,
                    eloOptIn = product.eloOptIn,
                    blue = product.blue,
                    imax = product.imax,
                    movieGender = product.movieGender,
                    snackCategoryId = product.snackCategoryId,
                    snackCategoryIconUrl = product.snackCategoryIconUrl,
                    snackPartnerId = product.snackPartnerId,
                    snackPromotionalMessage = product.snackPromotionalMessage,
                    ratingDescription = product.ratingDescription,
                    movieRating = product.movieRating,
                    movieDistributor = product.movieDistributor,
                    movieCategory = product.movieCategory,
                    movieSessionType = product.movieSessionType,
                    discounts = product.discounts
                ))
            } else {
                // A ticket that fails the condition is stored exactly as given.
                it.add(product)
            }
            RxPaperBook.with().write(Keys.CART_PRODUCTS, it)
        }.synchronize()
    }

    /**
     * Appends the coupon entry to the end of the stored cart and writes the list back.
     */
    fun addCartCouponProduct(couponCartProduct: CouponCartProductCM): Completable {
        return getCartProducts().map { it.toMutableList() }.flatMapCompletable {
            it.add(couponCartProduct)
            RxPaperBook.with().write(Keys.CART_PRODUCTS, it)
        }.synchronize()
    }

    /**
     * Adds one unit of a snack by cloning the first entry with that productId under a fresh UUID.
     * The new id matters because deleteCartProducts removes by id; a shared id would delete both
     * entries together.
     */
    fun increaseSnackbarCartProductQuantity(productId: Int): Completable {
        return getCartProducts().flatMapCompletable {
            val snack = it.firstOrNull { value ->
                value is SnackbarCartProductCM && value.productId == productId
            }

            if (snack != null) {
                (snack as SnackbarCartProductCM).copy(id = UUID.randomUUID().toString()).let { value ->
                    RxPaperBook.with().write(Keys.CART_PRODUCTS, it + listOf(value))
                }
            } else {
                // When no snack has that productId, nothing is written.
                Completable.complete()
            }
        }.synchronize()
    }

    /**
     * Finds a coupon entry by its numeric id and appends that same entry again, so both copies
     * share the id. Nothing is written when no entry matches.
     */
    fun increaseCouponCartProductQuantity(productId: Int): Completable {
        return getCartProducts().flatMapCompletable {
            val coupon = it.firstOrNull { value ->
                value is CouponCartProductCM && value.id == productId
            }

            if (coupon != null) {
                RxPaperBook.with().write(Keys.CART_PRODUCTS, it + listOf(coupon))
            } else {
                Completable.complete()
            }
        }.synchronize()
    }

    /**
     * Removes only snack entries whose string id is in ids; tickets and coupon entries are kept.
     * For example, cart [snack a, snack b, ticket] with ids ["a"] becomes [snack b, ticket].
     */
    fun deleteCartProducts(ids: List<String>): Completable {
        return getCartProducts().flatMapCompletable {
            // An empty or unreadable cart is left as it is.
            if (it.isEmpty()) {
                Completable.complete()
            } else {
                RxPaperBook.with().write(Keys.CART_PRODUCTS, (it.filterNot { value ->
                    (value as? SnackbarCartProductCM)?.id?.let { id -> ids.contains(id) } == true
                }))
            }
        }.synchronize()
    }

    /**
     * Removes every snack entry with that productId, which is the product's whole quantity.
     * Entries of other types are kept.
     */
    fun deleteCartProductByProductId(productId: Int): Completable {
        return getCartProducts().flatMapCompletable {
            if (it.isEmpty()) {
                Completable.complete()
            } else {
                RxPaperBook.with().write(Keys.CART_PRODUCTS, (it.filterNot { value ->
                    (value as? SnackbarCartProductCM)?.productId == productId
                }))
            }
        }.synchronize()
    }

    /**
     * Sets a snack's unit count to quantity by adding or removing entries. Unlike the other cart
     * edits, it reads CART_PRODUCTS with no fallback, so a missing cart makes the Completable
     * fail.
     */
    fun changeProductCartProductsQuantity(productId: Int, quantity: Int): Completable {
        return RxPaperBook.with().read<MutableList<CartProductCM>>(Keys.CART_PRODUCTS).flatMapCompletable { products ->
            if (products.isNotEmpty()) {
                val equalProducts = products.filter { (it as? SnackbarCartProductCM)?.productId == productId }
                // Growing: with 2 matches and quantity 5, it adds 3 clones of the first match,
                // each with a new UUID. At least one matching entry must exist to clone from.
                if (equalProducts.size < quantity) {
                    for (i in 0 until (quantity - equalProducts.size)) {
                        val equalProduct = equalProducts.first() as SnackbarCartProductCM
                        val copyEqualProduct = equalProduct.copy(id = UUID.randomUUID().toString())
                        products.add(copyEqualProduct)
                    }
                } else if (equalProducts.size > quantity) {
                    // Shrinking removes the earliest matches in cart order. With 4 matches and
                    // quantity 1, it removes matches 0, 1 and 2 and keeps the last one.
                    for (i in 0 until (equalProducts.size - quantity)) {
                        products.remove(equalProducts[i])
                    }
                }
                // Writes the list back even when the count already equals quantity.
                RxPaperBook.with().write(Keys.CART_PRODUCTS, products)
            } else {
                Completable.complete()
            }
        }.synchronize()
    }

    /**
     * Serves as the base read for most cart operations. A failed read becomes an empty list, so
     * callers treat a missing cart as empty.
     */
    fun getCartProducts(): Single<List<CartProductCM>> {
        return RxPaperBook.with().read<List<CartProductCM>>(Keys.CART_PRODUCTS)
            .onErrorReturnItem(listOf())
    }

    fun getCartTickets(): Single<List<TicketCartProductCM>> {
        // Each typed getter reads the same list and keeps only one subtype, in cart order. A
        // failed read gives an empty list.
        return RxPaperBook.with().read<List<CartProductCM>>(Keys.CART_PRODUCTS).map { it.filterIsInstance<TicketCartProductCM>() }
            .onErrorReturnItem(listOf())
    }

    fun getCartSnacks(): Single<List<SnackbarCartProductCM>> {
        return RxPaperBook.with().read<List<CartProductCM>>(Keys.CART_PRODUCTS).map { it.filterIsInstance<SnackbarCartProductCM>() }
            .onErrorReturnItem(listOf())
    }

    fun getCartCoupons(): Single<List<CouponCartProductCM>> {
        return RxPaperBook.with().read<List<CartProductCM>>(Keys.CART_PRODUCTS).map { it.filterIsInstance<CouponCartProductCM>() }
            .onErrorReturnItem(listOf())
    }

    /**
     * Deletes only the cart list; DEFAULT_CART_PRODUCTS and CART_COUPON stay in place.
     */
    fun clearShoppingCart(): Completable {
        return RxPaperBook.with().delete(Keys.CART_PRODUCTS)
    }

    fun clearSnacksCart(): Completable {
        // Keeps only ticket entries, so snacks and coupon entries both leave the cart. The
        // snapshot is deleted at the same time, and both steps run concurrently.
        return getCartProducts().flatMapCompletable {
            if (it.isEmpty()) {
                Completable.complete()
            } else {
                Completable.merge(listOf(
                    RxPaperBook.with().write(
                        Keys.CART_PRODUCTS,
                        it.filterIsInstance<TicketCartProductCM>()
                    ),
                    deleteDefaultCartProducts()
                ))
            }
        }
        .andThen(getCartCoupon().onErrorReturnItem(CouponCM("", "", "", "", CouponTypeCM.SNACK, false))
            .flatMapCompletable {
                // Deletes the coupon only if its type is SNACK and its code is non-empty. The
                // placeholder from getCartCoupon has an empty code, so it never triggers a delete
                // here.
                if (it.type == CouponTypeCM.SNACK && it.code.isNotEmpty()) {
                    justDeleteCartCoupon()
                } else {
                    Completable.complete()
                }
            })
        .synchronize()
    }

    /**
     * Mirrors clearSnacksCart for tickets. The remaining snack and coupon entries are written to
     * the cart first and then to the snapshot.
     */
    fun clearTicketsCart(): Completable {
        return getCartProducts().flatMapCompletable {
            clearCartCoupon()
            if (it.isEmpty()) {
                Completable.complete()
            } else {
                // The second write stores the same filtered list as the snapshot, so the cart and
                // the snapshot match afterwards.
                RxPaperBook.with().write(
                    Keys.CART_PRODUCTS,
                    it.filter { value -> value is SnackbarCartProductCM || value is CouponCartProductCM }
                ).andThen(RxPaperBook.with().write(Keys.DEFAULT_CART_PRODUCTS,
                    it.filter { value -> value is SnackbarCartProductCM || value is CouponCartProductCM }
                ))
            }
        }
        .andThen(getCartCoupon().onErrorReturnItem(CouponCM("", "", "", "", CouponTypeCM.SNACK, false))
            .flatMapCompletable {
                // Deletes only a TICKET coupon that has a code. The placeholder has type SNACK, so
                // a missing coupon never reaches this branch.
                if (it.type == CouponTypeCM.TICKET && it.code.isNotEmpty()) {
                    justDeleteCartCoupon()
                } else {
                    Completable.complete()
                }
            })
            .synchronize()
    }

    /**
     * Counts entries, so three units of one snack count as three.
     */
    fun getCartProductsQuantity(): Single<Int> {
        return getCartProducts().map { it.size }
            .onErrorReturnItem(0)
    }

    /**
     * Collects product ids, not category ids: each snack's productId, then the ids of all products
     * in its accompaniments, with duplicates kept. Two units of product 7 with accompaniment
     * product 9 give [7, 9, 7, 9].
     */
    fun getSnackbarCartProductsCategoriesIds(): Single<List<Int>> {
        return getCartProducts().map { cartProducts ->
            val productIds = mutableListOf<Int>()
            cartProducts.filterIsInstance<SnackbarCartProductCM>().forEach { product ->
                productIds.add(product.productId)
                // If accompaniments is null, only the snack's own id is added.
                product.accompaniments?.flatMap { accompaniment -> accompaniment.products }?.forEach { accompanimentProduct ->
                    productIds.add(accompanimentProduct.id)
                }
            }
            productIds
        }
    }

    fun upsertOrder(order: OrderCM): Completable {
        // Writing again under the same order id replaces the stored order.
        return RxPaperBook.with().write(Keys.getOrderID(order.id), order)
    }

    fun upsertLastOrder(lastOrder: LastOrderCM) : Completable {
        return RxPaperBook.with().write(Keys.LASTORDER, lastOrder)
    }

    fun getOrder(orderId: String): Single<OrderCM> {
        // Has no fallback, so an order that was never stored reaches the subscriber as an error.
        return RxPaperBook.with().read(Keys.getOrderID(orderId))
    }

    fun getLastOrder(): Single<LastOrderCM>{
        // Has no fallback, so a missing last order reaches the subscriber as an error.
        return RxPaperBook.with().read<LastOrderCM>(Keys.LASTORDER)
    }

    fun upsertOrderSummaryList(orderSummaryList: List<OrderSummaryCM>): Completable {
        return RxPaperBook.with().write(Keys.ORDERS, orderSummaryList)
    }

    fun upsertOrderSummary(orderSummary: OrderSummaryCM): Completable {
        // Replaces each stored summary whose id or externalId matches the new one. A summary with
        // no match is not appended, and a missing list is written back as an empty one.
        return getOrderSummaryList()
            .onErrorReturnItem(listOf())
            .flatMapCompletable { upsertOrderSummaryList(it.map { value -> if (value.id == orderSummary.id || value.externalId == orderSummary.externalId) orderSummary else value }) }
    }

    fun getOrderSummaryList(): Single<List<OrderSummaryCM>> {
        // Has no fallback, which is why upsertOrderSummary adds its own empty-list recovery.
        return RxPaperBook.with().read(Keys.ORDERS)
    }

    fun getVisualizedOrders(): Single<Set<String>> {
        // The value is stored as a set, so marking the same order twice keeps only one copy.
        return RxPaperBook.with().read<Set<String>>(Keys.VISUALIZED_ORDERS).onErrorReturn { setOf() }
    }

    /**
     * Reads the set, adds the id and writes the set back. An unreadable set starts empty.
     */
    fun upsertVisualizedOrder(orderId: String): Completable {
        return getVisualizedOrders()
            .map { it.toMutableSet() }
            .flatMapCompletable {
                it.add(orderId)
                RxPaperBook.with().write(Keys.VISUALIZED_ORDERS, it)
            }
    }

    fun getOrdersWithValidatedTicketsList(): Single<Set<String>> {
        return RxPaperBook.with().read<Set<String>>(Keys.VALIDATED_TICKETS_LIST).onErrorReturn { setOf() }
    }

    /**
     * Uses the same read, add and write pattern as upsertVisualizedOrder, on the validated-tickets
     * set.
     */
    fun upsertOrderIdWithValidatedTickets(orderId: String): Completable {
        return getOrdersWithValidatedTicketsList()
            .map { it.toMutableSet() }
            .flatMapCompletable {
                it.add(orderId)
                RxPaperBook.with().write(Keys.VALIDATED_TICKETS_LIST, it)
            }
    }

    /**
     * Deletes the summary list and the last order concurrently. The per-order keys and both
     * order-id sets remain.
     */
    fun deleteOrders(): Completable {
        return listOf(
            RxPaperBook.with().delete(Keys.ORDERS),
            RxPaperBook.with().delete(Keys.LASTORDER)
        ).let { Completable.merge(it) }
    }

    fun upsertCartCoupon(coupon: CouponCM): Completable {
        return RxPaperBook.with().write(Keys.CART_COUPON, coupon)
    }

    fun getCartCoupon(): Single<CouponCM> {
        // The fallback coupon has empty strings, SNACK type and false. Callers recognise it by its
        // empty code. Because of this fallback, the Single never emits an error.
        return RxPaperBook.with().read<CouponCM>(Keys.CART_COUPON)
            .onErrorReturnItem(CouponCM("", "", "", "", CouponTypeCM.SNACK, false))
    }

    /**
     * The coupon key is deleted and the current cart is rewritten as read. An empty cart therefore
     * deletes both cart keys. The writes run one after another in the listed order.
     */
    fun clearCartCoupon(): Completable {
        // getCartCoupon cannot fail, so the last step, updateCartWithoutCoupon, writes the list
        // that was read back into DEFAULT_CART_PRODUCTS after deleteDefaultCartProducts removed
        // it.
        return getCartProducts().flatMapCompletable {
            listOf(
                justDeleteCartCoupon(),
                upsertCartProducts(it),
                deleteDefaultCartProducts(),
                updateCartWithoutCoupon(it)
            ).let { list -> Completable.concat(list) }
        }
    }

    /**
     * Deletes only the coupon key and leaves both cart lists untouched, unlike clearCartCoupon.
     */
    fun justDeleteCartCoupon(): Completable {
        return RxPaperBook.with().delete(Keys.CART_COUPON)
    }

    /**
     * Stores oldCart as the snapshot and newCart as the active cart; the two writes run
     * concurrently.
     */
    fun upsertCartWithPoints(oldCart: List<CartProductCM>, newCart: List<CartProductCM>): Completable {
        return listOf(upsertDefaultCartProducts(oldCart), upsertCartProducts(newCart)).let { Completable.merge(it) }
    }

    fun upsertActiveCoupon(coupon: CouponCM, products: List<OrderProductCM>, tickets: List<OrderTicketCM>, externalCoupons: List<CouponCartProductCM>): Completable {
        // The three cached reads each fall back to an empty list. Their results are bundled so the
        // response can be matched against them.
        return Single.zip(getCartSnacks(), getCartTickets(), getCartCoupons(), { oldProducts: List<SnackbarCartProductCM>, oldTickets: List<TicketCartProductCM>, oldExternalCoupons: List<CouponCartProductCM> ->
                Triple(oldProducts, oldTickets, oldExternalCoupons)
            }).flatMapCompletable {
                val snacks = it.first
                val oldTickets = it.second
                val coupons = it.third
                // Requires an active coupon, something in the response or cart, and exactly one
                // response product per cached snack, because entries are paired by position. For
                // example, 3 cached snacks with 2 response products fail with BadRequestException.
                if (coupon.status && (products.isNotEmpty() || oldTickets.isNotEmpty() || coupons.isNotEmpty()) && (products.size == snacks.size)) {
                    val cart: MutableList<CartProductCM> = mutableListOf()
                    // Pairs tickets by index with the cached tickets and takes only the discounts
                    // from the response. If the response has fewer tickets, the extra cached ones
                    // are dropped; it must never have more than the cache holds.
                    tickets.forEachIndexed { index, indexedValue ->
                        val value = oldTickets[index]
                        cart.add(TicketCartProductCM(
                            sessionId = value.sessionId,
                            sessionCode = value.sessionCode,
                            ticketType = value.ticketType,
                            seatCode = value.seatCode,
                            seatType = value.seatType,
                            seatName = value.seatName,
                            promotionCode = value.promotionCode,
                            movieId = value.movieId,
                            movieCode = value.movieCode,
                            moviePrintCode = value.moviePrintCode,
                            movieTitle = value.movieTitle,
                            movieBannerUrl = value.movieBannerUrl,
                            moviePosterUrl = value.moviePosterUrl,
                            cineId = value.cineId,
                            cineName = value.cineName,
                            auditorium = value.auditorium,
                            sectorCode = value.sectorCode,
                            sessionDate = value.sessionDate,
                            sessionDateString = value.sessionDateString,
                            theaterAddress = value.theaterAddress,
                            localization = value.localization,
                            is3D = value.is3D,
                            isMat = value.isMat,
                            isDbox = value.isDbox,
                            isPrime = value.isPrime,
                            isXD = value.isXD,
                            rating = value.rating,
                            partnerId = value.partnerId,
                            eloOptIn = value.eloOptIn,
                            blue = value.blue,
                            imax = value.imax,
                            movieGender = value.movieGender,
                            snackCategoryId = value.snackCategoryId,
                            snackCategoryIconUrl = value.snackCategoryIconUrl,
                            snackPartnerId = value.snackPartnerId,
                            snackPromotionalMessage = value.snackPromotionalMessage,
                            ratingDescription = value.ratingDescription,
                            movieRating = value.movieRating,
                            movieDistributor = value.movieDistributor,
                            movieCategory = value.movieCategory,
                            movieSessionType = value.movieSessionType,
                            discounts = tickets[index].discounts
                        ))
                    }
                    // Pairs snacks by position in the same way: cached fields plus the discounts
                    // from the product at the same index.
                    products.forEachIndexed { index, indexedValue ->
                        val value = snacks[index]
                        cart.add(SnackbarCartProductCM(
                            id = value.id,
                            productId = value.productId,
                            name = value.name,
                            imageURL = value.imageURL,
                            description = value.description,
                            price = value.price,
                            bannerURL = value.bannerURL,
                            convenienceFee = value.convenienceFee,
                            accompaniments = value.accompaniments,
                            partnerId = value.partnerId,
                            snackSpecialCondition = value.snackSpecialCondition,
                            snackVoucher = value.snackVoucher,
                            exclusiveSuggestedProductsIds = value.exclusiveSuggestedProductsIds,
                            indoorDiscount = value.indoorDiscount,
                            categoryType = value.categoryType,
                            isPrime = value.isPrime,
                            categoryName = value.categoryName,
                            priceAPP = value.priceAPP,
                            showDiscountAPP = value.showDiscountAPP,
                            discounts = products[index].discounts,
                            movieId = value.movieId,
                            snackCategoryVisibility = value.snackCategoryVisibility,
                            tipoCategoria = value.tipoCategoria
                        ))
                    }
                    // Copies coupon entries field by field without changes.
                    coupons.forEachIndexed { index, indexedValue ->
                        val value = coupons[index]
                        cart.add(CouponCartProductCM(
                            id = value.id,
                            name = value.name,
                            description = value.description,
                            price = value.price,
                            convenienceFee = value.convenienceFee,
                            convenienceFeeType = value.convenienceFeeType,
                            accompaniments = value.accompaniments,
                            bannerURL = value.bannerURL,
                            imageURL = value.imageURL,
                            order = value.order,
                            isOnSale = value.isOnSale,
                            toNotSugest = value.toNotSugest,
                            partnerId = value.partnerId,
                            quantity = value.quantity,
                            menuType = value.menuType,
                            isVisible = value.isVisible,
                            categoryType = value.categoryType,
                            isPrime = value.isPrime
                        ))
                    }
                    // The snapshot is stored snacks first, while the new cart is ordered tickets,
                    // snacks, then coupons. The three writes run concurrently.
                    listOf(
                        upsertDefaultCartProducts(snacks + oldTickets + coupons),
                        upsertCartProducts(cart),
                        upsertCartCoupon(coupon)
                    ).let { upsertList -> Completable.merge(upsertList) }
                } else {
                    // No key is written on this path.
                    Completable.error(BadRequestException("Ocorreu um erro ao validar cupom!"))
                }
            }
    }

    private fun upsertDefaultCartProducts(products: List<CartProductCM>): Completable {
        return RxPaperBook.with().write(Keys.DEFAULT_CART_PRODUCTS, products)
    }

    /**
     * A missing snapshot reads as an empty list, which getCartWithoutCoupon uses to decide which
     * list to return.
     */
    private fun getDefaultCartProducts(): Single<List<CartProductCM>> {
        return RxPaperBook.with().read<List<CartProductCM>>(Keys.DEFAULT_CART_PRODUCTS)
            .onErrorReturnItem(listOf())
    }

    /**
     * Delete errors are swallowed, so chains such as clearSnacksCart and clearCartCoupon carry on.
     */
    fun deleteDefaultCartProducts(): Completable {
        return RxPaperBook.with().delete(Keys.DEFAULT_CART_PRODUCTS).onErrorComplete()
    }

    /**
     * Rebuilds the cart as the cached tickets followed by snacks that carry discounts from
     * cartWithCoupon. Coupon entries from the stored cart are not carried over.
     */
    fun updateActiveCoupon(cartWithoutCoupon: List<CartProductCM>, cartWithCoupon: List<OrderProductCM>, coupon: CouponCM): Completable {
        return getCartTickets().flatMapCompletable { oldTickets ->
            val newCart = mutableListOf<CartProductCM>(*oldTickets.toTypedArray())
            cartWithCoupon.forEachIndexed { index, indexedValue ->
                val oldValue = cartWithoutCoupon[index] as SnackbarCartProductCM
                val newValue = SnackbarCartProductCM(
                    id = oldValue.id,
                    productId = oldValue.productId,
                    name = oldValue.name,
                    imageURL = oldValue.imageURL,
                    description = oldValue.description,
                    price = oldValue.price,
                    bannerURL = oldValue.bannerURL,
                    convenienceFee = oldValue.convenienceFee,
                    accompaniments = oldValue.accompaniments,
                    partnerId = oldValue.partnerId,
                    snackSpecialCondition = oldValue.snackSpecialCondition,
                    snackVoucher = oldValue.snackVoucher,
                    exclusiveSuggestedProductsIds = oldValue.exclusiveSuggestedProductsIds,
                    indoorDiscount = oldValue.indoorDiscount,
                    categoryType = oldValue.categoryType,
                    isPrime = oldValue.isPrime,
                    categoryName = oldValue.categoryName,
                    priceAPP = oldValue.priceAPP,
                    showDiscountAPP = oldValue.showDiscountAPP,
                    discounts = cartWithCoupon[index].discounts,
                    movieId = oldValue.movieId,
                    snackCategoryVisibility = oldValue.snackCategoryVisibility,
                    tipoCategoria = oldValue.tipoCategoria
                )
                newCart.add(newValue)
            }
            // Stores cartWithoutCoupon as the snapshot, newCart as the active cart, and the
            // coupon, all concurrently.
            return@flatMapCompletable listOf(
                upsertDefaultCartProducts(cartWithoutCoupon),
                upsertCartProducts(newCart),
                upsertCartCoupon(coupon)
            ).let { Completable.merge(it) }
        }
    }

    fun updateCartWithoutCoupon(cartWithoutCoupon: List<CartProductCM>): Completable {
        // getCartCoupon never errors, so this normally just writes the snapshot. If that write
        // fails, doOnError starts a separate write of the same list to CART_PRODUCTS that nothing
        // waits on, and the error is then swallowed.
        return getCartCoupon().flatMapCompletable { upsertDefaultCartProducts(cartWithoutCoupon) }
            .doOnError { upsertCartProducts(cartWithoutCoupon).subscribe() }
            .onErrorComplete()
    }

    fun getCartWithoutCoupon(): Single<List<CartProductCM>> {
        // Picks the list that represents the undiscounted cart. Cart [A, B] with no snapshot
        // returns [A, B]; cart [A] with snapshot [X] returns [X]; if both are empty it returns [].
        return Single.zip(getCartProducts(), getDefaultCartProducts(), { cartProducts, defaultCartProducts ->
            if (cartProducts.isNotEmpty() && defaultCartProducts.isEmpty()) {
                cartProducts
            } else {
                val cartTickets = cartProducts.filter { it is TicketCartProductCM }.map { Unit }
                defaultCartProducts
            }
        })
    }

    fun getDefaultCart(): Single<List<CartProductCM>> {
        // Unlike getDefaultCartProducts, a failed snapshot read falls back to the current cart
        // rather than to an empty list.
        return RxPaperBook.with().read<List<CartProductCM>>(Keys.DEFAULT_CART_PRODUCTS).onErrorResumeNext { getCartProducts() }
    }
}
