/*
 * Caches the movie category list in memory and schedules its removal every time it is stored. Each
 * upsert replaces the list, cancels any pending removal timer and starts a new one, so only the
 * timer from the latest write can clear the entry.
 */
package com.weltanix.data.memory

import com.weltanix.data.memory.model.MovieCategoryMM
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MovieMemoryDataSource @Inject constructor() : MemoryDataSource() {

    private class Keys {
        companion object {
            const val MOVIE_CATEGORIES = "MOVIE_CATEGORIES"
        }
    }

    private var deleteMovieCategoriesTimerDisposable: Disposable? = null

    fun upsertMovieCategories(categories: List<MovieCategoryMM>): Completable {
        return Completable.fromAction {
            put(Keys.MOVIE_CATEGORIES, categories)
            deleteMovieCategoriesTimerDisposable?.let {
                if (!it.isDisposed)
                    it.dispose()
            }
            deleteMovieCategoriesTimerDisposable =
                    Completable
                        .timer(1, TimeUnit.MILLISECONDS)
                        .subscribe {
                            remove(Keys.MOVIE_CATEGORIES)
                        }
        }
    }

    fun getMovieCategories(): Single<List<MovieCategoryMM>> {
        return Single.create {
            it.onSuccess(get(Keys.MOVIE_CATEGORIES) as List<MovieCategoryMM>)
        }
    }

}
