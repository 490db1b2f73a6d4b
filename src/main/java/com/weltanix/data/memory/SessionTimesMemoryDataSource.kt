/*
 * Caches session times in memory as two lists, one under the cine key and one under the movie key.
 * Each list expires 300 seconds after its latest upsert. Reads either filter one list by cinema or
 * movie id, or search both lists by show-time id. Each upsert cancels that list's pending timer
 * before starting a new one, so the window restarts on every write.
 */
package com.weltanix.data.memory

import com.weltanix.data.memory.model.SessionTimeMM
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionTimesMemoryDataSource @Inject constructor() : MemoryDataSource(){

    private class Keys {
        companion object {
            const val CINE_SESSION_TIMES = "CINE_SESSION_TIMES"
            const val MOVIE_SESSION_TIMES = "MOVIE_SESSION_TIMES"
        }
    }

    /**
     * Each list has its own timer, so when one list expires the other stays in place.
     */
    private var deleteMoviesSessionTimesTimerDisposable: Disposable? = null
    private var deleteCineSessionTimesTimerDisposable: Disposable? = null

    fun upsertMovieSessionTimes(movieSessionTimes: List<SessionTimeMM>): Completable {
        return Completable.fromAction {
            put(Keys.MOVIE_SESSION_TIMES, movieSessionTimes)
            deleteMoviesSessionTimesTimerDisposable?.let {
                if (!it.isDisposed)
                    it.dispose()
            }
            // Example: upserts at 0 s and 200 s cancel the first timer, so the list is removed at
            // 500 s, not at 300 s.
            deleteMoviesSessionTimesTimerDisposable =
                    Completable
                        .timer(300, TimeUnit.SECONDS)
                        .subscribe {
                            remove(Keys.MOVIE_SESSION_TIMES)
                        }
        }
    }

    fun upsertCineSessionTimes(movieSessionTimes: List<SessionTimeMM>): Completable {
        return Completable.fromAction {
            put(Keys.CINE_SESSION_TIMES, movieSessionTimes)
            deleteCineSessionTimesTimerDisposable?.let {
                if (!it.isDisposed)
                    it.dispose()
            }
            deleteCineSessionTimesTimerDisposable =
                    Completable
                        .timer(300, TimeUnit.SECONDS)
                        .subscribe {
                            remove(Keys.CINE_SESSION_TIMES)
                        }
        }
    }

    fun getSessionTime(id: String): Single<SessionTimeMM?> {
        return getSessionTimes().map { sessionTimes ->
            return@map sessionTimes.firstOrNull { it.showTimeId == id }
        }
    }

    private fun getSessionTimes(): Single<List<SessionTimeMM>> {
        return Single.create {
            // Using as? with emptyList lets a missing or expired list count as empty here, unlike
            // the hard casts in the per-id reads.
            val cineSessionTimes = get(Keys.CINE_SESSION_TIMES) as? List<SessionTimeMM> ?: emptyList()
            val movieSessionTimes = get(Keys.MOVIE_SESSION_TIMES) as? List<SessionTimeMM> ?: emptyList()
            it.onSuccess(cineSessionTimes + movieSessionTimes)
        }
    }

    fun getCineSessionTimes(cineId: Int): Single<List<SessionTimeMM>> {
        return Single.create {
            // A missing cine list makes the cast fail and the Single ends with an error. A list
            // with no entries for cineId throws NoSuchElementException, which is also delivered as
            // an error.
            val sessionTimes = (get(Keys.CINE_SESSION_TIMES) as List<SessionTimeMM>).filter { it.cineId == cineId }
            if (sessionTimes.isEmpty())
                throw NoSuchElementException()
            it.onSuccess(sessionTimes)
        }
    }

    fun getMovieSessionTimes(movieId: String): Single<List<SessionTimeMM>> {
        return Single.create {
            val sessionTimes = (get(Keys.MOVIE_SESSION_TIMES) as List<SessionTimeMM>).filter { sessionTime -> sessionTime.movieId == movieId }
            if (sessionTimes.isEmpty())
                throw NoSuchElementException()
            it.onSuccess(sessionTimes)
        }
    }

    fun deleteSessionTimes(): Completable {
        return Completable.fromAction {
            // Clears every key in this source's map, which removes both lists. Pending timers are
            // not cancelled, but when they fire there is nothing left to remove.
            clear()
        }
    }
}
