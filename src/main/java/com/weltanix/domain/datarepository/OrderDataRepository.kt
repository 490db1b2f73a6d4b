/*
 * Declares the cart and order operations used by the domain layer. Products enter the cart through
 * three addCartProduct overloads (snacks, tickets and coupon products) and through coupon-aware
 * and catalog variants. They are then counted, listed, changed or deleted, and turned into an
 * Order by orderCartProducts or orderCartOtherItems. Several pairs, such as hasBinInCart and
 * getBinInCart, take a value in one call and return a value of the same type from the other. Every
 * method but emitCartSnacksQuantityChange returns a Single or Completable.
 */
package com.weltanix.domain.datarepository

import com.weltanix.domain.model.CartProduct
import com.weltanix.domain.model.Coupon
import com.weltanix.domain.model.CouponCartInfo
import com.weltanix.domain.model.CouponCartProduct
import com.weltanix.domain.model.HasBinBradescoElo
import com.weltanix.domain.model.IndoorSale
import com.weltanix.domain.model.Order
import com.weltanix.domain.model.OrderCartOtherItemsParameters
import com.weltanix.domain.model.OrderCartProductsParameters
import com.weltanix.domain.model.OrderOtherItems
import com.weltanix.domain.model.OrderOthersItems
import com.weltanix.domain.model.OrderPrepare
import com.weltanix.domain.model.OrderSummary
import com.weltanix.domain.model.ProductCategory
import com.weltanix.domain.model.SnackProductCategoryListing
import com.weltanix.domain.model.SnackSpecialCondition
import com.weltanix.domain.model.SnackbarCartProduct
import com.weltanix.domain.model.TicketCartProduct
import com.weltanix.domain.model.ValidateCouponParameters
import com.weltanix.domain.model.ValidateOrder
import com.weltanix.domain.usecase.AddCouponCartProduct
import com.weltanix.domain.usecase.AddSnackbarCartProduct
import com.weltanix.domain.usecase.AddSnackbarCartProductWithCoupon
import com.weltanix.domain.usecase.AddTicketCartProduct
import com.weltanix.domain.usecase.ValidateOrderTickets

import io.reactivex.Completable
import io.reactivex.Single

interface OrderDataRepository {
    /**
     * Snack overload: alongside the product request it takes the cinema, the category details and
     * the prime flag. The voucher, the special condition and the suggested product ids are
     * nullable.
     */
    fun addCartProduct(
        snackbarProduct: AddSnackbarCartProduct.CartProductRequest,
        snackSpecialCondition: SnackSpecialCondition?,
        cineId: Int,
        snackVoucher: AddSnackbarCartProduct.SnackVoucherRequest?,
        exclusiveSuggestedProductsIds: List<Int>?,
        categoryType: Int,
        isPrime: Boolean,
        categoryName: String?,
        categoryMovieId: Int?,
        categoryVisibility: Boolean?,
        tipoCategoria: Int?
    ): Completable

    /**
     * Ticket overload, resolved by its TicketCartProductRequest argument. It has the same nullable
     * special condition as the snack overload plus a required Boolean flag.
     */
    fun addCartProduct(params: AddTicketCartProduct.TicketCartProductRequest, snackSpecialCondition: SnackSpecialCondition?, hasVivoFan: Boolean): Completable

    fun getCartProducts(): Single<List<CartProduct>>

    /**
     * Counts the whole cart; the next two calls count tickets and snacks separately.
     */
    fun getCartProductsQuantity(): Single<Int>

    fun getCartTicketsProductsQuantity(): Single<Int>

    fun getCartSnackProductsQuantity(): Single<Int>

    /**
     * Returns typed views of the cart, whereas getCartProducts returns the base CartProduct type.
     */
    fun getCartTickets(): Single<List<TicketCartProduct>>

    fun getCartSnacks(): Single<List<SnackbarCartProduct>>

    /**
     * Both ordering calls yield an Order, while orderOtherItems takes a plain list and returns
     * OrderOthersItems.
     */
    fun orderCartProducts(orderCartProductsParameters: OrderCartProductsParameters): Single<Order>

    fun orderOtherItems(orderRequest: List<OrderOtherItems>): Single<OrderOthersItems>

    fun orderCartOtherItems(orderCartOtherItemsParameters: OrderCartOtherItemsParameters): Single<Order>

    fun getOrder(orderId: String): Single<Order>

    fun getLastOrder(): Single<Order>

    fun getOrders(): Single<List<OrderSummary>>

    fun confirmOrderVisualization(orderId: String): Completable

    /**
     * Deletes entries by String id, whereas deleteCartProductByProductId and
     * changeProductCartProductsQuantity key entries by Int product id.
     */
    fun deleteCartProducts(ids: List<String>): Completable

    fun deleteOrders(): Completable

    /**
     * Takes an explicit quantity, while the two increase calls take only the product id.
     */
    fun changeProductCartProductsQuantity(productId: Int, quantity: Int): Completable

    fun increaseSnackbarCartProductQuantity(productId: Int): Completable

    fun checkCartContentTypeAndEmit(): Completable

    fun sendGift(orderId: String, recipientEmail: String): Completable

    fun clearTicketsCart(): Completable

    fun clearSnacksCart(): Completable

    fun deleteCartProductByProductId(productId: Int): Completable

    fun hasCartProducts(): Single<Boolean>

    /**
     * In each pair from here to getShowClubCategory, the first call takes a value and its get
     * partner returns the same type. The values are a bin String, a HasBinBradescoElo model and
     * three Boolean flags.
     */
    fun hasBinInCart(bin: String): Completable

    fun getBinInCart(): Single<String>

    fun hasBinBradescoEloInCart(hasBinBradescoElo: HasBinBradescoElo): Completable
    fun getBinBradescoEloInCart(): Single<HasBinBradescoElo>

    fun hasSnackEloInCart(hasSnack: Boolean): Completable
    fun getSnackEloInCart(): Single<Boolean>

    fun hasSignInClubFanInCart(hasClubFanInCart: Boolean): Completable
    fun getClubFanInCart(): Single<Boolean>

    fun showClubCategory(showCategory: Boolean): Completable
    fun getShowClubCategory(): Single<Boolean>

    fun getCartProductsCategories(cineId: Int): Single<List<ProductCategory>>

    fun hasPrimeCartProducts(): Single<Boolean>

    fun sendSnackPrepare(orderPrepare: OrderPrepare): Completable

    fun addIndoorSale(indoorSale: IndoorSale): Completable

    /**
     * shouldPropagateAction defaults to true, so a plain clearIndoorSale() call passes true.
     * Kotlin overrides inherit this default and cannot redeclare it.
     */
    fun clearIndoorSale(shouldPropagateAction: Boolean = true): Completable

    fun getIndoorSale(): Single<IndoorSale>

    /**
     * addCartCoupon takes the Coupon type that getCartCoupon returns, while getCartCoupons lists
     * coupon cart products.
     */
    fun addCartCoupon(coupon: Coupon): Completable

    fun getCartCoupons(): Single<List<CouponCartProduct>>

    fun getCartCoupon(): Single<Coupon>

    /**
     * Coupon counts come back as a CouponCartInfo object, not the plain Int used by the other
     * quantity calls.
     */
    fun getCartCouponProductsQuantity(): Single<CouponCartInfo>

    /**
     * Its List<CartProduct> result has the type that addCartProductWithCoupon takes as
     * cartWithoutCoupon and that updateSnacksWithCoupon takes as newProductsWithoutCoupon.
     */
    fun getCartWithoutCoupon(): Single<List<CartProduct>>

    fun getValidateOrder(orderId: String): Single<ValidateOrder>

    fun clearCartCoupon(): Completable

    fun cancelOrder(id: String): Completable

    /**
     * Coupon overload, picked by its AddCouponCartProduct.Request argument.
     */
    fun addCartProduct(
        params: AddCouponCartProduct.Request,
        cineId: Int
    ): Completable

    fun increaseCouponCartProductQuantity(productId: Int): Completable

    fun addCouponCartProducts(couponCartProduct: CouponCartProduct): Completable

    /**
     * Adds several snack requests at once, together with the category listing, the coupon
     * validation parameters and the cart products without coupon. The trailing category fields
     * match the snack overload.
     */
    fun addCartProductWithCoupon(
        snackbarProductList: List<AddSnackbarCartProductWithCoupon.CartProductRequest>,
        cineId: Int,
        categoryName: String?,
        productCategoryList: SnackProductCategoryListing,
        validateCouponParameters: ValidateCouponParameters,
        cartWithoutCoupon: List<CartProduct>,
        categoryMovieId: Int?,
        categoryVisibility: Boolean?,
        tipoCategoria: Int?
    ): Completable

    /**
     * Shares ValidateCouponParameters with addCartProductWithCoupon and validateCoupon; only
     * validateCoupon returns the resulting Coupon.
     */
    fun updateSnacksWithCoupon(
        newProductsWithoutCoupon: List<CartProduct>,
        validateCouponParameters: ValidateCouponParameters
    ): Completable

    fun validateCoupon(validateCouponParameters: ValidateCouponParameters): Single<Coupon>

    fun validateOrderTickets(params: ValidateOrderTickets.Request): Completable

    fun addOrderIdWithValidatedTickets(orderId: String): Completable

    fun showIsNLP(isNlp: Boolean): Completable
    fun getIsNLP(): Single<Boolean>

    /**
     * The only member with no Rx return type: it returns Unit, so nothing waits for a subscription
     * before the call runs.
     */
    fun emitCartSnacksQuantityChange()

    /**
     * Same inputs as the snack addCartProduct plus partner fields, each of which may be absent.
     */
    fun addCartProductCatalog(
        snackbarProduct: AddSnackbarCartProduct.CartProductRequest,
        snackSpecialCondition: SnackSpecialCondition?,
        cineId: Int,
        snackVoucher: AddSnackbarCartProduct.SnackVoucherRequest?,
        exclusiveSuggestedProductsIds: List<Int>?,
        categoryType: Int,
        isPrime: Boolean,
        categoryName: String?,
        categoryMovieId: Int?,
        categoryVisibility: Boolean?,
        tipoCategoria: Int?,
        partnerId: String?,
        partnerName: String?,
        partnerImage: String?,
        partnerPoints: Double?
    ): Completable
}
