/*
 * Runs the registration form. It checks each field when the user leaves or changes it, validates
 * the whole form on submit, and then either asks for a confirmation code or, for a Google sign-up,
 * registers at once. handleViewCreation subscribes to every view stream and reads the device
 * model, black-box data, UUID, location and selected city into fields that are later packed into
 * appInfo. On submit, appInfo and regVM are built; in the code path the view later emits the typed
 * code through onRegisterUser, which reads both, so that stream depends on an earlier submit. Each
 * validation helper wraps a use case or an inline check in a Completable that also sends its
 * status to the view.
 */
package com.weltanix.presentation.scene.auth.registration

import android.os.Handler
import android.os.Looper
import com.weltanix.BuildConfig
import com.weltanix.common.validator.WeltanixFunctions
import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.datarepository.HighlightDataRepository
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController
import com.weltanix.domain.exception.BadRequestException
import com.weltanix.domain.exception.EmptyRequiredFieldException
import com.weltanix.domain.exception.InvalidFormFieldException
import com.weltanix.domain.model.UserProfile
import com.weltanix.domain.usecase.GetUserProfile
import com.weltanix.domain.usecase.RegisterConfirmationCode
import com.weltanix.domain.usecase.RegisterUser
import com.weltanix.domain.usecase.ShowClubCategory
import com.weltanix.domain.usecase.ValidateBirthDate
import com.weltanix.domain.usecase.ValidateCPF
import com.weltanix.domain.usecase.ValidateEmail
import com.weltanix.domain.usecase.ValidateGender
import com.weltanix.domain.usecase.ValidatePassword
import com.weltanix.domain.usecase.ValidatePhoneNumber
import com.weltanix.domain.usecase.ValidateUserFullName
import com.weltanix.presentation.common.BasePrimePresenter
import com.weltanix.presentation.common.ValidationStatusVM
import com.weltanix.presentation.common.toValidationCompletable
import com.weltanix.presentation.common.custom.getCleanText
import com.weltanix.presentation.scene.profile.myprofile.AppInfoVM
import com.weltanix.presentation.scene.profile.myprofile.GeolocationVM
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * One instance must serve both the submit step and the code step, because the form state and
 * appInfo from the submit are kept in fields that the code step reads.
 */
class RegistrationPresenter @Inject constructor(
    private val registrationView: RegistrationView,
    private val registerUser: RegisterUser,
    private val validateUserFullName: ValidateUserFullName,
    private val validateBirthDate: ValidateBirthDate,
    private val validatePhoneNumber: ValidatePhoneNumber,
    private val validateCPF: ValidateCPF,
    private val validateGender: ValidateGender,
    private val validateEmail: ValidateEmail,
    private val validatePassword: ValidatePassword,
    private val showClubCategory: ShowClubCategory,
    private val getUserProfile: GetUserProfile,
    private val registerConfirmationCode: RegisterConfirmationCode,
    private val phoneController: PhoneInformationDeviceController,
    private val authRepository: AuthDataRepository,
    private val highlightRepository: HighlightDataRepository,
    private val locationController: UserLocationDeviceController
) : BasePrimePresenter(registrationView) {

    /**
     * Set only in the code path, once the profile has loaded. The delayed success post reads it
     * when it runs.
     */
    private var user: UserProfile? = null
    /**
     * Assigned at each submit. onRegisterUser reads it, so a code emitted before any submit throws
     * UninitializedPropertyAccessException. In the code path it holds plaintext passwords. The
     * Google branch overwrites it with an encrypted copy.
     */
    private lateinit var regVM: RegistrationVM

    /**
     * These device fields start blank. Whatever they hold when submit is pressed goes into
     * appInfo. A value that arrives later is only included at the next submit.
     */
    private var deviceModel : String = ""
    private var devicePlatform : String = "Android"
    private var deviceBlackBox : String = ""
    private var deviceUUID : String = ""
    /**
     * Both stay 0.0 until the location read sets them. They reach the request through
     * GeolocationVM in appInfo.
     */
    private var latitude: Double? = 0.0
    private var longitude: Double? = 0.0
    /**
     * Placeholder with blank fields. It is replaced at every submit, and onRegisterUser attaches
     * whatever it holds at that moment.
     */
    private var appInfo : AppInfoVM = AppInfoVM("","","",GeolocationVM(0.0,0.0),"","")
    /**
     * Filled by getCitySelected and stays "" until that emits. It is passed to
     * displayRegistrationSuccess in both paths.
     */
    private var cityName = ""

    private var userId : String = ""
    
    /**
     * Calls super first, then starts the reads and subscribes to each view stream. Calling it a
     * second time would add a second full set of subscriptions.
     */
    override fun handleViewCreation() {
        super.handleViewCreation()

        // Started first so that cityName is likely set before a success screen needs it.
        getCitySelected()

        locationController.getLocation()
            .doOnSuccess {
                latitude = it.latitude
                longitude = it.longitude
            }.subscribe().dispose()

        phoneController.getDevice()
            .doOnSuccess {
                deviceModel = it.model
            }.subscribe().dispose()

        phoneController.getDeviceBlackBox()
            .doOnSuccess {
                deviceBlackBox = it
            }.subscribe().dispose()

        // Kept in the view's disposables, so the UUID can arrive later. It is read at submit, into
        // appInfo, and again when success is shown.
        authRepository.getDeviceUUID()
            .doOnSuccess { deviceUUID = it }
            .subscribe().addTo(registrationView.disposables)

        // Emits the code the user typed. regVM holds the plaintext form stored by the code
        // request, so the passwords are encrypted here and the code and current appInfo are
        // attached before registering, into a copy: regVM stays plaintext for the next try.
        registrationView.onRegisterUser.doOnNext {
            // Loading is shown once per emitted code. Each branch below dismisses it.
            registrationView.displayLoading()

            val encryptedVM = RegistrationVM(
                regVM.name,
                regVM.nickName,
                regVM.gender,
                regVM.phoneNumber,
                regVM.email,
                regVM.cpf,
                regVM.cpfNf,
                regVM.stateVM,
                regVM.cityVM,
                WeltanixFunctions().encrypt(regVM.password),
                WeltanixFunctions().encrypt(regVM.passwordConfirmation),
                regVM.birthDate,
                regVM.weltanixManiaCardNumber,
                regVM.tos,
                regVM.facebookUserId,
                regVM.accessToken,
                regVM.privacyPolice,
                regVM.declaration,
                it,
                appInfo,
                regVM.googleUserId
            )

            // Subscribed separately inside doOnNext, so its errors never reach onRegisterUser and
            // the stream stays open for another code. Two quick emissions start two registrations.
            registerUser.getCompletable(encryptedVM.toDomainModel())
                .doOnComplete {
                    // The UUID is read again after registering. The result is stored
                    // asynchronously, and the success post reads the field whenever it fires.
                    authRepository.getDeviceUUID()
                        .doOnSuccess { deviceUUID = it }
                        .subscribe().addTo(registrationView.disposables)

                    getUserProfile.getSingle(Unit)
                        .doOnSuccess { profile ->

                            user = profile
                            // A null guidId becomes "" here and in the partner call below.
                            userId = user?.guidId.orEmpty()

                            registrationView.updatePartnerUserId(user?.guidId.orEmpty())

                            // Runs without waiting: the success screen does not depend on its
                            // result.
                            showClubCategory.getCompletable(ShowClubCategory.Request(profile.clubActive))
                                .subscribe()
                                .addTo(registrationView.disposables)

                            // 200 ms after the profile is here, however long its request took,
                            // loading is dismissed and the success screen is shown.
                            Handler(Looper.getMainLooper()).postDelayed({
                                registrationView.dismissLoading()
                                // Reads the field when the post runs. If it is null, no success
                                // screen appears, but loading has already been dismissed.
                                user?.let {
                                    registrationView.displayRegistrationSuccess(cityName, userId, deviceUUID,it)
                                }
                            }, 200)
                        }.doOnError { registrationView.dismissLoading() }
                        .subscribe().addTo(registrationView.disposables)
                }
                .doOnError {
                    // A BadRequestException's message is shown as an invalid-code error. Any other
                    // error goes to handleGenericError with false. Loading is dismissed in both
                    // cases.
                    when (it) {
                        is BadRequestException -> registrationView.displayInvalidCode(it.message!!)
                        else -> handleGenericError(it,false)
                    }
                    registrationView.dismissLoading()
                }
                .subscribe()
                .addTo(registrationView.disposables)

        }.subscribe().addTo(registrationView.disposables)

        // Emits a pair: first is the form model, second is the flag used below as emailConfirmed.
        // Loading is shown before any check runs.
        registrationView.onRegisterClicked.doOnNext {
            registrationView.displayLoading()
        }.flatMapCompletable {

            // A snapshot of the device fields as they are now. For example, if the UUID has not
            // arrived yet, "" is sent as the UUID.
            appInfo = AppInfoVM(
                deviceModel,devicePlatform, deviceUUID,GeolocationVM(latitude,longitude),
                deviceBlackBox, BuildConfig.VERSION_NAME
            )

            // A copy of the form with the new appInfo and the form's own code. In the code path it
            // is replaced again once the code request succeeds.
            regVM = RegistrationVM(
                it.first.name,
                it.first.nickName,
                it.first.gender,
                it.first.phoneNumber,
                it.first.email,
                it.first.cpf,
                it.first.cpfNf,
                it.first.stateVM,
                it.first.cityVM,
                it.first.password,
                it.first.passwordConfirmation,
                it.first.birthDate,
                it.first.weltanixManiaCardNumber,
                it.first.tos,
                it.first.facebookUserId,
                it.first.accessToken,
                it.first.privacyPolice,
                it.first.declaration,
                it.first.code,
                appInfo,
                it.first.googleUserId
            )

            // Captured so the deferred CompletableSource works on this submit's values.
            val stateVMToValidate = it.first
            val emailConfirmed = it.second

            // mergeDelayError subscribes to every check and waits for all of them, so each field
            // shows its status even when another has failed; andThen runs only when all of them
            // complete. The password pair appears once per null social id. With both ids null,
            // each password check runs twice. With only googleUserId set, it runs once. With both
            // set, it is skipped. delay(0) moves each terminal event onto the computation
            // scheduler.
            Completable.mergeDelayError(listOf(
            getDeclarationValidationCompletable(it.first.declaration),
            getTOSValidationCompletable(it.first.tos),
            if(it.first.googleUserId == null)getPasswordConfirmationValidationCompletable(it.first.password,it.first.passwordConfirmation).delay(0,TimeUnit.MILLISECONDS) else Completable.complete(),
            if(it.first.googleUserId == null) getPasswordValidationCompletable(it.first.password).delay(0,TimeUnit.MILLISECONDS) else Completable.complete(),
            if(it.first.facebookUserId == null) getPasswordConfirmationValidationCompletable(it.first.password,it.first.passwordConfirmation).delay(0,TimeUnit.MILLISECONDS) else Completable.complete(),
            if(it.first.facebookUserId == null) getPasswordValidationCompletable(it.first.password).delay(0,TimeUnit.MILLISECONDS) else Completable.complete(),
            getCityValidationCompletable(it.first.cityVM?.cityName ?:"").delay(0,TimeUnit.MILLISECONDS),
            getStateValidationCompletable(it.first.stateVM?.stateName ?: "").delay(0,TimeUnit.MILLISECONDS),
            getCPFValidationCompletable(it.first.cpf).delay(0,TimeUnit.MILLISECONDS),
            getPhoneValidationCompletable(it.first.phoneNumber).delay(0,TimeUnit.MILLISECONDS),
            getEmailValidationCompletable(it.first.email).delay(0,TimeUnit.MILLISECONDS),
            getGenderValidationCompletable(it.first.gender?.toString()?:"").delay(0,TimeUnit.MILLISECONDS),
            getBirthdateValidationCompletable(it.first.birthDate).delay(0,TimeUnit.MILLISECONDS),
            getNameValidationCompletable(it.first.name).delay(0,TimeUnit.MILLISECONDS)
            )).andThen(CompletableSource {
                registrationView.displayLoading()
                // This tests for null or empty, while the checks above test only for null. For
                // example, googleUserId "" skips the first password pair but still takes this code
                // branch.
                if(stateVMToValidate.googleUserId.isNullOrEmpty()){
                    // The CPF is sent through getCleanText; the email is sent as typed.
                    registerConfirmationCode.getCompletable(RegisterConfirmationCode.Request(stateVMToValidate.email,getCleanText(stateVMToValidate.cpf)))
                        .doOnComplete {
                            registrationView.dismissLoading()
                            // The view now asks for the code, which comes back through
                            // onRegisterUser.
                            registrationView.insertCodeToValidate()

                            // When the email is already confirmed, the resend message is shown as
                            // well.
                            if (emailConfirmed) registrationView.resendCodeMessage()

                            // Resets regVM to the submitted form, which carries its own appInfo
                            // and code. onRegisterUser sends the appInfo field and the emitted
                            // code instead, so neither value from this object is used.
                            regVM = stateVMToValidate
                        }
                        .doOnError {
                            // emailConfirmed is checked first. For example, a BadRequestException
                            // with emailConfirmed true shows only the resend message.
                            when {
                                emailConfirmed -> registrationView.resendCodeMessage()
                                    it is BadRequestException -> registrationView.displayError(it.message)
                                    else -> handleGenericError(it,false)
                            }
                            registrationView.dismissLoading()
                        }
                        .subscribe()
                        .addTo(registrationView.disposables)
                } else {

                    // Google sign-up: no code step; registration starts at once.
                    registrationView.displayLoading()
                    // Encrypts the passwords into regVM itself and sends an empty code. Each
                    // submit rebuilds regVM from the form first, so a retry never encrypts twice.
                    regVM = RegistrationVM(
                        regVM.name,
                        regVM.nickName,
                        regVM.gender,
                        regVM.phoneNumber,
                        regVM.email,
                        regVM.cpf,
                        regVM.cpfNf,
                        regVM.stateVM,
                        regVM.cityVM,
                        WeltanixFunctions().encrypt(regVM.password),
                        WeltanixFunctions().encrypt(regVM.passwordConfirmation),
                        regVM.birthDate,
                        regVM.weltanixManiaCardNumber,
                        regVM.tos,
                        regVM.facebookUserId,
                        regVM.accessToken,
                        regVM.privacyPolice,
                        regVM.declaration,
                        "",
                        appInfo,
                        regVM.googleUserId
                    )
                    registerUser.getCompletable(
                        regVM.toDomainModel()
                    ).doOnComplete {

                        // Unlike the code path, this path does not set user, call
                        // updatePartnerUserId or showClubCategory. It also shows success
                        // immediately, with no 200 ms post.
                        getUserProfile.getSingle(Unit)
                            .doOnSuccess { profile ->

                            userId = profile.guidId
                                registrationView.displayRegistrationSuccess(cityName, userId, deviceUUID,profile)
                                registrationView.dismissLoading()

                        }.subscribe().addTo(registrationView.disposables)

                        }
                        .doOnError {
                            // Every registration error here goes to handleGenericError; no
                            // BadRequestException case applies.
                            handleGenericError(it,false)
                            registrationView.dismissLoading()
                        }
                        .subscribe().addTo(registrationView.disposables)
                }

            }).onErrorComplete()
            .doFinally { registrationView.dismissLoading() }
        }.subscribe().addTo(registrationView.disposables)

        // Each of these streams needs onErrorComplete. A failed check ends the inner Completable
        // with an error, and without it flatMapCompletable would end the view stream, so later
        // focus changes would go unchecked.
        registrationView.onNameFocusLost.flatMapCompletable {
            getNameValidationCompletable(it).onErrorComplete()
        }.subscribe().addTo(registrationView.disposables)

        registrationView.onEmailFocusLost.flatMapCompletable {
            getEmailValidationCompletable(it).onErrorComplete()
        }.subscribe().addTo(registrationView.disposables)

        registrationView.onPhoneNumberFocusLost.flatMapCompletable {
            getPhoneValidationCompletable(it).onErrorComplete()
        }.subscribe().addTo(registrationView.disposables)

        registrationView.onCpfFocusLost.flatMapCompletable {
            getCPFValidationCompletable(it).onErrorComplete()
        }.subscribe().addTo(registrationView.disposables)

        registrationView.onPasswordFocusLost.flatMapCompletable {
            getPasswordValidationCompletable(it).onErrorComplete()
        }.subscribe().addTo(registrationView.disposables)

        // Emits the pair of password and confirmation, compared by the confirmation check.
        registrationView.onPasswordConfirmationFocusLost.flatMapCompletable {
            getPasswordConfirmationValidationCompletable(it.first, it.second).onErrorComplete()
        }.subscribe().addTo(registrationView.disposables)

        registrationView.onGenderFocusLost.flatMapCompletable {
            getGenderValidationCompletable(it).onErrorComplete()
        }.subscribe().addTo(registrationView.disposables)

        // State and city are checked on change, not on focus loss.
        registrationView.onStateChanged.flatMapCompletable {
            getStateValidationCompletable(it).onErrorComplete()
        }.subscribe().addTo(registrationView.disposables)

        registrationView.onCityChanged.flatMapCompletable {
            getCityValidationCompletable(it).onErrorComplete()
        }.subscribe().addTo(registrationView.disposables)

        // Unchecking shows the not-accepted message. Checking it shows nothing.
        registrationView.tosCheckedChanged.flatMapCompletable {
            getTOSValidationCompletable(it).onErrorComplete()
        }.subscribe().addTo(registrationView.disposables)

        registrationView.declarationCheckedChanged.flatMapCompletable {
            getDeclarationValidationCompletable(it).onErrorComplete()
        }.subscribe().addTo(registrationView.disposables)

        registrationView.onBirthDateFocusLost.flatMapCompletable {
            getBirthdateValidationCompletable(it).onErrorComplete()
        }.subscribe().addTo(registrationView.disposables)

    }


    /**
     * Results are posted to the main looper with staggered delays: password 0, state 28, city 30,
     * CPF 40, phone 50, email 60, gender 70, birth date 80, name 90 ms. When a submit posts them
     * together, they land in that order, with name last. The confirmation, TOS and declaration
     * checks call the view directly, without a post.
     */
    private fun getNameValidationCompletable(name: String) =
        validateUserFullName.getCompletable(ValidateUserFullName.Request(name)).toValidationCompletable { status, _ ->
            Handler(Looper.getMainLooper()).postDelayed({
                registrationView.displayNameValidationResult(status)
            }, 90)
        }

    /**
     * Posted after 80 ms.
     */
    private fun getBirthdateValidationCompletable(birthdate: String) =
        validateBirthDate.getCompletable(ValidateBirthDate.Request(birthdate))
            .toValidationCompletable { status, _ ->
                Handler(Looper.getMainLooper()).postDelayed({
                    registrationView.displayBirthDateValidationResult(status)
                }, 80)
            }

    /**
     * Callers turn a null gender into "", which then goes to the gender use case.
     */
    private fun getGenderValidationCompletable(gender: String) =
        validateGender.getCompletable(ValidateGender.Request(gender)).toValidationCompletable { status, _ ->
            Handler(Looper.getMainLooper()).postDelayed({
                registrationView.displayGenderValidationResult(status)
            }, 70)
        }

    /**
     * Posted after 60 ms.
     */
    private fun getEmailValidationCompletable(email: String) =
        validateEmail.getCompletable(ValidateEmail.Request(email))
            .toValidationCompletable { status, _ ->
                Handler(Looper.getMainLooper()).postDelayed({
                    registrationView.displayEmailValidationResult(status)
                }, 60)
            }

    /**
     * Posted after 50 ms.
     */
    private fun getPhoneValidationCompletable(phone: String) =
        validatePhoneNumber.getCompletable(ValidatePhoneNumber.Request(phone))
            .toValidationCompletable { status, _ ->
                Handler(Looper.getMainLooper()).postDelayed({
                    registrationView.displayPhoneNumberValidationResult(status)
                }, 50)
            }

    /**
     * Receives the CPF as typed; only the code request cleans it.
     */
    private fun getCPFValidationCompletable(cpf: String) =
        validateCPF.getCompletable(ValidateCPF.Request(cpf))
            .toValidationCompletable { status, _ ->
                Handler(Looper.getMainLooper()).postDelayed({
                    registrationView.displayCpfValidationResult(status)
                }, 40)
            }

    /**
     * An empty name fails as EmptyRequiredFieldException. Callers map a null city to "", so it
     * fails the same way.
     */
    private fun getCityValidationCompletable(city: String) =
        Completable.fromAction { if (city.isEmpty()) throw EmptyRequiredFieldException() }
            .toValidationCompletable { status, _ ->
                Handler(Looper.getMainLooper()).postDelayed({
                    registrationView.displayCityValidationResult(status)
                }, 30)
            }

    /**
     * Same rule as city, posted after 28 ms, just before it.
     */
    private fun getStateValidationCompletable(state: String) =
        Completable.fromAction { if (state.isEmpty()) throw EmptyRequiredFieldException() }
            .toValidationCompletable { status, _ ->
                Handler(Looper.getMainLooper()).postDelayed({
                    registrationView.displayStateValidationResult(status)
                }, 28)
            }

    /**
     * Even a 0 ms delay posts to the main looper, so the view updates after the current
     * main-thread message.
     */
    private fun getPasswordValidationCompletable(password: String) =
        validatePassword.getCompletable(ValidatePassword.Request(password))
            .toValidationCompletable { status, _ ->
                Handler(Looper.getMainLooper()).postDelayed({
                    registrationView.displayPasswordValidationResult(status)
                }, 0)
            }

    private fun getPasswordConfirmationValidationCompletable(
        password: String,
        passwordConfirmation: String
    ) = Completable.fromAction {
        // Order matters. ("abc","") is empty, ("abc","abd") is invalid, and ("","") counts as
        // empty. ("","x") reaches the mismatch case and is invalid.
        when {
            passwordConfirmation.isEmpty() -> throw EmptyRequiredFieldException()
            password != passwordConfirmation -> throw InvalidFormFieldException()
        }
    }.toValidationCompletable { status, _ ->
        registrationView.displayPasswordConfirmationValidationResult(status)
    }

    /**
     * Only a status other than VALID reaches the view, so acceptance itself shows nothing.
     */
    private fun getTOSValidationCompletable(isAccepted: Boolean) =
        Completable.fromAction { if (!isAccepted) throw InvalidFormFieldException() }
            .toValidationCompletable { status, _ ->
                if (status != ValidationStatusVM.VALID) {
                    registrationView.displayTosNotAccepted()
                }
            }

    /**
     * Same rule as TOS, for the declaration checkbox.
     */
    private fun getDeclarationValidationCompletable(isAccepted: Boolean) =
        Completable.fromAction { if (!isAccepted) throw InvalidFormFieldException() }
            .toValidationCompletable { status, _ ->
                if (status != ValidationStatusVM.VALID) {
                    registrationView.displayDeclarationNotAccepted()
                }
            }

    /**
     * cityName stays "" until this emits. The returned Disposable is not used; the subscription
     * lives in the view's disposables.
     */
    private fun getCitySelected() = highlightRepository.getCitySelected()
        .doOnSuccess {
            cityName = it.cityName
        }.subscribe().addTo(registrationView.disposables)

}
