/*
 * Drives the password reset screen. Once the view is created, it fills its fields with device,
 * location and push-token details from asynchronous sources, then reacts to the view's event
 * streams. A register click validates the password and its confirmation, sends the reset request,
 * logs in with the same email and code, and after login fetches the user profile to pass its
 * guidId to the view. Focus-loss streams run single-field validators so each field is marked as
 * the user leaves it. Every subscription is added to view.disposables, so its lifetime is bound to
 * the view's.
 */
package com.weltanix.presentation.scene.auth.password.reset

import com.weltanix.BuildConfig
import com.weltanix.common.validator.WeltanixFunctions
import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController
import com.weltanix.domain.exception.ResetPasswordInvalidCodeAndDateException
import com.weltanix.domain.exception.ResetPasswordInvalidCodeException
import com.weltanix.domain.exception.ResetPasswordInvalidDateException
import com.weltanix.domain.exception.ResetPasswordInvalidPasswordException
import com.weltanix.domain.model.AppInfo
import com.weltanix.domain.model.Geolocation
import com.weltanix.domain.model.UserProfile
import com.weltanix.domain.usecase.GetUserProfile
import com.weltanix.domain.usecase.Login
import com.weltanix.domain.usecase.ResetPassword
import com.weltanix.domain.usecase.ValidateBirthDate
import com.weltanix.domain.usecase.ValidateConfirmPassword
import com.weltanix.domain.usecase.ValidatePassword
import com.weltanix.domain.usecase.ValidateResetPasswordCode
import com.weltanix.presentation.common.BasePrimePresenter
import com.weltanix.presentation.common.ValidationStatusVM
import com.weltanix.presentation.common.toValidationCompletable
import io.reactivex.Completable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * The only state the presenter keeps is the device and location fields below; everything else is
 * injected use cases, controllers and the repository.
 */
class ResetPasswordPresenter @Inject constructor(
    private val view: ResetPasswordView,
    private val login: Login,
    private val resetPassword: ResetPassword,
    private val validatePassword: ValidatePassword,
    private val validateConfirmPassword: ValidateConfirmPassword,
    private val validateResetPasswordCode: ValidateResetPasswordCode,
    private val validateBirthDate: ValidateBirthDate,
    private val phoneController: PhoneInformationDeviceController,
    private val authRepository: AuthDataRepository,
    private val getUserProfile: GetUserProfile,
    private val locationController: UserLocationDeviceController
) : BasePrimePresenter(view) {

    /**
     * These fields are filled asynchronously by handleViewCreation, and a register click reads
     * whatever they hold at that moment. A click before a source has emitted therefore sends these
     * defaults: empty strings and 0.0 coordinates.
     */
    private var deviceModel: String = ""
    /**
     * No source overwrites this value, so every request reports this platform.
     */
    private var devicePlatform: String = "Android"
    private var deviceBlackBox: String = ""
    private var deviceUUID: String = ""
    private var latitude: Double? = 0.0
    private var longitude: Double? = 0.0
    /**
     * This is read only for the login request; the reset request's AppInfo does not include it.
     */
    private var pushToken: String = ""

    override fun handleViewCreation() {
        super.handleViewCreation()

        // The empty error handler ignores failures, which leaves pushToken empty.
        authRepository
            .getPushNotificactionToken()
            .doOnSuccess { pushToken = it }
            .subscribe({ }, { })
            .addTo(view.disposables)

        // If the location lookup fails, both coordinates stay at 0.0.
        locationController
            .getLocation()
            .doOnSuccess {
                latitude = it.latitude
                longitude = it.longitude
            }
            .subscribe({ }, { })
            .addTo(view.disposables)


        phoneController
            .getDevice()
            .doOnSuccess { deviceModel = it.model }
            .subscribe()
            .addTo(view.disposables)

        phoneController
            .getDeviceBlackBox()
            .doOnSuccess { deviceBlackBox = it }
            .subscribe()
            .addTo(view.disposables)


        authRepository
            .getDeviceUUID()
            .doOnSuccess { deviceUUID = it }
            .subscribe()
            .addTo(view.disposables)


        // flatMapCompletable keeps listening while a chain runs, so each click starts its own
        // reset-and-login chain. The inner onErrorComplete stops one failed attempt from
        // terminating this click stream.
        view.onRegisterButtonClicked
            .doOnNext {
                // Loading is shown before validation starts, and doFinally below dismisses it on
                // completion, on a handled error or on disposal.
                view.displayLoading()
            }
            .flatMapCompletable { resetViewModel ->
                val appInfo = AppInfo(
                    deviceModel,
                    devicePlatform,
                    deviceUUID,
                    Geolocation(latitude, longitude),
                    deviceBlackBox,
                    BuildConfig.VERSION_NAME
                )

                // The same encrypted value is sent as both password and confirmPassword. The login
                // request calls encrypt on the raw password again.
                val encryptedPassword = WeltanixFunctions().encrypt(resetViewModel.password)

                // mergeDelayError subscribes to both validators and waits for both before
                // reporting any error, so each field gets its result even when the other fails.
                // andThen sends the reset request only if both complete. For example, a weak
                // password plus a mismatched confirmation marks both fields, and no request is
                // made.
                Completable
                    .mergeDelayError(
                        listOf(
                            getPasswordValidationCompletable(resetViewModel.password),
                            getPasswordConfirmationValidationCompletable(
                                resetViewModel.password,
                                resetViewModel.confirmPassword
                            )
                        )
                    )
                    .andThen(
                        resetPassword.getCompletable(
                            ResetPassword.Request(
                                email = resetViewModel.email,
                                code = resetViewModel.code,
                                password = encryptedPassword,
                                confirmPassword = encryptedPassword,
                                appInfo = appInfo
                            )
                        )
                            .andThen(
                                login.getCompletable(
                                    ResetPasswordLoginVM(
                                        email = resetViewModel.email,
                                        password = WeltanixFunctions().encrypt(resetViewModel.password),
                                        code = resetViewModel.code,
                                        appInfo = appInfo,
                                        pushToken = pushToken
                                    ).toDomainModel()
                                ).doOnComplete {
                                    // The profile is fetched as a detached side effect after login
                                    // completes. It is not part of the click chain, so loading is
                                    // dismissed without waiting for it. If the fetch fails, the
                                    // view never gets handleResetPasswordSuccess.
                                    getUserProfile
                                        .getSingle(Unit)
                                        .doOnSuccess { userDomainProfile: UserProfile ->
                                            view.handleResetPasswordSuccess(userDomainProfile.guidId)
                                        }
                                        .doOnError {
                                            //Nothing to do here
                                        }
                                        .subscribe({ }, { })
                                        .addTo(view.disposables)

                                }
                                    .doOnError { handleGenericError(it) }

                            )
                            .doOnError { error ->
                                when (error) {
                                    is ResetPasswordInvalidCodeAndDateException -> {
                                        // This when handles errors from both the reset request and
                                        // the login step. Exception types not listed here update
                                        // no field, and login errors have already gone to
                                        // handleGenericError. The combined code-and-date error
                                        // marks both fields with the same message.
                                        view.displayRegisterCodeValidationResult(
                                            ValidationStatusVM.INVALID, error.message
                                        )
                                        view.displayRegisterBirthDateValidationResult(
                                            ValidationStatusVM.INVALID, error.message
                                        )
                                    }
                                    is ResetPasswordInvalidPasswordException -> {
                                        // A password rejected by resetPassword marks both password
                                        // fields, even though the local validators passed.
                                        view.displayPasswordValidationResult(
                                            ValidationStatusVM.INVALID, error.message
                                        )
                                        view.displayPasswordConfirmationValidationResult(
                                            ValidationStatusVM.INVALID, error.message
                                        )
                                    }
                                    is ResetPasswordInvalidCodeException -> {
                                        // The single-field exceptions update only their matching
                                        // field.
                                        view.displayRegisterCodeValidationResult(
                                            ValidationStatusVM.INVALID, error.message
                                        )
                                    }
                                    is ResetPasswordInvalidDateException -> {
                                        view.displayRegisterBirthDateValidationResult(
                                            ValidationStatusVM.INVALID, error.message
                                        )
                                    }
                                }
                            }
                    ).onErrorComplete()
                    .doFinally { view.dismissLoading() }
            }
            .subscribe()
            .addTo(view.disposables)


        // Each focus stream validates one field. onErrorComplete inside flatMapCompletable keeps
        // the stream subscribed after an invalid value, so later focus changes still validate.
        view.onPasswordFocusLost
            .flatMapCompletable {
                getPasswordValidationCompletable(it)
                    .onErrorComplete()
            }
            .subscribe()
            .addTo(view.disposables)

        // The Pair holds the password first and the confirmation second.
        view.onPasswordConfirmationFocusLost
            .flatMapCompletable { passwordFocusData ->
                getPasswordConfirmationValidationCompletable(
                    password = passwordFocusData.first,
                    passwordConfirmation = passwordFocusData.second
                ).onErrorComplete()
            }
            .subscribe()
            .addTo(view.disposables)

        // Birth date and code use the status-only display methods. The message-bearing Register
        // variants are used only for errors from resetPassword.
        view.onBirthDateFocusLost
            .flatMapCompletable { birthDate ->
                getBirthdateValidationCompletable(birthDate).onErrorComplete()
            }
            .subscribe()
            .addTo(view.disposables)

        view.onCodeFocusLost
            .flatMapCompletable { code ->
                getCodeValidationCompletable(code).onErrorComplete()
            }
            .subscribe()
            .addTo(view.disposables)


    }


    /**
     * This is shared by the focus handler and the register click, so both paths update the
     * password field the same way. The view gets the status with empty message text.
     */
    private fun getPasswordValidationCompletable(password: String): Completable {
        return validatePassword.getCompletable(ValidatePassword.Request(password))
            .toValidationCompletable { validationStatus, message ->
                view.displayPasswordValidationResult(validationStatus, "")
            }
    }

    /**
     * This is called only from the focus handler; the register click does not check the code
     * locally and relies on resetPassword's exceptions.
     */
    private fun getCodeValidationCompletable(code: String): Completable {
        return validateResetPasswordCode.getCompletable(ValidateResetPasswordCode.Request(code))
            .toValidationCompletable { validationStatus, _ ->
                view.displayCodeValidationResult(validationStatus)
            }
    }

    /**
     * Like the password check, this is shared by the focus handler and the register click.
     */
    private fun getPasswordConfirmationValidationCompletable(
        password: String,
        passwordConfirmation: String
    ): Completable {
        return validateConfirmPassword.getCompletable(ValidateConfirmPassword.Request(password, passwordConfirmation))
            .toValidationCompletable { validationStatus, message ->
                view.displayPasswordConfirmationValidationResult(validationStatus, "")
            }
    }

    /**
     * This is called only on focus loss. ResetPassword.Request carries no birth date, so date
     * problems on submit show up only as ResetPasswordInvalidDateException or the combined
     * code-and-date exception.
     */
    private fun getBirthdateValidationCompletable(birthdate: String): Completable {
        return validateBirthDate.getCompletable(ValidateBirthDate.Request(birthdate))
            .toValidationCompletable { validationStatus, _ ->
                view.displayBirthDateValidationResult(validationStatus)
            }
    }


}
