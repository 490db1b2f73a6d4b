package com.weltanix.data.remote

import com.weltanix.data.remote.model.CouponsBannerRM
import com.weltanix.data.remote.model.OfferProductCategoryBannerRM

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Retrofit GET calls for the coupon banners and a theater's offer categories.
 */
interface CouponsRemoteDataSource {

    @GET("bus/v1/offer/banners")
    fun getCouponsBanners(): Single<List<CouponsBannerRM>>

    /**
     * The parameter named cineId fills the theaterId placeholder, and the trailing 10 is fixed in
     * the path.
     */
    @GET("snackbar/v1/offer/productcategories/theaters/{theaterId}/10")
    fun getCouponsCategory(@Path("theaterId") cineId: Int): Single<OfferProductCategoryBannerRM>
}
