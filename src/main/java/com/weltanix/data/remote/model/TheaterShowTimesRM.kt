/*
 * Outer object whose Theaters JSON array Gson reads into a list of theater entries.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class TheaterShowTimesRM(
    @SerializedName("Theaters")
    val theaters: List<TheaterShowTimesTheaterRM>
)
