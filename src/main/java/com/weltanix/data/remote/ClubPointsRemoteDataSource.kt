/*
 * Retrofit calls for the user's club points, the points catalogs and eligible items. Each is a
 * Single that emits the parsed model or an error.
 */
package com.weltanix.data.remote

import com.weltanix.data.remote.model.ClubCatalogPartnerRM
import com.weltanix.data.remote.model.ClubPointsEligibleItemsRM
import com.weltanix.data.remote.model.ClubPointsRM
import com.weltanix.data.remote.model.ClubPointsRequestRM
import com.weltanix.data.remote.model.ProductCategoryRM

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ClubPointsRemoteDataSource {

    @GET("loyalty/v1/points")
    fun getUserClubPoints(): Single<ClubPointsRM>

    /**
     * Only cineId and catalogType come from the caller, and the final segment is always 10, so
     * cine 3 with type 1 requests snackbar/v1/points/3/1/10.
     */
    @GET("snackbar/v1/points/{cineId}/{catalogType}/10")
    fun getCatalog(@Path("cineId") cineId: Int, @Path("catalogType")catalogType:Int): Single<List<ProductCategoryRM>>

    @GET("loyalty/v1/externalcoupon/actives")
    fun getCatalogPartner(): Single<ClubCatalogPartnerRM>

    /**
     * This is the only POST here, and it sends the order data in the body instead of the path.
     */
    @POST("points/eligible-items")
    fun getEligibleItems(@Body orderPointsRequest: ClubPointsRequestRM): Single<ClubPointsEligibleItemsRM>
}
