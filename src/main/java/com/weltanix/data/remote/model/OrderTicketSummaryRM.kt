/*
 * Holds a ticket order summary that Gson parses from JSON, with each property bound to the key in
 * its SerializedName.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * sessionDateTime stays a raw string, and theaterName, movieName and integrationCode may be null.
 */
data class OrderTicketSummaryRM(
    @SerializedName("theaterName") val theaterName: String?,
    @SerializedName("movieName") val movieName: String?,
    @SerializedName("sessionDateTime") val sessionDateTime: String,
    @SerializedName("roomNumber") val roomNumber: Int,
    @SerializedName("status") val status: String,
    @SerializedName("integrationCode") val integrationCode: String?,
    @SerializedName("unitPrice") val unitPrice: Double,
    @SerializedName("isBlue") val isBlue: Boolean,
    @SerializedName("isImax") val isImax: Boolean
)
