/*
 * A Retrofit GET for a city's movie categories, returned as a parsed list.
 */
package com.weltanix.data.remote

import com.weltanix.data.remote.model.MovieCategoryRM

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface MovieRemoteDataSource {

    @GET("showtime/displayarea/city/{cityId}")
    fun getMovieCategories(@Path("cityId") cityId: Int): Single<List<MovieCategoryRM>>
}
