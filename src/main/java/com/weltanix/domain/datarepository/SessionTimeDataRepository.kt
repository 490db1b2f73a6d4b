/*
 * Declares session time reads by movie or by cinema for a city, one session by id, ticket prices,
 * and a prime session flag that can be set and read.
 */
package com.weltanix.domain.datarepository

import com.weltanix.domain.model.SessionTime
import com.weltanix.domain.model.SessionTimeTicketPrice

import io.reactivex.Completable
import io.reactivex.Single

interface SessionTimeDataRepository {
    fun getMovieSessionTimes(movieId: String, userId: Int?, cityId: Int): Single<List<SessionTime>>

    fun getCineSessionTimes(cineId: Int, userId: Int?, cityId: Int): Single<List<SessionTime>>

    /**
     * cityId defaults to null here, and overrides inherit that default.
     */
    fun getSessionTime(sessionId: String, cityId: Int? = null): Single<SessionTime>

    fun getShowTimeTicketPrice(
        cineId: Int,
        movieId: Int,
        sessionId: String
    ): Single<SessionTimeTicketPrice>

    fun getPrimeSession(): Single<Boolean>

    fun primeSession(isPrimeSession: Boolean): Completable
}
