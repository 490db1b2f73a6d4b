/*
 * Status entry for a single seat, with the same status and description fields as SeatRM, read from
 * lowercase code and status keys.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class SeatStatusRM(
    @SerializedName("code")
    val seatCode: Int,

    @SerializedName("status")
    val status: String,

    @SerializedName("StatusReservation")
    val statusReservation: String?,

    @SerializedName("Description")
    val description: String?,

    @SerializedName("DescriptionDBOX")
    val descriptionDBOX: String?,
)
