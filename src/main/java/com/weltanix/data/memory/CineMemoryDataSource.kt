/*
 * Stores cine and city lists through the put, get, remove and clear methods inherited from
 * MemoryDataSource, and wraps each operation in an Rx type so nothing runs until the caller
 * subscribes. Each upsert writes its list and then restarts an expiry timer that removes the key:
 * one second for cines, one day for cities. Reads cast the stored value back to its list type, and
 * getCine narrows the cine list to one id.
 */
package com.weltanix.data.memory

import com.weltanix.data.memory.model.CineMM
import com.weltanix.data.memory.model.CitySelectMM
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CineMemoryDataSource @Inject constructor() : MemoryDataSource() {

    /**
     * Handle of the pending expiry for each key, kept so the next upsert can cancel it.
     */
    private var deleteCinesTimerDisposable: Disposable? = null
    private var deleteCitiesTimerDisposable: Disposable? = null

    fun upsertCines(cines: List<CineMM>): Completable {
        return Completable.fromAction {
            put(Keys.CINES, cines)

            // Cancelling first means only the latest write schedules a removal, so upserting at 0
            // s and again at 0.5 s removes the cines at 1.5 s.
            if (deleteCinesTimerDisposable != null && !deleteCinesTimerDisposable!!.isDisposed) {
                deleteCinesTimerDisposable!!.dispose()
            }
            deleteCinesTimerDisposable =
                Completable.timer(1, TimeUnit.SECONDS).subscribe { remove(Keys.CINES) }
        }
    }

    fun upsertCities(cities: List<CitySelectMM>): Completable {
        return Completable.fromAction {
            put(Keys.CITIES, cities)

            if (deleteCitiesTimerDisposable != null && !deleteCitiesTimerDisposable!!.isDisposed) {
                deleteCitiesTimerDisposable!!.dispose()
            }
            deleteCitiesTimerDisposable =
                Completable.timer(1, TimeUnit.DAYS).subscribe { remove(Keys.CITIES) }
        }
    }

    fun getCines(): Single<List<CineMM>> {
        return Single.create { emitter -> emitter.onSuccess(get(Keys.CINES) as List<CineMM>) }
    }

    fun getCities(): Single<List<CitySelectMM>> {
        return Single.create { emitter -> emitter.onSuccess(get(Keys.CITIES) as List<CitySelectMM>) }
    }

    /**
     * Completes empty when no cine has this id.
     */
    fun getCine(id: Int): Maybe<CineMM> {
        return getCines().flatMapMaybe { cines ->
            cines.find { it.id == id }?.let { Maybe.just(it) } ?: Maybe.empty()
        }
    }

    fun deleteCines(): Completable {
        return Completable.fromAction {
            clear()
        }
    }

    private class Keys {
        companion object {
            const val CINES = "CINES"
            const val CITIES = "CITIES"
        }
    }

}
