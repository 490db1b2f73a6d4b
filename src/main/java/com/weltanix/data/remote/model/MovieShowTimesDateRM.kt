/*
 * Groups the show times listed for one movie under one date string.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class MovieShowTimesDateRM(
    @SerializedName("Date") val date: String,
    @SerializedName("ShowTimes") val showTimes: List<MovieShowTimesSessionTimeRM>
)
