/*
 * Drives the change-password screen by subscribing to the view's event streams and reacting with
 * field validation, device data collection, the password-change request and a refresh of the
 * cached user. Field validity is kept in changePasswordFieldStateMap. The focus-lost handlers
 * write it, and the confirm handler reads it. Device model, black-box value, UUID and coordinates
 * are held in mutable fields that the resume and confirm handlers fill asynchronously and that
 * every AppInfo builder reads, so a request carries whatever values had arrived by then. Each
 * subscription is added to the view's disposables, tying its lifetime to the view.
 */
package com.weltanix.presentation.scene.profile.changepassword

import com.auth0.android.jwt.JWT
import com.weltanix.BuildConfig
import com.weltanix.common.validator.WeltanixFunctions
import com.weltanix.data.cache.AuthCacheDataSource
import com.weltanix.data.cache.UserCacheDataSource
import com.weltanix.data.cache.model.UserCM
import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController
import com.weltanix.domain.exception.EmptyRequiredFieldException
import com.weltanix.domain.exception.FieldValidationException
import com.weltanix.domain.exception.UserNeedLoginAgain
import com.weltanix.domain.model.AppInfo
import com.weltanix.domain.model.Geolocation
import com.weltanix.domain.usecase.ChangePassword
import com.weltanix.domain.usecase.CheckIsUserLoggedIn
import com.weltanix.domain.usecase.GetUserProfile
import com.weltanix.domain.usecase.Login
import com.weltanix.domain.usecase.UpdateUserProfile
import com.weltanix.domain.usecase.ValidatePassword
import com.weltanix.presentation.common.BasePresenter
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import java.util.Calendar
import javax.inject.Inject

/**
 * Collaborators arrive by injection. The view is also handed to BasePresenter, whose
 * handleGenericError reports the errors that this class does not handle itself.
 */
class ChangePasswordPresenter @Inject constructor(
    private val changePasswordView: ChangePasswordView,
    private val changePassword: ChangePassword,
    private val phoneController: PhoneInformationDeviceController,
    private val locationController: UserLocationDeviceController,
    private val authRepository: AuthDataRepository,
    private val userLoggedIn: CheckIsUserLoggedIn,
    private val authCacheDataSource: AuthCacheDataSource,
    private val login : Login,
    private val userCacheDataSource: UserCacheDataSource,
    private val getUserProfile: GetUserProfile,
    private val updateUserProfile: UpdateUserProfile,
    private val validatePassword: ValidatePassword
) : BasePresenter(changePasswordView) {

    /**
     * Set to true when the logged-in check reports a logged-in user. Nothing in this class sets it
     * back to false.
     */
    private var isLogged = false
    /**
     * Becomes true when the cached access token's expiry lies before the current time. Nothing in
     * this class resets it, so once set it stays set for the life of this presenter.
     */
    private var isTokenExpired = false
    /**
     * Decoded access token from the most recent resume that found a non-empty cached token.
     */
    private var jwt: JWT? = null
    /**
     * Records whether each form field last passed validation. All three keys are seeded to false
     * in init and then overwritten by the focus-lost handlers.
     */
    private val changePasswordFieldStateMap = HashMap<ChangePasswordField, Boolean>()

    /**
     * The device fields below are sent inside every AppInfo. They keep their initial values until
     * the matching controller or repository call succeeds.
     */
    private var deviceModel = ""
    /**
     * Never reassigned, so every request reports the same platform.
     */
    private var devicePlatform = "Android"
    private var deviceBlackBox = ""
    private var deviceUUID = ""
    /**
     * Nullable so the location result's coordinates can be stored as they arrive and passed
     * unchanged to Geolocation.
     */
    private var latitude: Double? = 0.0
    private var longitude: Double? = 0.0


    /**
     * Seeding every key means a lookup before any focus-lost event returns false instead of null.
     */
    init {
        changePasswordFieldStateMap[ChangePasswordField.OLD_PASSWORD] = false
        changePasswordFieldStateMap[ChangePasswordField.NEW_PASSWORD] = false
        changePasswordFieldStateMap[ChangePasswordField.NEW_PASSWORD_CONFIRMATION] = false
    }

    /**
     * Wires every view stream to its handler. Because each call adds fresh subscriptions, calling
     * it twice for one view would make every event run its handler twice.
     */
    override fun handleViewCreation() {

        // On a biometric-update request, the presenter loads the profile. When userBio is present,
        // it logs in with the profile email and that stored value as the password, with
        // isBiometricActive set, and then asks the view to show the biometric login.
        changePasswordView.onUpdateUserBiometric
            .doOnNext {
                changePasswordView.displayLoading()
                // The request is subscribed inside doOnNext rather than flat-mapped, so each event
                // starts an independent request that a later event does not cancel.
                getUserProfile.getSingle(Unit)
                    .doOnSuccess { user ->
                        if (!user.userBio.isNullOrEmpty()) {
                            // AppInfo is built from the device fields as they stand now, which
                            // usually means the values gathered on the last resume.
                            login.getCompletable(
                                Login.Request(
                                    email = user.email,
                                    password = user.userBio.toString(),
                                    code = "",
                                    appInfo = AppInfo(
                                        deviceModel = deviceModel,
                                        devicePlatform = devicePlatform,
                                        deviceUUID = deviceUUID,
                                        geolocation = Geolocation(
                                            latitude = latitude,
                                            longitude = longitude
                                        ),
                                        deviceBlackBox = deviceBlackBox,
                                        version = BuildConfig.VERSION_NAME
                                    ),
                                    pushToken = "",
                                    isBiometricActive = true
                                )
                            )
                                .doOnComplete {
                                    changePasswordView.dismissLoading()
                                    changePasswordView.displayLoginBiometric()
                                }
                                .doOnError {
                                    changePasswordView.dismissLoading()
                                    // After the error is reported, onErrorComplete stops the
                                    // failure from reaching subscribe(), which has no error
                                    // handler and would otherwise raise it as an unhandled error.
                                    handleGenericError(it, false)
                                }
                                .onErrorComplete()
                                .subscribe()
                                .addTo(changePasswordView.disposables)
                        }
                    }
                    .doOnError {
                        // A profile failure only hides the loading indicator. No login is
                        // attempted and no message is shown.
                        changePasswordView.dismissLoading()
                    }
                    .ignoreElement()
                    .onErrorComplete()
                    .subscribe()
                    .addTo(changePasswordView.disposables)
            }
            .subscribe()
            .addTo(changePasswordView.disposables)

        // Every resume refreshes the device data through four separate fire-and-forget requests
        // and then rechecks the session. The requests are not awaited, so a confirm click soon
        // after a resume may still see the earlier field values.
        changePasswordView.onViewResumed
            .doOnNext {
                locationController.getLocationAvailable()
                    .doOnSuccess {
                        latitude = it.latitude
                        longitude = it.longitude
                    }
                    .subscribe()
                    .addTo(changePasswordView.disposables)

                // Only the model is kept from the device result.
                phoneController.getDevice()
                    .doOnSuccess {
                        deviceModel = it.model
                    }
                    .subscribe()
                    .addTo(changePasswordView.disposables)

                phoneController.getDeviceBlackBox()
                    .doOnSuccess {
                        deviceBlackBox = it
                    }
                    .subscribe()
                    .addTo(changePasswordView.disposables)

                authRepository.getDeviceUUID()
                    .doOnSuccess {
                        deviceUUID = it
                    }
                    .subscribe()
                    .addTo(changePasswordView.disposables)

                // Passes the loaded profile to the view so it can show the biometric state.
                // Failures are swallowed and the view is left unchanged.
                getUserProfile.getSingle(Unit)
                    .doOnSuccess { user ->
                        changePasswordView.biometricStatus(user)
                    }
                    .doOnError { }
                    .ignoreElement()
                    .onErrorComplete()
                    .subscribe()
                    .addTo(changePasswordView.disposables)

                // The loading indicator is dismissed on both the success and the error path of the
                // session check below.
                changePasswordView.displayLoading()
                // For a logged-in user, the cached access token is read synchronously with
                // blockingGet, a leading "Bearer " prefix is stripped, and the remainder is
                // decoded as a JWT to inspect its expiry.
                userLoggedIn.getSingle(Unit).doOnSuccess { isUserLoggedIn ->
                    if (isUserLoggedIn) {
                        isLogged = isUserLoggedIn
                        // defaultIfEmpty turns a missing token into an empty string, so
                        // blockingGet returns a value. The isNotEmpty check then skips decoding.
                        val token = authCacheDataSource.getAccessToken().defaultIfEmpty("").blockingGet()
                        if (token.isNotEmpty()) {
                            val finalToken = token.removePrefix("Bearer ")
                            // If the token cannot be parsed, the exception thrown inside
                            // doOnSuccess becomes an error signal. That error is handled by
                            // doOnError and then suppressed by onErrorComplete.
                            jwt = JWT(finalToken)
                            jwt?.apply {
                                if (expiresAt != null) {
                                    // A token without an expiry claim has a null expiresAt and is
                                    // never marked expired. For example, a token that expired at
                                    // 10:00, checked at 10:05, sets the flag.
                                    if (expiresAt!! < Calendar.getInstance().time) {
                                        isTokenExpired = true
                                    }
                                }
                            }
                        }
                    }
                    // Only a logged-in user whose token has expired is sent to userNotLogged. A
                    // user who is not logged in gets no call here.
                    if (isUserLoggedIn && isTokenExpired) {
                        changePasswordView.userNotLogged()
                    }
                    changePasswordView.dismissLoading()
                }.doOnError { changePasswordView.dismissLoading() }.ignoreElement().onErrorComplete().subscribe().addTo(changePasswordView.disposables)
            }
            .subscribe()
            .addTo(changePasswordView.disposables)

        // flatMapCompletable lets repeated clicks run requests at the same time. Each inner
        // Completable ends with onErrorComplete or is Completable.complete(), so it never errors,
        // and the click stream stays subscribed after a failure.
        changePasswordView.onConfirmChangePasswordClick
            .flatMapCompletable { viewModel ->

                locationController.getLocationAvailable()
                    .doOnSuccess {
                        latitude = it.latitude
                        longitude = it.longitude
                    }
                    .subscribe()
                    .addTo(changePasswordView.disposables)

                phoneController.getDevice()
                    .doOnSuccess {
                        deviceModel = it.model
                    }
                    .subscribe()
                    .addTo(changePasswordView.disposables)

                phoneController.getDeviceBlackBox()
                    .doOnSuccess {
                        deviceBlackBox = it
                    }
                    .subscribe()
                    .addTo(changePasswordView.disposables)

                authRepository.getDeviceUUID()
                    .doOnSuccess {
                        deviceUUID = it
                    }
                    .subscribe()
                    .addTo(changePasswordView.disposables)

                // The request goes ahead only when the confirmation field was last marked valid.
                // Otherwise the click completes without a request or any message.
                if (changePasswordFieldStateMap[ChangePasswordField.NEW_PASSWORD_CONFIRMATION] == true) {

                    // The encrypted new password is kept separately so it can be written to the
                    // cached user as userBio once the change succeeds.
                    val newBioPassword = WeltanixFunctions().encrypt(viewModel.newPassword)

                    changePasswordView.displayLoading()
                    // Both passwords are encrypted with WeltanixFunctions before they are sent,
                    // alongside the current device fields.
                    changePassword.getCompletable(
                        ChangePassword.Request(
                            currentPassword = WeltanixFunctions().encrypt(viewModel.oldPassword),
                            newPassword = WeltanixFunctions().encrypt(viewModel.newPassword),
                            appInfo = AppInfo(deviceModel = deviceModel,
                                devicePlatform = devicePlatform,
                                deviceUUID = deviceUUID,
                                geolocation = Geolocation(latitude = latitude, longitude = longitude),
                                deviceBlackBox = deviceBlackBox,
                                version = BuildConfig.VERSION_NAME)

                        )
                    ).doOnComplete {
                        // After a successful change, the profile is fetched, and the cached user
                        // is rewritten with every field copied from the cache except userBio,
                        // which is replaced by the new encrypted password. Errors on this path are
                        // swallowed.
                        getUserProfile.getSingle(Unit)
                            .flatMapCompletable { user->
                                userCacheDataSource.getUser().flatMapCompletable {
                                    userCacheDataSource.upsertUser(
                                        UserCM(
                                            id = it.id,
                                            name = it.name,
                                            gender = it.gender,
                                            email = it.email,
                                            phoneNumber = it.phoneNumber,
                                            cpf = it.cpf,
                                            cpfNf = it.cpfNf,
                                            city = it.city,
                                            birthDate = it.birthDate,
                                            facebookUserId = it.facebookUserId,
                                            nickname = it.nickname,
                                            uuid = it.uuid,
                                            termsOfUseAcceptedVersion = it.termsOfUseAcceptedVersion,
                                            privacyPolicyAcceptedVersion = it.privacyPolicyAcceptedVersion,
                                            clubActive = it.clubActive,
                                            code = it.code,
                                            guidId = it.guidId,
                                            needUpdate = it.needUpdate,
                                            messageUpdate = it.messageUpdate,
                                            googleUserId = it.googleUserId,
                                            state = it.state,
                                            loyaltPlanCM = it.loyaltPlanCM,
                                            weltanixClubPlanCM = it.weltanixClubPlanCM,
                                            userBio = newBioPassword
                                        )
                                    )
                                }
                            }
                            .onErrorComplete()
                            .subscribe()
                            .addTo(changePasswordView.disposables)

                        // Success is shown immediately, without waiting for the cache update
                        // above, which runs in its own subscription.
                        changePasswordView.dismissLoading()
                        changePasswordView.changePasswordSuccess()
                    }
                        .doOnError {
                            changePasswordView.dismissLoading()
                            // UserNeedLoginAgain asks the user to log in again, a
                            // FieldValidationException produces no message here, and every other
                            // error goes to handleGenericError.
                            when (it) {
                                is UserNeedLoginAgain -> {
                                    changePasswordView.loginAgain()
                                }
                                !is FieldValidationException -> {
                                    handleGenericError(it, false)
                                }
                            }
                        }
                        .onErrorComplete()
                } else {
                    Completable.complete()
                }
            }
            .subscribe()
            .addTo(changePasswordView.disposables)

        // The three focus-lost streams share one subscription. Each branch updates its field's
        // entry in the map and reports the result to the view. Validation errors are turned into a
        // Unit item so that one invalid value does not end the merged stream.
        Observable.merge(listOf(
            changePasswordView.onOldPasswordFocusLost
                .flatMap { oldPassword ->
                    validatePassword.getCompletable(ValidatePassword.Request(oldPassword))
                        .doOnComplete {
                            // A passing value clears any previous error, so the second argument is
                            // always false here.
                            changePasswordFieldStateMap[ChangePasswordField.OLD_PASSWORD] =  true
                            changePasswordView.displayOldPasswordValidationResult(true, false)
                        }
                        .doOnError {
                            changePasswordFieldStateMap[ChangePasswordField.OLD_PASSWORD] =  false
                            // The second argument tells the view whether the failure was an empty
                            // field rather than an invalid value.
                            changePasswordView.displayOldPasswordValidationResult(false, it is EmptyRequiredFieldException)
                        }
                        .toSingleDefault(Unit).toObservable().onErrorReturn { Unit }
                },
            changePasswordView.onNewPasswordFocusLost
                .flatMap { newPassword ->
                    validatePassword.getCompletable(ValidatePassword.Request(newPassword))
                        .doOnComplete {
                            // Validated with the same use case as the old password, so both fields
                            // follow the same rules.
                            changePasswordFieldStateMap[ChangePasswordField.NEW_PASSWORD] =  true
                            changePasswordView.displayNewPasswordValidationResult(true, false)
                        }
                        .doOnError {
                            changePasswordFieldStateMap[ChangePasswordField.NEW_PASSWORD] =  false
                            // As with the old password, the flag separates an empty field from an
                            // invalid value.
                            changePasswordView.displayNewPasswordValidationResult(false, it is EmptyRequiredFieldException)
                        }
                        .toSingleDefault(Unit).toObservable().onErrorReturn { Unit }
                },
            changePasswordView.onNewPasswordConfirmationFocusLost
                .doOnNext {
                    // Valid only when the pair's two values are equal and the second is non-empty.
                    // For example, ("abc", "abc") passes; ("abc", "abd") fails with the empty flag
                    // false; ("", "") fails with the empty flag true.
                    if (it.first == it.second && it.second.isNotEmpty()) {
                        changePasswordFieldStateMap[ChangePasswordField.NEW_PASSWORD_CONFIRMATION] =  true
                        changePasswordView.displayNewPasswordConfirmationValidationResult(true, false)
                    } else {
                        changePasswordFieldStateMap[ChangePasswordField.NEW_PASSWORD_CONFIRMATION] =  false
                        changePasswordView.displayNewPasswordConfirmationValidationResult(false, it.second.isEmpty())
                    }
                })
        ).subscribe().addTo(changePasswordView.disposables)
    }

    /**
     * Keys for changePasswordFieldStateMap, one for each validated input.
     */
    enum class ChangePasswordField {
        OLD_PASSWORD, NEW_PASSWORD, NEW_PASSWORD_CONFIRMATION
    }

}
