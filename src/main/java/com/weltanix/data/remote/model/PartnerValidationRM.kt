/*
 * Gson-mapped request body for a partner validation, whose Kotlin property names differ from the
 * JSON keys given in the @SerializedName values.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * saleChannel defaults to "15" only when built in Kotlin; Gson deserialization bypasses that
 * default.
 */
data class PartnerValidationRM(
    @SerializedName("theaterRoom") val auditorium: String,
    @SerializedName("theater") val cineId: String,
    @SerializedName("code") val code: String,
    @SerializedName("movie") val moviePrintCode: Int,
    @SerializedName("saleChannel") val saleChannel: String = "15",
    @SerializedName("seatNumber") val seatNumber: String,
    @SerializedName("seatType") val seatType: String,
    @SerializedName("sessionDate") val sessionDate: String,
    @SerializedName("partner") val partner: Int,
)
