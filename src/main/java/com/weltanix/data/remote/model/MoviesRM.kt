/*
 * Pairs a movie name with its ShowTimeDetailsRM list; either may be null, so callers check both.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class MoviesRM(
    @SerializedName("movieName")
    val movieName: String? = null,
    @SerializedName("showTimes")
    val showTimes: List<ShowTimeDetailsRM>? = null
)
