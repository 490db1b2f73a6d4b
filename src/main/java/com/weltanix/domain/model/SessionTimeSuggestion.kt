/*
 * Describes one alternative session listed in SessionTime: identifier, time, level, format flags
 * and expiry state.
 */
package com.weltanix.domain.model

data class SessionTimeSuggestion(
    val showTimeId: String,
    val time: String,
    val level: Int,
    val isXD: Boolean,
    val isD3D: Boolean,
    val isSessionExpired: Boolean
)
