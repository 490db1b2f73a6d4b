/*
 * Contract of the payment screen. Commands come in as methods: errors, dialogs, navigation, the
 * card list, the Pix screen and the debit token. User choices go out as RxJava Observables:
 * finishing with a new card, a selected card paired with a second string, Pix, points, requesting
 * a Pix code, proceeding past the in-progress alert, picking a debit card and leaving the scene.
 */
package com.weltanix.presentation.scene.shoppingcart.payment

import com.weltanix.presentation.common.BasePrimeView
import com.weltanix.presentation.common.custom.insertcreditcard.InsertCreditCardVM
import com.weltanix.presentation.common.custom.payment.PaymentCreditCardVM

import io.reactivex.Observable

import kotlin.Pair
import kotlin.Unit

interface PaymentView : BasePrimeView {

    fun alertOperationInProgress()

    fun purchaseError(message: String)

    fun errorMessage()

    fun redirectToLogin(message: String)

    fun showSameCardDialog(message: String)

    fun openMyOrdersList(id: String, externalId: String)

    fun displayCreditCards(paymentResumedCreditCardVMS: List<PaymentCreditCardVM>)

    fun returnDebitToken(accessToken: String)

    fun exitScene()

    fun displayPrebookingError(message: String)

    fun openPixScreen(id:String, code: String, total:Double)

    fun navigateToHome()

    fun navigateToLogin()

    fun returnToCart()

    val onFinishWithNewCard: Observable<InsertCreditCardVM>

    val onFinishWithSelectedCard: Observable<Pair<String, String>>

    val onFinishWithPix: Observable<Unit>

    val onFinishWithPoints: Observable<Unit>

    val onGetPixCode: Observable<String>

    val onOperationInProgressAlertProceeded: Observable<Unit>

    val onDebitSelectedCard: Observable<String>

    val onSceneExit: Observable<Unit>

    /**
     * Returns the screen's current card type as an Int.
     */
    fun cardType(): Int

}
