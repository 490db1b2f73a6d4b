/*
 * Top-level show-times response, holding one entry for each movie returned.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class MovieShowTimesRM(
    @SerializedName("Movies") val movies: List<MovieShowTimesMovieRM>
)
