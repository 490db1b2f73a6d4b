/*
 * Declares coupon reads for one cinema, by category and by banner, plus one coupon fetched through
 * a request type nested in the GetSingleCoupon use case.
 */
package com.weltanix.domain.datarepository

import com.weltanix.domain.model.CouponsBanner
import com.weltanix.domain.model.OfferProductCategoryListing
import com.weltanix.domain.model.ProductCoupon
import com.weltanix.domain.usecase.GetSingleCoupon

import io.reactivex.Single

interface CouponsDataRepository {

    fun getCouponsCategory(cineId: Int): Single<OfferProductCategoryListing>

    fun getCouponsBanner(cineId: Int): Single<List<CouponsBanner>>

    fun getSingleCoupon(params: GetSingleCoupon.Request): Single<ProductCoupon>
}
