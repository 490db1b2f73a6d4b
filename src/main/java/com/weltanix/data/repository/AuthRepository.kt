/*
 * Handles the app's authentication flows (password, Facebook and Google login, registration,
 * password and email changes, push-token registration) by calling a remote source and then writing
 * the results into local caches. Each login writes the returned user into the user cache, sets the
 * stored login state, and emits on a shared subject (true on success, false when the access token
 * is deleted). Registration sends the sign-up request, waits five seconds, then calls one of the
 * login methods. The two mutable fields keep the response type of the most recent login, so later
 * calls can read it.
 */
package com.weltanix.data.repository

import com.weltanix.common.validator.WeltanixFunctions
import com.weltanix.data.cache.AuthCacheDataSource
import com.weltanix.data.cache.DeviceCacheDataSource
import com.weltanix.data.cache.OrderCacheDataSource
import com.weltanix.data.cache.UserCacheDataSource
import com.weltanix.data.mapper.toCacheModel
import com.weltanix.data.mapper.toDomainModel
import com.weltanix.data.mapper.toGoogleCredentialRemoteModel
import com.weltanix.data.mapper.toLoginRemoteModel
import com.weltanix.data.mapper.toRemoteModel
import com.weltanix.data.mapper.toSocialNetworkCredentialRemoteModel
import com.weltanix.data.remote.AuthRemoteDataSource
import com.weltanix.data.remote.model.ChangeEmailRM
import com.weltanix.data.remote.model.ChangePasswordRM
import com.weltanix.data.remote.model.CheckIsEmailRegisteredRM
import com.weltanix.data.remote.model.FCMRM
import com.weltanix.data.remote.model.RecoverPasswordRM
import com.weltanix.data.remote.model.RegisterConfirmCodeRM
import com.weltanix.data.remote.model.UpdateEmailAccountRM
import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.exception.BadRequestException
import com.weltanix.domain.exception.ConfirmAccountException
import com.weltanix.domain.exception.HasGoogleRegistrationException
import com.weltanix.domain.exception.IncompleteRegistrationException
import com.weltanix.domain.exception.InvalidCredentialsException
import com.weltanix.domain.exception.ValidateAccountException
import com.weltanix.domain.model.AppInfo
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
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Uses the injected PublishSubject to tell other parts of the app that the login status changed,
 * and uses separate caches for auth data, users, devices and orders.
 */
class AuthRepository @Inject constructor(
    private val remoteDataSource: AuthRemoteDataSource,
    private val cacheDataSource: AuthCacheDataSource,
    private val userCacheDataSource: UserCacheDataSource,
    private val deviceCacheDataSource: DeviceCacheDataSource,
    private val orderCacheDataSource: OrderCacheDataSource,
    private val userLoginChangeSubject: PublishSubject<Boolean>
) : AuthDataRepository {

    /**
     * Starts as true and is set to false only when a login response has type 7; nothing shown here
     * sets it back to true.
     */
    var upsertLoginState = true
    /**
     * Holds the response type of the last login that reached the server and returned a response,
     * whichever login method made it; the error path of login reads it.
     */
    var needCompleteRegister: Int? = 0


    /**
     * Subscribers to the subject hear false only after the cache deletion completes; if the
     * deletion fails, nothing is emitted.
     */
    override fun deleteAccessToken(): Completable {
        return cacheDataSource.deleteAccessToken().doOnComplete {
            userLoginChangeSubject.onNext(false)
        }
    }

    /**
     * Maps the presence of a cached access token to true and an empty cache to false, so the
     * result is always a Single<Boolean> unless the cache read itself errors.
     */
    override fun checkIsUserLoggedIn() =
        cacheDataSource.getAccessToken()
            .map { true }
            .defaultIfEmpty(false)
            .toSingle()

    /**
     * Picks one of two API variant strings based on whether biometric login is active; the plain
     * password from the request is passed to toCacheModel when caching the user.
     */
    override fun login(userInfo: Login.Request): Completable =
        remoteDataSource.login(userInfo.toLoginRemoteModel(),
            if (userInfo.isBiometricActive) "v6" else "v5")
            .flatMapCompletable { loginResponseRM ->
                val password = userInfo.password
                val type = loginResponseRM.type
                // Stored before branching so that the error handler below can see the type even if
                // a later step fails.
                needCompleteRegister = type
                // type 7: the user still has to complete the registration
                if(type == 7){
                    upsertLoginState = false
                    userCacheDataSource.upsertUser(loginResponseRM.user.copy(needUpdate = true, messageUpdate = loginResponseRM.message).toCacheModel(password))
                        .andThen(Completable.fromAction { userLoginChangeSubject.onNext(true) })
                }else{
                    userCacheDataSource.upsertUser(loginResponseRM.user.toCacheModel(password))
                        .andThen(Completable.fromAction { userLoginChangeSubject.onNext(true) })
                }
            }
            .andThen(cacheDataSource.upsertLoginState(true))
            .onErrorResumeNext { error ->
                deleteAccessToken()
                    .andThen(
                        if(needCompleteRegister == 7){
                            cacheDataSource.upsertLoginState(true)
                        }
                        else{
                            cacheDataSource.upsertLoginState(false)
                        }
                    )
                    .andThen(
                        when (error) {
                            is BadRequestException -> Completable.error(InvalidCredentialsException(error.message))
                            is ConfirmAccountException -> Completable.error(ValidateAccountException(error.message))
                            else -> Completable.error(error)
                        }
                    )
            }

    /**
     * Unlike login, this stores the returned token itself, prefixed with "Bearer ", and caches the
     * user with an empty password.
     */
    override fun facebookLogin(userInfo: FacebookLogin.Request): Completable =
        remoteDataSource.facebookLogin(userInfo.toSocialNetworkCredentialRemoteModel())
            .flatMapCompletable { loginResponseRM ->
                val type = loginResponseRM.type
                needCompleteRegister = type
                if(type == 7){
                    upsertLoginState = false
                    // Merge subscribes to both cache writes and completes only when both finish;
                    // if either fails, the whole login fails.
                    Completable.merge(
                        listOf(
                            userCacheDataSource.upsertUser(loginResponseRM.user.copy(needUpdate = true, messageUpdate = loginResponseRM.message).toCacheModel("")),
                            cacheDataSource.upsertAccessToken("Bearer " + loginResponseRM.token)
                        )
                    )
                }else{
                    Completable.merge(
                        listOf(
                            userCacheDataSource.upsertUser(loginResponseRM.user.toCacheModel("")),
                            cacheDataSource.upsertAccessToken("Bearer " + loginResponseRM.token)
                        )
                    )
                }
            }
            .andThen(cacheDataSource.upsertLoginState(true))
            .doOnComplete { userLoginChangeSubject.onNext(true) }
            .onErrorResumeNext { error ->
                cacheDataSource.upsertLoginState(false)
                    .andThen(if (error is BadRequestException) Completable.error(IncompleteRegistrationException())
                    else Completable.error(error))
            }

    /**
     * Same flow as facebookLogin, but with Google credentials and different error mapping.
     */
    override fun googleLogin(userInfo: GoogleLogin.Request): Completable =
        remoteDataSource.googleLogin(userInfo.toGoogleCredentialRemoteModel())
            .flatMapCompletable { loginResponseRM ->
                val type = loginResponseRM.type
                needCompleteRegister = type
                if(type == 7){
                    upsertLoginState = false
                    Completable.merge(
                        listOf(
                            userCacheDataSource.upsertUser(loginResponseRM.user.copy(needUpdate = true, messageUpdate = loginResponseRM.message).toCacheModel("")),
                            cacheDataSource.upsertAccessToken("Bearer " + loginResponseRM.token)
                        )
                    )
                }
                else{
                    Completable.merge(
                        listOf(
                            userCacheDataSource.upsertUser(loginResponseRM.user.toCacheModel("")),
                            cacheDataSource.upsertAccessToken("Bearer " + loginResponseRM.token)
                        )
                    )
                }
            }
            .andThen(cacheDataSource.upsertLoginState(true))
            .doOnComplete { userLoginChangeSubject.onNext(true) }
            .onErrorResumeNext { error ->
                cacheDataSource.upsertLoginState(false).andThen(if (error is BadRequestException)
                    if (error.message?.contains("já possui um cadastro") == true) {
                        Completable.error(HasGoogleRegistrationException(error.message))
                    } else {
                        Completable.error(IncompleteRegistrationException())
                    }
                else Completable.error(error))
            }

    /**
     * Needs a cached device UUID first; the whole chain runs only once it is available.
     */
    override fun registerUser(userInfo: RegisterUser.Request, device: Device) =
        deviceCacheDataSource.getDeviceUUID()
            .flatMapCompletable { deviceUUID ->
                val isShoppingCart = orderCacheDataSource.getIndoorSale().map { it.code }.onErrorReturnItem("")
                isShoppingCart.flatMapCompletable { indoorSale ->
                    remoteDataSource.registerUser(
                        userInfo.toRemoteModel(
                            device,
                            deviceUUID,
                            indoorSale.isNotEmpty()
                        )
                    )
                        .delay(5, TimeUnit.SECONDS)
                        .flatMapCompletable {
                            // A password containing "CMK__" is passed through as is. Any other
                            // password goes through WeltanixFunctions().encrypt first.
                            val password: String = if(userInfo.password.contains("CMK__")){
                                userInfo.password
                            }
                            else{
                                WeltanixFunctions().encrypt(userInfo.password)
                            }

                            // A missing or failing FCM token read gives an empty push token, so
                            // login still runs.
                            getPushNotificactionToken().onErrorReturnItem("").flatMapCompletable { pushToken ->
                                if (userInfo.googleUserId != null) {
                                    googleLogin(
                                        GoogleLogin.Request(
                                            userInfo.googleUserId ?: "",
                                            userInfo.accessToken ?: "",
                                            userInfo.appInfo,
                                            pushToken
                                        )
                                    )
                                } else {
                                    login(
                                        Login.Request(
                                            userInfo.email,
                                            password,
                                            userInfo.code,
                                            userInfo.appInfo,
                                            pushToken,
                                            false
                                        )
                                    )
                                }
                            }
                        }
                }
            }

    /**
     * Any success means the email exists. A BadRequestException means it does not and gives false,
     * and other errors propagate.
     */
    override fun checkIsEmailRegistered(email: String) =
        remoteDataSource.checkIsEmailRegistered(CheckIsEmailRegisteredRM(email))
            .map { true }
            .onErrorResumeNext { error ->
                if (error is BadRequestException) Single.just(false) else Single.error(error)
            }

    /**
     * newPassword fills two argument positions of ChangePasswordRM, and the server response body
     * is discarded.
     */
    override fun changePassword(
        userId: Int,
        currentPassword: String,
        newPassword: String,
        appInfo: AppInfo
    ) = remoteDataSource.changePassword(
        ChangePasswordRM(userId, currentPassword, newPassword, newPassword, appInfo.toDomainModel())
    ).ignoreElement()

    override fun recoverPassword(email: String) =
        remoteDataSource.recoverPassword(RecoverPasswordRM(email)).ignoreElement()

    override fun resetPassword(params: ResetPassword.Request) = remoteDataSource
        .resetPassword(params.toRemoteModel())
        .ignoreElement()

    /**
     * Reads the token from the auth cache only; the server is not consulted.
     */
    override fun getPushNotificactionToken() = cacheDataSource.getFcmToken()

    override fun upsertPushNotificationToken(userId: Int, token: String?): Completable {
        // With a given token, a failed server registration is ignored and caching still runs. An
        // empty string is sent to the server but never cached, and cache errors are swallowed by
        // the final onErrorComplete.
        if (token != null) {
            return remoteDataSource.registerPushNotificationToken(FCMRM(userId, token))
                .ignoreElement()
                .onErrorComplete()
                .andThen(
                    if (token.isNotEmpty()) cacheDataSource.upsertFcmToken(token)
                    else Completable.complete()
                ).onErrorComplete()
        }
        // With a null token, the cached token is registered instead; if none is cached, the
        // flatMap never runs and the call completes. Errors are ignored.
        return cacheDataSource.getFcmToken()
            .flatMapCompletable { remoteDataSource
                .registerPushNotificationToken(FCMRM(userId, it)).ignoreElement()
            }
            .onErrorComplete()
    }

    /**
     * Delegates to the device cache, the same source registerUser reads.
     */
    override fun getDeviceUUID() = deviceCacheDataSource.getDeviceUUID()

    /**
     * The state is deleted and then written as false, so it ends up explicitly false rather than
     * absent.
     */
    override fun deleteLoginState() = cacheDataSource.deleteLoginState()
        .andThen(cacheDataSource.upsertLoginState(false))

    /**
     * Sends email and CPF together and discards the response body.
     */
    override fun sendConfirmationEmail(email: String, cpf: String)=
        remoteDataSource.sendConfirmationEmail(RegisterConfirmCodeRM(email, cpf)).ignoreElement()

    /**
     * The CPF goes to the server as is, and the response is mapped to the domain model.
     */
    override fun getCheckExistingUser(cpf: String)=
        remoteDataSource.getCheckExistingUser(cpf)
            .map { it.toDomainModel() }

    /**
     * Unlike sendConfirmationEmail, the server's response is kept and mapped for the caller.
     */
    override fun sendConfirmationEmailtoChange(email: String, cpf: String): Single<ConfirmChangeEmailResponse> =
        remoteDataSource.sendConfirmationEmailtoChange(RegisterConfirmCodeRM(email, cpf))
                .map{ it.toDomainModel() }

    /**
     * Sends old email, new email and CPF, and completes when the server responds.
     */
    override fun confirmationChangeEmail(oldEmail: String,
        email: String,
        cpf: String)=
        remoteDataSource.confirmationChangeEmail(ChangeEmailRM(oldEmail, email, cpf)).ignoreElement()

    /**
     * Sends the confirmation code and password along with app info and returns the mapped server
     * result.
     */
    override fun updateEmailAccount(
        email: String,
        cpf: String,
        code: String,
        password: String,
        appInfo:  AppInfo
    ): Single<ConfirmationUpdateEmail> =
        remoteDataSource.updateEmailAccount(
            UpdateEmailAccountRM(
                email, cpf, code, password, appInfo.toDomainModel()
            )
        ).map{ it.toDomainModel()}

}
