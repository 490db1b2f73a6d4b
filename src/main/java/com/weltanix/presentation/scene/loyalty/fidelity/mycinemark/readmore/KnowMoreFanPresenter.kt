/*
 * Decides, on each resume of the view, which loyalty screen to show. It shows loading and checks
 * the login state. For a logged-in user it reads the cached access token to flag expiry, then
 * fetches the loyalty summary. An active membership opens the loyalty home. No login, a missing or
 * expired membership, or a re-login error leads to GetMyWeltanixPlanInfo, which loads the plan
 * list and picks a screen from the flags set earlier.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.readmore

import com.auth0.android.jwt.JWT
import com.weltanix.data.cache.AuthCacheDataSource
import com.weltanix.domain.exception.UserNeedLoginAgain
import com.weltanix.domain.usecase.CheckIsUserLoggedIn
import com.weltanix.domain.usecase.GetLoyaltyProgramPlanList
import com.weltanix.domain.usecase.GetUserLoyaltyProgramSummary
import com.weltanix.presentation.common.BasePresenter
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.toVMLoyaltyPlanList
import io.reactivex.rxkotlin.addTo
import java.util.Calendar
import javax.inject.Inject

class KnowMoreFanPresenter @Inject constructor(
            private val knowMoreFanView: KnowMoreFanView,
            private val loyaltyProgramPlanList: GetLoyaltyProgramPlanList,
            private val userLoggedIn: CheckIsUserLoggedIn,
            private val authCacheDataSource: AuthCacheDataSource,
            private val getUserLoyaltyProgramSummary: GetUserLoyaltyProgramSummary
) : BasePresenter(knowMoreFanView) {
    /**
     * Set during the login check and read later by GetMyWeltanixPlanInfo, so that check must
     * finish before the plan list is handled.
     */
    private var isLogged = false
    private var jwt: JWT? = null
    private var isTokenExpired = false
    private var showClubCategory: Boolean = false

    override fun handleViewCreation() {
        knowMoreFanView
                .onViewResumed
                .doOnNext {
                    knowMoreFanView.displayLoading()
                    userLoggedIn
                        .getSingle(Unit)
                        .doOnSuccess {
                            when {
                                it -> {
                                    isLogged = it
                                    // defaultIfEmpty turns an empty cache result into an empty
                                    // string, which the check below skips.
                                    val accessToken = authCacheDataSource.getAccessToken().defaultIfEmpty("").blockingGet()
                                    if (!accessToken.isNullOrEmpty()) {
                                        // The header prefix is stripped before parsing. expiresAt
                                        // comes from the token's exp claim and may be null, in
                                        // which case the token is not flagged as expired.
                                        jwt = JWT(accessToken.removePrefix("Bearer "))
                                        val expiresAt = jwt!!.expiresAt
                                        val now = Calendar.getInstance().time
                                        if (expiresAt != null && expiresAt < now) {
                                            isTokenExpired = true
                                        }
                                    }
                                    // Errors are handled in doOnError. The empty error callback in
                                    // subscribe keeps them from going unhandled.
                                    getUserLoyaltyProgramSummary.getSingle(Unit)
                                        .doOnSuccess {
                                            when {
                                                // No membership or an expired one falls back to the
                                                // plan list; an active one goes straight to the
                                                // loyalty home.
                                                it.myWeltanix?.isExpired == true || it.myWeltanix == null -> GetMyWeltanixPlanInfo()
                                                else -> {
                                                    knowMoreFanView.displayLoyaltyHome()
                                                    knowMoreFanView.dismissLoading()
                                                }
                                            }
                                        }
                                        .doOnError { error ->
                                            when (error) {
                                                is UserNeedLoginAgain -> GetMyWeltanixPlanInfo()
                                                else -> handleGenericError(error, true)
                                            }
                                        }
                                        .subscribe({}, {})
                                        .addTo(knowMoreFanView.disposables)
                                }

                                else -> {
                                    isLogged = false
                                    GetMyWeltanixPlanInfo()
                                }
                            }
                        }
                        .subscribe({}, { error ->
                            knowMoreFanView.dismissLoading()
                            // Errors from the login check end the loading state before the generic
                            // handling.
                            handleGenericError(error, true)
                        })
                        .addTo(knowMoreFanView.disposables)
                }
                .subscribe()
                .addTo(knowMoreFanView.disposables)
    }

    /**
     * Loads the plan list, maps it to view models and chooses the screen from isLogged and
     * isTokenExpired.
     */
    private fun GetMyWeltanixPlanInfo() {
        loyaltyProgramPlanList
            .getSingle(Unit)
            .map { it.toVMLoyaltyPlanList() }
            .doOnSuccess {
                // A guest sees the initial screen rather than the plans.
                if (!isLogged) {
                    knowMoreFanView.displayInitialScreen(it)
                    knowMoreFanView.dismissLoading()
                    return@doOnSuccess
                }

                // A logged-in user sees the plans with showClubCategory, whether or not the token
                // has expired.
                if (isLogged && !isTokenExpired) {
                    knowMoreFanView.displayPlans(it, showClubCategory)
                    knowMoreFanView.dismissLoading()
                    return@doOnSuccess
                }
                if (isLogged && isTokenExpired) {
                    knowMoreFanView.displayPlans(it, showClubCategory)
                    knowMoreFanView.dismissLoading()
                    return@doOnSuccess
                }

                knowMoreFanView.loginAgain()
            }
            .doOnError { throwable ->
                knowMoreFanView.dismissLoading()
                // After this handling, onErrorComplete below swallows the error, so the bare
                // subscribe never receives it.
                handleGenericError(throwable, true)
            }
            .ignoreElement()
            .onErrorComplete()
            .subscribe()
            .addTo(knowMoreFanView.disposables)
    }
}
