/*
 * Declares stored card management, recurrent club billing and payment lookups. Cards are listed,
 * added, and deleted one at a time or all at once. A single card is keyed by a String id, which
 * getStoredCardPaymentParameters also takes along with the CVV and installment count.
 * getCancelTotal and cancelRecurrentClub share both their input and result types.
 */
package com.weltanix.domain.datarepository

import com.weltanix.domain.model.CardRequest
import com.weltanix.domain.model.CreditCard
import com.weltanix.domain.model.DebitToken
import com.weltanix.domain.model.Recurrent
import com.weltanix.domain.model.RecurrentCancel
import com.weltanix.domain.model.RecurrentCancelResponse
import com.weltanix.domain.model.RecurrentCardUpdateRequest
import com.weltanix.domain.model.StoredCardPaymentParameters

import io.reactivex.Completable
import io.reactivex.Single

interface CreditCardDataRepository {
    fun getCreditCards(): Single<List<CreditCard>>

    fun addCreditCard(userCreditCard: CreditCard): Completable

    fun deleteAllCreditCards(): Completable

    fun deleteCreditCard(creditCardId: String): Completable

    fun getStoredCardPaymentParameters(
            creditCardId: String,
            cvv: String,
            installments: Int
    ): Single<StoredCardPaymentParameters>

    fun getRecurrentInfo(): Single<Recurrent>

    fun getCancelTotal(recurrentCancel: RecurrentCancel): Single<RecurrentCancelResponse>

    fun cancelRecurrentClub(recurrentCancel: RecurrentCancel): Single<RecurrentCancelResponse>

    fun recurrentCardUpdate(recurrentCardUpdateRequest: RecurrentCardUpdateRequest): Completable

    /**
     * Unlike getCreditCards, this card list depends on a CardRequest argument.
     */
    fun getCreditCardsPayment(cardRequest: CardRequest): Single<List<CreditCard>>

    fun getDebitToken(): Single<DebitToken>
}
