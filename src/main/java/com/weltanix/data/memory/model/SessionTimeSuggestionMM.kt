/*
 * Immutable element type of SessionTimeMM.sessionTimeSuggestions.
 */
package com.weltanix.data.memory.model

data class SessionTimeSuggestionMM (
    val showTimeId: String,
    val time: String,
    val level: Int,
    val isXD: Boolean,
    val isD3D: Boolean,
    val isSessionExpired: Boolean
)
