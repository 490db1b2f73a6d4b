/*
 * Holds one showtime session as Gson parses it from JSON, matching each @SerializedName key to its
 * property, along with a nested list of SessionTimeSuggestionRM entries.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these properties by reflection, so a key missing from the JSON can leave a non-null
 * property null. Most is-named properties are Int, while isPwp, isSessionExpired and
 * isTheaterAllow are Boolean, so read each with its own type.
 */
data class MovieShowTimesSessionTimeRM(

   @SerializedName("ShowTimeId")
    val showTimeId: String,
   @SerializedName("time")
    val time: String,
   @SerializedName("loc")
    val localizationType: Int,
   @SerializedName("d3d")
    val is3D: Int,
   @SerializedName("cm")
    val isMat: Int,
   @SerializedName("dbox")
    val isDbox: Int,
   @SerializedName("prime")
    val isPrime: Int,
   @SerializedName("xd")
    val isXD: Int,
   @SerializedName("tht")
    val cineId: String,
   @SerializedName("aud")
    val auditoriumNumber: Int,
   @SerializedName("MoviePrintCode")
    val moviePrintCode: Int,
   @SerializedName("IsSessionExpired")
    val isSessionExpired: Boolean,
   @SerializedName("TheaterAllow")
    val isTheaterAllow: Boolean,
   @SerializedName("SnackCategoryId")
    val snackCategoryId: Int?,
   @SerializedName("SnackCategoryIconUrl")
    val snackCategoryIconUrl: String?,
   @SerializedName("Suggestions")
    val sessionTimeSuggestions: List<SessionTimeSuggestionRM>,
   @SerializedName("pwp")
    val isPwp: Boolean,
   @SerializedName("blue")
    val blue: Int,
   @SerializedName("imax")
    val imax: Int,
   @SerializedName("hibrida")
    val hibrida: Int,
)
