/*
 * Caches the cine list as one value under a single key; every write replaces the whole list, and
 * getCine reads the whole list back and searches it.
 */
package com.weltanix.data.cache

import com.weltanix.data.cache.model.CineCM
import com.pacoworks.rxpaper2.RxPaperBook
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

class CineCacheDataSource @Inject constructor() {

    fun upsertCines(states: List<CineCM>): Completable =
        RxPaperBook.with()
            .write(Keys.CINESLIST, states)

    fun getCines(): Single<List<CineCM>> = RxPaperBook.with().read(Keys.CINESLIST)

    /**
     * Linear scan returning the first match, so with duplicate ids the earliest entry in the
     * stored list wins.
     */
    private fun findCine(id: Int, cines: List<CineCM>): CineCM? {
        return cines.firstOrNull { it.id == id }
    }

    /**
     * Completes empty when no cached cine has this id.
     */
    fun getCine(id: Int): Maybe<CineCM> = getCines().flatMapMaybe {
        findCine(id, it)?.let { cine -> Maybe.just(cine) } ?: Maybe.empty()
    }

    fun deleteCines(): Completable =
        RxPaperBook.with().delete(Keys.CINESLIST)

    private class Keys {
        companion object {
            const val CINESLIST = "CINESLIST"
        }
    }
}
