/*
 * Contract the presenter uses to drive the plan list screen: it delivers the loaded plans,
 * requests navigation to payment and opens links.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.plan_list

import com.weltanix.presentation.common.BaseView
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.LoyaltyProgramPlanVM
import io.reactivex.Observable

interface MyWeltanixPlanListView : BaseView {
    /**
     * Emits when the user asks to retry after an error.
     */
    val onTryAgain: Observable<Unit>

    fun handleLoyaltPlanList(loyaltyProgramList: List<LoyaltyProgramPlanVM>)

    fun navigateToPayment(loyaltyProgramPlanVM: LoyaltyProgramPlanVM)

    fun openExternalLink(url: String)
}
