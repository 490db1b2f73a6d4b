/*
 * Drives the home screen by wiring the view's event streams to use cases and repositories with
 * RxJava, and keeps the results in mutable fields that later callbacks read. On creation it can
 * reset city, carts and session for a first run. It then loads app config, device UUID, login and
 * token state, and compares the user's accepted terms and policy versions with the newest ones.
 * Resume, visibility and retry events re-read login and city, then zip highlights, login state and
 * cart count to show update dialogs and either the highlight list or the movies home. The
 * subscriptions run independently, so fields such as deviceUUID, cityId or the device data may
 * still hold their defaults when another stream reads them.
 */
package com.weltanix.presentation.scene.home

import com.auth0.android.jwt.JWT
import com.weltanix.BuildConfig
import com.weltanix.common.di.FavoriteCinesChangeDO
import com.weltanix.data.cache.AuthCacheDataSource
import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.datarepository.HighlightDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController
import com.weltanix.domain.model.AppInfo
import com.weltanix.domain.model.AppPlatform
import com.weltanix.domain.model.CitySelect
import com.weltanix.domain.model.Geolocation
import com.weltanix.domain.model.UpdatePriority
import com.weltanix.domain.usecase.CheckIsUserLoggedIn
import com.weltanix.domain.usecase.ClearSnacksCart
import com.weltanix.domain.usecase.ClearTicketsCart
import com.weltanix.domain.usecase.GetAppConfig
import com.weltanix.domain.usecase.GetCartProductsQuantity
import com.weltanix.domain.usecase.GetCines
import com.weltanix.domain.usecase.GetCitySelected
import com.weltanix.domain.usecase.GetHighlights
import com.weltanix.domain.usecase.GetHomeNotification
import com.weltanix.domain.usecase.GetTermsAndPolicy
import com.weltanix.domain.usecase.GetUserProfile
import com.weltanix.domain.usecase.IsNetworkAvailable
import com.weltanix.domain.usecase.Logout
import com.weltanix.domain.usecase.SetUserCine
import com.weltanix.domain.usecase.UpdateTermsAndPolicy
import com.weltanix.domain.usecase.UpdateUserProfile
import com.weltanix.presentation.common.BasePresenter
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import javax.inject.Inject

/**
 * Passes the view and the cart-quantity use case on to BasePresenter. Every city change made here
 * pushes -1 into cineChangeSubject, and the favorite-cines observable only raises a flag.
 */
class HomePresenter @Inject constructor(
    private val homeView: HomeView,
    private val getCartProductsQuantity: GetCartProductsQuantity,
    private val getHighlights: GetHighlights,
    private val getAppConfig: GetAppConfig,
    private val getTermsAndPolicy: GetTermsAndPolicy,
    private val userLoggedIn: CheckIsUserLoggedIn,
    private val userRepository: UserDataRepository,
    private val isNetworkAvailable: IsNetworkAvailable,
    private val getUserProfile: GetUserProfile,
    private val updateUserProfile: UpdateUserProfile,
    private val updateTermsAndPolicy: UpdateTermsAndPolicy,
    private val phoneController: PhoneInformationDeviceController,
    private val authRepository: AuthDataRepository,
    private val locationController: UserLocationDeviceController,
    private val authCacheDataSource: AuthCacheDataSource,
    private val getCines: GetCines,
    private val setUserCine: SetUserCine,
    private val getCitySelected: GetCitySelected,
    private val clearSnacksCart: ClearSnacksCart,
    private val clearTicketsCart: ClearTicketsCart,
    private val highlightDataRepository: HighlightDataRepository,
    private val cineChangeSubject: PublishSubject<Int>,
    private val logout: Logout,
    private val getHomeNotification: GetHomeNotification,
    @FavoriteCinesChangeDO favoriteCinesChangeObservable: Observable<Unit>
) : BasePresenter(homeView, getCartProductsQuantity) {

    /**
     * Replaced on each login check that finds a token; only its expiry date is read.
     */
    private var jwt: JWT? = null
    /**
     * Newest document versions from getTermsAndPolicy, compared with the user's accepted versions
     * at the terms check and written back to the profile when the user accepts.
     */
    private var policyMostCurrent = 0
    private var termsMostCurrent = 0
    /**
     * Versions the logged user has accepted, taken from the profile; 0 until the profile loads.
     */
    private var termsUserLogged = 0
    private var policyUserLogged = 0
    private var deviceModel = ""
    /**
     * Only ever set to true here, so after an expired token is seen the forced terms dialog stays
     * suppressed for this presenter instance.
     */
    private var isTokenExpired = false
    /**
     * Device fields are filled asynchronously and sent with every terms acceptance and profile
     * update.
     */
    private var devicePlatform = "Android"
    private var deviceUUID = ""
    private var deviceBlackBox = ""
    /**
     * Starts at 0.0 and is replaced only when the terms dialog triggers a location read, so an
     * acceptance sent before that read ends carries 0.0.
     */
    private var latitude: Double? = 0.0
    private var longitude: Double? = 0.0
    /**
     * Shown city name and its id. An empty name makes the resume flow open the city picker, and
     * the id lets onSaveCitySelected skip a reselection of the same city.
     */
    private var citySelectedToShow = ""
    private var cityId = 0
    private var isUserLogged = false
    /**
     * Gates onViewResumed. It is cleared after a highlight load succeeds or fails, and set again
     * before login or register so that coming back reloads the home.
     */
    private var shouldViewResume = true
    /**
     * Counts from the home notification call, passed to displayHighlights; they keep their last
     * value when that call fails.
     */
    private var totalPushes = 0
    private var totalOrders = 0
    private var hasDisplayedCines = false
    private var hasCityChanged = false
    private var hasFavoriteCinesChanged = false
    private var hasShowLocationNotAllowed = false

    /**
     * Subscribed in the constructor, so favorite changes are flagged even before
     * handleViewCreation runs. This subscription goes to the presenter's disposables, not the
     * view's.
     */
    init {
        favoriteCinesChangeObservable.subscribe {
            hasFavoriteCinesChanged = true
        }.addTo(disposables)
    }

    /**
     * Each call adds a fresh set of subscriptions to homeView.disposables, so the view's lifecycle
     * decides when they stop.
     */
    override fun handleViewCreation() {

        // First-run reset: clear both carts, log out, store the given default city, then re-read
        // it, emit the city change, clear caches and carts again, and set the city's first cine as
        // the user cine.
        if (homeView.firstTime()) {

            // The ticket clear gets the UUID straight from the stream, so it does not depend on
            // the deviceUUID field having been set yet.
            authRepository.getDeviceUUID().doOnSuccess { deviceUUID = it }.flatMapCompletable {
                clearTicketsCart.getCompletable(ClearTicketsCart.Request(1, it))
            }
                .doOnComplete { }.andThen(clearSnacksCart.getCompletable(Unit)).subscribe()
                .addTo(homeView.disposables)

            // Completion does nothing visible; only a failure dismisses the loading view.
            logout.getCompletable(Unit).doOnComplete {
                println()

            }.doOnError {
                homeView.dismissLoading()
            }.subscribe().addTo(homeView.disposables)

            // The fields are updated only after the store completes, so they match what the
            // repository holds.
            highlightDataRepository.citySelected(
                CitySelect(
                    cityId = 9668,
                    cityName = "São Paulo"
                )
            ).doOnComplete {
                citySelectedToShow = "São Paulo"
                cityId = 9668

                // The city read back is not used; its success only gates the follow-up steps.
                highlightDataRepository.getCitySelected().doOnSuccess { citySelect ->
                    cineChangeSubject.onNext(-1)
                    highlightDataRepository.clearCacheCineANdMoviesCategories()
                        .subscribe().addTo(homeView.disposables)

                    // Reads the deviceUUID field, which is filled asynchronously; if it is not set
                    // yet, "" is sent.
                    clearTicketsCart.getCompletable(ClearTicketsCart.Request(1, deviceUUID))
                        .doOnComplete { }.andThen(
                            clearSnacksCart.getCompletable(
                                Unit
                            )
                        ).subscribe()
                        .addTo(homeView.disposables)

                    // getSetCineCompletable dismisses loading in doFinally once the cine is saved
                    // or fails.
                    getCines.getSingle(GetCines.Request(cityId = cityId)).doOnSuccess { cines ->
                        getSetCineCompletable(cines.first().id).subscribe().addTo(homeView.disposables)
                    }.doOnError { homeView.dismissLoading() }.subscribe()
                        .addTo(homeView.disposables)
                    // Runs right after the cine request starts, not after it ends.
                    homeView.dismissLoading()
                }.doOnError { homeView.dismissLoading() }.subscribe().addTo(homeView.disposables)

            }.doOnError {
                homeView.dismissLoading()
            }.subscribe().addTo(homeView.disposables)
        }
        // Runs on every creation, not only on the first run.
        highlightDataRepository.clearCacheCineANdMoviesCategories()
            .subscribe()
            .addTo(homeView.disposables)

        getAppConfig()

        authRepository.getDeviceUUID()
            .doOnSuccess { deviceUUID = it }
            .subscribe()
            .addTo(homeView.disposables)

        // For a logged user this records the login, fetches notification counts and marks the
        // token expired when its exp claim is past. For example, expiresAt 10:00 with now 10:05
        // sets isTokenExpired; a token without exp leaves the flag as it is.
        userLoggedIn.getSingle(Unit).doOnSuccess {

            if (it) {
                isUserLogged = it

                // An empty result becomes "", and the check below skips parsing for it;
                // blockingGet waits on the thread running this callback.
                val token = authCacheDataSource.getAccessToken().defaultIfEmpty("").blockingGet()

                getHomeNotification.getSingle(Unit)
                    .doOnSuccess {
                        totalOrders = it.dataResult.totalOrders
                        totalPushes = it.dataResult.totalPushes
                    }
                    .doOnError {
                        println(it)
                    }
                    .subscribe()
                    .addTo(homeView.disposables)

                if (!token.isNullOrEmpty()) {

                    // Only an exact leading "Bearer " is stripped before the token is parsed.
                    jwt = JWT(token.removePrefix("Bearer "))
                    val tokenExpiresAt = jwt?.expiresAt
                    val tokenCurrent = Calendar.getInstance().time
                    tokenExpiresAt?.let { expiresAt ->
                        if (expiresAt < tokenCurrent) {
                            isTokenExpired = true
                        }
                    }
                }

            }
        }.subscribe().addTo(homeView.disposables)

        // A failure here, for example with no logged user, is swallowed by the empty handlers, so
        // no version check or device read happens.
        getUserProfile.getSingle(Unit)
            .doOnSuccess { userProfile ->
                termsUserLogged = userProfile.termsOfUseAcceptedVersion
                policyUserLogged = userProfile.privacyPolicyAcceptedVersion
                homeView.updatePartnerUserId(userProfile.guidId)

                // docType 1 feeds the policy version and 2 the terms version; a later entry of the
                // same type overwrites an earlier one.
                getTermsAndPolicy.getSingle(Unit)
                    .doOnSuccess { terms ->
                        terms.forEach { term ->
                            if (term.docType == 1) {
                                policyMostCurrent = term.version
                            }
                            if (term.docType == 2) {
                                termsMostCurrent = term.version
                            }
                        }

                        // Shows the dialog when at least one accepted version is non-negative, a
                        // newer version of either document exists, and the token is not expired.
                        // Example: terms 3 accepted, 4 newest, policy 2 and 2 gives the dialog.
                        // Both accepted at -1 gives no dialog.
                        if (((termsUserLogged >= 0) || (policyUserLogged >= 0)) && (termsMostCurrent > termsUserLogged || policyMostCurrent > policyUserLogged) && !isTokenExpired) {
                            homeView.showBlockingForcedTermsAndPolicy()

                            // Location is read only when the dialog is shown, for use in the
                            // acceptance request.
                            locationController.getLocationAvailable()
                                .doOnSuccess { location ->
                                    latitude = location.latitude
                                    longitude = location.longitude
                                }
                                .subscribe()
                                .addTo(homeView.disposables)

                        }

                        // Model and black box are read whenever the documents load, whether or not
                        // the dialog appears.
                        phoneController.getDevice()
                            .doOnSuccess { device ->
                                deviceModel = device.model
                            }
                            .subscribe()
                            .addTo(homeView.disposables)

                        phoneController.getDeviceBlackBox()
                            .doOnSuccess { blackBox ->
                                deviceBlackBox = blackBox
                            }
                            .subscribe()
                            .addTo(homeView.disposables)
                    }
                    .subscribe()
                    .addTo(homeView.disposables)
            }
            .doOnError { }
            .subscribe({}, {})
            .addTo(homeView.disposables)

        // Acceptance sends the device data, geolocation and app version. It then reloads the
        // profile and writes it back with the two accepted versions raised to the newest ones.
        homeView.onUpdatedTermsAndPolicy
            .flatMapCompletable {

                updateTermsAndPolicy.getCompletable(
                    UpdateTermsAndPolicy.Request(
                        deviceModel, devicePlatform,
                        deviceUUID, Geolocation(latitude, longitude), deviceBlackBox,
                        BuildConfig.VERSION_NAME
                    )
                )
                    .doOnComplete {
                        // This inner chain is subscribed on its own, so its errors never reach the
                        // onErrorComplete below, which only keeps the accept stream alive after
                        // the first request fails.
                        getUserProfile.getSingle(Unit)
                            .flatMapCompletable { userProfileResponse ->

                                val docVersion = userProfileResponse.privacyPolicyAcceptedVersion

                                // Every profile field is copied back unchanged except the two
                                // accepted versions and cpfNf, where null becomes false.
                                updateUserProfile.getCompletable(
                                    UpdateUserProfile.Request(
                                        name = userProfileResponse.name,
                                        email = userProfileResponse.email,
                                        cpf = userProfileResponse.cpf,
                                        city = userProfileResponse.city,
                                        gender = userProfileResponse.gender,
                                        phoneNumber = userProfileResponse.phoneNumber,
                                        cpfNf = userProfileResponse.cpfNf ?: false,
                                        birthDate = userProfileResponse.birthDate,
                                        facebookUserId = userProfileResponse.facebookUserId,
                                        nickname = userProfileResponse.nickname,
                                        termsOfUseAcceptedVersion = termsMostCurrent,
                                        privacyPolicyAcceptedVersion = policyMostCurrent,
                                        clubActive = userProfileResponse.clubActive,
                                        code = userProfileResponse.code,
                                        guidId = userProfileResponse.guidId,
                                        AppInfo(
                                            deviceModel, devicePlatform,
                                            deviceUUID,
                                            Geolocation(latitude, longitude), deviceBlackBox,
                                            BuildConfig.VERSION_NAME
                                        ),
                                        needUpdate = userProfileResponse.needUpdate,
                                        messageUpdate = userProfileResponse.messageUpdate,
                                        googleUserId = userProfileResponse.googleUserId,
                                        state = userProfileResponse.state,
                                        loyaltPlan = userProfileResponse.loyaltPlan,
                                        weltanixClubPlan = userProfileResponse.weltanixClubPlan
                                    )
                                ).doOnComplete {
                                    // Loading is dismissed only after the profile update
                                    // completes.
                                    homeView.dismissLoading()
                                }
                            }
                            .subscribe()
                            .addTo(homeView.disposables)
                    }
                    .onErrorComplete()
            }
            .subscribe()
            .addTo(homeView.disposables)

        // Resume events pass only while shouldViewResume is true; visibility and retry events
        // always pass.
        Observable.merge(
            homeView.onViewResumed.filter { shouldViewResume },
            homeView.onVisibleHint,
            homeView.onTryAgain
        ).doOnNext {
            // The same token check as at creation, run asynchronously, so the zip below may still
            // see the previous isUserLogged.
            userLoggedIn.getSingle(Unit).doOnSuccess { isLogged ->
                if (isLogged) {
                    isUserLogged = isLogged
                    val token = authCacheDataSource.getAccessToken().defaultIfEmpty("").blockingGet()

                    if (!token.isNullOrEmpty()) {

                        jwt = JWT(token.removePrefix("Bearer "))
                        val tokenExpiresAt = jwt?.expiresAt
                        val tokenCurrent = Calendar.getInstance().time

                        tokenExpiresAt?.let { expiresAt ->
                            if (expiresAt < tokenCurrent) {
                                isTokenExpired = true
                            }
                        }
                    }
                }
            }.subscribe().addTo(homeView.disposables)

            // Also asynchronous: the city fields may update after the display below has used them.
            getCitySelected()

            // displayLoading runs before the zip subscribes; doFinally below hides it again.
            homeView.displayLoading()
        }.flatMapCompletable {
            // The zip emits only when all three calls succeed. Any failure goes to doOnError, and
            // onErrorComplete keeps the merged trigger stream alive for later events.
            Single.zip(
                getHighlights.getSingle(Unit),
                userLoggedIn.getSingle(Unit),
                getCartProductsQuantity.getSingle(Unit)
            ) { highlights, userLoggedIn, cartProductsQuantity ->
                return@zip Triple(highlights, userLoggedIn, cartProductsQuantity)
            }.flatMapCompletable { response ->

                if (isUserLogged) {
                    // Counts are fetched here and again in the display branch when the user is
                    // logged.
                    getHomeNotification.getSingle(Unit)
                        .doOnSuccess {
                            totalOrders = it.dataResult.totalOrders
                            totalPushes = it.dataResult.totalPushes
                        }
                        .doOnError {
                            println(it)
                        }
                        .subscribe()
                        .addTo(homeView.disposables)
                }

                // The UI work runs when this completable subscribes, and exceptions thrown inside
                // reach the same error handler.
                Completable.fromAction {
                    shouldViewResume = false
                    val highlights = response.first

                    // If no ANDROID entry exists, newVersionApi stays empty and no update is
                    // suggested.
                    val versionControlPlatform =
                        highlights.homeVersionControl.find { it.platform == AppPlatform.ANDROID }
                    var suggestedUpdate = true

                    val newVersionApi = versionControlPlatform?.let {
                        it.version
                    } ?: ""

                    // Example: app "2.3.1" against "2.4" is lower, so the suggestion stays.
                    // Against "" the API version parses to [0], so no update is suggested.
                    if (!isAppVersionLower(BuildConfig.VERSION_NAME, newVersionApi)) {
                        suggestedUpdate = false
                    }

                    val messageUpdate = versionControlPlatform?.let {
                        it.message
                    }

                    val updatePriorityType = versionControlPlatform?.let {
                        it.updatePriority
                    }

                    // REGULAR offers the update and MAJOR forces it, both only when the app is
                    // older; null or other priorities show nothing.
                    when (updatePriorityType) {
                        UpdatePriority.REGULAR -> {
                            if (suggestedUpdate)
                                homeView.showBlockingSuggestedUpdateDialog(messageUpdate ?: "")
                        }
                        UpdatePriority.MAJOR -> {
                            if (suggestedUpdate)
                                homeView.showBlockingForcedUpdateDialog(messageUpdate ?: "")
                        }
                        else -> {}
                    }

                    // When showHome is false, the highlights are not shown and the view goes to
                    // the movies home.
                    if (highlights.showHome) {
                        // An empty city triggers a ticket-cart clear and the city picker. The name
                        // is then set to "são paulo" so later triggers skip the picker.
                        if (citySelectedToShow.isEmpty()) {
                            clearTicketsCart.getCompletable(ClearTicketsCart.Request(1, deviceUUID))
                                .doOnComplete { }
                                .subscribe().addTo(homeView.disposables)

                            homeView.showCitySelectDialog()
                            citySelectedToShow = "são paulo"
                        }

                        // Inside this block, userLoggedIn is the zipped Boolean and hides the use
                        // case field of the same name.
                        val userLoggedIn = response.second
                        val cartProductsQuantity = response.third

                        // For a logged user, the list waits for the notification call so the
                        // counts are fresh; on failure it shows the last counts instead.
                        if (isUserLogged) {

                            getHomeNotification.getSingle(Unit)
                                .doOnSuccess {
                                    totalOrders = it.dataResult.totalOrders
                                    totalPushes = it.dataResult.totalPushes



                                    // Sections are ordered by ascending resourceType.value before
                                    // mapping to view models.
                                    homeView.displayHighlights(
                                        highlights = highlights.highlightSections
                                            .sortedWith(compareBy { it.resourceType.value })
                                            .map { section -> section.toViewModel() },
                                        isUserLoggedIn = userLoggedIn,
                                        cartItemCount = cartProductsQuantity,
                                        showClubCategory = true,
                                        city = citySelectedToShow,
                                        cityId = cityId,
                                        deviceUUID = deviceUUID,
                                        totalPushes = totalPushes,
                                        totalOrders = totalOrders,
                                        isBackendHealthy = highlights.isBackendHealthy
                                    )
                                }
                                .doOnError {
                                    println(it)

                                    homeView.displayHighlights(
                                        highlights = highlights.highlightSections
                                            .sortedWith(compareBy { it.resourceType.value })
                                            .map { section -> section.toViewModel() },
                                        isUserLoggedIn = userLoggedIn,
                                        cartItemCount = cartProductsQuantity,
                                        showClubCategory = true,
                                        city = citySelectedToShow,
                                        cityId = cityId,
                                        deviceUUID = deviceUUID,
                                        totalPushes = totalPushes,
                                        totalOrders = totalOrders,
                                        isBackendHealthy = highlights.isBackendHealthy
                                    )

                                }
                                .subscribe()
                                .addTo(homeView.disposables)

                        } else {
                            homeView.displayHighlights(
                                highlights = highlights.highlightSections
                                    .sortedWith(compareBy { it.resourceType.value })
                                    .map { section -> section.toViewModel() },
                                isUserLoggedIn = userLoggedIn,
                                cartItemCount = cartProductsQuantity,
                                showClubCategory = true,
                                city = citySelectedToShow,
                                cityId = cityId,
                                deviceUUID = deviceUUID,
                                totalPushes = totalPushes,
                                totalOrders = totalOrders,
                                isBackendHealthy = highlights.isBackendHealthy
                            )
                        }
                    } else {
                        homeView.navigateToMoviesHome()
                    }
                }
            }.doOnError {
                // Clearing the flag on error stops resume events from retrying; onTryAgain still
                // triggers a reload.
                shouldViewResume = false
                handleGenericError(it)
            }.doFinally {
                // Runs on success and error, but a logged user's list may appear later, when the
                // notification call returns.
                homeView.dismissLoading()
            }.onErrorComplete()
        }
            .subscribe()
            .addTo(homeView.disposables)

        // Navigation happens only if the network check completes; a failure is shown and swallowed
        // so later clicks still work.
        homeView.onHomeBannerClicked
            .flatMapCompletable {
                isNetworkAvailable.getCompletable(Unit).doOnComplete {
                    homeView.navigateToLinkedScreen(it)
                }.doOnError { error ->
                    handleGenericError(error)
                }.onErrorComplete()
            }.subscribe().addTo(homeView.disposables)

        // Re-enabling resume makes the return from login reload the home.
        homeView.onLogin
            .subscribe {
                shouldViewResume = true
                homeView.openLogin()
            }
            .addTo(homeView.disposables)
        // Acts only when the chosen city id differs. It repeats the first-run city reset with the
        // chosen city.
        homeView.onSaveCitySelected
            .doOnNext {
                if (cityId != it.cityId) {

                    clearTicketsCart.getCompletable(ClearTicketsCart.Request(1, deviceUUID))
                        .doOnComplete { }.subscribe().addTo(homeView.disposables)

                    homeView.displayLoading()
                    highlightDataRepository.citySelected(
                        CitySelect(
                            cityId = it.cityId,
                            cityName = it.cityName
                        )
                    ).doOnComplete {
                        // Here `it` is the emitted selection, since the doOnComplete lambda takes
                        // no parameter.
                        citySelectedToShow = it.cityName
                        cityId = it.cityId
                        highlightDataRepository.getCitySelected().doOnSuccess { citySelect ->
                            cineChangeSubject.onNext(-1)
                            highlightDataRepository.clearCacheCineANdMoviesCategories()
                                .subscribe().addTo(homeView.disposables)

                            clearTicketsCart.getCompletable(ClearTicketsCart.Request(1, deviceUUID))
                                .doOnComplete { }.andThen(
                                    clearSnacksCart.getCompletable(
                                        Unit
                                    )
                                ).subscribe()
                                .addTo(homeView.disposables)

                            getCines.getSingle(GetCines.Request(cityId = cityId))
                                .doOnSuccess { cines ->
                                    getSetCineCompletable(cines.first().id).subscribe().addTo(homeView.disposables)
                                }
                                .doOnError { homeView.dismissLoading() }
                                .subscribe().addTo(homeView.disposables)
                            // Dismissed right after the cine request starts, as in the first-run
                            // flow.
                            homeView.dismissLoading()
                        }.doOnError {
                            homeView.dismissLoading()
                        }.subscribe().addTo(homeView.disposables)
                    }.doOnError {
                        homeView.dismissLoading()
                    }.subscribe().addTo(homeView.disposables)

                }

            }
            .doOnError {
                homeView.dismissLoading()
            }.subscribe().addTo(homeView.disposables)

        // Same as login: coming back from register reloads the home.
        homeView.onRegister
            .subscribe {
                shouldViewResume = true
                homeView.openRegister()
            }
            .addTo(homeView.disposables)
    }

    /**
     * Flattens the android lists of every pixEnabled entry into one list for cineIdsList. For
     * example, [{android:[1,2]}, {android:null}, {android:[5]}] gives [1,2,5]. Errors are
     * swallowed.
     */
    private fun getAppConfig() = getAppConfig.getSingle(Unit)
        .doOnSuccess {
            val androidVersion: MutableList<Int> = mutableListOf()

            val pixEnableSP =
                it.appConfig.pixEnabled?.map {
                    it.android?.map {
                        androidVersion.add(it)
                    }
                }

            homeView.debitEnabledAndPixEnabled(
                isDebitEnabled = it.appConfig.isDebitEnabled,
                cineIdsList = androidVersion,
                isGoogleLoginEnabled = it.appConfig.isGoogleLoginEnabled,
                isPixEnabledMyWeltanix = it.appConfig.isPixEnabledMyWeltanix
            )
        }.doOnError {

        }.subscribe({}, {}).addTo(homeView.disposables)

    /**
     * Updates the city fields from the stored selection. For a logged user it also passes the
     * isUserLogged field to the view, not the fresh result.
     */
    private fun getCitySelected() =
        getCitySelected.getSingle(Unit)
            .doOnSuccess {

                userLoggedIn.getSingle(Unit).doOnSuccess { isLogged ->
                    if (isLogged) {
                        homeView.returnIsLogged(isUserLogged)
                    }
                }.subscribe().addTo(homeView.disposables)
                citySelectedToShow = it.cityName
                cityId = it.cityId
            }.doOnError {

            }
            .subscribe()
            .addTo(homeView.disposables)

    /**
     * Errors are shown through handleGenericError and then completed, and loading is dismissed
     * either way, so callers can subscribe without error handling.
     */
    private fun getSetCineCompletable(cineId: Int) =
        setUserCine.getCompletable(SetUserCine.Request(cineId = cineId)).doOnComplete { }.doOnError {
            handleGenericError(it)
        }.doFinally {
            homeView.dismissLoading()
        }.onErrorComplete()

    /**
     * Compares the two versions number by number. A part that is not a number counts as 0, and a
     * missing part counts as 0.
     */
    private fun isAppVersionLower(appVersion: String, apiVersion: String): Boolean {
        val app = appVersion.split(".").map { it.toIntOrNull() ?: 0 }
        val api = apiVersion.split(".").map { it.toIntOrNull() ?: 0 }
        // Example: "1.10" against "1.9" compares 10 with 9 and returns false. "1.2" against
        // "1.2.0" is equal and also returns false.
        for (i in 0 until maxOf(app.size, api.size)) {
            val appPart = app.getOrElse(i) { 0 }
            val apiPart = api.getOrElse(i) { 0 }
            if (appPart != apiPart) return appPart < apiPart
        }
        return false
    }

}
