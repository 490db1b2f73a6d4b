/*
 * Ties one movie code to its show times, grouped by date, in a show-times response.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class MovieShowTimesMovieRM(
    @SerializedName("MovieCode") val code: String,
    @SerializedName("Dates") val dates: List<MovieShowTimesDateRM>,
)
