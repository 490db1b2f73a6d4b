/*
 * Declares points club reads: the user's wallet, the points a cart may use, the partner catalog
 * and a cinema's catalog categories, each as a single-value RxJava result.
 */
package com.weltanix.domain.datarepository

import com.weltanix.domain.model.ClubCatalogPartner
import com.weltanix.domain.model.ClubPointsEligible
import com.weltanix.domain.model.ClubPointsWallet
import com.weltanix.domain.model.OrderCartProductsParameters
import com.weltanix.domain.model.ProductCategory

import io.reactivex.Single

interface ClubPointsDataRepository {
    fun getUserPoints(checkCoupon: Boolean): Single<ClubPointsWallet>
    /**
     * The cart is described by the same OrderCartProductsParameters that
     * OrderDataRepository.orderCartProducts takes, and usePoints is a Double.
     */
    fun getPointsForCart(
        params: OrderCartProductsParameters,
        usePoints: Double,
        updateCart: Boolean,
        removeCouponTicket: Boolean,
        removeCouponSnack: Boolean
    ): Single<ClubPointsEligible>

    fun getCatalogPartner(): Single<ClubCatalogPartner>

    fun getCatalog(cineId: Int, catalogType: Int): Single<List<ProductCategory>>
}
