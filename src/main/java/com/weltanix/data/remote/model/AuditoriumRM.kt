/*
 * Gson model pairing an auditorium code with its total seat count.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class AuditoriumRM(
    @SerializedName("AuditoriumCode") val id: Int,
    @SerializedName("TotalSeats") val totalSeats: Int
)
