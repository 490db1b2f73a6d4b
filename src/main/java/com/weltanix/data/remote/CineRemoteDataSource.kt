/*
 * Retrofit GET calls for a city's theaters, one theater, and a theater's showtimes, each returned
 * as a Single of the parsed model.
 */
package com.weltanix.data.remote

import com.weltanix.data.remote.model.CineRM
import com.weltanix.data.remote.model.TheaterShowTimesRM

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface CineRemoteDataSource {

    /**
     * The Int is written as text, so city 7 requests theaters/city/7.
     */
    @GET("theaters/city/{cityId}")
    fun getCines(@Path("cityId") cityId: Int): Single<List<CineRM>>

    @GET("bus/v1/bookings/showtimes/theaters/{cineId}")
    fun getCineShowTimes(@Path("cineId") cineId: Int): Single<TheaterShowTimesRM>

    @GET("bus/v1/theaters/{cineId}")
    fun getCine(@Path("cineId") cineId: Int): Single<CineRM>
}
