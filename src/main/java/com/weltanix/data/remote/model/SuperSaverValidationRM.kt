/*
 * Gson uses the annotated keys in both directions, so cineId appears in JSON as theater and
 * auditorium as theaterRoom.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * saleChannel defaults to the string "15" when a caller omits it, and every other field must be
 * given.
 */
data class SuperSaverValidationRM(
    @SerializedName("code")
    val code: String,

    @SerializedName("saleChannel")
    val saleChannel: String = "15",

    @SerializedName("theater")
    val cineId: String,

    @SerializedName("movie")
    val moviePrintCode: Int,

    @SerializedName("theaterRoom")
    val auditorium: String,

    @SerializedName("sessionDate")
    val sessionDate: String,

    @SerializedName("seatNumber")
    val seatNumber: String,

    @SerializedName("seatType")
    val seatType: String
)
