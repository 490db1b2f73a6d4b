/*
 * Pairs a checkinFlow number with MoviesRM entries parsed from JSON; either may stay null.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class ShowTimesRM(
    @SerializedName("checkinFlow")
    val checkinFlow: Int? = null,

    @SerializedName("movies")
    val movies: List<MoviesRM>? = null
)
