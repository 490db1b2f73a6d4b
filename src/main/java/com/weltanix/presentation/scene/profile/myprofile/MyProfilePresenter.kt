/*
 * Runs the profile screen: it loads and shows the user's data, validates and saves edits, links
 * Facebook and Google accounts, checks for an expired login, deletes the account and logs out.
 * handleViewCreation subscribes once to each view event stream and to a few startup queries, and
 * puts every subscription into myProfileView.disposables. Those handlers share fields: device
 * details, coordinates, cart counts and the myProfile snapshot. The save handlers read these
 * fields at the moment they build a request. myProfile must be filled, by a profile load or by a
 * confirm click, before onRegisterUser fires, because that handler reads it directly.
 */
package com.weltanix.presentation.scene.profile.myprofile

import android.os.Handler
import android.os.Looper
import com.auth0.android.jwt.JWT
import com.weltanix.BuildConfig
import com.weltanix.data.cache.AuthCacheDataSource
import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController
import com.weltanix.domain.exception.EmptyRequiredFieldException
import com.weltanix.domain.exception.UserNeedLoginAgain
import com.weltanix.domain.model.AppInfo
import com.weltanix.domain.model.Gender
import com.weltanix.domain.model.Geolocation
import com.weltanix.domain.usecase.CheckAccountToDelete
import com.weltanix.domain.usecase.CheckIsUserLoggedIn
import com.weltanix.domain.usecase.ClearSnacksCart
import com.weltanix.domain.usecase.ClearTicketsCart
import com.weltanix.domain.usecase.DeleteAccount
import com.weltanix.domain.usecase.GetCartSnackProductsQuantity
import com.weltanix.domain.usecase.GetCartTicketsQuantity
import com.weltanix.domain.usecase.GetCodeToAccountDelete
import com.weltanix.domain.usecase.GetUserProfile
import com.weltanix.domain.usecase.LinkFacebookAccount
import com.weltanix.domain.usecase.LinkGoogleAccount
import com.weltanix.domain.usecase.Logout
import com.weltanix.domain.usecase.ShowClubCategory
import com.weltanix.domain.usecase.UpdateUserProfile
import com.weltanix.domain.usecase.ValidateBirthDate
import com.weltanix.domain.usecase.ValidateCPF
import com.weltanix.domain.usecase.ValidateEmail
import com.weltanix.domain.usecase.ValidateGender
import com.weltanix.domain.usecase.ValidatePhoneNumber
import com.weltanix.domain.usecase.ValidateUserFullName
import com.weltanix.presentation.common.BasePresenter
import com.weltanix.presentation.common.custom.getCleanText
import com.weltanix.presentation.common.parseToDateFormat
import com.weltanix.presentation.common.toValidationCompletable
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Gets its view and each use case, validator and data source by injection, and passes the view to
 * BasePresenter. All of its behaviour comes from the subscriptions that handleViewCreation makes.
 */
class MyProfilePresenter @Inject constructor(
    private val myProfileView: MyProfileView,
    private val validateUserFullName: ValidateUserFullName,
    private val validateBirthDate: ValidateBirthDate,
    private val validateGender: ValidateGender,
    private val validateCPF: ValidateCPF,
    private val validateEmail: ValidateEmail,
    private val validatePhoneNumber: ValidatePhoneNumber,
    private val updateUserProfile: UpdateUserProfile,
    private val getUserProfile: GetUserProfile,
    private val linkFacebookAccount: LinkFacebookAccount,
    private val linkGoogleAccount: LinkGoogleAccount,
    private val showClubCategory: ShowClubCategory,
    private val phoneController: PhoneInformationDeviceController,
    private val locationController: UserLocationDeviceController,
    private val authRepository: AuthDataRepository,
    private val checkAccountToDelete: CheckAccountToDelete,
    private val getCodeToAccountDelete: GetCodeToAccountDelete,
    private val deleteAccount: DeleteAccount,
    private val getCartTicketsQuantity: GetCartTicketsQuantity,
    private val getCartSnackProductsQuantity: GetCartSnackProductsQuantity,
    private val logout: Logout,
    private val clearSnacksCart: ClearSnacksCart,
    private val clearTicketsCart: ClearTicketsCart,
    private val authCacheDataSource: AuthCacheDataSource,
    private val checkIsUserLoggedIn: CheckIsUserLoggedIn
) : BasePresenter(myProfileView) {

    /**
     * Both flags are written only inside the onCheckUserLogged handler, and isLogged is only ever
     * set to true there.
     */
    private var isLogged: Boolean = false
    private var isTokenExpired: Boolean = false
    /**
     * Holds the most recently parsed access token. It is replaced on each login check that finds a
     * non-empty cached token.
     */
    private var jwt: JWT? = null
    /**
     * Assigned by a successful profile load (view loaded or try again) and rebuilt on each confirm
     * click. Reading it before either has run throws UninitializedPropertyAccessException.
     */
    private lateinit var myProfile: MyProfileVM
    /**
     * The device fields start empty and are filled by asynchronous subscriptions, so a request
     * built before those finish carries the empty strings. devicePlatform is never reassigned
     * here.
     */
    private var deviceModel: String = ""
    private var devicePlatform: String = "Android"
    private var deviceBlackBox: String = ""
    private var deviceUUID: String = ""
    /**
     * Start at 0.0 and are overwritten by location results. They are sent as a Geolocation in
     * every AppInfo this presenter builds.
     */
    private var latitude: Double? = 0.0
    private var longitude: Double? = 0.0
    /**
     * Counts read once at view creation. They are used only after account deletion, to decide
     * whether each cart needs clearing.
     */
    private var cartTicketQuantity = 0
    private var cartSnackQuantity = 0

    /**
     * Wires every view event to its use-case chain. Each chain is subscribed once here and lives
     * as long as myProfileView.disposables.
     */
    override fun handleViewCreation() {

        // A failed count query is swallowed by the empty error consumer, which leaves
        // cartTicketQuantity at 0, so the ticket cart is then not cleared on deletion.
        getCartTicketsQuantity.getSingle(Unit)
            .doOnSuccess {
                cartTicketQuantity = it
            }
            .doOnError {
            }
            .subscribe({ }, { })
            .addTo(myProfileView.disposables)


        getCartSnackProductsQuantity.getSingle(Unit)
            .doOnSuccess {
                cartSnackQuantity = it
            }
            .doOnError { }
            .subscribe({ }, { })
            .addTo(myProfileView.disposables)


        // Each event starts its own inner subscription rather than being flat-mapped, so the outer
        // stream never receives the inner errors, and overlapping checks can both run to
        // completion.
        myProfileView.onCheckUserLogged
            .doOnNext {

                checkIsUserLoggedIn.getSingle(Unit)
                    .doOnSuccess {
                        // isTokenExpired is reset before each check. A logged-out result or a
                        // token without expiry therefore leaves it false.
                        isTokenExpired = false
                        if (it) {
                            isLogged = it
                            // Blocks on the cached token. defaultIfEmpty turns an absent token
                            // into an empty string, which the next check then skips without
                            // parsing.
                            val token = authCacheDataSource.getAccessToken().defaultIfEmpty("")
                                .blockingGet()
                            if (!token.isNullOrEmpty()) {
                                // Strips the "Bearer " prefix so JWT receives only the encoded
                                // token. A token without the prefix is passed unchanged. If
                                // parsing throws inside doOnSuccess, the exception is routed to
                                // doOnError below.
                                val expirationToken = token.removePrefix("Bearer ")
                                jwt = JWT(expirationToken)
                                // expiresAt is null when the token has no expiry claim. In that
                                // case the token is never treated as expired.
                                val expiration: Date? = jwt?.expiresAt
                                val now = Calendar.getInstance().time
                                if (expiration != null) {
                                    // isTokenExpired is reset at the start of each check, so only
                                    // the current token decides whether the login prompt shows.
                                    if (expiration < now) isTokenExpired = true
                                }
                            }
                        }
                        // The login prompt appears only for a logged-in user whose token has
                        // expired. For example, with an expiry of 10:00 and a current time of
                        // 10:05, both conditions hold and displayLoginAgain runs.
                        if (it && isTokenExpired) {
                            myProfileView.displayLoginAgain()
                        }
                    }
                    .doOnError {
                        handleGenericError(it, false)
                    }
                    .subscribe()
                    .addTo(myProfileView.disposables)
            }
            .subscribe()
            .addTo(myProfileView.disposables)

        // Each delete request shows loading and asks whether the account can be deleted, then
        // passes the result to the view. An error of type UserNeedLoginAgain prompts for login,
        // and any other error goes to generic handling. Loading is dismissed on both paths.
        myProfileView.onCheckUserForDelete
            .doOnNext {

                myProfileView.displayLoading()

                this.checkAccountToDelete.getSingle(Unit)
                    .doOnSuccess {
                        myProfileView.displayCheckAccountDelete(it)
                        myProfileView.dismissLoading()
                    }
                    .doOnError {
                        if (it is UserNeedLoginAgain) {
                            myProfileView.displayLoginAgain()
                        } else {
                            handleGenericError(it, false)
                        }
                        myProfileView.dismissLoading()
                    }
                    .subscribe()
                    .addTo(myProfileView.disposables)

            }
            .subscribe()
            .addTo(myProfileView.disposables)



        // Requests a deletion code. On success the resend message is shown first if the view
        // reports a resend, and then the code dialog is shown. A failure only dismisses loading
        // and shows no message.
        myProfileView.onSendCodeAccountDelete
            .doOnNext {
                myProfileView.displayLoading()
                this.getCodeToAccountDelete.getCompletable(Unit)
                    .doOnComplete {
                        myProfileView.dismissLoading()
                        if (myProfileView.isResendCode()) {
                            myProfileView.resendCodeMessage()
                        }
                        myProfileView.showDialogCodeDelete()
                    }
                    .doOnError {
                        myProfileView.dismissLoading()
                    }
                    .subscribe()
                    .addTo(myProfileView.disposables)
            }
            .subscribe()
            .addTo(myProfileView.disposables)

        // The emitted value is the code entered by the user, and it is wrapped in
        // DeleteAccount.Request.
        myProfileView.onAccountDelete

            .doOnNext {
                myProfileView.displayLoading()
                this.deleteAccount.getCompletable(DeleteAccount.Request(it))
                    .doOnComplete {
                        // Cart clearing and logout are started without waiting on each other. The
                        // success message is shown at once, before any of them finishes. Each cart
                        // is cleared only if its count, read at view creation, was above zero.
                        if (cartTicketQuantity > 0) {
                            clearTicketsCart.getCompletable(
                                ClearTicketsCart.Request(1, deviceUUID)
                            ).doOnComplete {
                            }.subscribe().addTo(myProfileView.disposables)
                        }

                        if (cartSnackQuantity > 0) {
                            clearSnacksCart.getCompletable(Unit)
                                .doOnComplete {

                                }.subscribe().addTo(myProfileView.disposables)
                        }
                        myProfileView.dismissLoading()
                        myProfileView.displayAccountDeleteSuccess()
                        logout.getCompletable(Unit).doOnComplete {

                        }.doOnError {
                            // A logout failure dismisses loading a second time, since it was
                            // already dismissed before logout started, and then goes to generic
                            // error handling.
                            myProfileView.dismissLoading()
                            handleGenericError(it, false)
                        }.subscribe().addTo(myProfileView.disposables)
                    }
                    .doOnError {
                        myProfileView.dismissLoading()
                        handleGenericError(it, false)
                    }
                    .subscribe()
                    .addTo(myProfileView.disposables)
            }
            .subscribe()
            .addTo(myProfileView.disposables)

        // Startup fetch of the device model, black box value and UUID, which fill the fields used
        // in AppInfo.
        phoneController.getDevice()
            .doOnSuccess { device ->
                deviceModel = device.model
            }
            .subscribe()
            .addTo(myProfileView.disposables)

        phoneController.getDeviceBlackBox()
            .doOnSuccess { deviceBlackBox = it }
            .subscribe()
            .addTo(myProfileView.disposables)

        authRepository.getDeviceUUID()
            .doOnSuccess { deviceUUID = it }
            .subscribe()
            .addTo(myProfileView.disposables)

        // The emitted value is a code. It replaces myProfile's own code in the update request.
        myProfileView.onRegisterUser
            .doOnNext { code ->
                locationController.getLocation()
                    .doOnSuccess { location ->
                        latitude = location.latitude
                        longitude = location.longitude
                    }
                    .subscribe()
                    .addTo(myProfileView.disposables)
                // AppInfo is built right after the location subscription starts. It therefore
                // holds the coordinates stored before, unless getLocation emits synchronously.
                val appInfo = AppInfo(
                    deviceModel,
                    devicePlatform,
                    deviceUUID,
                    Geolocation(latitude, longitude),
                    deviceBlackBox,
                    BuildConfig.VERSION_NAME
                )

                // The request is taken from the stored myProfile snapshot. A city is sent only
                // when both the state and the city view models are present. A missing gender
                // becomes Gender.OTHERS and a missing cpfNf becomes false.
                updateUserProfile.getCompletable(
                    UpdateUserProfile.Request(
                        name = myProfile.name,
                        email = myProfile.email,
                        cpf = myProfile.cpf,
                        city = if (myProfile.stateVM != null && myProfile.cityVM != null) {
                            myProfile.cityVM!!.toDomain(myProfile.stateVM!!)
                        } else {
                            null
                        },
                        gender = myProfile.gender?.toDM() ?: Gender.OTHERS,
                        phoneNumber = myProfile.phoneNumber,
                        cpfNf = myProfile.cpfNf ?: false,
                        birthDate = myProfile.birthDate,
                        facebookUserId = myProfile.facebookUserId,
                        nickname = myProfile.nickname,
                        termsOfUseAcceptedVersion = myProfile.termsOfUseAcceptedVersion,
                        privacyPolicyAcceptedVersion = myProfile.privacyPolicyAcceptedVersion,
                        clubActive = myProfile.clubActive,
                        code = code,
                        guidId = myProfile.guidId,
                        appInfo = appInfo,
                        needUpdate = myProfile.needUpdate,
                        messageUpdate = myProfile.messageUpdate,
                        googleUserId = myProfile.googleUserId,
                        state = myProfile.state?.toDomain(),
                        loyaltPlan = myProfile.loyaltyPlan?.toDomain(),
                        weltanixClubPlan = myProfile.weltanixClubPlan?.toDomain()
                    )
                )
                    .doOnComplete {
                        // After a successful save, the profile is reloaded so that its clubActive
                        // value can be passed to ShowClubCategory. Loading is dismissed when the
                        // reload finishes, but the success message below is shown without waiting
                        // for it.
                        getUserProfile.getSingle(Unit)
                            .doOnSuccess { userProfile ->
                                showClubCategory
                                    .getCompletable(ShowClubCategory.Request(userProfile.clubActive))
                                    .subscribe()
                                    .addTo(myProfileView.disposables)
                            }
                            .doOnError { error ->
                                handleGenericError(error, true)
                            }
                            .doFinally {
                                myProfileView.dismissLoading()
                            }
                            .ignoreElement()
                            .onErrorComplete()
                            .subscribe()
                            .addTo(myProfileView.disposables)
                        myProfileView.displayUpdateSuccess()
                    }
                    .doOnError { error ->
                        if (error is UserNeedLoginAgain) {
                            // Ends with onErrorComplete, so the subscribe call, which has no error
                            // consumer, never receives an error.
                            myProfileView.displayLoginAgain()
                        } else {
                            handleGenericError(error, false)
                        }
                    }
                    .onErrorComplete()
                    .subscribe()
                    .addTo(myProfileView.disposables)
            }.subscribe().addTo(myProfileView.disposables)

        // Both events trigger the same load. The inner onErrorComplete matters here: an error
        // reaching flatMapCompletable would end the merged stream, and a later try-again click
        // would then do nothing.
        Observable.merge(myProfileView.onTryAgainClicked, myProfileView.onViewLoaded)
            .doOnNext {
                myProfileView.displayLoading()
            }
            .flatMapCompletable {
                getUserProfile.getSingle(Unit)
                    .doOnSuccess {
                        // toMyDataVM is called twice, so the displayed view model and the stored
                        // snapshot are separate objects.
                        myProfileView.displayUserData(it.toMyDataVM(), false)
                        myProfile = it.toMyDataVM()
                    }
                    .doOnError { error ->
                        handleGenericError(error, true)
                    }
                    .doFinally {
                        myProfileView.dismissLoading()
                    }
                    .ignoreElement()
                    .onErrorComplete()
            }
            .subscribe().addTo(myProfileView.disposables)

        // No loading indicator is started here, but it is dismissed on both outcomes.
        // onErrorComplete keeps the click stream alive, so the user can retry linking after a
        // failure.
        myProfileView.onLinkFacebookProfileClicked
            .flatMapCompletable { creds ->
                linkFacebookAccount.getCompletable(creds.toDomainModel())
                    .doOnComplete {
                        myProfileView.dismissLoading()
                        myProfileView.displayFacebookLinkSuccessDialog()
                    }
                    .doOnError { error ->
                        myProfileView.dismissLoading()
                        handleGenericError(error, false)
                    }
                    .onErrorComplete()
            }.subscribe().addTo(myProfileView.disposables)

        // Mirrors the Facebook handler, using the Google link use case and its success dialog.
        myProfileView.onLinkGoogleProfileClicked
            .flatMapCompletable { creds ->
                linkGoogleAccount.getCompletable(creds.toDomainModel())
                    .doOnComplete {
                        myProfileView.dismissLoading()
                        myProfileView.displayGoogleLinkSuccessDialog()
                    }
                    .doOnError { error ->
                        myProfileView.dismissLoading()
                        handleGenericError(error, false)
                    }
                    .onErrorComplete()
            }.subscribe().addTo(myProfileView.disposables)
        // The emitted pair carries the form view model as its first element and an email string as
        // its second. Loading is shown before any work starts.
        myProfileView.onConfirmClick
            .doOnNext {
                myProfileView.displayLoading()
            }.flatMapCompletable {
                // Location and device details are refreshed on each confirm click through
                // independent subscriptions. The AppInfo built below uses whatever values the
                // fields hold at that moment.
                locationController.getLocationAvailable()
                    .doOnSuccess {
                        latitude = it.latitude
                        longitude = it.longitude
                    }
                    .subscribe()
                    .addTo(myProfileView.disposables)
                phoneController.getDevice()
                    .doOnSuccess { device ->
                        deviceModel = device.model
                    }
                    .subscribe()
                    .addTo(myProfileView.disposables)
                phoneController.getDeviceBlackBox()
                    .doOnSuccess { deviceBlackBox = it }
                    .subscribe()
                    .addTo(myProfileView.disposables)
                authRepository.getDeviceUUID()
                    .doOnSuccess { deviceUUID = it }
                    .subscribe()
                    .addTo(myProfileView.disposables)
                val appInfo = AppInfo(
                    deviceModel,
                    devicePlatform,
                    deviceUUID,
                    Geolocation(latitude, longitude),
                    deviceBlackBox,
                    BuildConfig.VERSION_NAME
                )
                // Rebuilds the snapshot from the form. The email comes from the pair's second
                // element, while validation below checks first.email. Constructor parameters left
                // out here take MyProfileVM's defaults, so values loaded earlier for guidId,
                // googleUserId, the plans and the others are not carried over.
                myProfile = MyProfileVM(
                    name = it.first.name,
                    email = it.second,
                    cpf = it.first.cpf,
                    stateVM = it.first.stateVM,
                    cityVM = it.first.cityVM,
                    gender = it.first.gender,
                    phoneNumber = it.first.phoneNumber,
                    cpfNf = it.first.cpfNf,
                    birthDate = it.first.birthDate,
                    facebookUserId = it.first.facebookUserId,
                    nickname = it.first.nickname,
                    termsOfUseAcceptedVersion = it.first.termsOfUseAcceptedVersion,
                    privacyPolicyAcceptedVersion = it.first.privacyPolicyAcceptedVersion,
                    clubActive = it.first.clubActive,
                    code = it.first.code
                )

                // mergeDelayError runs all eight validations and holds back any error until every
                // one has finished, so each field shows its own result. andThen starts the update
                // only if none failed. For example, with a valid name and an invalid email, all
                // eight results are posted, the error skips the update and its doOnError, and the
                // outer onErrorComplete swallows it.
                Completable.mergeDelayError(
                    listOf(
                        getNameValidationCompletable(it.first.name),
                        getEmailValidationCompletable(it.first.email),
                        getPhoneValidationCompletable(
                            (it.first.phoneNumber?.let {
                                // The phone number is passed through getCleanText before
                                // validation. A null phone, gender, state, city or birth date is
                                // validated as an empty string.
                                getCleanText(it)
                            } ?: "")
                        ),
                        getCPFValidationCompletable(it.first.cpf),
                        getGenderValidationCompletable(it.first.gender?.toString() ?: ""),
                        getStateValidationCompletable(it.first.stateVM?.stateName ?: ""),
                        getCityValidationCompletable(it.first.cityVM?.cityName ?: ""),
                        getBirthdateValidationCompletable(
                            it.first.birthDate?.let { bd ->
                                bd.parseToDateFormat(format = "dd/MM/yyyy")
                            } ?: ""
                        )
                    )
                ).andThen(
                    updateUserProfile.getCompletable(
                        UpdateUserProfile.Request(
                            name = myProfile.name,
                            email = myProfile.email,
                            cpf = myProfile.cpf,
                            city = if (myProfile.stateVM != null && myProfile.cityVM != null) {
                                myProfile.cityVM!!.toDomain(myProfile.stateVM!!)
                            } else {
                                null
                            },
                            gender = myProfile.gender?.toDM() ?: Gender.OTHERS,
                            phoneNumber = myProfile.phoneNumber,
                            cpfNf = myProfile.cpfNf ?: false,
                            birthDate = myProfile.birthDate,
                            facebookUserId = myProfile.facebookUserId,
                            nickname = myProfile.nickname,
                            termsOfUseAcceptedVersion = myProfile.termsOfUseAcceptedVersion,
                            privacyPolicyAcceptedVersion = myProfile.privacyPolicyAcceptedVersion,
                            clubActive = myProfile.clubActive,
                            code = myProfile.code,
                            guidId = myProfile.guidId,
                            appInfo = appInfo,
                            needUpdate = myProfile.needUpdate,
                            messageUpdate = myProfile.messageUpdate,
                            googleUserId = myProfile.googleUserId,
                            state = myProfile.state?.toDomain(),
                            loyaltPlan = myProfile.loyaltyPlan?.toDomain(),
                            weltanixClubPlan = myProfile.weltanixClubPlan?.toDomain()

                        )
                    )
                        .doOnComplete {
                            // The same reload-after-save step as in onRegisterUser: the refreshed
                            // clubActive value goes to ShowClubCategory, and the success message
                            // does not wait for the reload.
                            getUserProfile.getSingle(Unit)
                                .doOnSuccess { userProfile ->
                                    showClubCategory
                                        .getCompletable(ShowClubCategory.Request(userProfile.clubActive))
                                        .subscribe()
                                        .addTo(myProfileView.disposables)
                                }
                                .doOnError { error ->
                                    handleGenericError(error, true)
                                }
                                .doFinally {
                                    myProfileView.dismissLoading()
                                }
                                .ignoreElement()
                                .onErrorComplete()
                                .subscribe()
                                .addTo(myProfileView.disposables)
                            myProfileView.displayUpdateSuccess()
                        }
                        .doOnError { error ->
                            if (error is UserNeedLoginAgain) {
                                myProfileView.displayLoginAgain()
                            } else if (error.message.orEmpty().contains("confirmação de conta") && (!myProfileView.isResendCode())) {
                                myProfileView.showDialologCodeValidation()
                            } else if (error.message.orEmpty()
                                    .contains("confirmação de conta") && (myProfileView.isResendCode())
                            ) {
                                myProfileView.resendCodeMessage()
                                myProfileView.showDialologCodeValidation()
                            } else if (error.message.orEmpty().lowercase()
                                    .contains("inválido")
                            ) {
                                myProfileView.displayInvalidCode(error.message.toString())
                            } else {
                                handleGenericError(error, false)
                            }
                        }
                ).onErrorComplete()
                    .doFinally {
                        // Runs for every outcome, validation failures included. On success it can
                        // run alongside the reload's own dismissLoading.
                        myProfileView.dismissLoading()
                    }
            }.subscribe().addTo(myProfileView.disposables)

        // Each field's focus-lost event validates only that field. The inner onErrorComplete keeps
        // the stream alive, so a failed validation does not stop later ones.
        myProfileView.onNameFocusLost
            .flatMapCompletable {
                getNameValidationCompletable(it).onErrorComplete()
            }.subscribe().addTo(myProfileView.disposables)

        myProfileView.onEmailFocusLost
            .flatMapCompletable {
                getEmailValidationCompletable(it).onErrorComplete()
            }.subscribe().addTo(myProfileView.disposables)

        myProfileView.onPhoneNumberFocusLost
            .flatMapCompletable {
                getPhoneValidationCompletable(it).onErrorComplete()
            }.subscribe().addTo(myProfileView.disposables)

        myProfileView.onCpfFocusLost
            .flatMapCompletable {
                getCPFValidationCompletable(it).onErrorComplete()
            }.subscribe().addTo(myProfileView.disposables)

        myProfileView.onGenderFocusLost
            .flatMapCompletable {
                getGenderValidationCompletable(it).onErrorComplete()
            }.subscribe().addTo(myProfileView.disposables)

        // State and city are checked only for being non-empty, using the local helpers below.
        myProfileView.onStateChanged
            .flatMapCompletable {
                getStateValidationCompletable(it).onErrorComplete()
            }.subscribe().addTo(myProfileView.disposables)

        myProfileView.onCityChanged
            .flatMapCompletable {
                getCityValidationCompletable(it).onErrorComplete()
            }.subscribe().addTo(myProfileView.disposables)

        myProfileView.onBirthDateFocusLost
            .flatMapCompletable {
                getBirthdateValidationCompletable(it).onErrorComplete()
            }.subscribe().addTo(myProfileView.disposables)

        // exit runs whether logout succeeds or fails. On success it is called before loading is
        // dismissed, and on failure after.
        myProfileView.onLogout
            .doOnNext {
                myProfileView.displayLoading()
            }
            .flatMapCompletable {
                logout.getCompletable(Unit)
                    .doOnComplete {
                        // onErrorComplete inside flatMapCompletable keeps the logout stream
                        // subscribed after a failure.
                        myProfileView.exit()
                        myProfileView.dismissLoading()
                    }.doOnError {
                        myProfileView.dismissLoading()
                        myProfileView.exit()
                    }.onErrorComplete()
            }
            .subscribe()
            .addTo(myProfileView.disposables)
    }

    /**
     * Each validation helper hands its result to the view through the main looper after a fixed
     * per-field delay. The delays fall from 90 ms for the name to 28 ms for the state. When all
     * eight start together on confirm, the results appear in the order state, city, CPF, phone,
     * email, gender, birth date, name.
     */
    private fun getNameValidationCompletable(name: String) = (
        validateUserFullName.getCompletable(ValidateUserFullName.Request(name))
    ).toValidationCompletable { validationStatus, _ ->
        Handler(Looper.getMainLooper()).postDelayed(
            { myProfileView.displayNameValidationResult(validationStatus) },
            90
        )
    }

    private fun getBirthdateValidationCompletable(birthdate: String) = (
        validateBirthDate.getCompletable(ValidateBirthDate.Request(birthdate))
    ).toValidationCompletable { validationStatus, _ ->
        Handler(Looper.getMainLooper()).postDelayed(
            { myProfileView.displayBirthDateValidationResult(validationStatus) },
            80
        )
    }

    private fun getGenderValidationCompletable(gender: String) = (
        validateGender.getCompletable(ValidateGender.Request(gender))
    ).toValidationCompletable { validationStatus, _ ->
        Handler(Looper.getMainLooper()).postDelayed(
            { myProfileView.displayGenderValidationResult(validationStatus) },
            70
        )
    }

    private fun getEmailValidationCompletable(email: String) = (
        validateEmail.getCompletable(ValidateEmail.Request(email))
    ).toValidationCompletable { validationStatus, _ ->
        Handler(Looper.getMainLooper()).postDelayed(
            { myProfileView.displayEmailValidationResult(validationStatus) },
            60
        )
    }

    private fun getPhoneValidationCompletable(phone: String) = (
        validatePhoneNumber.getCompletable(ValidatePhoneNumber.Request(phone))
    ).toValidationCompletable { validationStatus, _ ->
        Handler(Looper.getMainLooper()).postDelayed(
            { myProfileView.displayPhoneNumberValidationResult(validationStatus) },
            50
        )
    }

    private fun getCPFValidationCompletable(cpf: String) = (
        validateCPF.getCompletable(ValidateCPF.Request(cpf))
    ).toValidationCompletable { validationStatus, _ ->
        Handler(Looper.getMainLooper()).postDelayed(
            { myProfileView.displayCpfValidationResult(validationStatus) },
            40
        )
    }

    /**
     * Only the empty string fails. A string of spaces has length above zero and passes. The
     * exception thrown inside fromAction is emitted as this Completable's error.
     */
    private fun getCityValidationCompletable(city: String) = (
        Completable.fromAction {
            if (city.isEmpty()) {
                throw EmptyRequiredFieldException()
            }
        }
    ).toValidationCompletable { validationStatus, _ ->
        Handler(Looper.getMainLooper()).postDelayed(
            { myProfileView.displayCityValidationResult(validationStatus) },
            30
        )
    }

    /**
     * The same emptiness rule as the city helper, reported through the state result display with a
     * 28 ms delay.
     */
    private fun getStateValidationCompletable(state: String) = (
        Completable.fromAction {
            if (state.isEmpty()) {
                throw EmptyRequiredFieldException()
            }
        }
    ).toValidationCompletable { validationStatus, _ ->
        Handler(Looper.getMainLooper()).postDelayed(
            { myProfileView.displayStateValidationResult(validationStatus) },
            28
        )
    }

}
