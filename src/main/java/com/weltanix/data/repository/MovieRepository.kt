/*
 * Serves movie categories cache-first. If the cache read fails, it fetches the city's categories
 * remotely, writes them to the cache and then returns them, and every result is converted to
 * domain models. The movie list and single-movie lookups are built on that category read, so each
 * call to them goes through the same cache-then-remote path.
 */
package com.weltanix.data.repository

import com.weltanix.data.cache.MovieCacheDateSource
import com.weltanix.data.mapper.toDomainModel
import com.weltanix.data.mapper.toCacheModel
import com.weltanix.data.memory.MovieMemoryDataSource
import com.weltanix.data.remote.MovieRemoteDataSource
import com.weltanix.domain.datarepository.MovieDataRepository
import com.weltanix.domain.model.Movie
import com.weltanix.domain.model.MovieCategory

import io.reactivex.Completable
import io.reactivex.Single

import java.util.NoSuchElementException

import javax.inject.Inject

class MovieRepository @Inject constructor(
        private val remoteDataSource: MovieRemoteDataSource,
        private val memoryDataSource: MovieMemoryDataSource,
        private val movieCacheDateSource: MovieCacheDateSource
) : MovieDataRepository {
    override fun getMovieCategories(cityId: Int): Single<List<MovieCategory>> {
        // Any error from the cache read triggers the remote fetch, not only a missing cache, and
        // the cache read takes no city.
        return movieCacheDateSource.getMovieCategories()
                .onErrorResumeNext { _ ->
                    remoteDataSource
                            .getMovieCategories(cityId)
                            .map { movieCategoriesRM ->
                                movieCategoriesRM.map {
                                    it.toCacheModel()
                                }
                            }
                            .flatMap { movieCategoriesCM ->
                                movieCacheDateSource
                                        .upsertMovieCategories(movieCategoriesCM)
                                        .toSingleDefault(movieCategoriesCM)
                            }
                }
                .map {
                    it.map { it.toDomainModel() }
                }
    }

    override fun getMovies(cityId: Int): Single<List<Movie>> {
        // Movies are flattened in category order, so a movie listed under two categories appears
        // twice in the result.
        return getMovieCategories(cityId)
                .map { it.flatMap { it.movies } }
    }

    override fun getMovie(movieId: String, cityId: Int): Single<Movie> {
        return getMovies(cityId)
                .flatMap {
                    // Only the first match by id is returned, and no match becomes a
                    // NoSuchElementException error rather than null.
                    val movie = it.firstOrNull { it.id == movieId }
                    if (movie != null) Single.just(movie)
                    else Single.error(NoSuchElementException())
                }
    }

    override fun deleteMovieCategories(): Completable
            = movieCacheDateSource.deleteMovieCategories()
}
