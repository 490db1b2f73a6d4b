/*
 * Holds one showtime session as Gson reads it from JSON, mapping short or differently cased keys
 * onto longer Kotlin names. Some format flags such as d3d, dbox and imax arrive as Int, while pwp,
 * session expiry and theater allowance are Boolean, so callers must read each flag by its declared
 * type.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class TheaterShowTimesSessionTimeRM(
    @SerializedName("ShowTimeId") val showTimeId: String,
    @SerializedName("time") val time: String,
    @SerializedName("loc") val localizationType: Int,
    @SerializedName("d3d") val is3D: Int,
    @SerializedName("cm") val isMat: Int,
    @SerializedName("dbox") val isDbox: Int,
    @SerializedName("prime") val isPrime: Int,
    @SerializedName("xd") val isXD: Int,
    @SerializedName("mov") val movieCode: String,
    @SerializedName("aud") val auditoriumNumber: Int,
    @SerializedName("MoviePrintCode") val moviePrintCode: Int,
    @SerializedName("IsSessionExpired") val isSessionExpired: Boolean,
    @SerializedName("TheaterAllow") val isTheaterAllow: Boolean,
    @SerializedName("SnackCategoryId") val snackCategoryId: Int?,
    @SerializedName("SnackCategoryIconUrl") val snackCategoryIconUrl: String?,
    @SerializedName("Suggestions") val sessionTimeSuggestions: List<SessionTimeSuggestionRM>,
    @SerializedName("pwp") val isPwp: Boolean,
    @SerializedName("blue") val blue: Int,
    @SerializedName("imax") val imax: Int,
    @SerializedName("hibrida") val hibrida: Int,
)
