/*
 * Retrofit calls for loyalty plans, the balance, plan signup, a paged statement, a city and state
 * check, and terms acceptance. Each returns a Single that emits the parsed model or an error.
 */
package com.weltanix.data.remote

import com.weltanix.data.remote.model.ClubExtractRM
import com.weltanix.data.remote.model.LoyaltyPlanPurchaseRequestRM
import com.weltanix.data.remote.model.LoyaltyProgramBalanceRM
import com.weltanix.data.remote.model.LoyaltyProgramPlanRM

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LoyaltyProgramRemoteDataSource {

    @GET("loyalty/v1/plans/v3")
    fun getPlans(): Single<List<LoyaltyProgramPlanRM>>

    @GET("loyalty/v1/balance/v3")
    fun getUserBalance(): Single<LoyaltyProgramBalanceRM>

    @POST("loyalty/v1/signup")
    fun purchaseLoyaltyPlan(@Body request: LoyaltyPlanPurchaseRequestRM): Single<ResponseBody>

    /**
     * Values go into the query string, so page 1, size 20 and filter 0 give
     * loyalty/v1/statement?page=1&pagesize=20&filter=0.
     */
    @GET("loyalty/v1/statement")
    fun getClubExtract(
        @Query("page") page: Int,
        @Query("pagesize") pageSize: Int,
        @Query("filter") filter: Int
    ): Single<ClubExtractRM>

    /**
     * cityId comes before stateId in the path, and the converter must parse the body as a bare
     * boolean.
     */
    @GET("bus/v2/users/checknlp/{cityId}/{stateId}")
    fun checkNLPAvailability(
        @Path("cityId") cityId: Int,
        @Path("stateId") stateId: Int
    ): Single<Boolean>

    /**
     * Takes no arguments and sends no body parameter, and the reply is unparsed.
     */
    @POST("loyalty/v1/settermsandconditions")
    fun acceptTermsAndConditions(): Single<ResponseBody>
}
