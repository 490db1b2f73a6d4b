/*
 * Provides a user's club points, the points catalogs and the points that can be spent on the
 * current cart, all as lazy Rx Singles. The points wallet is fetched from the remote source only
 * after the cached user is confirmed to have an active loyalty plan. getPointsForCart reads the
 * cached cart and splits it into tickets, snack products and external-partner coupons. It sends
 * those lists to the remote source and copies each item's returned point values back into them. It
 * can also write the merged cart back to the order cache.
 */
package com.weltanix.data.repository

import com.weltanix.data.cache.OrderCacheDataSource
import com.weltanix.data.cache.UserCacheDataSource
import com.weltanix.data.cache.model.SnackbarCartProductCM
import com.weltanix.data.cache.model.CouponCartProductCM
import com.weltanix.data.cache.model.TicketCartProductCM
import com.weltanix.data.mapper.toClubRequestModel
import com.weltanix.data.mapper.toDomainModel
import com.weltanix.data.mapper.toMemoryModel
import com.weltanix.data.mapper.toProductCategoryMMList
import com.weltanix.data.remote.ClubPointsRemoteDataSource
import com.weltanix.domain.datarepository.ClubPointsDataRepository
import com.weltanix.domain.exception.NoUserLoyaltyProgramFound
import com.weltanix.domain.exception.UserNotLoggedException
import com.weltanix.domain.model.ClubCatalogPartner
import com.weltanix.domain.model.ClubPointsEligible
import com.weltanix.domain.model.ClubPointsWallet
import com.weltanix.domain.model.OrderCartProductsParameters
import com.weltanix.domain.model.ProductCategory

import io.reactivex.Single

import javax.inject.Inject

class ClubPointsRepository @Inject constructor(
    private val clubPointsRDS: ClubPointsRemoteDataSource,
    private val orderCacheDataSource: OrderCacheDataSource,
    private val userCacheDataSource: UserCacheDataSource
) : ClubPointsDataRepository {
    override fun getUserPoints(checkCoupon: Boolean): Single<ClubPointsWallet> {
        // An empty user lookup becomes UserNotLoggedException, so an anonymous user gets an error
        // rather than an empty result.
        return userCacheDataSource.getUser()
            .switchIfEmpty(Single.error(UserNotLoggedException()))
            .map { it.clubActive || it.weltanixClubPlanCM?.active == true || it.loyaltPlanCM?.active == true }
            .flatMap {
                // Without an active plan the chain fails with NoUserLoyaltyProgramFound before any
                // remote call is made.
                if (!it)
                    Single.error(NoUserLoyaltyProgramFound())
                else
                    (if (checkCoupon)
                        orderCacheDataSource.getCartCoupon().map { coupon -> coupon.code.isNotEmpty() }
                            .onErrorReturn { false }
                    else
                        Single.just(false)
                            ).flatMap { hasCoupon ->
                            clubPointsRDS.getUserClubPoints().map {
                                // The wallet takes its totals straight from the remote response,
                                // and imageUrl is null when the response has no plan.
                                ClubPointsWallet(
                                    total = it.total,
                                    available = it.available,
                                    reserved = it.reserved,
                                    imageUrl = it.plan?.categoryImageURL,
                                )
                            }
                        }
            }

    }

    /**
     * Each category is converted with the whole converted list passed in, so the domain mapping
     * can look at sibling categories.
     */
    override fun getCatalog(cineId: Int, catalogType: Int): Single<List<ProductCategory>> {
        return clubPointsRDS.getCatalog(cineId, catalogType).map { data ->
            data.toProductCategoryMMList(false).let { catalog ->
                catalog.map { it.toDomainModel(catalog) }

            }
        }
    }

    /**
     * The partner catalog goes through the memory model before reaching the domain model.
     */
    override fun getCatalogPartner(): Single<ClubCatalogPartner> {
        return clubPointsRDS.getCatalogPartner().map { catalog ->
            catalog.toMemoryModel().toDomainModel()
        }
    }

    /**
     * usePoints is the amount the user wants to spend, and updateCart decides whether the merged
     * point values are saved back to the order cache.
     */
    override fun getPointsForCart(
        params: OrderCartProductsParameters,
        usePoints: Double,
        updateCart: Boolean,
        removeCouponTicket: Boolean,
        removeCouponSnack: Boolean,
    ): Single<ClubPointsEligible> {
        // Spending zero points skips the remote call: default products are deleted, the cart is
        // read only to order the steps, and the result reports 0.0 available and 0.0 mandatory
        // points.
        return if (usePoints == 0.0) {
            orderCacheDataSource.deleteDefaultCartProducts()
                .andThen(orderCacheDataSource.getCartProducts())
                .map {
                    ClubPointsEligible(
                        available = usePoints,
                        remainingPayment = null,
                        mandatoryPoints = 0.0
                    )
                }
        } else {
            (if (updateCart)
                orderCacheDataSource.getCartProducts()
            else
                orderCacheDataSource.deleteDefaultCartProducts()
                    .andThen(orderCacheDataSource.getCartProducts())).flatMap { items ->
                val tickets = items.filterIsInstance<TicketCartProductCM>().toMutableList()
                val products = items.filterIsInstance<SnackbarCartProductCM>().toMutableList()
                // External-partner coupons are sent with the request but never receive point
                // values back; they are only summed and kept for the saved cart.
                val couponsExternalPartner =
                    items.filterIsInstance<CouponCartProductCM>().toMutableList()

                var externalPartnerPrices = 0.0
                // For example, coupons priced 5 and 7.5 give externalPartnerPrices 12.5, which is
                // reported as mandatoryPoints.
                couponsExternalPartner.forEach {
                    externalPartnerPrices += it.price.toDouble()
                }


                // The request is built from the mutable lists, so the same lists receive the
                // merged values afterwards.
                val requestClubModel = params.toClubRequestModel(
                    usePoints = usePoints,
                    tickets = tickets,
                    products = products,
                    externalPartner = couponsExternalPartner,
                    removeCouponTicket = removeCouponTicket,
                    removeCouponSnack = removeCouponSnack,
                )


                clubPointsRDS.getEligibleItems(requestClubModel).flatMap { data ->
                    // Each item's id is used as its position in the matching cart list
                    if (data.products.isEmpty()) {
                        // When the response lists no products, the point values already present in
                        // the request are copied back instead.
                        requestClubModel.products.forEach {
                            products[it.id] = products[it.id].copy(
                                clubPoints = it.points,
                                clubRemainingPrice = it.remainingUnitPrice,
                                clubDiscountPrice = it.discountPrice,
                            )
                        }
                    } else {
                        // Only ids inside the snack list are applied; with two snacks, an id of 3
                        // is ignored.
                        data.products.forEach { item ->
                            if (item.id in products.indices) {
                                products[item.id] = products[item.id].copy(
                                    clubPoints = item.points,
                                    clubRemainingPrice = item.remainingUnitPrice,
                                    clubDiscountPrice = item.discountPrice,
                                )
                            }
                        }
                    }
                    if (data.session.tickets.isEmpty()) {
                        // The request's session is nullable, so when the response has no tickets
                        // and the request has no session, tickets stay unchanged.
                        requestClubModel.session?.tickets?.forEach { item ->
                            tickets[item.id] = tickets[item.id].copy(
                                clubPoints = item.points,
                                clubRemainingPrice = item.remainingUnitPrice,
                                clubDiscountPrice = item.discountPrice,
                            )
                        }
                    } else {
                        // Ticket ids outside the ticket list are skipped in the same way as
                        // product ids.
                        data.session.tickets.forEach { item ->
                            if (item.id in tickets.indices) {
                                tickets[item.id] = tickets[item.id].copy(
                                    clubPoints = item.points,
                                    clubRemainingPrice = item.remainingUnitPrice,
                                    clubDiscountPrice = item.discountPrice,
                                )
                            }
                        }
                    }
                    // Without updateCart the cache is left untouched, and only the remote totals
                    // plus the coupon sum are returned.
                    if (!updateCart)
                        Single.just(
                            ClubPointsEligible(
                                available = data.usablePoints,
                                remainingPayment = data.remainingPayment,
                                mandatoryPoints = externalPartnerPrices
                            )
                        )
                    else
                        orderCacheDataSource.upsertCartWithPoints(
                            oldCart = items,
                            newCart = tickets + products + couponsExternalPartner
                        ).toSingle {
                            // The result is emitted only after the upsert completes, so a failed
                            // cache write fails the whole Single. The saved cart lists tickets
                            // first, then products, then coupons.
                            ClubPointsEligible(
                                available = data.usablePoints,
                                remainingPayment = data.remainingPayment,
                                mandatoryPoints = externalPartnerPrices
                            )
                        }
                }
            }
        }
    }
}
