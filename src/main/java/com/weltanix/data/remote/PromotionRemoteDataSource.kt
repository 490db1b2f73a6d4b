/*
 * A single Retrofit GET that lists the marketing offers.
 */
package com.weltanix.data.remote

import com.weltanix.data.remote.model.PromotionRM

import io.reactivex.Single

import retrofit2.http.GET

interface PromotionRemoteDataSource {

    @GET("bus/v1/marketing/offers")
    fun getPromotions(): Single<List<PromotionRM>>
}
