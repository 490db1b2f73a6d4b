/*
 * Declares the account and authentication operations the domain layer calls, each returning an
 * RxJava Single for a looked-up value or a Completable that only signals completion or error.
 * Registration, login, password reset and social sign-in take request types nested in use case
 * classes. Login state and the access token are removed through two separate calls.
 */
package com.weltanix.domain.datarepository

import com.weltanix.domain.model.AppInfo
import com.weltanix.domain.model.CheckExistingUser
import com.weltanix.domain.model.ConfirmChangeEmailResponse
import com.weltanix.domain.model.ConfirmationUpdateEmail
import com.weltanix.domain.model.Device
import com.weltanix.domain.usecase.FacebookLogin
import com.weltanix.domain.usecase.GoogleLogin
import com.weltanix.domain.usecase.Login
import com.weltanix.domain.usecase.RegisterUser
import com.weltanix.domain.usecase.ResetPassword

import io.reactivex.Completable
import io.reactivex.Single

interface AuthDataRepository {

    fun checkIsUserLoggedIn(): Single<Boolean>

    /**
     * token is nullable while userId is required, so an account can be sent with no token value.
     */
    fun upsertPushNotificationToken(userId: Int, token: String?): Completable

    fun getPushNotificactionToken(): Single<String>

    fun getDeviceUUID(): Single<String>

    fun registerUser(userInfo: RegisterUser.Request, device: Device): Completable

    fun checkIsEmailRegistered(email: String): Single<Boolean>

    fun resetPassword(params: ResetPassword.Request): Completable

    fun login(userInfo: Login.Request): Completable

    fun recoverPassword(email: String): Completable

    fun googleLogin(userInfo: GoogleLogin.Request): Completable

    fun facebookLogin(userInfo: FacebookLogin.Request): Completable

    fun deleteLoginState(): Completable

    fun deleteAccessToken(): Completable

    fun getCheckExistingUser(cpf: String): Single<CheckExistingUser>

    fun confirmationChangeEmail(oldEmail: String, email: String, cpf: String): Completable

    /**
     * changePassword and updateEmailAccount are the only calls here that carry an AppInfo with
     * their inputs.
     */
    fun changePassword(userId: Int, currentPassword: String, newPassword: String, appInfo: AppInfo): Completable

    fun sendConfirmationEmail(email: String, cpf: String): Completable

    fun sendConfirmationEmailtoChange(email: String, cpf: String): Single<ConfirmChangeEmailResponse>

    fun updateEmailAccount(
            email: String,
            cpf: String,
            code: String,
            password: String,
            appInfo: AppInfo
    ): Single<ConfirmationUpdateEmail>
}
