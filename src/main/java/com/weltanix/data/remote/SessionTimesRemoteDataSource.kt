/*
 * Retrofit GETs for showtimes by movie and city, showtimes by theater, and ticket prices for a
 * theater, movie and date.
 */
package com.weltanix.data.remote

import com.weltanix.data.remote.model.MovieShowTimesRM
import com.weltanix.data.remote.model.SessionTimeTicketPriceRM
import com.weltanix.data.remote.model.TheaterShowTimesRM

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface SessionTimesRemoteDataSource {

    @GET("showtime/movie/{movieId}/{cityId}")
    fun getMovieSessionTimes(
        @Path("movieId") movieId: Int,
        @Path("cityId") cityId: Int
    ): Single<MovieShowTimesRM>

    /**
     * Parses the same TheaterShowTimesRM as CineRemoteDataSource.getCineShowTimes, but from the
     * showtime/theater path.
     */
    @GET("showtime/theater/{cineId}")
    fun getCineSessionTimes(
        @Path("cineId") cineId: Int
    ): Single<TheaterShowTimesRM>

    /**
     * sessonDate is passed through as given and URL-encoded. It is not formatted here, so callers
     * must supply the text the server expects.
     */
    @GET("ticket/v1/getshowtimeticketprice/{cineId}/{movieId}/{sessonDate}")
    fun getShowTimeTicketPrice(
        @Path("cineId") cineId: Int,
        @Path("movieId") movieId: Int,
        @Path("sessonDate") sessonDate: String
    ): Single<SessionTimeTicketPriceRM>
}
