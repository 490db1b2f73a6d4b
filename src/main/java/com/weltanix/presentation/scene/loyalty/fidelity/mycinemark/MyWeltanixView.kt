package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark

import com.weltanix.presentation.common.BaseView

/**
 * Implemented by MyWeltanixFragment; the presenter drives navigation through these calls.
 */
interface MyWeltanixView: BaseView {

    fun displayRabidFan(loyaltyProgramPlanVM: LoyaltyProgramPlanVM)
    fun displayToMyWeltanixMenu(userPlanSummary: UserLoyaltyProgramSummaryVM)

}
