/*
 * Stores promotions as one list under a single key in the Paper store through RxPaperBook, and
 * finds a single promotion by scanning that list in memory.
 */
package com.weltanix.data.cache

import com.weltanix.data.NoSQLDataSource
import com.weltanix.data.cache.model.PromotionCM
import com.pacoworks.rxpaper2.RxPaperBook
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class PromotionCacheDataSource @Inject constructor() : NoSQLDataSource() {

    fun upsertPromotions(promotions: List<PromotionCM>): Completable =
            RxPaperBook.with().write(Keys.PROMOTIONS, promotions)

    fun getPromotions(): Single<List<PromotionCM>> =
            RxPaperBook.with().read(Keys.PROMOTIONS)

    /**
     * Emits null when no promotion has the id; if ids repeat, the first match in list order wins.
     */
    fun getPromotion(id: Int): Single<PromotionCM?> =
            getPromotions().map { list -> list.find { it.id == id } }

    private class Keys {
        companion object {
            const val PROMOTIONS = "PROMOTIONS"
        }
    }
}
