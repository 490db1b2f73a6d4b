/*
 * Groups one day's sessions: Gson reads Date as a string and ShowTimes as a list.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class TheaterShowTimesDateRM(
    @SerializedName("Date")
    val date: String,

    @SerializedName("ShowTimes")
    val showTimes: List<TheaterShowTimesSessionTimeRM>
)
