/*
 * Contract between the club screen and its presenter: the view exposes plan-category selections
 * and whether it is in fan-accession mode, and is told which screen to show.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club

import com.weltanix.presentation.common.BaseView
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.LoyaltyClubTypeVM
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.LoyaltyProgramPlanCategoriesVM
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.LoyaltyProgramPlanVM
import io.reactivex.Observable

interface ClubView : BaseView {
    val onPlanCategorySelected: Observable<Pair<LoyaltyProgramPlanCategoriesVM,LoyaltyClubTypeVM>>
    /**
     * When this returns true, the presenter skips the loyalty summary and goes straight to the
     * plan list.
     */
    fun clubFanAccession(): Boolean
    fun displayPlans(loyaltyProgramList: List<LoyaltyProgramPlanVM>, isLogged: Boolean, userId: String, deviceUUID: String)
    fun displayInitialScreen(loyaltyProgramList: List<LoyaltyProgramPlanVM>)
    fun displayLoginAgain()
    fun displayLoyaltyHome()
    fun refresh()
}
