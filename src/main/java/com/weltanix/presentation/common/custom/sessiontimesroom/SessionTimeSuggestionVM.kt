/*
 * Holds one suggested session: the id and time as strings, an Int level, and flags for format and
 * expiry.
 */
package com.weltanix.presentation.common.custom.sessiontimesroom

data class SessionTimeSuggestionVM(
    val showTimeId: String,
    val time: String,
    val level: Int,
    val isXD: Boolean,
    val isD3D: Boolean,
    val isSessionExpired: Boolean
)
