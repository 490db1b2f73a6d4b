/*
 * Screen contract the fidelity presenter drives: the view exposes the theme event stream and the
 * disposables, and receives calls for loading, plans, the summary menu, the sign-up message, a new
 * login and analytics.
 */
package com.weltanix.presentation.scene.loyalty.fidelity

import com.weltanix.domain.model.UserProfile
import com.weltanix.presentation.common.BaseView
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.LoyaltyProgramPlanVM
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.UserLoyaltyProgramSummaryVM
import io.reactivex.Observable
import java.text.ParseException
import org.json.JSONException

interface FidelityView : BaseView {
    fun showLoginBox()
    fun hideLoginBox()
    fun redirectToScreen()
    fun redirectToMyuWeltanixScreen()
    /**
     * Implementations may throw these while building the menu from the summary.
     */
    @Throws(ParseException::class, JSONException::class)
    fun displayToFidelityMenu(
        userPlanSummary: UserLoyaltyProgramSummaryVM,
        userId: String,
        userProfile: UserProfile?
    )
    fun displaySignUpMessage(string: String)
    fun displayPlans(loyaltyProgramList: List<LoyaltyProgramPlanVM>, isLogged: Boolean)
    fun displayInitialScreen(isLogged: Boolean)
    fun getIsPrime(isPrime: Boolean)
    /**
     * Each emission makes the presenter look up the prime flag and call getIsPrime with it.
     */
    val onGetThemePrime:Observable<Unit>
    /**
     * The presenter passes the device UUID as userIdAnonymous and always sends clubName and
     * itemListName empty.
     */
    fun analyticsTags(cityName: String, loyaltyName: String, userId: String, userIdAnonymous: String, clubName: String, itemListName: String, isLogged: Boolean, userClubName: String
    )
}
