/*
 * Contract between the plan payment screen and whatever drives it. The Observable properties are
 * the user events the screen emits, such as finishing payment with a saved card, a newly entered
 * card or Pix. The functions are the commands sent back to it: card display, the Pix screen,
 * success or login navigation, and alerts.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.payment

import com.weltanix.domain.model.OrderStatus
import com.weltanix.domain.model.UserProfile
import com.weltanix.presentation.common.BaseView
import com.weltanix.presentation.common.custom.insertcreditcard.InsertCreditCardVM
import com.weltanix.presentation.common.custom.payment.PaymentCreditCardVM
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.LoyaltyProgramPlanVM

import io.reactivex.Observable

interface MyWeltanixPlanPaymentView : BaseView {
    /**
     * Each finish event pairs the selected plan with its payment input, except onFinishWithPix,
     * which sends the plan alone.
     */
    val onFinishWithSelectedCard: Observable<Pair<String, LoyaltyProgramPlanVM>>
    val onFinishWithNewCard: Observable<Pair<InsertCreditCardVM, LoyaltyProgramPlanVM>>
    val onFinishWithPix: Observable<LoyaltyProgramPlanVM>
    val onGetPixCode: Observable<String>
    val onOperationInProgressAlertProceeded: Observable<Unit>
    val onDebitSelectedCard: Observable<String>
    val onSceneExit: Observable<Unit>
    val onRefresh: Observable<String>

    fun navigateToLogin(planType: String)
    fun displayCreditCards(paymentCreditCardVMs: List<PaymentCreditCardVM>, deviceUUID: String, userProfile: UserProfile?)
    fun openPixScreen(id: String, code: String, total: Double)
    fun navigateToSuccess(status: OrderStatus?, orderId: String, paymentType: String)
    fun navigateToSuccessClub(status: OrderStatus?, orderId: String, paymentType: String)
    fun navigateToSuccessClubFinished()
    fun navigateToSuccessFinished(paymentType: String)
    fun returnToCart()
    fun alertOperationInProgress()
    fun alertShowNotAuthorized(message: String, paymentType: String)
    fun returnDebitToken(accessToken: String)
}
