/*
 * Retrofit calls for stored cards, the recurrent plan's history, card updates and cancellation,
 * card deletion, and a debit token. Each method returns a Single, which sends its request on
 * subscription and fails on a non-2xx status.
 */
package com.weltanix.data.remote

import com.weltanix.data.remote.model.CardRequestRM
import com.weltanix.data.remote.model.DebitTokenRM
import com.weltanix.data.remote.model.RecurrentCancelRM
import com.weltanix.data.remote.model.RecurrentCancelResponseRM
import com.weltanix.data.remote.model.RecurrentCardUpdateRM
import com.weltanix.data.remote.model.RecurrentRM
import com.weltanix.data.remote.model.UserCreditCardRM

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CreditCardRemoteDataSource {

    /**
     * The reply is unparsed, so success means only that a 2xx status arrived.
     */
    @POST("payment/v1/card")
    fun addCreditCard(@Body userCreditCard: UserCreditCardRM): Single<ResponseBody>

    /**
     * Listing by POST with a CardRequestRM reaches payment/v1/card/list, while getCreditCards
     * below uses a bodiless GET on payment/v1/card. Both parse a list of UserCreditCardRM.
     */
    @POST("payment/v1/card/list")
    fun getCreditCardsPayment(@Body cardRequest: CardRequestRM): Single<List<UserCreditCardRM>>

    @GET("payment/v1/card")
    fun getCreditCards(): Single<List<UserCreditCardRM>>

    @GET("payment/v1/recurrent/history")
    fun getRecurrentInfo(): Single<RecurrentRM>

    @GET("payment/v2/token")
    fun getDebitToken(): Single<DebitTokenRM>

    @POST("payment/v1/recurrent/update")
    fun recurrentCardUpdate(@Body recurrentUpdateRequestRM: RecurrentCardUpdateRM): Single<ResponseBody>

    /**
     * getCancelTotal and cancelClubRecurrent post the same RecurrentCancelRM body and parse the
     * same response type, but go to total-cancel and confirm-total-cancel/v2 respectively.
     */
    @POST("payment/v1/recurrent/total-cancel")
    fun getCancelTotal(@Body recurrentCancelRM: RecurrentCancelRM): Single<RecurrentCancelResponseRM>

    @POST("payment/v1/recurrent/confirm-total-cancel/v2")
    fun cancelClubRecurrent(@Body recurrentCancelRM: RecurrentCancelRM): Single<RecurrentCancelResponseRM>

    /**
     * The card token is URL-encoded into the path, and this DELETE carries no body.
     */
    @DELETE("payment/v1/card/{cardToken}")
    fun deleteCreditCard(@Path("cardToken") cardToken: String): Single<ResponseBody>

}
