/*
 * Asks the server to validate an indoor sale code for the user's position.
 */
package com.weltanix.data.remote

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Path

interface IndoorSaleDiscountRemoteDataSource {

    /**
     * The Doubles are written with toString, so -23.5, -46.6 and code "A1" request
     * discount/validateqrcodelink/-23.5/-46.6/A1.
     */
    @GET("discount/validateqrcodelink/{userLatitude}/{userLongitude}/{theaterCode}")
    fun validateIndoorSaleDiscount(@Path("userLatitude") latitude: Double, @Path("userLongitude") longitude: Double, @Path("theaterCode") code: String): Single<ResponseBody>
}
