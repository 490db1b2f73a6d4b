/*
 * Runs the login-method screen. It listens to the view's streams for Google sign-in, Facebook
 * sign-in and terms acceptance, calls the matching use cases, and sends each result or typed
 * failure to a view navigation. Device details and the push token arrive through separate
 * asynchronous lookups into mutable fields, and rebuildAppInfo copies them into appInfo, which a
 * login request reads when it is built. After a login succeeds, upadateTermsAndPolicy compares the
 * user's accepted document versions with the current ones. It then either finishes the login or
 * shows a blocking acceptance screen, and accepting there writes the current versions to the
 * profile.
 */
package com.weltanix.presentation.scene.auth.loginmethod

import com.weltanix.BuildConfig
import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController
import com.weltanix.domain.exception.HasGoogleRegistrationException
import com.weltanix.domain.exception.IncompleteRegistrationException
import com.weltanix.domain.exception.NeedRegisterCompleteException
import com.weltanix.domain.model.AppInfo
import com.weltanix.domain.model.Geolocation
import com.weltanix.domain.usecase.FacebookLogin
import com.weltanix.domain.usecase.GetTermsAndPolicy
import com.weltanix.domain.usecase.GetUserProfile
import com.weltanix.domain.usecase.GoogleLogin
import com.weltanix.domain.usecase.UpdateTermsAndPolicy
import com.weltanix.domain.usecase.UpdateUserProfile
import com.weltanix.presentation.common.BasePrimePresenter
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * Every dependency comes through the injected constructor. The view is also handed to
 * BasePrimePresenter, and every subscription made here is added to view.disposables.
 */
class LoginMethodPresenter @Inject constructor(
    private val view: LoginMethodView,
    private val facebookLogin: FacebookLogin,
    private val googleLogin: GoogleLogin,
    private val getTermsAndPolicy: GetTermsAndPolicy,
    private val getUserProfile: GetUserProfile,
    private val updateTermsAndPolicy: UpdateTermsAndPolicy,
    private val updateUserProfile: UpdateUserProfile,
    private val phoneController: PhoneInformationDeviceController,
    private val authRepository: AuthDataRepository,
    private val locationController: UserLocationDeviceController
) : BasePrimePresenter(
    view
) {

    /**
     * The MostCurrent pair holds the latest versions from getTermsAndPolicy, and the UserLogged
     * pair holds what the profile says the user accepted. All four start at 0 and are set only in
     * upadateTermsAndPolicy. The MostCurrent pair is what the acceptance flow later writes to the
     * profile.
     */
    private var policyMostCurrent = 0
    private var termsMostCurrent = 0
    private var policyUserLogged = 0
    private var termsUserLogged = 0

    /**
     * These device fields start empty and are filled by the lookups in handleViewCreation and
     * upadateTermsAndPolicy. devicePlatform is never reassigned in this class.
     */
    private var deviceModel: String = ""
    private var devicePlatform: String = "Android"
    private var deviceBlackBox: String = ""
    private var deviceUUID: String = ""
    /**
     * The coordinates stay 0.0 until a location lookup succeeds and overwrites them.
     */
    private var latitude: Double? = 0.0
    private var longitude: Double? = 0.0
    private var userId: String = ""
    /**
     * Until rebuildAppInfo runs, this holds the defaults: empty model, UUID and black box,
     * coordinates 0.0, and the build's version name.
     */
    var appInfo = AppInfo(deviceModel, devicePlatform, deviceUUID, Geolocation(latitude, longitude), deviceBlackBox, BuildConfig.VERSION_NAME)
    /**
     * This stays empty until the token lookup succeeds. Only the Google request sends it, using
     * whatever value it holds at that moment.
     */
    var pushToken = ""

    override fun handleViewCreation() {
        super.handleViewCreation()

        // The empty error handler swallows a failed lookup, so pushToken simply stays empty and
        // the user sees nothing.
        authRepository.getPushNotificactionToken()
            .doOnSuccess {
                pushToken = it
            }
            .subscribe({}, {})
            .addTo(view.disposables)

        // Each onAppInfo emission starts four independent lookups. Each one that succeeds updates
        // its field and rebuilds appInfo, so appInfo fills in as results arrive, in no fixed
        // order.
        view.onAppInfo
            .doOnNext {
                phoneController.getDevice()
                    .doOnSuccess {
                        deviceModel = it.model
                        rebuildAppInfo()
                    }
                    .subscribe()
                    .addTo(view.disposables)

                phoneController.getDeviceBlackBox()
                    .doOnSuccess {
                        deviceBlackBox = it
                        rebuildAppInfo()
                    }
                    .subscribe()
                    .addTo(view.disposables)

                authRepository.getDeviceUUID()
                    .doOnSuccess {
                        deviceUUID = it
                        rebuildAppInfo()
                    }
                    .subscribe()
                    .addTo(view.disposables)

                locationController.getLocationAvailable()
                    .doOnSuccess {
                        latitude = it.latitude
                        longitude = it.longitude
                        rebuildAppInfo()
                    }
                    .subscribe()
                    .addTo(view.disposables)

                // This snapshot takes the field values as they stand right now. The lookups above
                // finish on their own schedule, and each one rebuilds this object when it arrives.
                rebuildAppInfo()
            }
            .subscribe()
            .addTo(view.disposables)

        // onErrorComplete below turns each failed login into a completion. Without it, the first
        // failure would end this stream and later taps would be ignored.
        view.onSignInWithGoogle
                .flatMapCompletable { credential ->
                            googleLogin.getCompletable(
                                GoogleLogin.Request(
                                    credential.googleUserId,
                                    credential.accessToken,
                                    appInfo,
                                    pushToken
                                )
                            )
                                .doOnComplete {
                                    // Loading is dismissed before the terms check starts. That
                                    // check then either shows the blocking terms screen or calls
                                    // displayLoginSuccess.
                                    view.dismissLoading()
                                    upadateTermsAndPolicy()
                                }
                                .doOnError { error ->
                                    when (error) {
                                        is HasGoogleRegistrationException -> view.showHasGoogleResistration(error.localizedMessage)
                                        is NeedRegisterCompleteException -> view.redirectRegisterUpdate(error.localizedMessage)
                                        is IncompleteRegistrationException -> view.navigateToGoogleRegistration(credential)
                                        else -> handleGenericError(error, false)
                                    }
                                    // For Google, loading is dismissed after the error-specific
                                    // navigation. The Facebook branch dismisses it first.
                                    view.dismissLoading()
                                }
                                .onErrorComplete()
                        }
                .subscribe()
                .addTo(view.disposables)

        // The Facebook id is sent as a Long, and unlike the Google request this one carries no
        // push token.
        view.onSignInWithFacebook
            .flatMapCompletable { credential ->
                facebookLogin.getCompletable(
                    FacebookLogin.Request(
                        credential.facebookUserId.toLong(),
                        credential.accessToken,
                        appInfo
                    )
                )
                    .doOnComplete {
                        view.dismissLoading()
                        upadateTermsAndPolicy()
                    }
                    .doOnError { error ->
                        view.dismissLoading()
                        // There is no HasGoogleRegistrationException case here, so that error
                        // falls through to handleGenericError.
                        when (error) {
                            is NeedRegisterCompleteException -> view.redirectRegisterUpdate(error.localizedMessage)
                            is IncompleteRegistrationException -> view.navigateToFacebookRegistration(credential)
                            else -> handleGenericError(error, false)
                        }
                    }
                    .onErrorComplete()
            }
            .subscribe()
            .addTo(view.disposables)


        // This stream emits when the user accepts the blocking terms screen that
        // upadateTermsAndPolicy opened.
        view.onUpdatedTermsAndPolicy
            .flatMapCompletable {
                // Loading appears at accept time. On success, displayLoginSuccess is called
                // before it is dismissed.
                view.displayLoading()

                // This local value shadows the appInfo field. It is built from the fields as they
                // stand at acceptance, including coordinates refreshed when the blocking screen
                // appeared, and it goes into the profile update.
                val appInfo =
                        AppInfo(
                                deviceModel,
                                devicePlatform,
                                deviceUUID,
                                Geolocation(latitude, longitude),
                                deviceBlackBox,
                                BuildConfig.VERSION_NAME
                        )


                // The terms update receives the same device values as separate arguments rather
                // than an AppInfo object.
                updateTermsAndPolicy.getCompletable(UpdateTermsAndPolicy.Request(deviceModel, devicePlatform, deviceUUID, Geolocation(latitude, longitude), deviceBlackBox, BuildConfig.VERSION_NAME))
                        .doOnComplete {
                            // The profile fetch and update run as a separate subscription started
                            // on completion. The outer completable therefore finishes without
                            // waiting for them, and their failures go to the handler below, not to
                            // doOnError.
                            getUserProfile.getSingle(Unit)
                                    .flatMapCompletable { response ->
                                        response.privacyPolicyAcceptedVersion
                                        // Records termsMostCurrent and policyMostCurrent, as set
                                        // by upadateTermsAndPolicy, as the user's accepted
                                        // versions. A null cpfNf is sent as false.
                                        updateUserProfile.getCompletable((UpdateUserProfile.Request(response.name,
                                                response.email,
                                                response.cpf,
                                                response.city,
                                                response.gender,
                                                response.phoneNumber,
                                    response.cpfNf ?: false,
                                    response.birthDate,
                                                response.facebookUserId,
                                                response.nickname,
                                                termsMostCurrent,
                                                policyMostCurrent,
                                                response.clubActive,
                                                response.code,
                                                response.guidId,
                                                appInfo,
                                                response.needUpdate,
                                                response.messageUpdate,
                                                response.googleUserId,
                                                response.state,
                                                response.loyaltPlan,
                                                response.weltanixClubPlan)))
                                            .doOnComplete {
                                                // Success is shown only after the profile update
                                                // completes. A failed update shows the error and
                                                // dismisses the loading indicator.
                                                view.displayLoginSuccess(response.guidId,deviceUUID)
                                                view.dismissLoading()
                                            }
                                    }
                                    .subscribe({}, { error ->
                                        handleGenericError(error, false)
                                        // This handles a failed profile fetch or profile update
                                        // after the terms update succeeded.
                                        view.dismissLoading()
                                    })
                                    .addTo(view.disposables)
                        }
                        .doOnError { error ->
                            handleGenericError(error, false)
                            // This handles a failed terms update. onErrorComplete keeps the
                            // acceptance stream alive so the user can accept again.
                            view.dismissLoading()
                        }
                        .onErrorComplete()
            }
            .subscribe()
            .addTo(view.disposables)

    }

    /**
     * This assigns a new object rather than changing the old one. A request that was already built
     * keeps the values it captured.
     */
    private fun rebuildAppInfo() {
        appInfo = AppInfo(deviceModel, devicePlatform, deviceUUID, Geolocation(latitude, longitude), deviceBlackBox, BuildConfig.VERSION_NAME)
    }

    /**
     * This is a two-step chain: it reads the profile's accepted versions, then fetches the current
     * documents and decides whether acceptance is needed.
     */
    private fun upadateTermsAndPolicy() {
        getUserProfile.getSingle(Unit)
            .doOnSuccess { profile ->
                termsUserLogged = profile.termsOfUseAcceptedVersion
                policyUserLogged = profile.privacyPolicyAcceptedVersion
                // A false or null needUpdate goes on to the terms check.
                if (profile.needUpdate == true) {
                    // This redirects with an empty message and skips the terms check below.
                    view.redirectRegisterUpdate("")
                    return@doOnSuccess
                }
                // userId is set only on this path and is passed to displayLoginSuccess.
                userId = profile.guidId

                getTermsAndPolicy.getSingle(Unit)
                    .doOnSuccess {
                        // Type 1 sets the policy version and type 2 the terms version, and other
                        // types are ignored. With duplicate entries the last one wins, and a
                        // missing type keeps whatever value the field already had.
                        for (termsAndPolicy in it) {
                            if (termsAndPolicy.docType == 1) {
                                policyMostCurrent = termsAndPolicy.version
                            }
                            if (termsAndPolicy.docType == 2) {
                                termsMostCurrent = termsAndPolicy.version
                            }
                        }
                        // Example: the user accepted terms 3 and policy 2, and the current
                        // versions are terms 3 and policy 3. The policy is newer, so the blocking
                        // screen shows. If all the versions match, the login finishes. If both
                        // accepted versions are negative, neither branch runs and the screen is
                        // left unchanged.
                        if (termsUserLogged >= 0 || policyUserLogged >= 0) {
                            if (termsMostCurrent > termsUserLogged || policyMostCurrent > policyUserLogged) {
                                view.showBlockingForcedTermsAndPolicy()

                                // Coordinates are refreshed while the blocking screen is up so the
                                // acceptance requests use them. appInfo is not rebuilt here,
                                // because the acceptance flow builds its own.
                                locationController.getLocationAvailable()
                                    .doOnSuccess {
                                        latitude = it.latitude
                                        longitude = it.longitude
                                    }.subscribe().addTo(view.disposables)
                            } else {
                                // This uses the deviceUUID held before the refetch below, since
                                // those lookups only start after this decision.
                                view.displayLoginSuccess(userId,deviceUUID)
                                view.dismissLoading()
                            }
                        }




                        // These three lookups refresh the device fields for the later acceptance
                        // requests. They do not rebuild appInfo.
                        phoneController.getDevice()
                            .doOnSuccess {
                                deviceModel = it.model
                            }
                            .subscribe()
                            .addTo(view.disposables)

                        phoneController.getDeviceBlackBox()
                            .doOnSuccess {
                            deviceBlackBox = it
                        }
                            .subscribe()
                            .addTo(view.disposables)

                        authRepository.getDeviceUUID()
                            .doOnSuccess {
                                deviceUUID = it
                            }
                            .subscribe()
                            .addTo(view.disposables)
                    }
                    .subscribe({}, { error ->
                        handleGenericError(error, false)
                        // This receives failures of getTermsAndPolicy and any exception thrown in
                        // its success block.
                        view.dismissLoading()
                    })
                    .addTo(view.disposables)


            }
            .subscribe({}, { error ->
                handleGenericError(error, false)
                // This receives a failed profile fetch or an exception thrown in its success
                // block.
                view.dismissLoading()
            })
            .addTo(view.disposables)
    }
}
