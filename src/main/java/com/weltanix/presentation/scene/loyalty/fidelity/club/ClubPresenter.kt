/*
 * Decides what the club scene shows when its view is created: the loyalty home for a logged-in
 * member with an active club, and otherwise the plan list. It starts the user profile and device
 * UUID requests side by side and keeps their results in fields. It then checks login status, and
 * for logged-in users outside the fan-accession flow it requests the loyalty summary to choose the
 * screen. Every subscription is added to the view's disposables, and each view resume triggers a
 * refresh.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club

import com.auth0.android.jwt.JWT
import com.weltanix.data.cache.AuthCacheDataSource
import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.exception.UserNeedLoginAgain
import com.weltanix.domain.usecase.CheckIsUserLoggedIn
import com.weltanix.domain.usecase.GetLoyaltyProgramPlanList
import com.weltanix.domain.usecase.GetUserLoyaltyProgramSummary
import com.weltanix.domain.usecase.GetUserProfile
import com.weltanix.presentation.common.BasePresenter
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.toVMLoyaltyPlanList
import io.reactivex.rxkotlin.addTo
import java.util.Calendar
import javax.inject.Inject

class ClubPresenter @Inject constructor(private val clubView: ClubView, private val loyaltyProgramPlanList: GetLoyaltyProgramPlanList, private val userLoggedIn: CheckIsUserLoggedIn, private val authCacheDataSource: AuthCacheDataSource, private val getUserProfile: GetUserProfile, private val authRepository: AuthDataRepository,
                                        private val getUserLoyaltyProgramSummary: GetUserLoyaltyProgramSummary) : BasePresenter(clubView) {

    /**
     * Filled by the profile and device UUID requests. displayPlans receives whatever these fields
     * hold when the plan list arrives, which is an empty string if that request has not succeeded
     * yet.
     */
    private var userId = ""
    private var deviceUUID = ""
    private var jwt: JWT? = null
    private var count: Int = 0
    private var isLogged = false
    private var isTokenExpired = false
    override fun handleViewCreation() {
        clubView.onViewResumed
                .doOnNext {
                    clubView.refresh()
                }.subscribe().addTo(clubView.disposables)

        getUserProfile.getSingle(Unit)
                .doOnSuccess {
                    userId = it.guidId
                }.doOnError {  }
                .subscribe({ }, { })
                .addTo(clubView.disposables)
        authRepository.getDeviceUUID()
                .doOnSuccess { deviceUUID = it }
                .subscribe({ }, { })
                .addTo(clubView.disposables)
        userLoggedIn.getSingle(Unit).doOnSuccess {
            if (it) {
                isLogged = it

                // Flags the session when the stored access token is past its expiry date
                authCacheDataSource.getAccessToken()
                        .defaultIfEmpty("")
                        .blockingGet()?.let { rawToken ->
                            if (rawToken.isEmpty()) return@let
                            val token = rawToken.removePrefix("Bearer ")
                            jwt = JWT(token)
                            val dateNow = Calendar.getInstance().time
                            // A token whose expiry is earlier than now, such as one that expired
                            // an hour ago, sets the flag; a token with no expiry claim leaves it
                            // false.
                            if (jwt!!.expiresAt != null && jwt!!.expiresAt!! < dateNow) {
                                isTokenExpired = true
                            }
                        }
                // In the fan-accession flow the summary is skipped here, because the plan list is
                // requested directly further down.
                if (!clubView.clubFanAccession()) {
                    getUserLoyaltyProgramSummary.getSingle(Unit)
                            .doOnSuccess {
                                // An expired or cancelled club sends the user to the plans, an
                                // active club shows the loyalty home, and no club at all also
                                // shows the plans.
                                if (it.weltanixClub?.isExpired == true || it.weltanixClub?.cancelled == true) {
                                    ClubGetPlanInfo()
                                } else if (it.weltanixClub != null) {
                                    clubView.displayLoyaltyHome()
                                    clubView.dismissLoading()

                                } else {
                                    ClubGetPlanInfo()
                                }
                            }
                            .doOnError {
                                // A UserNeedLoginAgain error still shows the plan list, while any
                                // other error goes to the generic error handler.
                                when (it) {
                                    is UserNeedLoginAgain -> {
                                        ClubGetPlanInfo()
                                    }
                                    else -> {
                                        handleGenericError(it, true)
                                    }
                                }
                            }
                            .subscribe({ }, { })
                            .addTo(clubView.disposables)
                }
            } else {
                ClubGetPlanInfo()
            }
        }
                .subscribe({ }, { })
                .addTo(clubView.disposables)
        if (clubView.clubFanAccession()) {
            ClubGetPlanInfo()
        }

    }

    /**
     * Maps the plan list to view models and shows it. On error it dismisses the loader and calls
     * the generic handler, then swallows the error so the subscription completes.
     */
    private fun ClubGetPlanInfo() {
        loyaltyProgramPlanList.getSingle(Unit)
                .map { list ->
                    list.toVMLoyaltyPlanList()
                }
                .doOnSuccess {
                    clubView.displayPlans(it, isLogged, userId, deviceUUID)
                    clubView.dismissLoading()
                }
                .doOnError {
                    clubView.dismissLoading()

                    handleGenericError(it, true)
                }.ignoreElement()
                .onErrorComplete()
                .subscribe()
                .addTo(clubView.disposables)
    }


}
