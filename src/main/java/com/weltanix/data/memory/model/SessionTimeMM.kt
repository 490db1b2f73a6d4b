/*
 * Holds one showtime as immutable values: string identifiers, an epoch-style Long date, an hour
 * string, boolean format flags, nullable snack fields and nested SessionTimeSuggestionMM entries.
 */
package com.weltanix.data.memory.model

/**
 * As a data class, equals, hashCode and copy use every constructor property, including the
 * suggestions list; only the two snack fields accept null.
 */
data class SessionTimeMM(
    val showTimeId: String,
    val date: Long,
    val sessionHour: String,
    val isSubtitled: Boolean,
    val isDubbed: Boolean,
    val isOriginalAudio: Boolean,
    val is3D: Boolean,
    val isMat: Boolean,
    val isDbox: Boolean,
    val isPrime: Boolean,
    val isXD: Boolean,
    val cineId: Int,
    val movieId: String,
    val auditoriumNumber: Int,
    val moviePrintCode: Int,
    val isSessionExpired: Boolean,
    val isTheaterAllow: Boolean,
    val snackCategoryId: Int?,
    val snackCategoryIconUrl: String?,
    val sessionTimeSuggestions: List<SessionTimeSuggestionMM>,
    val blue: Boolean,
    val imax: Boolean,
    val hibrida: Boolean,
    val priceTableHTML: String,
    val licence: String,
    val avcb: String,
    val licenceDate: String,
    val avcbDate: String

)
