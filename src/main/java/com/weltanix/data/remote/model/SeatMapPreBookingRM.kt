/*
 * Carries a session id, a list of seat codes, a customer identification and a step number for
 * Gson, which uses identical key names.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * seatCodes is a java.util.ArrayList, so its contents can change even though the reference is val.
 */
data class SeatMapPreBookingRM(
    @SerializedName("sessionId")
    val sessionId: String,

    @SerializedName("seatCodes")
    val seatCodes: ArrayList<String>,

    @SerializedName("customerIdentification")
    val customerIdentification: String,

    @SerializedName("step")
    val step: Int,
)
