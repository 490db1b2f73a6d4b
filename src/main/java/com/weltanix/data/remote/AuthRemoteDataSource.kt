/*
 * Declares the account HTTP calls as a Retrofit interface: user lookup, email confirmation and
 * change, password recovery, reset and change, registration, login, and push token update. Each
 * path is resolved against the Retrofit base URL. Each returned Single sends its request only when
 * subscribed and emits either the parsed body or an error, which includes a non-2xx status.
 */
package com.weltanix.data.remote

import com.weltanix.data.remote.model.ChangeEmailRM
import com.weltanix.data.remote.model.ChangePasswordRM
import com.weltanix.data.remote.model.CheckExistingUserRM
import com.weltanix.data.remote.model.CheckIsEmailRegisteredRM
import com.weltanix.data.remote.model.ConfirmChangeEmailResponseRM
import com.weltanix.data.remote.model.ConfirmationUpdateEmailRM
import com.weltanix.data.remote.model.FCMRM
import com.weltanix.data.remote.model.GoogleCredentialRM
import com.weltanix.data.remote.model.LoginRM
import com.weltanix.data.remote.model.LoginResponseRM
import com.weltanix.data.remote.model.RecoverPasswordRM
import com.weltanix.data.remote.model.RegisterConfirmCodeRM
import com.weltanix.data.remote.model.RegisterUserRM
import com.weltanix.data.remote.model.ResetPasswordRM
import com.weltanix.data.remote.model.SocialNetworkCredentialRM
import com.weltanix.data.remote.model.UpdateEmailAccountRM

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AuthRemoteDataSource {

    /**
     * The cpf argument is URL-encoded into the last path segment.
     */
    @GET("users/v1/recovery/checkexistinguser/v2/{cpf}")
    fun getCheckExistingUser(@Path("cpf") cpf: String): Single<CheckExistingUserRM>

    /**
     * Returns the raw ResponseBody, so there is no parsed model and the caller must close the
     * body; success is signalled only by the Single emitting.
     */
    @POST("users/v1/sendconfirmationemail")
    fun sendConfirmationEmail(@Body registerConfirmCodeRM: RegisterConfirmCodeRM): Single<ResponseBody>

    /**
     * Takes the same RegisterConfirmCodeRM body as sendConfirmationEmail, but posts to the
     * recovery validate path and parses a ConfirmChangeEmailResponseRM.
     */
    @POST("users/v1/recovery/validate")
    fun sendConfirmationEmailtoChange(@Body registerConfirmCodeRM: RegisterConfirmCodeRM): Single<ConfirmChangeEmailResponseRM>

    @PUT("users/v1/recovery/update")
    fun updateEmailAccount(@Body updateEmailAccountRM: UpdateEmailAccountRM): Single<ConfirmationUpdateEmailRM>

    /**
     * Goes to a bus snackbar path rather than a users path, and returns the reply unparsed.
     */
    @POST("bus/v1/snackbar/snackbarorders/email")
    fun checkIsEmailRegistered(@Body checkIsEmailRegisteredRM: CheckIsEmailRegisteredRM): Single<ResponseBody>

    @POST("users/v1/users/passwordrecovery")
    fun recoverPassword(@Body recoverPassword: RecoverPasswordRM): Single<ResponseBody>

    @POST("users/v1/resetpassword/v3")
    fun resetPassword(@Body recoverPassword: ResetPasswordRM): Single<ResponseBody>

    @POST("users/v1/changepassword")
    fun changePassword(@Body changePassword: ChangePasswordRM): Single<ResponseBody>

    @POST("users/v1/add/v2")
    fun registerUser(@Body registerUser: RegisterUserRM): Single<ResponseBody>

    @POST("users/v1/recovery/request")
    fun confirmationChangeEmail(@Body changeEmailRM: ChangeEmailRM): Single<ResponseBody>

    /**
     * The version argument fills the last segment, so "v2" posts to users/v1/login/v2; the Google
     * and Facebook logins below use fixed segments instead.
     */
    @POST("users/v1/login/{version}")
    fun login(@Body authInfo: LoginRM, @Path("version") version: String): Single<LoginResponseRM>

    @POST("users/v1/login/google")
    fun googleLogin(@Body authInfo: GoogleCredentialRM): Single<LoginResponseRM>

    @POST("users/v1/login/facebook")
    fun facebookLogin(@Body authInfo: SocialNetworkCredentialRM): Single<LoginResponseRM>

    /**
     * Uses PUT rather than POST, and returns an unparsed reply.
     */
    @PUT("users/v1/token/update")
    fun registerPushNotificationToken(@Body registerPushNotificationToken: FCMRM): Single<ResponseBody>
}
