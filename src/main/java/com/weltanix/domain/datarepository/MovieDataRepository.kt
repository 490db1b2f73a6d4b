/*
 * Declares movie and movie category reads for a city, one movie lookup by String id, and removal
 * of stored categories.
 */
package com.weltanix.domain.datarepository

import com.weltanix.domain.model.Movie
import com.weltanix.domain.model.MovieCategory

import io.reactivex.Completable
import io.reactivex.Single

interface MovieDataRepository {
    fun getMovieCategories(cityId: Int): Single<List<MovieCategory>>

    fun getMovies(cityId: Int): Single<List<Movie>>

    fun getMovie(movieId: String, cityId: Int): Single<Movie>

    fun deleteMovieCategories(): Completable
}
