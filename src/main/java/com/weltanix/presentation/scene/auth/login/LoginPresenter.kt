/*
 * Drives the login screen: handleViewCreation subscribes to the view's event streams (login, field
 * focus loss, forgot password, terms acceptance, code resend) and starts one-shot device, token
 * and city lookups, and it adds every subscription to loginView.disposables. The lookups only
 * store their results in fields, and login and terms requests read those fields when they build
 * their AppInfo, so a request sent before a lookup finishes carries the field's initial value. A
 * successful login leads to upadateTermsAndPolicy, which loads the profile, compares the user's
 * accepted terms and policy versions with the newest ones, and then either shows the forced terms
 * screen or reports success. Accepting that screen sends the terms update and then saves the
 * profile again with the newest versions before reporting success. The login flow and the
 * focus-lost streams share two validation Completable builders.
 */
package com.weltanix.presentation.scene.auth.login

import com.weltanix.BuildConfig
import com.weltanix.common.validator.WeltanixFunctions
import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController
import com.weltanix.domain.exception.BadRequestException
import com.weltanix.domain.exception.CodeInLoginException
import com.weltanix.domain.exception.EmptyRequiredFieldException
import com.weltanix.domain.exception.InvalidCredentialsException
import com.weltanix.domain.exception.InvalidFormFieldException
import com.weltanix.domain.exception.NeedRegisterCompleteException
import com.weltanix.domain.exception.RedirectToChangePasswordException
import com.weltanix.domain.exception.ValidateAccountException
import com.weltanix.domain.model.AppInfo
import com.weltanix.domain.model.Geolocation
import com.weltanix.domain.model.UserProfile
import com.weltanix.domain.usecase.GetCitySelected
import com.weltanix.domain.usecase.GetTermsAndPolicy
import com.weltanix.domain.usecase.GetUserProfile
import com.weltanix.domain.usecase.Login
import com.weltanix.domain.usecase.RecoverPassword
import com.weltanix.domain.usecase.ShowClubCategory
import com.weltanix.domain.usecase.UpdateTermsAndPolicy
import com.weltanix.domain.usecase.UpdateUserProfile
import com.weltanix.domain.usecase.ValidateEmail
import com.weltanix.domain.usecase.ValidatePassword
import com.weltanix.presentation.common.BasePrimePresenter
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class LoginPresenter @Inject constructor(private val loginView: LoginView,
                                         private val login: Login,
                                         private val validateEmail: ValidateEmail,
                                         private val validatePassword: ValidatePassword,
                                         private val passwordRecover: RecoverPassword,
                                         private val getTermsAndPolicy: GetTermsAndPolicy,
                                         private val getUserProfile: GetUserProfile,
                                         private val updateUserProfile: UpdateUserProfile,
                                         private val updateTermsAndPolicy: UpdateTermsAndPolicy,
                                         private val phoneController: PhoneInformationDeviceController,
                                         private val authRepository: AuthDataRepository,
                                         private val locationController: UserLocationDeviceController,
                                         private val getCitySelected: GetCitySelected,
                                         private val showClubCategory: ShowClubCategory) : BasePrimePresenter(view = loginView) {

    /**
     * Set together with cityName by getCitySelected.
     */
    private var cityId: Int = 0
    private var hasDisplayedCines = false
    private var hasFavoriteCinesChanged = false
    /**
     * Newest document versions from getTermsAndPolicy and the versions the logged-in user
     * accepted. upadateTermsAndPolicy compares them, and after acceptance the newest pair is
     * written back into the profile.
     */
    private var policyMostCurrent: Int = 0
    private var policyUserLogged: Int = 0
    private var termsMostCurrent: Int = 0
    private var termsUserLogged: Int = 0
    private var userProfile: UserProfile? = null
    /**
     * Filled asynchronously by the device lookups. Until a lookup succeeds the field keeps its
     * empty default, and requests send it that way.
     */
    private var deviceModel: String = ""
    private var devicePlatform: String = "Android"
    private var deviceBlackBox: String = ""
    private var deviceUUID: String = ""
    /**
     * Both start at 0.0 and change only when a location lookup succeeds, so any request built
     * before that sends the coordinates 0.0, 0.0.
     */
    private var latitude: Double? = 0.0
    private var longitude: Double? = 0.0
    private var cityName: String = ""
    private var userId: String = ""
    private var loginMethod: String = ""
    /**
     * Rebuilt from the cached device fields just before each login and each terms update. The
     * initial value holds only empty strings and zero coordinates.
     */
    private var appInfo = AppInfo("", "", "", Geolocation(0.0, 0.0), "", "")
    /**
     * Sent with every login request. It stays empty if the token lookup has not succeeded.
     */
    private var pushToken: String = ""

    /**
     * Wires every view stream exactly once. Each inner chain ends its errors locally so that the
     * outer streams keep receiving events.
     */
    override fun handleViewCreation() {
        getCitySelected()

        // If the stored profile has a non-empty userBio, the view offers biometric login for that
        // email. Any failure is turned into completion, so the screen opens normally.
        getUserProfile.getSingle(Unit)
                .doOnSuccess { result ->
                    if (!result.userBio.isNullOrEmpty()) loginView.showLoginBiometric(result.email, result.userBio.toString())
                }
                .doOnError{

                }
                .ignoreElement()
                .onErrorComplete()
                .subscribe()
                .addTo(loginView.disposables)

        // This lookup and the three below only store their result in a field. Their errors are
        // dropped, and the field keeps its previous value.
        authRepository.getPushNotificactionToken().doOnSuccess { token ->
            pushToken = token
        }.subscribe({ }, { }).addTo(loginView.disposables)

        phoneController.getDevice().doOnSuccess {
            deviceModel = it.model
        }.subscribe({ }, { }).addTo(loginView.disposables)

        phoneController.getDeviceBlackBox().doOnSuccess {
            deviceBlackBox = it
        }.subscribe({ }, { }).addTo(loginView.disposables)

        authRepository.getDeviceUUID().doOnSuccess {
            deviceUUID = it
        }.subscribe({ }, { }).addTo(loginView.disposables)


        // Each login event starts a location lookup that is not waited for. The AppInfo built next
        // reads whatever coordinates are stored at that moment, so on a first attempt they may
        // still be 0.0.
        loginView.onLogin
                .doOnNext {
                    locationController.getLocation()
                            .doOnSuccess {
                                latitude = it.latitude
                                longitude = it.longitude
                            }
                            .doOnError{

                            }
                            .subscribe({ }, { })
                            .addTo(loginView.disposables)

                    loginView.displayLoading()
                }
                .flatMapCompletable { event ->

                    appInfo = AppInfo(deviceModel, devicePlatform, deviceUUID, Geolocation(latitude, longitude),
                            deviceBlackBox, BuildConfig.VERSION_NAME)

                    // mergeDelayError waits for both validations, so both fields display their
                    // result before any failure stops the chain, and login is sent only if both
                    // pass. The email is decrypted before sending. A password that contains the
                    // marker is sent unchanged; any other password is decrypted and then
                    // re-encrypted.
                    Completable.mergeDelayError(listOf(
                            getValidateEmailCompletable(event.email),
                            getValidatePasswordCompletable(event.password)
                    ))
                            .andThen(
                                    login.getCompletable(Login.Request(
                                            email = WeltanixFunctions().decrypt(event.email),
                                            password = if (event.password.contains("CMK__")) event.password else WeltanixFunctions().encrypt(WeltanixFunctions().decrypt(event.password)),
                                            code = event.code,
                                            appInfo = appInfo,
                                            pushToken = pushToken,
                                            isBiometricActive = event.isBiometricActive

                                    )).doOnComplete {
                                        // loginMethod is set only here. The terms check that
                                        // follows shows its own loading state and decides between
                                        // the forced terms screen and success.
                                        loginMethod = "Email"
                                        upadateTermsAndPolicy()
                                    }.doOnError { error ->

                                        when (error) {
                                            is NeedRegisterCompleteException -> loginView.redirectRegisterUpdate(error.localizedMessage)

                                            is InvalidCredentialsException -> {
                                                // Each handled login error routes the view to its
                                                // own screen and hides loading.
                                                // NeedRegisterCompleteException only redirects and
                                                // leaves loading as it is.
                                                loginView.displayInvalidCredentials(error.localizedMessage)
                                                loginView.dismissLoading()
                                            }

                                            is CodeInLoginException -> {
                                                loginView.redirectForgotPassword(error.localizedMessage)
                                                loginView.dismissLoading()
                                            }

                                            is ValidateAccountException -> {
                                                loginView.insertCodeToValidate(error.localizedMessage)
                                                loginView.dismissLoading()
                                            }

                                            is RedirectToChangePasswordException -> {
                                                loginView.redirectToChangePassword(error.localizedMessage)
                                                loginView.dismissLoading()
                                            }
                                            else -> {
                                                // Errors without a dedicated screen go to the shared
                                                // handler from BasePrimePresenter.
                                                handleGenericError(error, false)
                                                loginView.dismissLoading()
                                            }
                                        }

                                    }
                            ).doOnError {

                                if (it.localizedMessage.contains("exceptions occurred")) {

                                }
                                // This runs for validation failures and again after the login
                                // error handling above, so dismissLoading can be called twice.
                                // onErrorComplete then turns the error into completion, which
                                // keeps the onLogin subscription alive for the next attempt.
                                loginView.dismissLoading()
                            }.doFinally {

                            }.onErrorComplete()
                }
                .subscribe().addTo(loginView.disposables)

        // Validates a field when it loses focus. The builder has already displayed the result, and
        // onErrorComplete keeps the stream alive after a failed check.
        loginView.onEmailFocusLost
                .flatMapCompletable { event ->
                    getValidateEmailCompletable(event).onErrorComplete()
                }
                .subscribe()
                .addTo(loginView.disposables)

        // Same as the email stream. Note that the password is not decrypted before its validation.
        loginView.onPasswordFocusLost
                .flatMapCompletable { event ->
                    getValidatePasswordCompletable(event).onErrorComplete()
                }
                .subscribe()
                .addTo(loginView.disposables)

        // flatMap lets requests overlap. Each request shows the spinner, reports its own result
        // and hides the spinner in doFinally, whether it succeeded or failed. toSingleDefault and
        // onErrorReturn turn every outcome into one Unit item, so an error never ends the outer
        // stream.
        loginView.onForgotPasswordSent
                .doOnNext { loginView.displayForgotPasswordLoading(true) }
                .flatMap { event ->
                    passwordRecover.getCompletable(RecoverPassword.Request(event))
                            .doOnComplete { loginView.displayForgotPasswordResult(true, false) }
                            .doOnError { error ->
                                when {
                                    // Empty or malformed input reports failure, and the second
                                    // argument flags whether the field was empty.
                                    error is EmptyRequiredFieldException || error is InvalidFormFieldException ->
                                        loginView.displayForgotPasswordResult(false, error is EmptyRequiredFieldException)

                                    // A BadRequestException is displayed with the same arguments
                                    // as a successful send.
                                    error is BadRequestException -> loginView.displayForgotPasswordResult(true, false)

                                    else -> handleGenericError(error, false)

                                }
                            }
                            .doFinally { loginView.displayForgotPasswordLoading(false) }
                            .toSingleDefault(Unit)
                            .toObservable()
                            .onErrorReturn { }
                }
                .subscribe()
                .addTo(loginView.disposables)

        // Sends the terms acceptance with the cached device data. The profile save below uses
        // termsMostCurrent and policyMostCurrent, which upadateTermsAndPolicy fills; before it
        // runs, both are still 0.
        loginView.onUpdatedTermsAndPolicy
                .flatMapCompletable {
                    loginView.displayLoading()

                    // appInfo is rebuilt here because the profile save below sends it. The request
                    // itself takes the same values field by field.
                    appInfo = AppInfo(deviceModel, devicePlatform, deviceUUID, Geolocation(latitude, longitude),
                            deviceBlackBox, BuildConfig.VERSION_NAME)

                    // The geolocation is built from the current latitude and longitude, which the
                    // location lookup in upadateTermsAndPolicy may have refreshed.
                    updateTermsAndPolicy.getCompletable(UpdateTermsAndPolicy.Request(
                            deviceModel = deviceModel,
                            devicePlatform = devicePlatform,
                            deviceUUID = deviceUUID,
                            geolocation = Geolocation(latitude, longitude),
                            deviceBlackBox = deviceBlackBox,
                            version = BuildConfig.VERSION_NAME
                    )).doOnComplete {

                        // This nested chain is subscribed on its own, so the outer Completable
                        // completes without waiting for it. The chain's errors are handled in its
                        // own subscribe.
                        getUserProfile.getSingle(Unit)
                                .flatMapCompletable { user ->
                                    updateUserProfile.getCompletable(
                                        UpdateUserProfile.Request(name = user.name,
                                                email = user.email,
                                                cpf = user.cpf,
                                                city = user.city,
                                                gender = user.gender,
                                                phoneNumber = user.phoneNumber,
                                                cpfNf = user.cpfNf ?: false,
                                                birthDate = user.birthDate,
                                                facebookUserId = user.facebookUserId,
                                                nickname = user.nickname,
                                                termsOfUseAcceptedVersion = termsMostCurrent,
                                                privacyPolicyAcceptedVersion = policyMostCurrent,
                                                clubActive = user.clubActive,
                                                code = user.code,
                                                guidId = user.guidId,
                                                appInfo = appInfo,
                                                needUpdate = user.needUpdate,
                                                messageUpdate = user.messageUpdate,
                                                googleUserId = user.googleUserId,
                                                state = user.state,
                                                loyaltPlan = user.loyaltPlan,
                                                weltanixClubPlan = user.weltanixClubPlan)
                                    ).doOnComplete {
                                        // The success call uses the reloaded user and its guidId
                                        // instead of the stored userProfile and userId.
                                        loginView.displayLoginSuccessActiveBio(cityName, user.guidId, deviceUUID, user)
                                        loginView.dismissLoading()
                                    }
                                }
                                .subscribe({ }, { error ->
                                    handleGenericError(error, false)
                                    // Profile reload or save failures are reported here. Failures
                                    // of the terms request itself are reported in the outer
                                    // doOnError.
                                    loginView.dismissLoading()
                                })
                                .addTo(loginView.disposables)


                    }.doOnError { error ->
                        handleGenericError(error, false)
                        // onErrorComplete keeps the onUpdatedTermsAndPolicy stream alive after a
                        // failed update.
                        loginView.dismissLoading()
                    }.onErrorComplete()
                }
                .subscribe()
                .addTo(loginView.disposables)

        // Sends the login again for a code resend. Unlike onLogin, it runs no field validation,
        // turns biometrics off and always decrypts and re-encrypts the password. Each request is
        // its own subscription, so overlapping resends all run.
        loginView.onResendCode.doOnNext { event ->

            locationController.getLocation()
                    .doOnSuccess {
                        latitude = it.latitude
                        longitude = it.longitude
                    }
                    .doOnError{

                    }
                    .subscribe({ }, { })
                    .addTo(loginView.disposables)

            // Loading stays up on success because upadateTermsAndPolicy takes over and dismisses
            // it on its own paths.
            loginView.displayLoading()

            login.getCompletable(Login.Request(
                    email = WeltanixFunctions().decrypt(event.email),
                    password = WeltanixFunctions().encrypt(WeltanixFunctions().decrypt(event.password)),
                    code = event.code,
                    appInfo = AppInfo(deviceModel, devicePlatform, deviceUUID, Geolocation(latitude, longitude),
                            deviceBlackBox, BuildConfig.VERSION_NAME),
                    pushToken = pushToken,
                    isBiometricActive = false
            )).doOnComplete {
                // On success this path follows the same terms check as a normal login, but
                // loginMethod is left unchanged.
                upadateTermsAndPolicy()

            }.doOnError { error ->
                when (error) {
                    is InvalidCredentialsException -> {
                        loginView.displayInvalidCredentials(error.localizedMessage)
                        loginView.dismissLoading()
                    }

                    is ValidateAccountException -> {
                        // Here a ValidateAccountException is shown as the resend message, not as
                        // the code prompt that onLogin uses.
                        loginView.resendCodeMessage()
                        loginView.dismissLoading()
                    }
                    else -> {
                        handleGenericError(error, false)
                        loginView.dismissLoading()
                    }
                }
            }.onErrorComplete().subscribe().addTo(loginView.disposables)


        }.subscribe().addTo(loginView.disposables)


        // Called last, after every stream above has been subscribed.
        super.handleViewCreation()
    }

    /**
     * Runs after a successful login. It loads the profile and sends the user to the register
     * update, the forced terms screen or success. Every subscription it starts is added to
     * loginView.disposables.
     */
    private fun upadateTermsAndPolicy() {
        loginView.displayLoading()
        getUserProfile.getSingle(Unit)
                .doOnSuccess {
                    loginView.updatePartnerUserId(it.guidId)
                    // Started without waiting for it. The flow below continues whatever its
                    // outcome.
                    showClubCategory.getCompletable(ShowClubCategory.Request(it.clubActive)).subscribe().addTo(loginView.disposables)

                    // The redirect ends this method, so no success screen follows it.
                    if (it.needUpdate == true) {
                        // A profile that needs updating skips the terms check and success
                        // entirely.
                        loginView.redirectRegisterUpdate("")
                        loginView.dismissLoading()
                        return@doOnSuccess
                    }

                    // Stored so the success call, and later the terms update, can read them.
                    userId = it.guidId
                    userProfile = it
                    termsUserLogged = it.termsOfUseAcceptedVersion
                    policyUserLogged = it.privacyPolicyAcceptedVersion

                    // Loads the current documents. Device UUID, model and black box are fetched
                    // again here, so the terms update sends fresh values.
                    getTermsAndPolicy.getSingle(Unit).doOnSuccess {
                        authRepository.getDeviceUUID().doOnSuccess {
                            deviceUUID = it
                        }.subscribe().addTo(loginView.disposables)

                        // docType 1 is the privacy policy, 2 the terms of use
                        for (document in it) {
                            // If a docType appears more than once, the last version in the list
                            // wins. If it is missing, the previous value stays, which is 0 before
                            // any lookup.
                            if (document.docType == 1) {
                                policyMostCurrent = document.version
                            }
                            if (document.docType == 2) {
                                termsMostCurrent = document.version
                            }
                        }

                        // Example: the user accepted terms 3 and policy 2 and the newest are 4 and
                        // 2. Since 4 > 3 the forced screen is shown; with 3 and 2 the user goes
                        // straight to success. If both accepted versions are negative, neither
                        // call is made and loading stays up.
                        if (termsUserLogged >= 0 || policyUserLogged >= 0) {
                            if (termsMostCurrent > termsUserLogged || policyMostCurrent > policyUserLogged) {
                                loginView.showBlockingForcedTermsAndPolicy()
                                // Refreshes the coordinates for the terms update that follows
                                // acceptance.
                                locationController.getLocationAvailable().doOnSuccess {
                                    latitude = it.latitude
                                    longitude = it.longitude
                                }
                                        .subscribe()
                                        .addTo(loginView.disposables);


                            } else {
                                loginView.displayLoginSuccessActiveBio(cityName, userId, deviceUUID, userProfile)
                            }
                        }
                        // Runs after the comparison, so it refreshes the values for the later
                        // terms request and not for the screen just shown.
                        phoneController.getDevice().doOnSuccess {
                            deviceModel = it.model
                        }.subscribe().addTo(loginView.disposables)

                        phoneController.getDeviceBlackBox().doOnSuccess {
                            deviceBlackBox = it
                        }.subscribe().addTo(loginView.disposables)

                    }.doOnError{error ->
                        if(userProfile?.userBio.isNullOrEmpty()) {
                            // If the document lookup fails, a user without userBio still reaches
                            // success, while one with userBio gets the generic error.
                            loginView.displayLoginSuccessActiveBio(cityName, userId, deviceUUID, userProfile)
                        } else {
                            handleGenericError(error, false)
                            loginView.dismissLoading()
                        }
                    }.subscribe({ }, { }).addTo(loginView.disposables);
                }.subscribe({ }, { error ->
                    handleGenericError(error, false)
                    // Failure to load the profile after login ends here with the generic error.
                    loginView.dismissLoading()
                }).addTo(loginView.disposables);
    }

    /**
     * Decrypts the email and validates it. On success the field is marked valid; on failure
     * loading is hidden and the field is marked invalid, with a flag for whether it was empty. The
     * error is passed on, so each caller decides whether it stops the flow.
     */
    private fun getValidateEmailCompletable(email: String): Completable {
        return validateEmail.getCompletable(
                ValidateEmail.Request(WeltanixFunctions().decrypt(email))
        ).doOnComplete {
            loginView.displayEmailValidationResult()
        }.doOnError { error ->
            loginView.dismissLoading()
            loginView.displayEmailValidationResult(false, error is EmptyRequiredFieldException)
        }
    }

    /**
     * Stores the selected city. cityName is passed to every success call, so it is still empty if
     * this has not finished. Errors are ignored.
     */
    private fun getCitySelected(): Disposable {

        return getCitySelected.getSingle(Unit)
                .doOnSuccess {
                    cityId = it.cityId
                    cityName = it.cityName
                }
                .doOnError {

                }
                .subscribe()
                .addTo(loginView.disposables)

    }

    /**
     * Validates the password as received, without decrypting. The display and error handling match
     * the email builder, including hiding loading on failure.
     */
    private fun getValidatePasswordCompletable(password: String): Completable {
        return validatePassword.getCompletable(
                ValidatePassword.Request(password)
        ).doOnComplete {
            loginView.displayPasswordValidationResult()
        }.doOnError{ error ->
            loginView.dismissLoading()
            loginView.displayPasswordValidationResult(false, error is EmptyRequiredFieldException)
        }
    }

}
