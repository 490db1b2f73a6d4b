/*
 * Holds one screening as an immutable value: its identifiers, date and hour, audio and projection
 * format flags, cinema, movie and auditorium, expiry state, snack category, alternative sessions,
 * an HTML price table and licence details.
 */
package com.weltanix.domain.model

/**
 * As a data class, equals and hashCode compare every field, including the nested Cine, Movie and
 * suggestion list.
 */
data class SessionTime(
    val showTimeId: String,
    val movieCode: String,
    val moviePrintCode: Int,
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
    val cine: Cine,
    val movie: Movie,
    val auditoriumNumber: Int,
    val isSessionExpired: Boolean,
    val isTheaterAllow: Boolean,
    val snackCategoryId: Int,
    val snackCategoryIconUrl: String,
    val sessionTimeSuggestions: List<SessionTimeSuggestion>,
    val isBlue: Boolean,
    val isImax: Boolean,
    val hibrida: Boolean,
    val priceTableHTML: String,
    val licence: String,
    val avcb: String,
    val licenceDate: String,
    val avcbDate: String
)
