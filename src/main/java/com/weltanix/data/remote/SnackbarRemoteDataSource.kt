/*
 * Retrofit calls that load snackbar products and banners for a theater and look up the products
 * tied to a voucher. Each returns a Single that emits the parsed model or an error.
 */
package com.weltanix.data.remote

import com.weltanix.data.remote.model.ProductCategoryBannerOrderRM
import com.weltanix.data.remote.model.ProductCategoryBannerRM
import com.weltanix.data.remote.model.SnackFromSuperSaverVouncherResponseRM
import com.weltanix.data.remote.model.SnackFromVoucherRequestRM
import com.weltanix.data.remote.model.SnackFromVoucherResponseRM

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SnackbarRemoteDataSource {

    /**
     * imageType defaults to 20. Because it comes before indoorSaleCode, a caller that omits it
     * must pass indoorSaleCode as a named argument.
     */
    @GET("snackbar/v1/products/{theaterId}/{snackbarType}/{imageType}/{indoorSaleCode}")
    fun getProductCategories(
        @Path("theaterId") cineId: Int,
        @Path("snackbarType") snackbarType: Int,
        @Path("imageType") imageType: Int = 20,
        @Path("indoorSaleCode") indoorSaleCode: String
    ): Single<ProductCategoryBannerOrderRM>

    /**
     * The whole banners string fills one URL-encoded path segment.
     */
    @GET("bus/v1/snackbar/{banners}")
    fun getProductCategoryBanners(@Path("banners") banners: String): Single<List<ProductCategoryBannerRM>>

    /**
     * Takes the same SnackFromVoucherRequestRM as getProductFromVoucher, but posts to a different
     * path and parses a different response type.
     */
    @POST("snackbar/v1/validatesupersaversnack")
    fun getProductFromSuperSaverVoucher(@Body request: SnackFromVoucherRequestRM): Single<SnackFromSuperSaverVouncherResponseRM>

    @POST("snackbar/v1/validatesupersaversnackloyalty")
    fun getProductFromVoucher(@Body request: SnackFromVoucherRequestRM): Single<SnackFromVoucherResponseRM>
}
