/*
 * Caches movie categories as one list under a single key. Reads and writes pass storage errors to
 * the subscriber, while a failed delete completes normally, so clearing this cache never signals
 * an error.
 */
package com.weltanix.data.cache

import com.weltanix.data.cache.model.MovieCategoryCM
import com.pacoworks.rxpaper2.RxPaperBook
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class MovieCacheDateSource @Inject constructor() {

    fun upsertMovieCategories(movies: List<MovieCategoryCM>): Completable =
        RxPaperBook.with().write(Keys.MOVIESLIST, movies)

    fun getMovieCategories(): Single<List<MovieCategoryCM>> =
        RxPaperBook.with().read(Keys.MOVIESLIST)

    fun deleteMovieCategories(): Completable =
        RxPaperBook.with().delete(Keys.MOVIESLIST)
            .onErrorComplete()

    private class Keys {
        companion object {
            const val MOVIESLIST = "MOVIESLIST"
        }
    }
}
