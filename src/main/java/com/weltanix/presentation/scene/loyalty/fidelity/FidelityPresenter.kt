/*
 * Drives the loyalty screen. On creation it caches the profile id, the selected city and the
 * device UUID from separate single requests, which fill fields asynchronously, so an analytics
 * call made before they arrive sends their empty defaults. On every view resume it checks login,
 * parses the cached access token and then does one of three things: fetches the loyalty summary,
 * asks for a new login, or shows the plan list. getBalance turns the summary into a sign-up
 * message, the fidelity menu with a derived club label, or the plan list. Every subscription is
 * added to the view's disposables.
 */
package com.weltanix.presentation.scene.loyalty.fidelity

import com.auth0.android.jwt.JWT
import com.weltanix.data.cache.AuthCacheDataSource
import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.exception.NoUserLoyaltyProgramFound
import com.weltanix.domain.exception.UserNeedLoginAgain
import com.weltanix.domain.model.LoyaltyProgramPlan
import com.weltanix.domain.model.UserLoyaltyProgramSummary
import com.weltanix.domain.model.UserProfile
import com.weltanix.domain.usecase.CheckIsUserLoggedIn
import com.weltanix.domain.usecase.GetCartProductsQuantity
import com.weltanix.domain.usecase.GetCitySelected
import com.weltanix.domain.usecase.GetIsPrimeSession
import com.weltanix.domain.usecase.GetLoyaltyProgramPlanList
import com.weltanix.domain.usecase.GetUserLoyaltyProgramSummary
import com.weltanix.domain.usecase.GetUserProfile
import com.weltanix.presentation.common.BasePresenter
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.toVM
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.toVMLoyaltyPlanList
import io.reactivex.Completable
import io.reactivex.rxkotlin.addTo
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class FidelityPresenter @Inject constructor(
    private val fidelityView: FidelityView,
    private val loyaltyProgramPlanList: GetLoyaltyProgramPlanList,
    private val getUserLoyaltyProgramSummary: GetUserLoyaltyProgramSummary,
    private val checkIsUserLoggedIn: CheckIsUserLoggedIn,
    private val authCacheDataSource: AuthCacheDataSource,
    private val getUserProfile: GetUserProfile,
    private val authRepository: AuthDataRepository,
    private val getCitySelected: GetCitySelected,
    private val primeSession: GetIsPrimeSession,
    getCartProductsQuantity: GetCartProductsQuantity
) : BasePresenter(fidelityView, getCartProductsQuantity) {

    /**
     * True from the start of getBalance until its chain ends in doFinally, whether it succeeds,
     * fails or is disposed.
     */
    private var isCallingBalance = false
    /**
     * Kept across resumes and only rewritten when the token carries an expiry date, so a token
     * without one inherits the last result.
     */
    private var isTokenExpired = false
    /**
     * Set true when a logged-in user's token has expired and a new login is requested, and false
     * once a balance fetch starts.
     */
    private var isLoggedWithBoxLogin = false
    private var jwt: JWT? = null
    private var userProfile: UserProfile? = null
    private var isLogged: Boolean = false
    private var cityName: String = ""
    var isPrime: Boolean = false
    private var userId: String = ""
    private var deviceUUID: String = ""
    /**
     * Club label sent with analytics, rewritten by each getBalance summary that reaches the club
     * checks.
     */
    private var userClubName = "Nenhum"

    override fun handleViewCreation() {
        fidelityView.onGetThemePrime
            .doOnNext {
                // Each theme event starts its own prime lookup and forwards the flag to the view;
                // lookup errors go to the empty handler.
                primeSession.getSingle(Unit).doOnSuccess{

                    fidelityView.getIsPrime(it)
                }.subscribe({ }, { }).addTo(fidelityView.disposables)
            }
            .subscribe()
            .addTo(fidelityView.disposables)

        getUserProfile.getSingle(Unit)
            .doOnSuccess { profile: UserProfile ->
                userProfile = profile
                // userId stays empty if the profile request fails, and analytics then send that
                // empty value.
                userId = userProfile!!.guidId
            }
            .doOnError { }
            .subscribe({ }, { })
            .addTo(fidelityView.disposables)


        getCitySelected.getSingle(Unit)
            .doOnSuccess { select -> cityName = select.cityName }
            .doOnError { }
            .subscribe({ }, { })
            .addTo(fidelityView.disposables)

        // The UUID becomes the anonymous user id argument of every analyticsTags call here.
        authRepository
            .getDeviceUUID()
            .doOnSuccess { deviceUUID -> this.deviceUUID = deviceUUID }
            .subscribe({ }, { })
            .addTo(fidelityView.disposables)


        fidelityView.onViewResumed
            .doOnNext {
                // Loading is dismissed by getBalance's doFinally or by the plan list callbacks;
                // the expired-token branch has no dismiss call here.
                fidelityView.displayLoading()
                checkIsUserLoggedIn.getSingle(Unit)
                    .doOnSuccess { logged: Boolean ->
                        if (logged) {
                            isLogged = logged
                            // The cache is read synchronously inside the callback;
                            // defaultIfEmpty("") turns an absent token into an empty string, so
                            // the check below skips parsing.
                            val accessCache = authCacheDataSource.getAccessToken().defaultIfEmpty("").blockingGet()
                            if(accessCache != null && accessCache.isNotEmpty()) {
                                // The cached value carries the HTTP "Bearer " scheme prefix, and
                                // only the raw token is parsed.
                                val accessToken = accessCache.removePrefix("Bearer ")
                                jwt = JWT(accessToken)

                                val actualDate: Date = Calendar.getInstance().time
                                val date= jwt?.expiresAt

                                // A token without an expiry date keeps the previous state
                                date?.let{
                                    // For example, an expiresAt one minute before the current time
                                    // gives true, and one hour after it gives false.
                                    isTokenExpired = if(date < actualDate) {
                                        true
                                    } else {
                                        false
                                    }
                                }
                            }
                        }
                        // Three outcomes: logged in with a live token fetches the balance, logged
                        // in with an expired token asks for login, and anything else shows the
                        // plans.
                        if (logged && !isTokenExpired) {
                            getBalance()
                            isLoggedWithBoxLogin = false
                        } else if (logged && isTokenExpired) {
                            isLoggedWithBoxLogin = true
                            fidelityView.loginAgain()
                        } else {
                            // On this logged-out path, loading is dismissed when the plan list
                            // arrives or fails.
                            loyaltyProgramPlanList.getSingle(Unit)
                                .doOnSuccess { planList: List<LoyaltyProgramPlan> ->
                                    val loyaltyProgramPlanList = planList.toVMLoyaltyPlanList()

                                    fidelityView.displayPlans(loyaltyProgramPlanList, logged)
                                    // The club name and item list arguments are sent empty, and
                                    // userClubName still holds its last value, "Nenhum" at first.
                                    fidelityView.analyticsTags(this.cityName, "Loyalty", this.userId, deviceUUID, "", "", logged, userClubName)
                                    fidelityView.dismissLoading()
                                }
                                .subscribe({ }, { fidelityView.dismissLoading() }).addTo(fidelityView.disposables)
                        }
                    }
                    .doOnError { throwable ->
                        handleGenericError(throwable, false)
                    }
                    .subscribe({ }, { })
                    .addTo(fidelityView.disposables)
            }
            .subscribe()
            .addTo(fidelityView.disposables)

    }

    /**
     * Loads the user's loyalty summary and routes the screen from it; errors other than the two
     * handled types go to handleGenericError and are then swallowed by onErrorComplete.
     */
    private fun getBalance() {
        this.fidelityView.displayLoading()
        this.isCallingBalance = true
        this.getUserLoyaltyProgramSummary.getSingle(Unit).doOnSuccess { planSummary: UserLoyaltyProgramSummary ->
            if (planSummary.signupMessage != null && planSummary.signupMessage!!.isNotEmpty()) {
                this.fidelityView.displaySignUpMessage(planSummary.signupMessage!!)
            } else {

                // An expired myWeltanix with no club still opens the menu. So the plan list below
                // is reached only when myWeltanix is absent and the club is absent or expired, or
                // when both are expired.
                if (planSummary.myWeltanix != null && planSummary.myWeltanix!!.isExpired && planSummary.weltanixClub == null) {
                    this.fidelityView.displayToFidelityMenu(planSummary.toVM(), userId, userProfile)
                } else {
                    if (planSummary.myWeltanix == null || planSummary.myWeltanix!!.isExpired) {
                        if (planSummary.weltanixClub == null || planSummary.weltanixClub!!.isExpired) {
                            // For example, myWeltanix null and an expired club lands here; the
                            // return skips the analytics and menu calls further down.
                            loyaltyProgramPlanList.getSingle(Unit)
                                .doOnSuccess { planList: List<LoyaltyProgramPlan> ->
                                    this.fidelityView.displayPlans(planList.toVMLoyaltyPlanList(), isLogged)
                                    this.fidelityView.analyticsTags(this.cityName, "Loyalty", this.userId, deviceUUID, "", "", isLogged, userClubName)
                                }
                                .subscribe({ }, { }).addTo(this.fidelityView.disposables)
                            return@doOnSuccess
                        }
                    }

                    if (planSummary.myWeltanix != null && !planSummary.myWeltanix!!.isExpired) {

                        // With an active myWeltanix the label starts as the fan name and gains a
                        // club suffix only for an uncancelled category 1 or 2.
                        userClubName = "Weltanix Club Fan"
                        // Category 1 maps to Plus and 2 to Black, and only a club not marked
                        // cancelled counts. For example, an active myWeltanix with an uncancelled
                        // type-2 club gives "Weltanix Club Fan | Weltanix Club Black".
                        if (planSummary.weltanixClub?.weltanixClubCategoryType == 1 && planSummary?.weltanixClub?.cancelled != true) {
                            userClubName = "Weltanix Club Fan | Weltanix Club Plus"
                        } else if (planSummary.weltanixClub?.weltanixClubCategoryType == 2 && planSummary?.weltanixClub?.cancelled != true) {
                            userClubName = "Weltanix Club Fan | Weltanix Club Black"
                        }
                    }else {
                        if (planSummary.weltanixClub?.weltanixClubCategoryType == 1 && planSummary?.weltanixClub?.cancelled != true) {
                            userClubName = "Weltanix Club Plus"
                        } else if (planSummary.weltanixClub?.weltanixClubCategoryType == 2 && planSummary?.weltanixClub?.cancelled != true) {
                            userClubName = "Weltanix Club Black"
                        }else {
                            // Resets any name left from an earlier balance call. The myWeltanix
                            // branch always reassigns it on its first line.
                            userClubName = "Nenhum"
                        }
                    }

                    // Analytics are sent before the menu opens, carrying the label just computed.
                    fidelityView.analyticsTags(this.cityName, "Loyalty", this.userId, deviceUUID, "", "", isLogged, userClubName)
                    this.fidelityView.displayToFidelityMenu(planSummary.toVM(), userId, userProfile)
                }
            }
        }
            .ignoreElement()
            .onErrorResumeNext {
                // A missing program becomes a plan list fetch whose completion completes the whole
                // chain; any other error is re-raised unchanged.
                if (it is NoUserLoyaltyProgramFound) {
                    loyaltyProgramPlanList.getSingle(Unit)
                        .doOnSuccess { planList: List<LoyaltyProgramPlan> ->
                            this.fidelityView.displayPlans(planList.toVMLoyaltyPlanList(), isLogged)
                        }
                        .ignoreElement()
                } else {
                    Completable.error(it)
                }
            }
            .doOnError { throwable: Throwable ->
                if (throwable is UserNeedLoginAgain) {
                    // This plan list fetch runs in its own subscription, so it can still finish
                    // after the outer chain has ended.
                    loyaltyProgramPlanList.getSingle(Unit)
                        .doOnSuccess { planList: List<LoyaltyProgramPlan> ->
                            this.fidelityView.displayPlans(planList.toVMLoyaltyPlanList(), isLogged)
                        }
                        .subscribe({ }, { }).addTo(this.fidelityView.disposables)
                } else {
                    // Passes true, unlike the login check on resume, which passes false.
                    handleGenericError(throwable, true)
                }
            }
            .doFinally {
                // Runs after success, after an error or on disposal, so loading never stays on
                // because of this chain.
                this.fidelityView.dismissLoading()
                this.isCallingBalance = false
            }
            .onErrorComplete()
            .subscribe()
            .addTo(this.fidelityView.disposables)

    }
}
