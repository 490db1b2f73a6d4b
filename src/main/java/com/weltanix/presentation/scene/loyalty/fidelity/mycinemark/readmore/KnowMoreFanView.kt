/*
 * Declares the screens the presenter can choose between: a guest's initial plan list, the plans
 * with a club-category flag, or the loyalty home.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.readmore

import com.weltanix.presentation.common.BaseView
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.LoyaltyProgramPlanVM

interface KnowMoreFanView : BaseView {
    fun displayInitialScreen(loyaltyProgramList : List<LoyaltyProgramPlanVM>)
    fun displayPlans(loyaltyProgramList : List<LoyaltyProgramPlanVM>, showClubCategory: Boolean)
    fun displayLoyaltyHome()
}
