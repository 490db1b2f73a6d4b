/*
 * Caches mania cards as one list under a single key, looked up by card number. Although it extends
 * NoSQLDataSource, none of its writes go through synchronize, and storage errors reach the
 * subscriber.
 */
package com.weltanix.data.cache

import com.weltanix.data.NoSQLDataSource
import com.weltanix.data.cache.model.ManiaCardCM
import com.pacoworks.rxpaper2.RxPaperBook
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class WeltanixManiaCacheDataSource @Inject constructor() : NoSQLDataSource() {

    fun getManiaCards(): Single<List<ManiaCardCM>> =
        RxPaperBook.with().read(Keys.MANIA_CARDS)

    fun getManiaCard(number: String): Single<ManiaCardCM> =
        getManiaCards().map {
            // When no card matches, findManiaCard returns null, which RxJava 2's map does not
            // accept, so the Single fails instead of emitting.
            findManiaCard(number, it)
        }

    private fun findManiaCard(number: String, cardList: List<ManiaCardCM>): ManiaCardCM? =
        cardList.firstOrNull { it.number == number }

    fun upsertManiaCards(maniaCards: List<ManiaCardCM>): Completable =
        RxPaperBook.with().write(Keys.MANIA_CARDS, maniaCards)

    fun deleteManiaCards(): Completable =
        RxPaperBook.with().delete(Keys.MANIA_CARDS)

    private class Keys {
        companion object {
            const val MANIA_CARDS = "MANIA_CARDS"
        }
    }
}
