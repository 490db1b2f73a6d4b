/*
 * Keeps the user's credit cards as one list under a single key. Writes run through synchronize, so
 * write calls on the same instance never overlap, while reads are not serialized and turn any read
 * error into an empty list.
 */
package com.weltanix.data.cache

import com.weltanix.data.NoSQLDataSource
import com.weltanix.data.cache.model.UserCreditCardCM
import com.pacoworks.rxpaper2.RxPaperBook
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class CreditCardCacheDataSource @Inject constructor() : NoSQLDataSource() {

    fun addCreditCards(userCreditCards: List<UserCreditCardCM>): Completable = RxPaperBook.with()
        .write(Key.CREDIT_CARDS, userCreditCards)
        .synchronize()

    fun getCreditCards(): Single<List<UserCreditCardCM>> =
        RxPaperBook.with()
            .read<List<UserCreditCardCM>>(Key.CREDIT_CARDS)
            .onErrorReturn { emptyList() }

    fun getCreditCard(id: String): Single<UserCreditCardCM> =
        getCreditCards().map {
            findCreditCard(id, it)
        }

    /**
     * A missing id throws inside getCreditCard's map, so that Single ends with
     * IllegalArgumentException through onError.
     */
    private fun findCreditCard(id: String, cards: List<UserCreditCardCM>): UserCreditCardCM =
        cards.find { it.id == id }
            ?: throw IllegalArgumentException("Invalid credit card ID, the card could not be found")

    /**
     * Clears by writing an empty list rather than deleting the key, so later reads get an empty
     * list.
     */
    fun deleteAllCreditCards(): Completable = RxPaperBook.with()
        .write(Key.CREDIT_CARDS, listOf<UserCreditCardCM>())
        .synchronize()

    private class Key {
        companion object {
            const val CREDIT_CARDS = "CREDIT_CARDS"
        }
    }
}
