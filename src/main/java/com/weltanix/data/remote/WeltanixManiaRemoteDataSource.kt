/*
 * Retrofit calls that list a user's cards, renew a card, and register a card number for a user.
 */
package com.weltanix.data.remote

import com.weltanix.data.remote.model.ManiaCardRM
import com.weltanix.data.remote.model.RenewManiaCardRequestRM
import com.weltanix.data.remote.model.RenewManiaCardResponseRM

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface WeltanixManiaRemoteDataSource {

    /**
     * The userId Int is written into the path, so user 42 requests bus/v1/membership/listcards/42.
     */
    @GET("bus/v1/membership/listcards/{userId}")
    fun getManiaCards(@Path("userId") userId: Int): Single<List<ManiaCardRM>>

    @POST("loyalty/v1/renew")
    fun renewManiaCard(@Body renewManiaCardRequestRM: RenewManiaCardRequestRM): Single<RenewManiaCardResponseRM>

    /**
     * Both values go in the path with no body. The cardNumber is URL-encoded, and the reply is
     * unparsed.
     */
    @POST("bus/v1/membership/registerloyalt/{userId}/{cardNumber}")
    fun registerManiaCard(
        @Path("userId") userId: Int,
        @Path("cardNumber") cardNumber: String
    ): Single<ResponseBody>
}
