/*
 * Builds domain session times by joining raw session data with cine and movie data fetched through
 * the cine and movie repositories. Cine listings always come from the remote source, while movie
 * listings read the in-memory store first and go to the remote source on failure. Each remote list
 * is written to the memory store before it is mapped and emitted, so later single-session lookups
 * can read it from memory. A separate cache data source holds the prime-session flag.
 */
package com.weltanix.data.repository

import com.weltanix.data.cache.SessionCodeCacheDataSource
import com.weltanix.data.mapper.toDomainModel
import com.weltanix.data.mapper.toMemoryModel
import com.weltanix.data.memory.SessionTimesMemoryDataSource
import com.weltanix.data.remote.SessionTimesRemoteDataSource
import com.weltanix.domain.datarepository.SessionTimeDataRepository
import com.weltanix.domain.model.Cine
import com.weltanix.domain.model.Movie
import com.weltanix.domain.model.SessionTime
import com.weltanix.domain.model.SessionTimeTicketPrice
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class SessionTimesRepository @Inject constructor(
    private val remoteDataSource: SessionTimesRemoteDataSource,
    private val movieRepository: MovieRepository,
    private val sessionTimesMemoryDataSource: SessionTimesMemoryDataSource,
    private val cineRepository: CineRepository,
    private val sessionCodeCacheDataSource: SessionCodeCacheDataSource
) : SessionTimeDataRepository {
    /**
     * The session times are joined with the cine's own cityId rather than the cityId argument. A
     * failed memory upsert fails the whole Single.
     */
    override fun getCineSessionTimes(cineId: Int, userId: Int?, cityId: Int): Single<List<SessionTime>> {
        // The cine is resolved first because both the movie lookup and the final mapping need it.
        return cineRepository.getCine(cineId, userId, cityId).flatMap { cine ->
            movieRepository.getMovies(
                cine.cityId
            ).flatMap { movies ->
                remoteDataSource.getCineSessionTimes(cineId).map { it.toMemoryModel(cineId) }.flatMap { sessionTimesMemoryModels ->
                    sessionTimesMemoryDataSource.upsertCineSessionTimes(
                        sessionTimesMemoryModels
                    ).toSingleDefault(sessionTimesMemoryModels)
                }.map { it.toDomainModel(cine, movies) }
            }
        }
    }

    override fun getMovieSessionTimes(movieId: String, userId: Int?, cityId: Int): Single<List<SessionTime>> = movieRepository.getMovie(movieId, cityId).flatMap { movie ->
        cineRepository.getCinesWithFavorites(userId, cityId).flatMap { cines ->
            // Falls back to the remote source when the memory cache has no session times for the movie
            sessionTimesMemoryDataSource.getMovieSessionTimes(movieId).onErrorResumeNext {
                // A non-numeric movieId makes toInt throw, and the returned Single then fails.
                remoteDataSource.getMovieSessionTimes(movieId.toInt(), cityId).map {
                    // toSingleDefault re-emits the same list only after the memory upsert
                    // completes, so the memory store is filled before the mapping runs.
                    it.toMemoryModel(
                        movieId
                    )
                }
                    .flatMap { sessionTimesMemoryModels ->
                        sessionTimesMemoryDataSource.upsertMovieSessionTimes(
                            sessionTimesMemoryModels
                        ).toSingleDefault(sessionTimesMemoryModels)
                    }
            }.map { it.toDomainModel(cines, movie) }
        }
    }

    /**
     * Reads only the memory store. A session that no earlier cine or movie query stored fails
     * here. zip emits only when both the cine and the movie lookup succeed, and an error in either
     * fails the result.
     */
    override fun getSessionTime(sessionId: String, cityId: Int?): Single<SessionTime> = sessionTimesMemoryDataSource.getSessionTime(sessionId).flatMap { sessionTimeMemoryModel ->
        Single.zip<Cine, Movie, SessionTime>(
            cineRepository.getCine(sessionTimeMemoryModel.cineId, null, 0),
            movieRepository.getMovie(sessionTimeMemoryModel.movieId, 0),
            BiFunction { cine, movie ->
                sessionTimeMemoryModel.toDomainModel(cine, movie)
            }
        )
    }

    override fun primeSession(isPrimeSession: Boolean): Completable = sessionCodeCacheDataSource.primeSession(isPrimeSession).doOnComplete {
        sessionCodeCacheDataSource.primeSession(
            isPrimeSession
        )
    }

    override fun getPrimeSession(): Single<Boolean> = sessionCodeCacheDataSource.getPrimeSession().map { it }

    /**
     * Ticket prices are fetched remotely on every call and are not stored in memory.
     */
    override fun getShowTimeTicketPrice(cineId: Int, movieId: Int, sessionId: String): Single<SessionTimeTicketPrice> = remoteDataSource.getShowTimeTicketPrice(cineId, movieId, sessionId).map { it.toDomainModel() }
}
