/*
 * Runs the change-email flow. It validates the new email and password fields and asks the server
 * for a confirmation code. It then updates the account with that code, logs in with the new
 * credentials and, when the view reports accepted terms, sends the newest terms and policy
 * versions back with the profile. handleViewCreation subscribes to every view event stream and
 * starts one-shot reads of device, location and push-token data into mutable fields, which each
 * request reads when it is built. All subscriptions go into view.disposables, and appInfo and
 * sucessMessage are written by the account update and reused by the terms path.
 */
package com.weltanix.presentation.scene.auth.newemail

import com.weltanix.BuildConfig
import com.weltanix.common.validator.WeltanixFunctions
import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController
import com.weltanix.domain.exception.BadRequestException
import com.weltanix.domain.exception.EmptyRequiredFieldException
import com.weltanix.domain.exception.InvalidCredentialsException
import com.weltanix.domain.exception.InvalidFormFieldException
import com.weltanix.domain.model.AppInfo
import com.weltanix.domain.model.Geolocation
import com.weltanix.domain.usecase.ChangeEmailAccount
import com.weltanix.domain.usecase.GetTermsAndPolicy
import com.weltanix.domain.usecase.GetUserProfile
import com.weltanix.domain.usecase.Login
import com.weltanix.domain.usecase.ShowClubCategory
import com.weltanix.domain.usecase.UpdateAccount
import com.weltanix.domain.usecase.UpdateTermsAndPolicy
import com.weltanix.domain.usecase.UpdateUserProfile
import com.weltanix.domain.usecase.ValidateCPF
import com.weltanix.domain.usecase.ValidateConfirmPassword
import com.weltanix.domain.usecase.ValidateEmail
import com.weltanix.domain.usecase.ValidatePassword
import com.weltanix.presentation.common.BasePrimePresenter
import com.weltanix.presentation.common.ValidationStatusVM
import com.weltanix.presentation.common.toValidationCompletable
import io.reactivex.Completable
import io.reactivex.exceptions.CompositeException
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class NewEmailPresenter @Inject constructor(
    private val view: NewEmailView,
    private val login: Login,
    private val validateEmail: ValidateEmail,
    private val validateCPF: ValidateCPF,
    private val validatePassword: ValidatePassword,
    private val validateConfirmPassword: ValidateConfirmPassword,
    private val getUserProfile: GetUserProfile,
    private val phoneController: PhoneInformationDeviceController,
    private val authRepository: AuthDataRepository,
    private val locationController: UserLocationDeviceController,
    private val getTermsAndPolicy: GetTermsAndPolicy,
    private val showClubCategory: ShowClubCategory,
    private val updateTermsAndPolicy: UpdateTermsAndPolicy,
    private val updateUserProfile: UpdateUserProfile,
    private val updateAccount: UpdateAccount,
    private val changeEmailAccount: ChangeEmailAccount
) : BasePrimePresenter(view) {

    /**
     * Start empty and are filled asynchronously by handleViewCreation and appInfoToRequest; a
     * request built before a source emits sends the value stored at that moment.
     */
    private var deviceModel: String = ""
    /**
     * Nothing reassigns this, so every request reports this platform.
     */
    private var devicePlatform: String = "Android"
    private var deviceBlackBox: String = ""
    private var deviceUUID: String = ""
    /**
     * Set from the UpdateAccount response and shown again after the terms update, so that path
     * repeats the message of the most recent account update.
     */
    private var sucessMessage: String = ""

    /**
     * Nullable because they take whatever the location source reports; they stay 0.0 until it
     * first emits.
     */
    private var latitude: Double? = 0.0
    private var longitude: Double? = 0.0

    //Control and check versions (Terms and Policy)
    private var termsMostCurrent: Int = 0
    /**
     * Filled from the published documents and sent in the profile update as the versions the user
     * accepted.
     */
    private var policyMostCurrent: Int = 0
    private var termsUserLogged: Int = 0
    private var policyUserLogged: Int = 0
    /**
     * Sent with Login; stays empty if the token source has not emitted yet.
     */
    private var pushToken = ""

    /**
     * Assigned only when onUpdateAccount emits; the terms path reads it, and reading it before any
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var appInfo: AppInfo

    override fun handleViewCreation() {
        super.handleViewCreation()

        // Each of these one-shot reads stores its result in a field when it arrives; the code
        // below does not wait for them.
        authRepository.getPushNotificactionToken()
                .doOnSuccess {
                    pushToken = it
                }.subscribe().addTo(view.disposables)

        locationController.getLocation().doOnSuccess {
            latitude = it.latitude
            longitude = it.longitude
        }.subscribe().addTo(view.disposables)

        phoneController.getDevice().doOnSuccess {
            deviceModel = it.model
        }.subscribe().addTo(view.disposables)

        phoneController.getDeviceBlackBox().doOnSuccess {
            deviceBlackBox = it
        }.subscribe().addTo(view.disposables)

        authRepository.getDeviceUUID().doOnSuccess {
            deviceUUID = it
        }.subscribe().addTo(view.disposables)

        view.onRequestValidate
                .doOnNext {
                    view.displayLoading()
                }
                .flatMapCompletable {
                    // Starts fresh reads of the stored device and location fields for the requests
                    // that follow.
                    appInfoToRequest()
                    // mergeDelayError runs all three validations, so each field shows its own
                    // result even when another fails. The change-email request starts only if all
                    // three complete; with two or more failures the error is a CompositeException.
                    Completable.mergeDelayError(
                        listOf(
                            getEmailValidationCompletable(it.email),
                            getPasswordValidationCompletable(it.password),
                            getPasswordConfirmationValidationCompletable(it.password, it.confirmPassword)
                        )
                    ).andThen(
                        changeEmailAccount.getCompletable(
                            ChangeEmailAccount.Request(
                                it.oldEmail,
                                it.email,
                                it.cpf
                            ))
                    .doOnComplete {
                        view.insertCodeToValidate()
                        view.dismissLoading()
                    }.doOnError {
                        view.dismissLoading()
                        handleGenericError(it, false)
                    })
                    .onErrorComplete()
                        .doFinally {
                            view.dismissLoading()
                        }
                }
                .subscribe().addTo(view.disposables)

        view.onResendCode
            .doOnNext {
                view.displayLoading()
            }.flatMapCompletable {
                appInfoToRequest()
                // Resending needs only the email check, so password fields are not validated here.
                Completable.mergeDelayError(
                    listOf(
                        getEmailValidationCompletable(it.email)
                    )
                ).andThen(
                    changeEmailAccount.getCompletable(
                    ChangeEmailAccount.Request(
                        it.oldEmail,
                        it.email,
                        it.cpf
                        )
                ).doOnComplete {
                    view.resendCodeMessage()
                    view.dismissLoading()
                }.doOnError {
                    view.dismissLoading()
                    handleGenericError(it, false)
                }).onErrorComplete()
                    .doFinally { view.dismissLoading() }
            }
            .subscribe().addTo(view.disposables)


        // Each emission starts its own inner subscriptions instead of flattening them into this
        // stream, so a second tap before the first finishes runs a second update alongside it.
        view.onUpdateAccount
            .doOnNext { vm: ChangeEmailVM ->
                view.displayLoading()
                // Built from whatever the device and location fields hold at this moment.
                val geolocation = Geolocation(latitude = latitude, longitude = longitude)
                this.appInfo = AppInfo(
                    deviceModel, devicePlatform, deviceUUID, geolocation,
                    deviceBlackBox, BuildConfig.VERSION_NAME
                )

                // UpdateAccount receives the password as typed, while the login below receives the
                // output of encrypt.
                updateAccount.getSingle(
                    UpdateAccount.Request(vm.email, vm.cpf, vm.code, vm.password, appInfo)
                )
                    .doOnSuccess {
                        sucessMessage = it.message
                        val functions = WeltanixFunctions()
                        val s: String = functions.encrypt(vm.password)
                        // The login starts only after the account update succeeds, using the same
                        // email, confirmation code and appInfo.
                        login.getCompletable(
                            Login.Request(
                                vm.email, s, vm.code,
                                appInfo, pushToken, false
                            )
                        ).doOnComplete {
                            view.hideDialogCode()
                            view.displayLoginSuccess(sucessMessage)
                            view.dismissLoading()
                        }.doOnError {
                            // Invalid credentials only hide the loading indicator; every other
                            // error also goes through handleGenericError.
                            if(it is InvalidCredentialsException) {
                                view.dismissLoading()
                            } else {
                                handleGenericError(it, false)
                                view.dismissLoading()
                            }
                        }.subscribeBy(onError = {}).addTo(view.disposables)
                    }
                    .doOnError {
                        // A BadRequestException shows its server message as an invalid code, a
                        // CompositeException with exactly two causes shows a fixed invalid-code
                        // message, and anything else goes to the generic handler.
                        if (it is BadRequestException) {
                            view.displayInvalidCode(it.message!!)
                        } else if (it is CompositeException && it.size() == 2) {
                            view.displayInvalidCode("Código de confirmação inválido, verifique.")
                        } else {
                            handleGenericError(it)
                        }
                        view.dismissLoading()
                    }
                    .subscribeBy(onError = {}).addTo(view.disposables)
            }
            .subscribe().addTo(view.disposables)

        //After Updated terms
        view.onUpdatedTermsAndPolicy
            .flatMapCompletable {
                // The loading indicator is shown per event and hidden in either the success or the
                // error branch of the nested chain.
                view.displayLoading()
                updateTermsAndPolicy.getCompletable(
                    UpdateTermsAndPolicy.Request(
                        deviceModel, devicePlatform, deviceUUID, Geolocation(latitude, longitude),
                        deviceBlackBox, BuildConfig.VERSION_NAME
                    )
                ).doOnComplete {
                    // Runs as a separate subscription after the terms update completes. The
                    // latest published versions are read into termsMostCurrent and
                    // policyMostCurrent (docType 1 is the policy, 2 the terms), and the profile is
                    // sent back with them as the accepted versions. A null cpfNf is sent as false.
                    getTermsAndPolicy.getSingle(Unit)
                        .doOnSuccess { documents ->
                            for (document in documents) {
                                // Later documents overwrite earlier ones of the same type. For
                                // example, docType 1 at version 3 and then docType 1 at version 4
                                // leave policyMostCurrent at 4.
                                if (document.docType == 1) {
                                    policyMostCurrent = document.version
                                }
                                if (document.docType == 2) {
                                    termsMostCurrent = document.version
                                }
                            }
                        }
                        .flatMap { getUserProfile.getSingle(Unit) }
                        .flatMapCompletable { user ->
                            updateUserProfile.getCompletable(
                                UpdateUserProfile.Request(
                                    user.name, user.email, user.cpf, user.city, user.gender,
                                    user.phoneNumber, user.cpfNf ?: false, user.birthDate, user.facebookUserId,
                                    user.nickname, termsMostCurrent, policyMostCurrent,
                                    user.clubActive, user.code, user.guidId, appInfo, user.needUpdate,
                                    user.messageUpdate, user.googleUserId, user.state,
                                    user.loyaltPlan, user.weltanixClubPlan
                                )
                            ).doOnComplete {
                                view.displayLoginSuccess(sucessMessage)
                                view.dismissLoading()
                            }
                        }.doOnError {
                            handleGenericError(it)
                            view.dismissLoading()
                        }.subscribeBy(onError = {}).addTo(view.disposables)
                }.doOnError {
                    handleGenericError(it)
                    view.dismissLoading()
                }.onErrorComplete()
            }.subscribe().addTo(view.disposables)

        //Dealing with Focus of Fields      Fields needs to be Observable of Focus
        view.onEmailFocusLost
            .flatMapCompletable {
                // onErrorComplete is applied per event, so an invalid field ends only that check
                // and later focus changes are still validated.
                getEmailValidationCompletable(it).onErrorComplete()
            }
            .subscribe().addTo(view.disposables)

        view.onPasswordFocusLost
            .flatMapCompletable {
                getPasswordValidationCompletable(it).onErrorComplete()
            }
            .subscribe().addTo(view.disposables)

        view.onPasswordConfirmationFocusLost
            .flatMapCompletable {
                // The pair carries the password first and the confirmation second, matching the
                // parameter order.
                getPasswordConfirmationValidationCompletable(it.first, it.second).onErrorComplete()
            }
            .subscribe().addTo(view.disposables)

    }

    /**
     * Repeats the device and location reads from handleViewCreation so that later requests use
     * current values; the fields update when each source emits.
     */
    private fun appInfoToRequest() {
        locationController.getLocation().doOnSuccess {
            latitude = it.latitude
            longitude = it.longitude
        }.subscribe().addTo(view.disposables)

        phoneController.getDevice().doOnSuccess {
            deviceModel = it.model
        }.subscribe().addTo(view.disposables)

        phoneController.getDeviceBlackBox().doOnSuccess {
            deviceBlackBox = it
        }.subscribe().addTo(view.disposables)

        authRepository.getDeviceUUID().doOnSuccess {
            deviceUUID = it
        }.subscribe().addTo(view.disposables)
    }

    //Common Validations

    private fun getEmailValidationCompletable(email: String): Completable {
        // The lambda receives the validation status and passes it to the view for the email field.
        return validateEmail.getCompletable(ValidateEmail.Request(email))
            .toValidationCompletable { status: ValidationStatusVM, _ ->
                view.displayEmailValidationResult(status)
            }
    }

    private fun getPasswordValidationCompletable(
        password: String
    ): Completable {
        return validatePassword.getCompletable(ValidatePassword.Request(password))
            .toValidationCompletable { status: ValidationStatusVM, _ ->
                view.displayPasswordValidationResult(status)
            }
    }

    private fun getPasswordConfirmationValidationCompletable(
        password: String,
        passwordConfirmation: String
    ): Completable {
        // Checks run in order, so an empty confirmation reports EmptyRequiredFieldException even
        // if it also differs. For example, "abc" and "" give EmptyRequiredFieldException, "abc"
        // and "abd" give InvalidFormFieldException, and "abc" and "abc" complete.
        return Completable.fromAction {
            if (passwordConfirmation.isEmpty()) {
                throw EmptyRequiredFieldException()
            }
            if (password != passwordConfirmation) {
                throw InvalidFormFieldException()
            }
        }.toValidationCompletable { status: ValidationStatusVM, _ ->
            view.displayPasswordConfirmationValidationResult(status)
        }
    }
}
