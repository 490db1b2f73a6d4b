/*
 * Screen contract with three Observables, each with its own payload: Unit, a club card VM with a
 * Boolean, and a card VM with a plan VM. It also has methods to show a Recurrent, show card
 * update, return a plan and supply a recurrence id string.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.paymentinfo

import com.weltanix.domain.model.Recurrent
import com.weltanix.presentation.common.BaseView
import com.weltanix.presentation.common.custom.insertcreditcard.InsertCreditCardClubVM
import com.weltanix.presentation.common.custom.insertcreditcard.InsertCreditCardVM
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.LoyaltyProgramPlanVM
import io.reactivex.Observable

interface ClubPaymentInfoView : BaseView {

    val onGetPlans: Observable<Unit>
    fun showScreen(recurrent: Recurrent)

    fun showCardUpdate()
    val onFinishWithNewCard: Observable<Pair<InsertCreditCardClubVM, Boolean>>
    val onFinishReactivation: Observable<Pair<InsertCreditCardVM, LoyaltyProgramPlanVM>>
    fun returnPlan(loyaltyProgramPlanVM: LoyaltyProgramPlanVM)
    fun recurrencyId(): String
}
