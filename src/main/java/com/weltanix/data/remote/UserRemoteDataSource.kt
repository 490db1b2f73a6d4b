/*
 * Declares the Retrofit endpoints for the user's account: profile updates, social-login linking,
 * terms acceptance, account deletion, newsletter subscription and favourite cinemas. Endpoints
 * typed Single<ResponseBody> return the raw body without decoding it. Callers therefore learn only
 * success or failure unless they read that body themselves. The interface holds no state, and each
 * call stands on its own.
 */
package com.weltanix.data.remote

import com.weltanix.data.remote.model.AddFavoriteCineRequestRM
import com.weltanix.data.remote.model.AppInfoRM
import com.weltanix.data.remote.model.CheckAccountDeleteRM
import com.weltanix.data.remote.model.DeleteFavoriteCineRequestRM
import com.weltanix.data.remote.model.FavoriteCineRM
import com.weltanix.data.remote.model.LinkFacebookUserRM
import com.weltanix.data.remote.model.LinkGoogleUserRM
import com.weltanix.data.remote.model.NewsLetterRM
import com.weltanix.data.remote.model.NewsLetterUpdateRM
import com.weltanix.data.remote.model.NewsLetterUpdateResponseRM
import com.weltanix.data.remote.model.UpdateUserRM
import com.weltanix.data.remote.model.UserRM

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserRemoteDataSource {

    @PUT("users/v1/update")
    fun updateUserProfile(@Body updateUser: UpdateUserRM): Single<UserRM>

    @POST("bus/v1/users/facebook")
    fun linkFacebookUserProfile(@Body linkFacebookUser: LinkFacebookUserRM): Single<ResponseBody>

    @POST("users/v1/google")
    fun linkGoogleUserProfile(@Body linkGoogleUser: LinkGoogleUserRM): Single<ResponseBody>

    @PUT("users/v1/updatetermsandpolicy")
    fun updateTermsAndPolicy(@Body appInfoRM: AppInfoRM): Single<ResponseBody>

    @GET("users/v1/users/accountdelete")
    fun getCodeToAccountDelete(): Single<ResponseBody>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment of the base URL. The other endpoints here use relative paths.
     */
    @DELETE("/users/v1/users/accountdelete/{code}")
    fun deleteAccount(@Path("code") codeConfirm: String): Single<ResponseBody>

    @GET("users/v1/users/checkdelete")
    fun checkDelete(): Single<CheckAccountDeleteRM>

    @GET("users/v1/getusersubscribereasons")
    fun getNewsLetter(): Single<NewsLetterRM>

    @PUT("users/v1/updatesubscribe")
    fun updateNewsLetter(@Body newsLetterUpdateRM: NewsLetterUpdateRM): Single<NewsLetterUpdateResponseRM>

    @GET("bus/v1/social/likes/{userId}/theaters")
    fun getUserFavoriteCines(@Path("userId") userId: Int): Single<List<FavoriteCineRM>>

    /**
     * Liking and unliking a cinema share one path, so the HTTP verb alone selects the action.
     */
    @POST("bus/v1/social/theater/{entityId}/like")
    fun addUserFavoriteCine(
        @Path(
            "entityId"
        ) cineId: Int, @Body request: AddFavoriteCineRequestRM
    ): Single<ResponseBody>

    @HTTP(method = "DELETE", path = "bus/v1/social/theater/{entityId}/like", hasBody = true)
    fun deleteUserFavoriteCine(
        @Path(
            "entityId"
        ) cineId: Int, @Body request: DeleteFavoriteCineRequestRM
    ): Single<ResponseBody>
}
