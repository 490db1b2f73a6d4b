/*
 * Declares the event streams and display callbacks that CreditCardsPresenter subscribes to and
 * drives.
 */
package com.weltanix.presentation.scene.profile.creditcards

import com.weltanix.presentation.common.BaseView
import com.weltanix.presentation.common.custom.insertcreditcard.InsertCreditCardVM
import com.weltanix.presentation.common.custom.payment.PaymentCreditCardVM
import io.reactivex.Observable

interface CreditCardsView : BaseView {
    val onRegisterNewCard: Observable<InsertCreditCardVM>
    /**
     * Emits the id of the card to delete.
     */
    val onDeleteCreditCards: Observable<String>
    /**
     * Card type passed into each newly built domain card.
     */
    fun cardType(): Int

    fun addCompleted()
    fun displayCreditCards(resumedCreditCardVMs: List<PaymentCreditCardVM>)
    fun displayLoginAgain()
}
