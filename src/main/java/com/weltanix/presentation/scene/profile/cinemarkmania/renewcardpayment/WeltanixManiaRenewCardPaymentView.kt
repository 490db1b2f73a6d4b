/*
 * Declares the events that the renewal payment screen emits and the display calls its presenter
 * makes; the presenter subscribes to each stream and keeps every subscription in the view's
 * disposables.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.renewcardpayment

import com.weltanix.presentation.common.BaseView
import com.weltanix.presentation.common.custom.insertcreditcard.InsertCreditCardVM
import com.weltanix.presentation.common.custom.payment.PaymentCreditCardVM
import com.weltanix.presentation.scene.profile.cinemarkmania.common.InactiveManiaCardVM
import io.reactivex.Observable

interface WeltanixManiaRenewCardPaymentView : BaseView {

    val onInactiveManiaCardObtained: Observable<InactiveManiaCardVM>

    /**
     * Emits the number of the stored card the user chose to pay with.
     */
    val onFinishWithSelectedCard: Observable<String>

    val onFinishWithNewCard: Observable<InsertCreditCardVM>

    val onSceneExit: Observable<Unit>

    val onOperationInProgressAlertProceeded: Observable<Unit>

    fun displayCreditCards(creditCards: List<PaymentCreditCardVM>)

    fun exitScene()

    fun alertOperationInProgress()

}
