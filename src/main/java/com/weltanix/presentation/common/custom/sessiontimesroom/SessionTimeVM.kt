/*
 * Holds one session time's values, status flags, suggestion list, price table markup and licence
 * details, with no behaviour of its own.
 */
package com.weltanix.presentation.common.custom.sessiontimesroom

/**
 * As a data class, its equality, hashCode and copy cover all twelve properties.
 */
data class SessionTimeVM(
    val showTimeId: String,
    val hour: Long,
    val sessionHour: String,
    val isSessionExpired: Boolean,
    val isTheaterAllow: Boolean,
    val sessionTimeSuggestions: List<SessionTimeSuggestionVM>,
    val isSessionPrime: Boolean,
    val priceTableHTML: String,
    val licence: String,
    val avcb: String,
    val licenceDate: String,
    val avcbDate: String
)
